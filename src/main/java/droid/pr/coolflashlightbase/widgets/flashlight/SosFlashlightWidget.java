/*
 * Tracks which app widget ids belong to the SOS widget, kept in a separate FlashlightPrefs entry,
 * and supplies its on and off drawables. Both add and remove load the stored array, edit a list
 * copy and save the full result.
 */
package droid.pr.coolflashlightbase.widgets.flashlight;

import android.content.Context;

import droid.pr.baselib.util.convert.Ints;
import droid.pr.coolflashlightbase.DrawableIds;
import droid.pr.coolflashlightbase.FlashlightPrefs;

import java.util.ArrayList;
import java.util.List;

public final class SosFlashlightWidget {
    public static void addWidgetIds(Context context, int[] appWidgetIds) {
        List<Integer> widgetIds = Ints.toList(loadWidgetIds(context));

        if (widgetIds == null) {
            widgetIds = new ArrayList<>();
        }

        // New ids go after the stored ones and existing ids are skipped, so [1,8] plus [8,9] saves
        // [1,8,9].
        for (int i = 0; i < appWidgetIds.length; i++) {
            if (!widgetIds.contains(appWidgetIds[i])) {
                widgetIds.add(appWidgetIds[i]);
            }
        }

        saveWidgetIds(context, Ints.toIntArray(widgetIds));
    }

    public static void removeWidgetIds(Context context, int[] appWidgetIds) {
        List<Integer> widgetIds = Ints.toList(loadWidgetIds(context));

        // No write happens for an absent stored list or an empty or null input; otherwise all
        // listed ids are removed.
        if (widgetIds != null && appWidgetIds != null && appWidgetIds.length > 0) {
            // Удаляем идентификаторы из списка
            widgetIds.removeAll(Ints.toList(appWidgetIds));
            saveWidgetIds(context, Ints.toIntArray(widgetIds));
        }
    }

    public static void saveWidgetIds(Context context, int[] widgetIds) {
        FlashlightPrefs.setSosWidgetIds(context, widgetIds);
    }

    public static int[] loadWidgetIds(Context context) {
        return FlashlightPrefs.getSosWidgetIds(context);
    }

    /**
     * The label getters ignore both arguments and return fixed drawables.
     */
    public static int getOnLabelRes(Context context, int appWidgetId) {
        return DrawableIds.sos_flashlight_widget_on;
    }

    public static int getOffLabelRes(Context context, int appWidgetId) {
        return DrawableIds.sos_flashlight_widget_off;
    }
}
