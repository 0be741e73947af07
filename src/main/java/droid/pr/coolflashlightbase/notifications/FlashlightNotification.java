/*
 * Notification built by passing a title, a subtitle, an icon, an Intent for FlashlightActivity and
 * a fixed integer id to BaseNotification.
 */
package droid.pr.coolflashlightbase.notifications;

import android.content.Context;
import android.content.Intent;

import droid.pr.baselib.ui.notification.BaseNotification;
import droid.pr.coolflashlightbase.DrawableIds;
import droid.pr.coolflashlightbase.FlashlightActivity;
import droid.pr.coolflashlightbase.StringIds;

/**
 * Notification that opens FlashlightActivity.
 */
public class FlashlightNotification extends BaseNotification {
	public FlashlightNotification( Context context ) {
		// A plain Intent is passed here, whereas TurnOffNotification wraps its intent in a
		// PendingIntent.
		super( context, StringIds.notification_title, StringIds.notification_subtitle,
			   DrawableIds.ic_stat_notif,
			   new Intent( context, FlashlightActivity.class ),
			   3706532 );
	}
}
