/*
 * Drives the strobe widget: its button broadcasts the STROBE_FLASHLIGHT action, onReceive passes
 * that to the click handler, and updateWidgets redraws every stored widget id as on or off. A
 * click resets the plain, SOS and Morse widgets to off, then either opens StrobeFlashLightActivity
 * or toggles the shared StrobeBlinker instance, depending on strobe support and the default
 * display mode. Drawing the widgets off also stops StrobeBlinker, so the other providers use
 * updateWidgets to end strobing. StrobeFlashlightWidget keeps the id list, which onUpdate fills
 * and onDeleted trims.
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
import droid.pr.coolflashlightbase.activities.StrobeFlashLightActivity;
import droid.pr.coolflashlightbase.blink.StrobeBlinker;
import droid.pr.coolflashlightbase.services.FlashlightService;
import droid.pr.coolflashlightbase.widgets.flashlight.StrobeFlashlightWidget;

import junit.framework.Assert;

/**
 *  Strobe flashlight widget provider.
 */
public class StrobeFlashlightWidgetProvider extends DeletableWidgetProvider
{
	/**
	 *  Handle clicks on widget button
	 */
	private void onWidgetClicked(final Context ctx)
	{
		Assert.assertNotNull(ctx);

		// The other widget kinds are drawn off first, and the SOS and Morse calls also stop their
		// blinkers, so one mode at a time shows as active.
		FlashlightWidgetProvider.updateWidgets(ctx, false, false);
		SosFlashlightWidgetProvider.updateWidgets(ctx, false, false);
		MorseFlashlightWidgetProvider.updateWidgets(ctx, false, false);

		// When strobe is unsupported or the display mode is not 0 the activity opens; otherwise
		// the widget strobes the LED directly.
		if (!FlashlightPrefs.isStrobeSupported(ctx) || (FlashlightPrefs.getDefaultDisplayMode(ctx) != 0))
		{
			ctx.startActivity(ActivityIntents.newTaskIntent(ctx, StrobeFlashLightActivity.class));

			LedHelper.vibrate(ctx);
			// stopPending true stops StrobeBlinker and FlashlightService and draws every icon off.
			updateWidgets(ctx, false, true);
		}
		else
		{
			if (StrobeBlinker.getInstance().isRunning())
			{
				StrobeBlinker.getInstance().stop();
				// Stopping the blinker is paired with stopping FlashlightService; starting uses
				// StrobeBlinker.start only.
				ctx.stopService(new Intent(ctx, FlashlightService.class));
			}
			else
			{
				StrobeBlinker.getInstance().start(ctx);
			}

			LedHelper.vibrate(ctx);
			// The icon reflects isRunning() after the toggle; if start did not leave the blinker
			// running, the widgets draw off and stop is called again.
			updateWidgets(ctx, StrobeBlinker.getInstance().isRunning(), false);
		}
	}

	/**
	 * enabled false stops StrobeBlinker; stopPending additionally stops FlashlightService. So
	 * (false, false), as other providers pass, ends strobing and shows off icons but leaves the
	 * service running.
	 */
	public static void updateWidgets(final Context ctx, boolean enabled, boolean stopPending)
	{
		if (!enabled)
		{
			StrobeBlinker.getInstance().stop();
		}

		if (stopPending)
		{
			StrobeBlinker.getInstance().stop();

			Intent intent = new Intent(ctx, FlashlightService.class);
			ctx.stopService(intent);
		}

		int[] appWidgetIds = StrobeFlashlightWidget.loadWidgetIds(ctx);

		if (appWidgetIds != null)
		{
			AppWidgetManager widgetManager = AppWidgetManager.getInstance(ctx);

			// One pending broadcast with request code 0 is reused by every instance via
			// FLAG_UPDATE_CURRENT; it holds no widget id, so any instance's click is handled the
			// same way.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, 0, new Intent("droid.pr.flashlight.widget.STROBE_FLASHLIGHT"), 
				PendingIntent.FLAG_UPDATE_CURRENT);

			for (int widgetId : appWidgetIds)
			{
				// The on or off icon resource is looked up separately for each widget id.
				int iconRes = enabled ? StrobeFlashlightWidget.getOnLabelRes(ctx, widgetId) :
					StrobeFlashlightWidget.getOffLabelRes(ctx, widgetId);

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
		// Ids go first so the reload sees what remains; a null or empty list stops StrobeBlinker
		// and FlashlightService.
		StrobeFlashlightWidget.removeWidgetIds(ctx, widgetIds);

		int[] appWidgetIds = StrobeFlashlightWidget.loadWidgetIds(ctx);

		if ((appWidgetIds == null) || (appWidgetIds.length == 0))
		{
			StrobeBlinker.getInstance().stop();

			Intent intent = new Intent(ctx, FlashlightService.class);
			ctx.stopService(intent);
		}

		super.onDeleted(ctx, widgetIds);
	}

	@Override
	public void onReceive(Context ctx, Intent intent)
	{
		String action = intent.getAction();

		// The click action is compared ignoring case; a null action and all other broadcasts fall
		// through to the superclass.
		if ((action != null) && (action.equalsIgnoreCase("droid.pr.flashlight.widget.STROBE_FLASHLIGHT")))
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
		// New ids are stored before the redraw so they get drawn; each update resets all to off
		// and stops strobing and the service.
		StrobeFlashlightWidget.addWidgetIds(ctx, appWidgetIds);

		LedHelper.initLed(ctx);
		updateWidgets(ctx, false, true);

		super.onUpdate(ctx, appWidgetManager, appWidgetIds);
	}
}
