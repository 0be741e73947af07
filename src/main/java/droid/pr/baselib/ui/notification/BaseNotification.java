/*
 * Builds and posts an ongoing notification the user cannot clear, with title and text read from
 * string resources and the app name as ticker text. The public constructors take either a ready
 * PendingIntent or an Intent that is wrapped into one. Both lead to the private constructor that
 * stores the context, manager, pending intent and id. show posts or replaces the notification
 * under that id, and cancel removes it.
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

public class BaseNotification {
    /**
     * Protected, so subclasses or same-package code can change the layout, texts or intent before
     * show; layoutId stays 0 unless one of them sets it.
     */
    protected int layoutId = 0;
    protected int iconResId = 0;
    protected String title;
    protected String text;
    protected Context context;
    protected PendingIntent contentIntent;
    protected NotificationManager notificationManager;
    protected int notificationId;

    public BaseNotification(Context context, int titleResId, int textResId, int iconResId,
                            PendingIntent contentIntent, int notificationId) {
        this(context, iconResId, contentIntent, notificationId);
        // The strings are resolved once here, so later resource or locale changes do not update
        // them.
        title = context.getString(titleResId);
        text = context.getString(textResId);
    }

    public BaseNotification(Context context, int titleResId, int textResId, int iconResId,
                            Intent notificationIntent, int notificationId) {
        this(context, iconResId, notificationIntent, notificationId);
        title = context.getString(titleResId);
        text = context.getString(textResId);
    }

    private BaseNotification(Context context, int iconResId, PendingIntent contentIntent,
                             int notificationId) {
        Assert.assertNotNull(context);
        this.context = context;
        this.iconResId = iconResId;
        this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.contentIntent = contentIntent;
        this.notificationId = notificationId;
    }

    private BaseNotification(Context context, int iconResId, Intent notificationIntent,
                             int notificationId) {
        // Wrapped with request code 0 and flags 0, so a matching existing PendingIntent is reused
        // without its extras being updated.
        this(context, iconResId,
                PendingIntent.getActivity(context.getApplicationContext(),
                0, notificationIntent, 0), notificationId);
    }

    protected Notification createNotification() {
        String appName = AppInfo.getAppName(context);
        Notification notification = new Notification(iconResId, appName, System.currentTimeMillis());
        // Ongoing and no-clear, with no auto-cancel, so the notification stays until cancel() is
        // called with the same id.
        notification.flags = Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT;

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
        notificationManager.notify(notificationId, createNotification());
    }

    public void cancel() {
        notificationManager.cancel(notificationId);
    }
}
