/*
 * Robolectric tests for the ad slot and the more-applications screen. The first test starts the
 * flashlight screen, finds the ad slot, and checks that it shows rotating offline ads that open a
 * market page. The second test starts MyAppsActivity, checks its list of other apps and the market
 * link of the first row, and checks that the left title bar button finishes the screen.
 */
package droid.pr.baselib.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import droid.pr.baselib.ad.admob.AdMobLayout;
import droid.pr.baselib.ad.myapps.AppListAdapter;
import droid.pr.baselib.ad.myapps.MyAppsActivity;
import droid.pr.baselib.ad.offlinead.OfflineAdLayout;
import droid.pr.baselib.hardware.camera.LedController;
import droid.pr.coolflashlightbase.FlashlightActivity;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdsAndMyAppsTest {
    /**
     * Six names, used as the expected number of offline ads and of list rows, and as the valid
     * offline ad titles; Compass is expected in the first row.
     */
    private static final List<String> OTHER_APPS = Arrays.asList("Compass", "Emergency Tools", "Mirror",
            "SOS Everywhere", "Sound Recorder", "Whip");

    @After
    public void tearDown() {
        LedController.releaseLed();
    }

    @Test
    public void bannerSlotFallsBackToRotatingOfflineAdsThatOpenTheMarket() {
        FlashlightActivity activity = Robolectric.buildActivity(FlashlightActivity.class).setup().get();
        AdMobLayout slot = (AdMobLayout) activity.findViewById(droid.pr.coolflashlightbase.ViewIds.adview_layout);
        // Runs the main-looper work due within 600 ms; after that the AdView must be GONE and the
        // offline layout VISIBLE.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);

        OfflineAdLayout offline = null;
        for (int i = 0; i < slot.getChildCount(); i++) {
            View child = slot.getChildAt(i);
            if (child instanceof AdView) {
                assertEquals(View.GONE, child.getVisibility());
            } else if (child instanceof OfflineAdLayout) {
                offline = (OfflineAdLayout) child;
            }
        }
        // If no child is an OfflineAdLayout, offline is still null here and the test fails with
        // NullPointerException.
        assertEquals(View.VISIBLE, offline.getVisibility());
        // Every app but this one is an ad.
        assertEquals(6, offline.getActionCount());
        TextView title = (TextView) offline.findViewById(ViewIds.offlinead_text);
        assertTrue(OTHER_APPS.contains(title.getText().toString()));

        ((ViewGroup) offline.getChildAt(0)).performClick();
        // The click is expected to record a view intent whose data is a market details link.
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertTrue(market.getDataString().startsWith("market://details?id=droid.pr."));
        // The link must name another app, not this lite package.
        assertFalse(market.getDataString().endsWith("coolflashlightbaselite"));

        // The ads rotate on their interval.
        String first = title.getText().toString();
        // Waits up to 10 steps of 30 s, 300 s of looper time in all, and stops as soon as the
        // shown title differs from the first one.
        boolean changed = false;
        for (int i = 0; i < 10 && !changed; i++) {
            ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
            changed = !first.equals(title.getText().toString());
        }
        assertTrue(changed);
    }

    @Test
    public void myAppsListsTheOtherAppsOpensTheirMarketPageAndGoesBack() {
        MyAppsActivity activity = Robolectric.buildActivity(MyAppsActivity.class).setup().get();
        TextView heading = (TextView) activity.findViewById(ViewIds.titlebar_title);
        assertEquals("More applications", heading.getText().toString());

        ListView list = (ListView) activity.findViewById(ViewIds.myapps_listview);
        // Makes the ListView create its rows, so the adapter count and row views can be checked.
        shadowOf(list).populateItems();
        assertEquals(OTHER_APPS.size(), list.getAdapter().getCount());
        // Asks for row 0 with no view to reuse, so the adapter inflates a new one.
        View row = list.getAdapter().getView(0, null, list);
        TextView text = (TextView) row.findViewById(ViewIds.myapps_text);
        assertEquals("Compass", text.getText().toString());
        // Index 0 of the compound drawables is the left one, so the row must show an icon beside
        // its text.
        assertTrue(text.getCompoundDrawables()[0] != null);
        row.performClick();
        assertEquals("market://details?id=droid.pr.compass", shadowOf(activity).getNextStartedActivity().getDataString());
        // A list without items has none to give.
        assertNull(new AppListAdapter(activity, null).getItem(0));

        // The first view in the left title bar row is expected to finish the activity when
        // clicked.
        ViewGroup left = (ViewGroup) activity.findViewById(ViewIds.titlebar_left_actions);
        left.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
