/*
 * Drives FlashlightActivity under Robolectric: the title bar, the six pager pages and their mode
 * toggles, the LED or screen choice, and the activities started from the title bar and the options
 * menu. Tests write FlashlightPrefs before start() so that the activity comes up with those saved
 * modes and lights. The static helpers start, title, modes and selectPage are shared with
 * ModesTest, which imports them.
 */
package droid.pr.coolflashlightbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import droid.pr.baselib.ad.myapps.MyAppsActivity;
import droid.pr.baselib.hardware.camera.LedController;
import droid.pr.baselib.ui.adapter.TabPagerAdapter;
import droid.pr.baselib.ui.layouts.RadioGroup;
import droid.pr.coolflashlightbase.activities.FlashlightPreferencesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FlashlightActivityTest {

    @After
    public void tearDown() {
        // The LED is held through static LedController calls, so it is released after every test.
        LedController.releaseLed();
    }

    static FlashlightActivity start() {
        FlashlightActivity activity = Robolectric.buildActivity(FlashlightActivity.class).setup().get();
        // Lets main-thread work delayed by up to three seconds run, so the pager and page views
        // exist when a test reads them.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return activity;
    }

    static String title(Activity activity) {
        // The title view id comes from baselib's ViewIds, not from the app's own ViewIds class.
        return ((TextView) activity.findViewById(droid.pr.baselib.ui.ViewIds.titlebar_title)).getText().toString();
    }

    /** The mode toggles of the page shown at index. */
    static List<ToggleButton> modes(FlashlightActivity activity, int index) {
        List<ToggleButton> found = new ArrayList<ToggleButton>();
        // Only toggles under the page's dockbar are gathered, depth first in child order, so the
        // list index equals the saved mode index: an emergency mode of 2 checks modes(activity,
        // 1).get(2).
        collect(activity.pagerAdapter.getPageView(index).findViewById(ViewIds.dockbar), found);
        return found;
    }

    private static void collect(View view, List<ToggleButton> found) {
        // A toggle ends the search on its branch, and other groups are walked child by child.
        if (view instanceof ToggleButton) {
            found.add((ToggleButton) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    static void selectPage(FlashlightActivity activity, int index) {
        activity.viewPager.setCurrentItem(index);
        // One idle runs the page-change work posted to the main looper, such as the title update.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void mainScreenShowsTitleBarSixPagesAndTheLedChoice() {
        FlashlightActivity activity = start();
        assertEquals("Flashlight", title(activity));
        String[] titles = { "Flashlight", "Emergency", "Police", "Firefighter", "Ambulance", "Rainbow" };
        assertEquals(titles.length, activity.pagerAdapter.getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], activity.pagerAdapter.getFragmentTitle(i));
        }
        // The first start found the camera LED, so LED is the default light.
        assertTrue(((RadioButton) activity.findViewById(ViewIds.led)).isChecked());
        List<ToggleButton> modes = modes(activity, 0);
        // The first page holds three modes, with Flashlight first and checked, and power starts
        // off.
        assertEquals(3, modes.size());
        assertEquals("Flashlight", modes.get(0).getText().toString());
        assertTrue(modes.get(0).isChecked());
        assertFalse(((CheckBox) activity.pagerAdapter.getPageView(0).findViewById(ViewIds.power)).isChecked());
    }

    @Test
    public void screenIsTheDefaultLightWhenSetSo() {
        // With the LED setting at 1 and the default display mode at 1, the screen radio starts
        // checked while the LED radio stays enabled.
        FlashlightPrefs.setLedFlashlight(org.robolectric.RuntimeEnvironment.getApplication(), 1);
        FlashlightPrefs.setDefaultDisplayMode(org.robolectric.RuntimeEnvironment.getApplication(), 1);
        FlashlightActivity activity = start();
        assertTrue(((RadioButton) activity.findViewById(ViewIds.screen)).isChecked());
        assertTrue(((RadioButton) activity.findViewById(ViewIds.led)).isEnabled());
    }

    @Test
    public void swipingChangesTitleAndShowsThePageWithItsSavedMode() {
        // Saved emergency mode 2 selects the third toggle, labelled Tow car, once page 1 is shown.
        FlashlightPrefs.setEmergencyMode(org.robolectric.RuntimeEnvironment.getApplication(), 2);
        FlashlightActivity activity = start();
        selectPage(activity, 1);
        assertEquals("Emergency", title(activity));
        List<ToggleButton> modes = modes(activity, 1);
        assertEquals("Tow car", modes.get(2).getText().toString());
        assertTrue(modes.get(2).isChecked());
        assertFalse(modes.get(0).isChecked());

        // Tapping another mode checks it alone and saves it.
        modes.get(1).performClick();
        assertTrue(modes.get(1).isChecked());
        assertFalse(modes.get(2).isChecked());
        // A tap stores the toggle's index in FlashlightPrefs.
        assertEquals(1, FlashlightPrefs.getEmergencyMode(activity));
    }

    @Test
    public void leavingAPageThatHostsNoModesShowsTheNextPage() {
        FlashlightPrefs.setEmergencyMode(org.robolectric.RuntimeEnvironment.getApplication(), 2);
        FlashlightActivity activity = start();
        List<Fragment> pages = new ArrayList<Fragment>();
        // Page 0 is a bare Fragment with no mode views, so the move to page 1 starts from a page
        // that hosts no modes, and the emergency page must still show its saved mode 2.
        pages.add(new Fragment());
        pages.add(activity.pagerAdapter.getItem(1));
        new TabPagerAdapter(activity.getSupportFragmentManager(), pages).setCurrentPage(1);
        assertTrue(modes(activity, 1).get(2).isChecked());
    }

    @Test
    public void pagesLoadWhenTheTaskIsStartedWithoutArguments() throws Exception {
        FlashlightActivity activity = start();
        TabPagerAdapter before = activity.pagerAdapter;
        // get waits up to five seconds for the background work, then the idle runs the completion
        // posted to the main thread, which installs a new adapter.
        LoadPagesTask task = new LoadPagesTask(activity, activity);
        task.execute();
        task.get(5, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        // Reference inequality shows that the adapter was replaced and not reused.
        assertTrue(activity.pagerAdapter != before);
        assertEquals(6, activity.pagerAdapter.getCount());
    }

    @Test
    public void modeGroupInflatesFromALayoutAndKeepsOneToggleChecked() throws Exception {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // createView with an empty attribute set follows the constructor path that a layout
        // inflater takes.
        RadioGroup group = (RadioGroup) LayoutInflater.from(context).createView(RadioGroup.class.getName(), null,
                Robolectric.buildAttributeSet().build());
        ToggleButton first = new ToggleButton(context);
        first.setChecked(true);
        group.addView(first);
        ToggleButton second = new ToggleButton(context);
        second.setChecked(true);
        group.addView(second);
        // Adding a second checked toggle leaves only that one checked, and the group reports it as
        // checked.
        assertEquals(second.getId(), group.getCheckedRadioButtonId());
        assertFalse(first.isChecked());
    }

    @Test
    public void titleBarButtonsOpenMyAppsAndSettings() {
        FlashlightActivity activity = start();
        ViewGroup left = (ViewGroup) activity.findViewById(droid.pr.baselib.ui.ViewIds.titlebar_left_actions);
        ViewGroup right = (ViewGroup) activity.findViewById(droid.pr.baselib.ui.ViewIds.titlebar_right_actions);
        // The first left action starts MyAppsActivity, and the first right action starts the
        // preferences for a result with request code 1.
        left.getChildAt(0).performClick();
        ShadowActivity.IntentForResult myApps = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MyAppsActivity.class.getName(), myApps.intent.getComponent().getClassName());
        right.getChildAt(0).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FlashlightPreferencesActivity.class.getName(), settings.intent.getComponent().getClassName());
        assertEquals(1, settings.requestCode);
    }

    @Test
    public void optionsMenuOpensPreferencesAndTheLastPageIsRestoredOnReturn() {
        FlashlightPrefs.setPoliceMode(org.robolectric.RuntimeEnvironment.getApplication(), 3);
        FlashlightActivity activity = start();
        selectPage(activity, 2);
        List<ToggleButton> modes = modes(activity, 2);
        // Tapping the first police mode saves 0 in place of the seeded 3.
        modes.get(0).performClick();
        assertTrue(shadowOf(activity).clickMenuItem(ViewIds.options_menu_preferences));
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FlashlightPreferencesActivity.class.getName(), settings.intent.getComponent().getClassName());

        // Writing 3 again before the result arrives shows that the return reloads the saved modes:
        // the pager stays on page 2 and toggle 3 is checked again.
        FlashlightPrefs.setPoliceMode(activity, 3);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, new Intent());
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertTrue(modes.get(3).isChecked());
        assertFalse(modes.get(0).isChecked());
    }
}
