/*
 * Dispatches messages on the main looper to FlashlightActivity: code 1 refreshes the notification,
 * 2 starts or stops the shake service, 3 refreshes widgets; other codes are ignored.
 */
package droid.pr.coolflashlightbase;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ActivityHandler extends Handler {
    final FlashlightActivity activity;

    ActivityHandler(final FlashlightActivity activity, final Looper mainLooper) {
        super(mainLooper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 2) {
            activity.updateShakeService();
        } else if (msg.what == 1) {
            activity.updateNotification();
        } else if (msg.what == 3) {
            activity.updateWidgets();
        }
    }
}
