/*
 * Builds and posts a one-shot notification that uses the app name as ticker text plus a given
 * title and text; tapping it starts the given intent as an activity and dismisses it. The private
 * constructor sets up the manager and the pending intent, and the public one adds the texts. show
 * builds a fresh notification on each call and posts it under the stored id.
 */
package droid.pr.baselib.ui.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import droid.pr.baselib.app.AppInfo;
import droid.pr.baselib.util.convert.StringUtils;

import junit.framework.Assert;

public class AppNotification {
	private int layoutId = 0;
	private int iconResId = 0;
	private String title;
	private String text;
	private Context context;
	private PendingIntent contentIntent;
	private NotificationManager notificationManager;
	private int notificationId;

	
	private AppNotification(Context context, int iconResId, Intent notificationIntent, int notificationId) {
		Assert.assertNotNull(context);
		this.context = context;
		this.iconResId = iconResId;
		this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
	    // With request code 0 and flags 0, an existing matching PendingIntent is reused as it is,
	    // without its extras being updated.
	    this.contentIntent = PendingIntent.getActivity(this.context.getApplicationContext(), 0, notificationIntent, 0);
	    this.notificationId = notificationId;
	}

	public AppNotification(Context context, String title, String text,
                              int iconResId, Intent notificationIntent,
                              int notificationId) {
		this(context, iconResId, notificationIntent, notificationId);
		this.title = title;
		this.text = text;		
	}

	protected Notification createNotification() {
        String appName = AppInfo.getAppName(context);
	    Notification notification = new Notification(iconResId, appName, System.currentTimeMillis());
	    notification.defaults |= Notification.DEFAULT_LIGHTS;
	    // Plain assignment, so auto-cancel is the only flag and the notification disappears when
	    // tapped.
	    notification.flags = Notification.FLAG_AUTO_CANCEL;

        // A layoutId of 0 uses the system layout, with a null title or text shown as empty; any
        // other value uses a RemoteViews layout from this package.
        if (layoutId == 0)
            notification.setLatestEventInfo(context.getApplicationContext(), 
                                            StringUtils.nullToEmpty(title), 
                                            StringUtils.nullToEmpty(text), 
                                            contentIntent);
        else {
            notification.contentView = new RemoteViews(context.getPackageName(), layoutId);
            notification.contentIntent = contentIntent;
        }

	    return notification;
	}
	
	public void show() {
		// Posting again with the same id replaces the earlier notification.
		notificationManager.notify(notificationId, createNotification());
	}
}
