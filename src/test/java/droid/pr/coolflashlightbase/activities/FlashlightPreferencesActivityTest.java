package droid.pr.coolflashlightbase.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import droid.pr.baselib.hardware.camera.LedController;
import droid.pr.coolflashlightbase.FlashlightPrefs;
import droid.pr.coolflashlightbase.LedHelper;
import droid.pr.coolflashlightbase.services.FlashlightShakeService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FlashlightPreferencesActivityTest {

    @After
    public void tearDown() {
        LedController.releaseLed();
    }

    private FlashlightPreferencesActivity open() {
        LedHelper.initLed(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(FlashlightPreferencesActivity.class).setup().get();
    }

    private static void click(FlashlightPreferencesActivity activity, String key) {
        PreferenceScreen screen = activity.getPreferenceScreen();
        Preference preference = screen.findPreference(key);
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
    }

    @Test
    public void unsupportedLedModeShowsErrorAndFallsBackToScreen() {
        FlashlightPreferencesActivity activity = open();
        ListPreference mode = (ListPreference) activity.findPreference("led_flashlight");
        ListPreference display = (ListPreference) activity.findPreference("flashlight_default_display_mode");
        assertEquals("1", mode.getValue());

        // The flashlight brightness file does not exist here, so that driver is not supported.
        assertFalse(activity.onPreferenceChange(mode, "2"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("This LED mode is not supported on your device.", shadowOf(dialog).getMessage().toString());
        assertEquals("-1", mode.getValue());
        assertEquals("1", display.getValue());
        assertFalse(display.isEnabled());
        assertFalse(FlashlightPrefs.isLedFlashlightOn(activity));

        assertFalse(activity.onPreferenceChange(mode, "1"));
        assertEquals("1", mode.getValue());
        assertTrue(display.isEnabled());
        assertEquals(1, FlashlightPrefs.getLedFlashlight(activity));
    }

    @Test
    public void shakeOnLockStartsAndStopsTheShakeService() {
        FlashlightPreferencesActivity activity = open();
        CheckBoxPreference shake = (CheckBoxPreference) activity.findPreference("flashlight_shake_on_lock");
        activity.onPreferenceChange(shake, true);
        Intent started = shadowOf(activity).getNextStartedService();
        while (started != null && !FlashlightShakeService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(activity).getNextStartedService();
        }
        assertNotNull(started);
        activity.onPreferenceChange(shake, false);
        assertEquals(FlashlightShakeService.class.getName(),
                shadowOf(activity).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void feedbackReportBugAndLedReportOpenAnEmailChooser() {
        FlashlightPreferencesActivity activity = open();
        for (String key : new String[] { "feedback_key", "report_bug_key", "led_report" }) {
            click(activity, key);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, mail.getAction());
            assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        }
    }

    @Test
    public void rateUsOpensThisAppAndBuyAppTheFullEditionInTheMarket() {
        FlashlightPreferencesActivity activity = open();
        click(activity, "rate_us_key");
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=droid.pr.coolflashlightbaselite", rate.getDataString());
        // The lite edition sells the full one, whose package lacks the suffix.
        click(activity, "buy_app_key");
        assertEquals("market://details?id=droid.pr.coolflashlightbase",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
