package droid.pr.coolflashlightbase.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import droid.pr.coolflashlightbase.FlashlightPrefs;
import droid.pr.coolflashlightbase.notifications.FlashlightNotification;
import droid.pr.coolflashlightbase.services.FlashlightShakeService;

/**
 * Receives device boot broadcasting to add/remove flashlight notification bar
 * item, if enabled.
 *
 */
public class BootReceiver extends BroadcastReceiver {

    /**
     * Called to process received broadcasting.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // With autostart disabled, boot changes nothing: no shake service and no notification
        // change.
        if (FlashlightPrefs.isAutostartEnabled(context)) {
            // Start shake-to-turn-on-off service if user requested it
            if (FlashlightPrefs.isShakeOnLock(context)) {
                Intent serviceIntent = new Intent(context, FlashlightShakeService.class);
                // FlashlightShakeService reads this "action" extra; "on" starts shake detection.
                serviceIntent.putExtra("action", "on");
                context.startService(serviceIntent);
            }

            FlashlightNotification notification = new FlashlightNotification(context);
            // Calling cancel() when notifications are disabled clears an icon left over from before.
            if (FlashlightPrefs.isNotificationEnabled(context)) {
                // If notification enabled - add it to status bar
                notification.show();
            } else {
                // otherwise remove existing icon
                notification.cancel();
            }
        }
    }
}
