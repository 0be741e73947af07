/*
 * Tests crash reporting on the flashlight screen. An exception given to the default
 * uncaught-exception handler must leave one .stacktrace file in the app's files directory. On the
 * next start the report is sent through a mail chooser and the file is removed. When sending
 * errors is turned off, or no network is active, nothing is started and the file stays.
 */
package droid.pr.baselib.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import droid.pr.baselib.hardware.camera.LedController;
import droid.pr.baselib.ui.preferences.SharedPrefs;
import droid.pr.coolflashlightbase.FlashlightActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        LedController.releaseLed();
    }

    private FlashlightActivity start() {
        return Robolectric.buildActivity(FlashlightActivity.class).setup().get();
    }

    /**
     * Passes an exception straight to the installed default handler, as if it were uncaught on
     * this thread, without throwing anything.
     */
    private void crash() {
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                new IllegalStateException("torch exploded"));
    }

    private int savedTraces() {
        String[] names = app.getFilesDir().list();
        int count = 0;
        // A null listing, such as a missing directory, counts as zero traces.
        for (String name : names == null ? new String[0] : names) {
            count += name.endsWith(".stacktrace") ? 1 : 0;
        }
        return count;
    }

    @Test
    public void crashIsSavedAndMailedOnTheNextStart() {
        start();
        crash();
        assertEquals(1, savedTraces());

        FlashlightActivity next = start();
        Intent chooser = shadowOf(next).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the mail intent in EXTRA_INTENT; subject, body and recipient are read
        // from that inner intent.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Cool Flashlight crash report", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("torch exploded"));
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // Sending the report must also delete its trace file.
        assertEquals(0, savedTraces());
    }

    @Test
    public void crashWaitsWhileOfflineOrWhenSendingErrorsIsOff() {
        start();
        crash();
        // With the preference false, the start must launch nothing and keep the trace for a later
        // start.
        SharedPrefs.putBoolean(app, SharedPrefs.KEY_SEND_ERRORS, false);
        assertNull(shadowOf(start()).getNextStartedActivity());
        assertEquals(1, savedTraces());

        SharedPrefs.putBoolean(app, SharedPrefs.KEY_SEND_ERRORS, true);
        // With no active network, ConnectivityChecker.isConnected gets null NetworkInfo and
        // returns false, so even with sending turned back on the start must send nothing.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(shadowOf(start()).getNextStartedActivity());
        assertEquals(1, savedTraces());
    }
}
