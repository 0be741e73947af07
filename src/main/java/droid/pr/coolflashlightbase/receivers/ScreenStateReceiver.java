package droid.pr.coolflashlightbase.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import droid.pr.coolflashlightbase.services.FlashlightShakeService;

/**
 * Called on ACTION_SCREEN_ON, ACTION_SCREEN_OFF and ACTION_USER_PRESENT.
 *
 */
public class ScreenStateReceiver extends BroadcastReceiver {

    /**
     * Called when some of these actions received.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Create intent for the shake service
        Intent serviceIntent = new Intent(context, FlashlightShakeService.class);

        // Set extra parameter
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF))
            serviceIntent.putExtra("action", "off");
        else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON))
            serviceIntent.putExtra("action", "on");
        else if (intent.getAction().equals(Intent.ACTION_USER_PRESENT))
            serviceIntent.putExtra("action", "unlocked");

        // Start shake service
        context.startService(serviceIntent);
    }
}
