/*
 * Drives the plain flashlight home-screen widget: each button sends a broadcast with the
 * FLASHLIGHT widget action, onReceive routes it to the click handler, and updateWidgets redraws
 * every stored widget id with an on or off icon. A click first draws the SOS, strobe and Morse
 * widgets as off, which also stops their blinkers. It then either toggles FlashlightService or
 * opens the screen flashlight activity, depending on the default display mode. The id list kept by
 * FlashlightWidget is filled in onUpdate and pruned in onDeleted, and the service is stopped once
 * no widget remains.
 */
package droid.pr.coolflashlightbase.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import droid.pr.baselib.intent.ActivityIntents;
import droid.pr.baselib.ui.h.DeletableWidgetProvider;
import droid.pr.coolflashlightbase.FlashlightPrefs;
import droid.pr.coolflashlightbase.LayoutIds;
import droid.pr.coolflashlightbase.LedHelper;
import droid.pr.coolflashlightbase.SynchronizedFlag;
import droid.pr.coolflashlightbase.ViewIds;
import droid.pr.coolflashlightbase.activities.SingleLayoutFlashlightActivity;
import droid.pr.coolflashlightbase.services.FlashlightService;
import droid.pr.coolflashlightbase.widgets.flashlight.FlashlightWidget;

import junit.framework.Assert;

/**
 *  Flashlight widget provider.
 */
public class FlashlightWidgetProvider extends DeletableWidgetProvider
{
	/**
	 *  Handle clicks on widget button
	 */
	private void onWidgetClicked(final Context ctx)
	{
		Assert.assertNotNull(ctx);

		// Clearing the other three widget kinds first leaves only this mode drawn as active; their
		// updateWidgets calls with enabled false also stop their blinkers.
		SosFlashlightWidgetProvider.updateWidgets(ctx, false, false);
		StrobeFlashlightWidgetProvider.updateWidgets(ctx, false, false);
		MorseFlashlightWidgetProvider.updateWidgets(ctx, false, false);

		int flashlightMode = FlashlightPrefs.getDefaultDisplayMode(ctx);

		// display mode 0 toggles the LED through the background service
		if (flashlightMode == 0)
		{
			// The flag is read before the toggle, so the new state is its inverse: a false flag
			// starts the service and draws the icons on, and a true flag stops it and draws them
			// off.
			boolean enabled = SynchronizedFlag.getFlag();
			setServiceRunning(ctx, !enabled);

			LedHelper.vibrate(ctx);
			// stopPending is false because setServiceRunning has already started or stopped the
			// service.
			updateWidgets(ctx, !enabled, false);
		}
		else
		{
			// Any nonzero mode opens the screen flashlight; FLAG_ACTIVITY_NEW_TASK is needed to
			// start an activity from a non-activity context such as a broadcast receiver.
			Intent intent = ActivityIntents.newIntent(ctx, SingleLayoutFlashlightActivity.class);
			intent.setAction("droid.pr.flashlight.SCREEN_FLASHLIGHT");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ctx.startActivity(intent);

			LedHelper.vibrate(ctx);
			updateWidgets(ctx, false, true);
		}
	}

	/**
	 *  Start/stop background torch service
	 */
	private static void setServiceRunning(final Context ctx, boolean newState)
	{
		if (newState)
		{
			// Only the start intent carries the LED_ON action; stopping needs just the service
			// component.
			Intent intent = new Intent(ctx, FlashlightService.class).setAction("droid.pr.flashlight.LED_ON");
			ctx.startService(intent);
		}
		else
		{
			Intent intent = new Intent(ctx, FlashlightService.class);
			ctx.stopService(intent);
		}
	}

	/**
	 * With stopPending false the service is left as it is, so callers that only want the icons
	 * reset pass false; a null id list draws nothing.
	 */
	public static void updateWidgets(final Context ctx, boolean enabled, boolean stopPending)
	{
		if (stopPending)
		{
			Intent intent = new Intent(ctx, FlashlightService.class);
			ctx.stopService(intent);
		}

		int[] appWidgetIds = FlashlightWidget.loadWidgetIds(ctx);

		if (appWidgetIds != null)
		{
			AppWidgetManager widgetManager = AppWidgetManager.getInstance(ctx);

			// One pending broadcast with request code 0 is shared by all instances, and
			// FLAG_UPDATE_CURRENT reuses it; the intent carries no widget id, so a click on any
			// instance reaches the same handler.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, 0, new Intent("droid.pr.flashlight.widget.FLASHLIGHT"), 
				PendingIntent.FLAG_UPDATE_CURRENT);

			for (int widgetId : appWidgetIds)
			{
				// The icon resource is looked up per widget id, so instances can show different on
				// and off labels.
				int iconRes = enabled ? FlashlightWidget.getOnLabelRes(ctx, widgetId) :
					FlashlightWidget.getOffLabelRes(ctx, widgetId);

				RemoteViews rv = new RemoteViews(ctx.getPackageName(), LayoutIds.flashlight_widget);
				rv.setImageViewResource(ViewIds.flashlight_widget_button, iconRes);

				rv.setOnClickPendingIntent(ViewIds.flashlight_widget_button, pendingIntent);
				widgetManager.updateAppWidget(widgetId, rv);
			}
		}
	}

	@Override
	public void onDeleted(Context ctx, int[] widgetIds)
	{
		// Ids are removed before reloading, so the emptiness check sees the list after this
		// deletion; a null or empty list stops FlashlightService.
		FlashlightWidget.removeWidgetIds(ctx, widgetIds);

		int[] appWidgetIds = FlashlightWidget.loadWidgetIds(ctx);

		if ((appWidgetIds == null) || (appWidgetIds.length == 0))
		{
			Intent intent = new Intent(ctx, FlashlightService.class);
			ctx.stopService(intent);
		}

		super.onDeleted(ctx, widgetIds);
	}

	@Override
	public void onReceive(Context ctx, Intent intent)
	{
		String action = intent.getAction();

		// Only the click action is handled here, compared case-insensitively; a null action and
		// every other broadcast go to the superclass.
		if ((action != null) && (action.equalsIgnoreCase("droid.pr.flashlight.widget.FLASHLIGHT")))
		{
			onWidgetClicked(ctx);
		}
		else
		{
			super.onReceive(ctx, intent);
		}
	}

	@Override
	public void onUpdate(Context ctx, AppWidgetManager appWidgetManager, int[] appWidgetIds)
	{
		// New ids are stored before redrawing because updateWidgets draws only the ids the store
		// returns; each update then draws all widgets off and stops the service.
		FlashlightWidget.addWidgetIds(ctx, appWidgetIds);

		LedHelper.initLed(ctx);
		updateWidgets(ctx, false, true);

		super.onUpdate(ctx, appWidgetManager, appWidgetIds);
	}
}
