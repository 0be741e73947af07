/*
 * Checks what ticking power does for each mode on each pager page. With the screen light chosen,
 * each mode starts a screen activity whose class and intent action pick the pattern. With the LED,
 * modes start FlashlightService or run one of the blinker singletons instead. Those singletons
 * keep running across tests, so tearDown stops all three and releases the LED. The page and mode
 * helpers come from FlashlightActivityTest.
 */
package droid.pr.coolflashlightbase;

import static droid.pr.coolflashlightbase.FlashlightActivityTest.modes;
import static droid.pr.coolflashlightbase.FlashlightActivityTest.selectPage;
import static droid.pr.coolflashlightbase.FlashlightActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.RadioButton;

import droid.pr.baselib.hardware.camera.LedController;
import droid.pr.coolflashlightbase.activities.BlinkSingleLayoutFlashlightActivity;
import droid.pr.coolflashlightbase.activities.DoubleLayoutFlashlightActivity;
import droid.pr.coolflashlightbase.activities.MorseFlashLightActivity;
import droid.pr.coolflashlightbase.activities.SOSFlashLightActivity;
import droid.pr.coolflashlightbase.activities.SingleLayoutFlashlightActivity;
import droid.pr.coolflashlightbase.activities.StrobeFlashLightActivity;
import droid.pr.coolflashlightbase.blink.LedBlinker;
import droid.pr.coolflashlightbase.blink.SosBlinker;
import droid.pr.coolflashlightbase.blink.StrobeBlinker;
import droid.pr.coolflashlightbase.services.FlashlightService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModesTest {

    @After
    public void tearDown() {
        // Each blinker is a process-wide instance from getInstance, so one left running would leak
        // into the next test.
        SosBlinker.getInstance().stop();
        LedBlinker.getInstance().stop();
        StrobeBlinker.getInstance().stop();
        LedController.releaseLed();
    }

    private static CheckBox power(FlashlightActivity activity, int page) {
        return (CheckBox) activity.pagerAdapter.getPageView(page).findViewById(ViewIds.power);
    }

    /** Picks the mode, ticks power, and gives the screen that opened, if any. */
    private static Intent powerOn(FlashlightActivity activity, int page, int mode) {
        // The mode is picked before power is ticked, and the result is null when the mode lit the
        // LED instead of opening a screen.
        modes(activity, page).get(mode).performClick();
        power(activity, page).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Each mode of the page, with the screen light chosen, opens its screen with its pattern. */
    private static void assertScreens(int page, Object[][] expected) {
        FlashlightActivity activity = start();
        // Selects the page; the screen light is then chosen once and stays chosen for every mode
        // in the loop.
        selectPage(activity, page);
        ((RadioButton) activity.findViewById(ViewIds.screen)).performClick();
        // Row i holds mode i's expected activity class and action, and a null action means the
        // screen was started without one.
        for (int i = 0; i < expected.length; i++) {
            Intent started = powerOn(activity, page, i);
            assertEquals(((Class<?>) expected[i][0]).getName(), started.getComponent().getClassName());
            assertEquals(expected[i][1], started.getAction());
            // Power unticks once a screen opens, so the next powerOn click ticks it again.
            assertFalse(power(activity, page).isChecked());
        }
    }

    @Test
    public void flashlightPageOpensFullColourStrobeAndMorseScreens() {
        assertScreens(0, new Object[][] {
                { SingleLayoutFlashlightActivity.class, "droid.pr.flashlight.SCREEN_FLASHLIGHT" },
                { StrobeFlashLightActivity.class, null }, { MorseFlashLightActivity.class, null } });
    }

    @Test
    public void flashlightPageDrivesTheLedAndItsBlinkers() {
        FlashlightActivity activity = start();
        // The LED is the first-start default, so Flashlight mode starts no screen.
        assertNull(powerOn(activity, 0, 0));
        Intent led = shadowOf(activity).getNextStartedService();
        // Other services may start first, so the loop skips ahead to the LED_ON request.
        while (!"droid.pr.flashlight.LED_ON".equals(led.getAction())) {
            led = shadowOf(activity).getNextStartedService();
        }
        // LED_ON goes to FlashlightService, and power stays ticked while the LED is lit.
        assertEquals(FlashlightService.class.getName(), led.getComponent().getClassName());
        assertTrue(power(activity, 0).isChecked());

        // Picking a mode switches power off, as the last step shows, so the power click here
        // starts the strobe.
        powerOn(activity, 0, 1);
        assertTrue(StrobeBlinker.getInstance().isRunning());
        // Unticking power stops the strobe blinker.
        power(activity, 0).performClick();
        assertFalse(StrobeBlinker.getInstance().isRunning());

        powerOn(activity, 0, 2);
        assertTrue(LedBlinker.getInstance().isRunning());
        // Choosing another mode stops the running LedBlinker and unticks power.
        modes(activity, 0).get(0).performClick();
        assertFalse(LedBlinker.getInstance().isRunning());
        assertFalse(power(activity, 0).isChecked());
    }

    @Test
    public void emergencyPageSosStopAndTow() {
        assertScreens(1, new Object[][] { { SOSFlashLightActivity.class, null },
                { BlinkSingleLayoutFlashlightActivity.class, "droid.pr.flashlight.STOP_FLASHLIGHT" },
                { BlinkSingleLayoutFlashlightActivity.class, "droid.pr.flashlight.TOW_FLASHLIGHT" } });
        // Tow, saved last, left the screen chosen: the user picks SOS, then the LED.
        FlashlightActivity activity = start();
        selectPage(activity, 1);
        // SOS is picked and the LED chosen after the loop left the screen light on, so power then
        // runs SosBlinker and opens no screen.
        modes(activity, 1).get(0).performClick();
        ((RadioButton) activity.findViewById(ViewIds.led)).performClick();
        power(activity, 1).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(SosBlinker.getInstance().isRunning());
    }

    @Test
    public void policePageBlinksOrSwapsHalvesAndLeavesTheLedOut() {
        assertScreens(2, new Object[][] {
                { BlinkSingleLayoutFlashlightActivity.class, "droid.pr.flashlight.USA_POLICE_FLASHLIGHT" },
                { BlinkSingleLayoutFlashlightActivity.class, "droid.pr.flashlight.EU_POLICE_FLASHLIGHT" },
                { DoubleLayoutFlashlightActivity.class, "droid.pr.flashlight.ALT_USA_POLICE_FLASHLIGHT" },
                { DoubleLayoutFlashlightActivity.class, "droid.pr.flashlight.ALT_EU_POLICE_FLASHLIGHT" } });
        FlashlightActivity activity = start();
        selectPage(activity, 2);
        // The police page offers only the screen: its LED radio is disabled and the screen radio
        // is checked.
        RadioButton led = (RadioButton) activity.findViewById(ViewIds.led);
        assertFalse(led.isEnabled());
        assertTrue(((RadioButton) activity.findViewById(ViewIds.screen)).isChecked());
    }

    @Test
    public void firefighterPagePatterns() {
        // Rows follow toggle order: the US and EU patterns blink on one layout, and their ALT
        // versions use DoubleLayoutFlashlightActivity.
        assertScreens(3, new Object[][] {
                { BlinkSingleLayoutFlashlightActivity.class, "droid.pr.flashlight.USA_FIREFIGHTER_FLASHLIGHT" },
                { BlinkSingleLayoutFlashlightActivity.class, "droid.pr.flashlight.EU_FIREFIGHTER_FLASHLIGHT" },
                { DoubleLayoutFlashlightActivity.class, "droid.pr.flashlight.ALT_USA_FIREFIGHTER_FLASHLIGHT" },
                { DoubleLayoutFlashlightActivity.class, "droid.pr.flashlight.ALT_EU_FIREFIGHTER_FLASHLIGHT" } });
    }

    @Test
    public void ambulancePagePatterns() {
        // The rows are laid out the same way as on the firefighter page.
        assertScreens(4, new Object[][] {
                { BlinkSingleLayoutFlashlightActivity.class, "droid.pr.flashlight.USA_AMBULANCE_FLASHLIGHT" },
                { BlinkSingleLayoutFlashlightActivity.class, "droid.pr.flashlight.EU_AMBULANCE_FLASHLIGHT" },
                { DoubleLayoutFlashlightActivity.class, "droid.pr.flashlight.ALT_USA_AMBULANCE_FLASHLIGHT" },
                { DoubleLayoutFlashlightActivity.class, "droid.pr.flashlight.ALT_EU_AMBULANCE_FLASHLIGHT" } });
    }

    @Test
    public void rainbowPageColoursAndStrips() {
        // The rainbow page has two modes, a blinking colour screen and strips.
        assertScreens(5, new Object[][] {
                { BlinkSingleLayoutFlashlightActivity.class, "droid.pr.flashlight.RAINBOW_FLASHLIGHT" },
                { SingleLayoutFlashlightActivity.class, "droid.pr.flashlight.RAINBOW_STRIPS_FLASHLIGHT" } });
    }
}
