/*
 * Tests the home-screen widgets by creating them through the shadow widget manager and clicking
 * their button views. Plain, SOS, strobe and Morse widgets are covered. Which drawable each button
 * shows tells the tests whether its light is on. In LED mode a tap starts or stops the flashlight
 * service or a blinker, and in screen mode it opens a screen-light activity instead. The blinkers
 * are shared singletons, so starting one must switch the others off and their icons with them;
 * every test stops all three and releases the LED afterwards.
 */
package droid.pr.coolflashlightbase.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import droid.pr.baselib.hardware.camera.LedController;
import droid.pr.coolflashlightbase.DrawableIds;
import droid.pr.coolflashlightbase.FlashlightPrefs;
import droid.pr.coolflashlightbase.LayoutIds;
import droid.pr.coolflashlightbase.LedHelper;
import droid.pr.coolflashlightbase.ViewIds;
import droid.pr.coolflashlightbase.activities.SOSFlashLightActivity;
import droid.pr.coolflashlightbase.activities.SingleLayoutFlashlightActivity;
import droid.pr.coolflashlightbase.blink.LedBlinker;
import droid.pr.coolflashlightbase.blink.SosBlinker;
import droid.pr.coolflashlightbase.blink.StrobeBlinker;
import droid.pr.coolflashlightbase.services.FlashlightService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class FlashlightWidgetProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One shadow widget manager serves all widgets in a test, so ids from createWidget can be
     * looked up again after each tap.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    @After
    public void tearDown() {
        SosBlinker.getInstance().stop();
        StrobeBlinker.getInstance().stop();
        LedBlinker.getInstance().stop();
        LedController.releaseLed();
    }

    private int icon(int widgetId) {
        ImageView button = (ImageView) widgets.getViewFor(widgetId).findViewById(ViewIds.flashlight_widget_button);
        // Compares the resource id the image was created from, since drawables cannot be compared
        // directly.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    private void tap(int widgetId) {
        View button = widgets.getViewFor(widgetId).findViewById(ViewIds.flashlight_widget_button);
        button.performClick();
        // The click sends a broadcast; idling the main looper delivers it so that the provider
        // updates before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the service start that the app asked for last, as Android would. */
    private void runStartedService() {
        Intent intent = shadowOf(app).getNextStartedService();
        // The service is built from the queued intent, so it receives the command that the widget
        // asked for.
        Robolectric.buildService(FlashlightService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void ledModeTapTogglesTheLedAndTheIcon() {
        int id = widgets.createWidget(FlashlightWidgetProvider.class, LayoutIds.flashlight_widget);
        // Display mode 0 is the default, in which taps drive the LED.
        assertEquals(0, FlashlightPrefs.getDefaultDisplayMode(app));
        assertEquals(DrawableIds.flashlight_widget_off, icon(id));

        // The icon turns on at the tap, before the service has even run.
        tap(id);
        assertEquals(DrawableIds.flashlight_widget_on, icon(id));
        runStartedService();
        assertTrue(LedController.getCurrentLed().isOn());

        tap(id);
        assertEquals(DrawableIds.flashlight_widget_off, icon(id));
        // The second tap stops the flashlight service rather than sending it another command.
        assertEquals(FlashlightService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void screenModeTapOpensTheScreenLight() {
        // After the first start's LED probe, the user picks the screen as default light.
        LedHelper.initLed(app);
        // Mode 1 sends taps to the screen light instead of the LED.
        FlashlightPrefs.setDefaultDisplayMode(app, 1);
        int id = widgets.createWidget(FlashlightWidgetProvider.class, LayoutIds.flashlight_widget);
        tap(id);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SingleLayoutFlashlightActivity.class.getName(), started.getComponent().getClassName());
        // The screen light opens with the same action string that selects the plain white screen.
        assertEquals("droid.pr.flashlight.SCREEN_FLASHLIGHT", started.getAction());
    }

    @Test
    public void sosWidgetTogglesTheBlinkerAndDeletingTheLastStopsTheService() {
        int id = widgets.createWidget(SosFlashlightWidgetProvider.class, LayoutIds.flashlight_widget);
        tap(id);
        assertTrue(SosBlinker.getInstance().isRunning());
        assertEquals(DrawableIds.sos_flashlight_widget_on, icon(id));
        tap(id);
        assertFalse(SosBlinker.getInstance().isRunning());
        assertEquals(DrawableIds.sos_flashlight_widget_off, icon(id));

        // Deleting the only SOS widget clears the saved id list to null and stops the flashlight
        // service.
        new SosFlashlightWidgetProvider().onDeleted(app, new int[] { id });
        assertEquals(null, FlashlightPrefs.getSosWidgetIds(app));
        assertEquals(FlashlightService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void strobeAndMorseWidgetsToggleTheirBlinkers() {
        int strobe = widgets.createWidget(StrobeFlashlightWidgetProvider.class, LayoutIds.flashlight_widget);
        int morse = widgets.createWidget(MorseFlashlightWidgetProvider.class, LayoutIds.flashlight_widget);
        tap(strobe);
        assertTrue(StrobeBlinker.getInstance().isRunning());
        assertEquals(DrawableIds.strobe_flashlight_widget_on, icon(strobe));
        // Another widget's tap turns the others off.
        tap(morse);
        assertTrue(LedBlinker.getInstance().isRunning());
        assertFalse(StrobeBlinker.getInstance().isRunning());
        assertEquals(DrawableIds.morse_flashlight_widget_on, icon(morse));
        assertEquals(DrawableIds.strobe_flashlight_widget_off, icon(strobe));
        tap(morse);
        assertFalse(LedBlinker.getInstance().isRunning());
        assertEquals(DrawableIds.morse_flashlight_widget_off, icon(morse));
    }

    @Test
    public void sosWidgetInScreenModeOpensTheSosScreen() {
        // After the first start's LED probe, the user picks the screen as default light.
        LedHelper.initLed(app);
        FlashlightPrefs.setDefaultDisplayMode(app, 1);
        int id = widgets.createWidget(SosFlashlightWidgetProvider.class, LayoutIds.flashlight_widget);
        tap(id);
        assertEquals(SOSFlashLightActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // In screen mode the SOS tap opens the SOS activity and does not start the LED blinker.
        assertFalse(SosBlinker.getInstance().isRunning());
    }
}
