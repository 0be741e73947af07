/*
 * Tests the LED blinkers (SOS, strobe and Morse text) together with the flashlight service they
 * drive, plus the DelayedRunner timer behind them. A blinker does not switch the LED itself: it
 * asks for a service start, and ledAfter hands each queued start intent to one service instance
 * before reading the LED state. The blinkers are singletons, so every test stops all three
 * afterwards, and the LED is set up before and released after each test.
 */
package droid.pr.coolflashlightbase.blink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import droid.pr.baselib.hardware.camera.LedController;
import droid.pr.baselib.morse.MorseCode;
import droid.pr.baselib.util.concurrent.DelayedRunner;
import droid.pr.coolflashlightbase.FlashlightPrefs;
import droid.pr.coolflashlightbase.LedHelper;
import droid.pr.coolflashlightbase.services.FlashlightService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BlinkersTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<FlashlightService> service;

    @Before
    public void setUp() {
        // The LED has to exist before the service or any blinker touches it.
        LedHelper.initLed(app);
        // Only create() runs here; start commands are delivered later, one per queued intent.
        service = Robolectric.buildService(FlashlightService.class).create();
    }

    @After
    public void tearDown() {
        // The blinkers are shared singletons; stopping them keeps one test's timer from firing
        // into the next.
        SosBlinker.getInstance().stop();
        StrobeBlinker.getInstance().stop();
        LedBlinker.getInstance().stop();
        service.destroy();
        LedController.releaseLed();
    }

    /** Lets ms pass, hands the service what the blinker sent, and tells whether the LED is lit. */
    private boolean ledAfter(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        Intent intent;
        // Drains every queued start into this one service so that the LED state reflects all
        // commands sent so far.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            service.withIntent(intent).startCommand(0, 1);
        }
        return LedController.getCurrentLed().isOn();
    }

    @Test
    public void sosBlinksSosOnTheLedUntilStopped() {
        SosBlinker.getInstance().start(app);
        long[] sos = MorseCode.encode("SOS", true);
        // With a 300 ms lead-in, the LED is still off at 299 ms and lights at exactly 300.
        assertFalse(ledAfter(299));
        assertTrue(ledAfter(1));
        // It stays lit for sos[0] ms, then stays dark for sos[1] ms before the next flash.
        assertTrue(ledAfter(sos[0] - 1));
        assertFalse(ledAfter(1));
        assertFalse(ledAfter(sos[1] - 1));
        assertTrue(ledAfter(1));
        SosBlinker.getInstance().stop();
        // After stop the LED is off at once, and it stays off even after five more seconds.
        assertFalse(ledAfter(0));
        assertFalse(ledAfter(5000));
    }

    @Test
    public void sosBlinksWithAnEmptyMorseText() {
        // SOS ignores the saved Morse text, so an empty one still gives a flash at 300 ms.
        FlashlightPrefs.setMorseText(app, "");
        SosBlinker.getInstance().start(app);
        assertTrue(ledAfter(300));
    }

    @Test
    public void aTimerStoppedByItsOwnTaskRunsNoMore() {
        final int[] runs = new int[1];
        final DelayedRunner[] timer = new DelayedRunner[1];
        // The task stops its own timer on its first run; over a full second at a 100 ms period it
        // must run exactly once.
        timer[0] = new DelayedRunner(100, new Runnable() {
            public void run() {
                runs[0]++;
                timer[0].stop();
            }
        });
        timer[0].start();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, runs[0]);
    }

    @Test
    public void strobeTogglesTheLedEveryBlinkInterval() {
        FlashlightPrefs.setStrobeBlinkInterval(app, 100);
        StrobeBlinker.getInstance().start(app);
        // The strobe lights at 100 ms, goes dark at 200 and lights again at 300.
        assertFalse(ledAfter(99));
        assertTrue(ledAfter(1));
        assertFalse(ledAfter(100));
        assertTrue(ledAfter(100));
    }

    @Test
    public void ledBlinkerPlaysTheMorseTextAndNeedsSome() {
        FlashlightPrefs.setMorseText(app, "T");
        LedBlinker.getInstance().start(app);
        // "T" is a single dash: lit from 300 ms through 1199, dark at 1200, so the dash lasts 900
        // ms.
        assertTrue(ledAfter(300));
        assertTrue(ledAfter(899));
        assertFalse(ledAfter(1));

        LedBlinker.getInstance().stop();
        FlashlightPrefs.setMorseText(app, "");
        // With empty text there is nothing to play, so start must leave the blinker not running.
        LedBlinker.getInstance().start(app);
        assertFalse(LedBlinker.getInstance().isRunning());
    }
}
