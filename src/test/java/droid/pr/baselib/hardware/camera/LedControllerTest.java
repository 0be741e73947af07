/*
 * Tests LED selection. The first test checks what the first start stores: the chosen driver, the
 * flashlight preference and the default light, and that a later start keeps the user's display
 * mode. The other tests cover the emulator case with no LED, the camera torch driver turning the
 * flash on and off, and drivers for hardware this device lacks.
 */
package droid.pr.baselib.hardware.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.hardware.Camera;
import android.provider.Settings;

import droid.pr.baselib.hardware.camera.led.LedDriver;
import droid.pr.baselib.hardware.camera.led.LedMode;
import droid.pr.coolflashlightbase.FlashlightPrefs;
import droid.pr.coolflashlightbase.LedHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LedControllerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        LedController.releaseLed();
    }

    @Test
    public void firstStartStoresTheFirstWorkingDriverAndMakesTheLedTheDefaultLight() {
        // On a fresh start the AndroidTorch driver must be chosen. The flashlight preference must
        // become 1, the default display mode 0, and strobe must be supported.
        LedHelper.initLed(app);
        assertEquals(LedMode.AndroidTorch, LedController.getCurrentLed().getMode());
        assertEquals(1, FlashlightPrefs.getLedFlashlight(app));
        assertEquals(0, FlashlightPrefs.getDefaultDisplayMode(app));
        assertTrue(FlashlightPrefs.isStrobeSupported(app));

        // A later start keeps what the user chose.
        FlashlightPrefs.setDefaultDisplayMode(app, 1);
        // A second start must not reset the display mode the user set to 1 back to 0.
        LedHelper.initLed(app);
        assertEquals(1, FlashlightPrefs.getDefaultDisplayMode(app));
    }

    @Test
    public void theEmulatorHasNoLedAndKeepsTheScreenAsDefaultLight() {
        // Sets the device id that BuildInfo.Emulator.isEmulator matches. After that, no LED may be
        // selected and the display mode must stay 1.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774D56D682E549C");
        LedHelper.initLed(app);
        assertNull(LedController.getCurrentLed());
        assertEquals(1, FlashlightPrefs.getDefaultDisplayMode(app));
    }

    @Test
    public void cameraDriverLightsTheFlashInTorchOrOnMode() throws Exception {
        LedDriver led = LedController.selectLed(app, LedMode.AndroidTorch);
        led.turnOn();
        assertTrue(led.isOn());
        // Opens the camera again only to read its parameters; it is released before the LED is
        // turned off.
        Camera camera = Camera.open();
        // The torch driver is expected to leave the flash mode set to ON.
        assertEquals(Camera.Parameters.FLASH_MODE_ON, camera.getParameters().getFlashMode());
        camera.release();
        led.turnOff();
        assertFalse(led.isOn());
        // Choosing no LED releases the current one.
        assertNull(LedController.getLedByIndex(app, -1));
    }

    @Test
    public void driversForMissingHardwareReportUnsupportedAndRefuseToLight() {
        // Each of these four drivers must report itself unsupported, throw when told to turn on,
        // stay off after the failure, and be released before the next mode is tried.
        for (LedMode mode : new LedMode[] { LedMode.FileFlashlightBrightness, LedMode.FileHTC, LedMode.HardwareService,
                LedMode.VibratorService }) {
            LedDriver led = LedController.createLed(app, mode);
            assertFalse(mode.name(), led.isSupported());
            try {
                led.turnOn();
                // Reached only if turnOn did not throw; the mode name tells which driver failed.
                fail(mode.name());
            } catch (Exception expected) {
                assertFalse(led.isOn());
            }
            led.release();
        }
        // The native driver serves three old models, none of them this one.
        assertFalse(LedController.createLed(app, LedMode.Native).isSupported());
    }
}
