/*
 * Robolectric tests for the screen-light activities, each opened with an action string in its
 * launching intent that picks the colour, layout or blink pattern. Activities are driven through
 * their real lifecycle by an ActivityController, and time is moved forward only by running the
 * main looper, so blink steps land at exact millisecond offsets. Each test reads what is shown
 * from the background colour of a known view. Other tests check that volume keys change and save
 * brightness, that a seek bar saves the strobe interval, and that the Morse text field filters and
 * saves its input.
 */
package droid.pr.coolflashlightbase.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import droid.pr.baselib.morse.MorseCode;
import droid.pr.baselib.ui.preferences.SharedPrefs;
import droid.pr.coolflashlightbase.FlashlightPrefs;
import droid.pr.coolflashlightbase.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ScreenLightActivitiesTest {

    /**
     * setup() runs create, start and resume, so the activity is already showing and its timers are
     * scheduled when this returns.
     */
    private static <T extends Activity> ActivityController<T> open(Class<T> type, String action) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).setAction(action);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Casts the background to ColorDrawable, so it only works on views painted with a plain
     * colour; any other drawable throws ClassCastException.
     */
    private static int colour(Activity activity, int viewId) {
        return ((ColorDrawable) activity.findViewById(viewId).getBackground()).getColor();
    }

    /**
     * Runs every main-looper task due within ms and moves the clock by that much; blink timers
     * advance only through this.
     */
    private static void advance(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void fullColourScreenSetsBrightnessWithVolumeKeysAndOpensPreferences() {
        // The vibration preference is turned on before the activity opens, which makes the
        // vibration check at the end of this test possible.
        SharedPrefs.putBoolean(RuntimeEnvironment.getApplication(), "flashlight_vibration", true);
        ActivityController<SingleLayoutFlashlightActivity> controller =
                open(SingleLayoutFlashlightActivity.class, "droid.pr.flashlight.SCREEN_FLASHLIGHT");
        SingleLayoutFlashlightActivity activity = controller.get();
        assertEquals(Color.WHITE, colour(activity, ViewIds.single_layout_background));
        // Brightness starts at half; the saved value is a percentage and the window value a
        // fraction, so 50 maps to 0.5.
        assertEquals(0.5f, activity.getWindow().getAttributes().screenBrightness, 0.001f);

        // One volume-up press raises brightness by a quarter: 0.5 becomes 0.75 on the window and
        // 75 in the preferences.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(0.75f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals(75, FlashlightPrefs.getScreenBrightness(activity));
        // Volume-down steps back by the same 25, returning the saved value to 50.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(50, FlashlightPrefs.getScreenBrightness(activity));

        // clickMenuItem returns true only if the item exists and was handled; the handler must
        // start the preferences activity.
        assertTrue(shadowOf(activity).clickMenuItem(ViewIds.options_menu_preferences));
        assertEquals(FlashlightPreferencesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The vibrator is checked only after pause and stop, so this expects leaving the screen
        // with vibration on to trigger it.
        controller.pause().stop();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void rainbowStripsShowTheStripsLayout() {
        SingleLayoutFlashlightActivity activity =
                open(SingleLayoutFlashlightActivity.class, "droid.pr.flashlight.RAINBOW_STRIPS_FLASHLIGHT").get();
        // The strips layout has no single background view, so this lookup comes back null.
        assertNull(activity.findViewById(ViewIds.single_layout_background));
        // The first child of the content frame is the root of the inflated layout, which must hold
        // seven strips.
        ViewGroup strips = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(7, strips.getChildCount());
    }

    @Test
    public void usaPoliceBlinksBlueBlackThenRed() {
        BlinkSingleLayoutFlashlightActivity activity =
                open(BlinkSingleLayoutFlashlightActivity.class, "droid.pr.flashlight.USA_POLICE_FLASHLIGHT").get();
        // Each colour is checked after the matching delay, so the running times are 200, 250, 320,
        // 370, 440, 490, 990, 1090 and 1590 ms: three short blue flashes, a long white one, then
        // red.
        int[] expected = { Color.BLUE, Color.BLACK, Color.BLUE, Color.BLACK, Color.BLUE, Color.BLACK, Color.WHITE,
                Color.BLACK, Color.RED };
        long[] delays = { 200, 50, 70, 50, 70, 50, 500, 100, 500 };
        for (int i = 0; i < expected.length; i++) {
            advance(delays[i]);
            assertEquals("step " + i, expected[i], colour(activity, ViewIds.single_layout_background));
        }
    }

    @Test
    public void blinkingScreenKeepsItsPatternAfterStopAndRestart() {
        ActivityController<BlinkSingleLayoutFlashlightActivity> controller =
                open(BlinkSingleLayoutFlashlightActivity.class, "droid.pr.flashlight.USA_POLICE_FLASHLIGHT");
        BlinkSingleLayoutFlashlightActivity activity = controller.get();
        advance(200);
        assertEquals(Color.BLUE, colour(activity, ViewIds.single_layout_background));
        // Stop and restart before the second step, to check whether the timer picks up where it
        // left off.
        controller.pause().stop().restart().start().resume();
        // After restart the first change comes 200 ms in and is black (step 1), and 70 ms later
        // blue (step 2), so the pattern goes on from where it stopped rather than from its first
        // colour.
        advance(200);
        assertEquals(Color.BLACK, colour(activity, ViewIds.single_layout_background));
        advance(70);
        assertEquals(Color.BLUE, colour(activity, ViewIds.single_layout_background));
    }

    @Test
    public void stopAlternatesRedAndBlackAndRainbowCyclesSevenColours() {
        BlinkSingleLayoutFlashlightActivity stop =
                open(BlinkSingleLayoutFlashlightActivity.class, "droid.pr.flashlight.STOP_FLASHLIGHT").get();
        // The stop pattern switches every 200 ms: red at 200, black at 400.
        advance(200);
        assertEquals(Color.RED, colour(stop, ViewIds.single_layout_background));
        advance(200);
        assertEquals(Color.BLACK, colour(stop, ViewIds.single_layout_background));

        BlinkSingleLayoutFlashlightActivity rainbow =
                open(BlinkSingleLayoutFlashlightActivity.class, "droid.pr.flashlight.RAINBOW_FLASHLIGHT").get();
        // Rainbow colours last 500 ms each: the first shows at 500 and, six steps later at 3500,
        // the seventh.
        advance(500);
        assertEquals(Color.parseColor("#ff0000"), colour(rainbow, ViewIds.single_layout_background));
        advance(500 * 6);
        assertEquals(Color.parseColor("#9400D3"), colour(rainbow, ViewIds.single_layout_background));
    }

    @Test
    public void altUsaPoliceSwapsRedAndBlueHalves() {
        DoubleLayoutFlashlightActivity activity =
                open(DoubleLayoutFlashlightActivity.class, "droid.pr.flashlight.ALT_USA_POLICE_FLASHLIGHT").get();
        advance(200);
        assertEquals(Color.BLUE, colour(activity, ViewIds.double_layout1));
        assertEquals(Color.RED, colour(activity, ViewIds.double_layout2));
        advance(200);
        assertEquals(Color.RED, colour(activity, ViewIds.double_layout1));
        assertEquals(Color.BLUE, colour(activity, ViewIds.double_layout2));
    }

    @Test
    public void sosScreenBlinksTheSosPattern() {
        // A null action is passed because this activity's pattern is fixed.
        SOSFlashLightActivity activity = open(SOSFlashLightActivity.class, null).get();
        long[] sos = MorseCode.encode("SOS", true);
        // The first flash comes after a 300 ms lead-in; sos[0] is how long that first flash stays
        // lit before it goes black.
        advance(300);
        assertEquals(Color.RED, colour(activity, ViewIds.single_layout_background));
        advance(sos[0]);
        assertEquals(Color.BLACK, colour(activity, ViewIds.single_layout_background));
    }

    @Test
    public void strobeSeekBarChangesAndSavesTheBlinkInterval() {
        StrobeFlashLightActivity activity = open(StrobeFlashLightActivity.class, null).get();
        SeekBar seekBar = (SeekBar) activity.findViewById(ViewIds.strobe_seekbar);
        // The bar starts at the default 500 ms interval.
        assertEquals(500, seekBar.getProgress());
        // Moving the bar saves the new interval at once, without any button press.
        seekBar.setProgress(100);
        assertEquals(100, FlashlightPrefs.getStrobeBlinkInterval(activity));
        // The first white comes at 500 ms, then the colour toggles every 100 ms: black at 600,
        // white at 700.
        advance(500);
        assertEquals(Color.WHITE, colour(activity, ViewIds.strobe_layout_background));
        advance(100);
        assertEquals(Color.BLACK, colour(activity, ViewIds.strobe_layout_background));
        advance(100);
        assertEquals(Color.WHITE, colour(activity, ViewIds.strobe_layout_background));
    }

    @Test
    public void morseTextStopsWhileEditedAndOkPlaysAndSavesTheNewText() {
        MorseFlashLightActivity activity = open(MorseFlashLightActivity.class, null).get();
        EditText text = (EditText) activity.findViewById(ViewIds.morse_text);
        assertEquals("SOS", text.getText().toString());

        // Tapping the text stops blinking, which shows as the timer field being cleared to null.
        text.performClick();
        assertNull(activity.timer);
        text.setText("");
        // Text arrives through append so that the input filter runs on each piece: "E5" passes,
        // "?" is rejected and a toast explains why.
        text.append("E5");
        text.append("?");
        assertEquals("E5", text.getText().toString());
        assertEquals("Only letters and digits are allowed.", ShadowToast.getTextOfLatestToast());

        // OK saves the text and starts playing it from the beginning.
        activity.findViewById(ViewIds.ok_button).performClick();
        assertEquals("E5", FlashlightPrefs.getMorseText(activity));
        long[] pattern = MorseCode.encode("E5", true);
        // E is one dot: light, then the gap before 5.
        advance(300);
        assertEquals(Color.WHITE, colour(activity, ViewIds.morse_layout_background));
        // pattern[0] is the light time of E's dot and pattern[1] the gap before the first signal
        // of 5.
        advance(pattern[0]);
        assertEquals(Color.BLACK, colour(activity, ViewIds.morse_layout_background));
        advance(pattern[1]);
        assertEquals(Color.WHITE, colour(activity, ViewIds.morse_layout_background));
    }
}
