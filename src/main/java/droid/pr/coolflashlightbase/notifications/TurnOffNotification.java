/*
 * Notification built by BaseNotification from the app name, the turn-off text and an icon, whose
 * PendingIntent delivers the LED release action to FlashlightService.
 */
package droid.pr.coolflashlightbase.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import droid.pr.baselib.ui.notification.BaseNotification;
import droid.pr.coolflashlightbase.DrawableIds;
import droid.pr.coolflashlightbase.StringIds;
import droid.pr.coolflashlightbase.services.FlashlightService;

/**
 * Notification that sends the LED release action to FlashlightService.
 */
public class TurnOffNotification extends BaseNotification {
	public TurnOffNotification( Context context ) {
		// The PendingIntent is created from the application context with request code 0 and no
		// flags, and its id differs from FlashlightNotification's.
		super( context, StringIds.app_name, StringIds.notification_turn_off,
			   DrawableIds.ic_stat_notif,
			   PendingIntent.getService( context.getApplicationContext(),
					   					 0, new Intent( context, FlashlightService.class ).setAction( "droid.pr.flashlight.LED_RELEASE" ), 0 ),
			   5182754 );
	}

}
