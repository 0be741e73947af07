/*
 * Tests the preference handlers of FlashlightPreferencesActivity: the LED mode check, the ongoing
 * notification, the Morse text filter, the shake force dialog, the licences dialog, the
 * shake-on-lock service, and the mail and market links. open() initialises the LED through
 * LedHelper before building the activity, and the tests expect the LED setting to read 1 at that
 * point. Dialog preferences are reached by calling their onClick and reading their fields by
 * reflection, so the field names used here must match the preference classes.
 */
package droid.pr.coolflashlightbase.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.app.NotificationManager;
import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import droid.pr.baselib.hardware.camera.LedController;
import droid.pr.coolflashlightbase.FlashlightPrefs;
import droid.pr.coolflashlightbase.ViewIds;
import droid.pr.coolflashlightbase.LedHelper;
import droid.pr.coolflashlightbase.services.FlashlightShakeService;
import droid.pr.coolflashlightbase.services.FlashlightShakeServiceTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;


@RunWith(RobolectricTestRunner.class)
public class FlashlightPreferencesActivityTest {

    @After
    public void tearDown() {
        // Releasing the LED after each test keeps the static LedController hold from reaching the
        // next test.
        LedController.releaseLed();
    }

    private FlashlightPreferencesActivity open() {
        // LED setup runs on the application first, so the screen opens with the LED setting the
        // tests expect.
        LedHelper.initLed(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(FlashlightPreferencesActivity.class).setup().get();
    }

    private static void click(FlashlightPreferencesActivity activity, String key) {
        PreferenceScreen screen = activity.getPreferenceScreen();
        Preference preference = screen.findPreference(key);
        // Calls the preference's click listener directly in place of a tap, and a missing key or
        // listener throws NullPointerException.
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
    }

    @Test
    public void unsupportedLedModeShowsErrorAndFallsBackToScreen() {
        FlashlightPreferencesActivity activity = open();
        ListPreference mode = (ListPreference) activity.findPreference("led_flashlight");
        ListPreference display = (ListPreference) activity.findPreference("flashlight_default_display_mode");
        // The LED setting reads 1 after LedHelper.initLed.
        assertEquals("1", mode.getValue());

        // The flashlight brightness file does not exist here, so that driver is not supported.
        assertFalse(activity.onPreferenceChange(mode, "2"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("This LED mode is not supported on your device.", shadowOf(dialog).getMessage().toString());
        // Rejecting 2 returned false, so the preference framework did not store it; the handler
        // wrote -1 itself, pinned the display mode to 1 and disabled it.
        assertEquals("-1", mode.getValue());
        assertEquals("1", display.getValue());
        assertFalse(display.isEnabled());
        assertFalse(FlashlightPrefs.isLedFlashlightOn(activity));

        // Choosing 1 again also returns false, yet the handler stores 1 and re-enables the display
        // mode.
        assertFalse(activity.onPreferenceChange(mode, "1"));
        assertEquals("1", mode.getValue());
        assertTrue(display.isEnabled());
        assertEquals(1, FlashlightPrefs.getLedFlashlight(activity));
    }

    @Test
    public void notificationItemShowsAndCancelsTheOngoingNotification() {
        FlashlightPreferencesActivity activity = open();
        CheckBoxPreference notification = (CheckBoxPreference) activity.findPreference("flashlight_notification");
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Ticking posts one notification, and unticking cancels it and leaves none.
        activity.onPreferenceChange(notification, true);
        assertEquals(1, shadowOf(manager).size());
        activity.onPreferenceChange(notification, false);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void morseTextItemRefusesNonAlphanumericText() {
        FlashlightPreferencesActivity activity = open();
        EditText text = ((EditTextPreference) activity.findPreference("morse_flashlight_text")).getEditText();
        // The filter rejects a whole appended chunk if any character is neither letter nor digit,
        // so the space in SOS 1 leaves the text empty.
        text.append("SOS 1");
        assertEquals("", text.getText().toString());
        text.append("HELP1");
        assertEquals("HELP1", text.getText().toString());
    }

    @Test
    public void shakeForceDialogSaysWhenThePhoneCannotShake() {
        FlashlightPreferencesActivity activity = open();
        Preference threshold = activity.findPreference("flashlight_shake_force_threshold");
        // No accelerometer has been added, so opening the force dialog reports that shaking is
        // unsupported.
        ReflectionHelpers.callInstanceMethod(threshold, "onClick");
        // The error shows over the force dialog, which opens after it.
        AlertDialog error = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        assertEquals("Shaking is not supported on your device.", shadowOf(error).getMessage().toString());
    }

    /** Gives the phone an accelerometer and opens the shake force dialog. */
    private static Sensor openShakeDialog(FlashlightPreferencesActivity activity, SensorManager sensors) {
        // The sensor is registered before onClick so the dialog finds it, and it is returned so a
        // test can feed it readings.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        ReflectionHelpers.callInstanceMethod(activity.findPreference("flashlight_shake_force_threshold"), "onClick");
        return accelerometer;
    }

    @Test
    public void shakeForceDialogTestsTheThresholdThatItShowsAndSaves() {
        FlashlightPreferencesActivity activity = open();
        // The accelerometer is added here so the dialog opens with a sensor rather than only the
        // error.
        openShakeDialog(activity, (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        Preference preference = activity.findPreference("flashlight_shake_force_threshold");
        Object detector = ReflectionHelpers.getField(preference, "_shakeDetector");
        // The detector the dialog built starts at threshold 500.
        assertEquals(500, (int) ReflectionHelpers.getField(detector, "threshold"));
        ((SeekBar) ReflectionHelpers.getField(preference, "seekBar")).setProgress(1000);
        // Moving the seek bar to 1000 updates the shown value, the saved threshold and the running
        // detector together.
        assertEquals("1000", ((TextView) ReflectionHelpers.getField(preference, "currentValueView")).getText().toString());
        assertEquals(1000, FlashlightPrefs.getShakeForceThreshold(activity));
        assertEquals(1000, (int) ReflectionHelpers.getField(detector, "threshold"));
    }

    @Test
    public void shakeForceDialogTogglesTheLedOnEachShake() throws Exception {
        FlashlightPreferencesActivity activity = open();
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // Simulates a shake on the added accelerometer; the loop keeps the last started service
        // intent, which must toggle the LED.
        FlashlightShakeServiceTest.shake(sensors, openShakeDialog(activity, sensors));
        Intent last = null;
        for (Intent next; (next = shadowOf(activity).getNextStartedService()) != null;) {
            last = next;
        }
        assertEquals("droid.pr.flashlight.LED_TOGGLE", last.getAction());
    }

    @Test
    public void licencesDialogListsTheLibrariesOfThisBuild() {
        FlashlightPreferencesActivity activity = open();
        ReflectionHelpers.callInstanceMethod(activity.findPreference("legal_key"), "onClick");
        // The licence text sits in the legal_info view of the latest dialog.
        TextView info = (TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(ViewIds.legal_info);
        String text = info.getText().toString();
        assertTrue(text.contains("Android Support V4"));
        assertTrue(text.contains("View Pager Indicator"));
        assertTrue(text.contains("Apache License, Version 2.0"));
    }

    @Test
    public void shakeOnLockStartsAndStopsTheShakeService() {
        FlashlightPreferencesActivity activity = open();
        CheckBoxPreference shake = (CheckBoxPreference) activity.findPreference("flashlight_shake_on_lock");
        // Other services may start before the shake service, so the loop skips them until the
        // shake service is found or none remain.
        activity.onPreferenceChange(shake, true);
        Intent started = shadowOf(activity).getNextStartedService();
        while (started != null && !FlashlightShakeService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(activity).getNextStartedService();
        }
        assertNotNull(started);
        // Unticking stops the shake service.
        activity.onPreferenceChange(shake, false);
        assertEquals(FlashlightShakeService.class.getName(),
                shadowOf(activity).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void feedbackReportBugAndLedReportOpenAnEmailChooser() {
        FlashlightPreferencesActivity activity = open();
        // Each key opens a chooser wrapping an ACTION_SEND whose first recipient is the support
        // address.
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
        // Rating opens the market page of this app's own package.
        assertEquals("market://details?id=droid.pr.coolflashlightbaselite", rate.getDataString());
        // The lite edition sells the full one, whose package lacks the suffix.
        click(activity, "buy_app_key");
        assertEquals("market://details?id=droid.pr.coolflashlightbase",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
