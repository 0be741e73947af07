/*
 * Drives the Morse widget: its button broadcasts the MORSE_FLASHLIGHT action, onReceive hands that
 * to the click handler, and updateWidgets redraws every stored widget id as on or off. A click
 * resets the plain, strobe and SOS widgets to off, then either opens MorseFlashLightActivity or
 * toggles the shared LedBlinker instance in place, depending on strobe support and the default
 * display mode. Drawing the widgets as off also stops the blinker, so other providers halt Morse
 * blinking through updateWidgets. onUpdate and onDeleted keep the id list held by
 * MorseFlashlightWidget current.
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
import droid.pr.coolflashlightbase.ViewIds;
import droid.pr.coolflashlightbase.activities.MorseFlashLightActivity;
import droid.pr.coolflashlightbase.blink.LedBlinker;
import droid.pr.coolflashlightbase.services.FlashlightService;
import droid.pr.coolflashlightbase.widgets.flashlight.MorseFlashlightWidget;

import junit.framework.Assert;

/**
 *  Morse flashlight widget provider.
 */
public class MorseFlashlightWidgetProvider extends DeletableWidgetProvider
{
	/**
	 *  Handle clicks on widget button
	 */
	private void onWidgetClicked(final Context ctx)
	{
		Assert.assertNotNull(ctx);

		// These calls draw the other widget kinds off and, for strobe and SOS, stop their
		// blinkers, so only one mode is shown active.
		FlashlightWidgetProvider.updateWidgets(ctx, false, false);
		StrobeFlashlightWidgetProvider.updateWidgets(ctx, false, false);
		SosFlashlightWidgetProvider.updateWidgets(ctx, false, false);

		// The activity path is taken when strobe is unsupported or the display mode is anything
		// but 0; only mode 0 on supported hardware blinks the LED straight from the widget.
		if (!FlashlightPrefs.isStrobeSupported(ctx) || (FlashlightPrefs.getDefaultDisplayMode(ctx) != 0))
		{
			ctx.startActivity(ActivityIntents.newTaskIntent(ctx, MorseFlashLightActivity.class));

			LedHelper.vibrate(ctx);
			// stopPending true stops the blinker and FlashlightService and draws the icons off.
			updateWidgets(ctx, false, true);
		}
		else
		{
			if (LedBlinker.getInstance().isRunning())
			{
				LedBlinker.getInstance().stop();
				// Stopping also stops FlashlightService, while starting relies on LedBlinker.start
				// alone.
				ctx.stopService(new Intent(ctx, FlashlightService.class));
			}
			else
			{
				LedBlinker.getInstance().start(ctx);
			}

			LedHelper.vibrate(ctx);
			// The icon follows isRunning() read after the toggle, not the intended state; if start
			// left the blinker not running, the widgets are drawn off and stop runs again.
			updateWidgets(ctx, LedBlinker.getInstance().isRunning(), false);
		}
	}

	/**
	 * For example, (false, false) from another provider halts Morse blinking and shows the off
	 * icon but leaves FlashlightService running.
	 */
	public static void updateWidgets(final Context ctx, boolean enabled, boolean stopPending)
	{
		if (!enabled)
		{
			LedBlinker.getInstance().stop();
		}

		if (stopPending)
		{
			LedBlinker.getInstance().stop();

			Intent intent = new Intent(ctx, FlashlightService.class);
			ctx.stopService(intent);
		}

		int[] appWidgetIds = MorseFlashlightWidget.loadWidgetIds(ctx);

		if (appWidgetIds != null)
		{
			AppWidgetManager widgetManager = AppWidgetManager.getInstance(ctx);

			// One shared pending broadcast serves all instances; it carries no widget id, so any
			// instance's click reaches the same handler.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, 0, new Intent("droid.pr.flashlight.widget.MORSE_FLASHLIGHT"), 
				PendingIntent.FLAG_UPDATE_CURRENT);

			for (int widgetId : appWidgetIds)
			{
				// The icon resource is chosen per widget id from its on or off label.
				int iconRes = enabled ? MorseFlashlightWidget.getOnLabelRes(ctx, widgetId) :
					MorseFlashlightWidget.getOffLabelRes(ctx, widgetId);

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
		// Ids are removed before reloading, so the check sees the remaining list; once it is null
		// or empty the blinker and service are stopped.
		MorseFlashlightWidget.removeWidgetIds(ctx, widgetIds);

		int[] appWidgetIds = MorseFlashlightWidget.loadWidgetIds(ctx);

		if ((appWidgetIds == null) || (appWidgetIds.length == 0))
		{
			LedBlinker.getInstance().stop();

			Intent intent = new Intent(ctx, FlashlightService.class);
			ctx.stopService(intent);
		}

		super.onDeleted(ctx, widgetIds);
	}

	@Override
	public void onReceive(Context ctx, Intent intent)
	{
		String action = intent.getAction();

		// The click action is matched case-insensitively; a null action and all other broadcasts
		// pass to the superclass.
		if ((action != null) && (action.equalsIgnoreCase("droid.pr.flashlight.widget.MORSE_FLASHLIGHT")))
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
		// Ids are stored before redrawing so the new widgets get drawn; every update resets them
		// to off and stops blinking and the service.
		MorseFlashlightWidget.addWidgetIds(ctx, appWidgetIds);

		LedHelper.initLed(ctx);
		updateWidgets(ctx, false, true);

		super.onUpdate(ctx, appWidgetManager, appWidgetIds);
	}
}
