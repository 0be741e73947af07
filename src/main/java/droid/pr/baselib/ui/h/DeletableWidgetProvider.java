package droid.pr.baselib.ui.h;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import droid.pr.baselib.util.BuildInfo.Sdk;

/**
 * Widget provider whose onDeleted is also called on SDK 3.
 */
public abstract class DeletableWidgetProvider
    extends AppWidgetProvider {
    @Override
    public void onReceive(Context context,
                          Intent intent) {
        String action = intent.getAction();
        // SDK 3 does not call onDeleted by itself, so it is dispatched here
        if (Sdk.getSdkInt() == 3 &&
            AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(action)) {
            // INVALID_APPWIDGET_ID is the default when the extra is absent. Such a broadcast is
            // dropped, and onDeleted is never called with it.
            int widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
            if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                onDeleted(context, new int[] { widgetId });
            }
        } else {
            // Every other action, and every action on other SDK levels, goes through the normal
            // AppWidgetProvider dispatch.
            super.onReceive(context, intent);
        }
    }
}
