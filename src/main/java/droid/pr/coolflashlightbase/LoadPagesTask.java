/*
 * Builds the six mode pages for FlashlightActivity in the task's background step and installs them
 * when the result arrives. buildPageList wraps each mode fragment class in a GenericFragment that
 * uses the shared page layout and a localised title. onResult passes the list to showPages, which
 * creates a TabPagerAdapter, stores it in the activity's pagerAdapter field and binds it through
 * setPagerAdapter. A null or empty list shows a toast instead and leaves the activity without an
 * adapter.
 */
package droid.pr.coolflashlightbase;

import android.content.Context;

import droid.pr.baselib.ui.adapter.TabPagerAdapter;
import droid.pr.baselib.ui.fragment.GenericFragment;
import droid.pr.baselib.util.ToastHelper;
import droid.pr.baselib.util.concurrent.ProgressAsyncTask;
import droid.pr.coolflashlightbase.modes.AmbulanceModes;
import droid.pr.coolflashlightbase.modes.DoubleLayoutFragment;
import droid.pr.coolflashlightbase.modes.FirefighterModes;
import droid.pr.coolflashlightbase.modes.FlashlightFragment;
import droid.pr.coolflashlightbase.modes.RainbowModes;
import droid.pr.coolflashlightbase.modes.SosModes;

import java.util.ArrayList;
import java.util.List;

class LoadPagesTask extends ProgressAsyncTask {

    final FlashlightActivity activity;

    public LoadPagesTask(final FlashlightActivity activity, final Context context) {
        super(context, false);
        this.activity = activity;
    }

    /**
     * The order here fixes the page indexes that PageChangeListener and onActivityResult use: 0
     * main light, 1 emergency, 2 police, 3 firefighter, 4 ambulance, 5 rainbow.
     */
    protected List buildPageList(final Void... params) {
        List list = new ArrayList();
        final GenericFragment f = new GenericFragment(FlashlightFragment.class, LayoutIds.flashlight_page,
                activity.getString(StringIds.flashlight_title));
        final GenericFragment emergencyModes = new GenericFragment(SosModes.class, LayoutIds.flashlight_page,
                activity.getString(StringIds.emergency_title));
        final GenericFragment policeModes = new GenericFragment(DoubleLayoutFragment.class, LayoutIds.flashlight_page,
                activity.getString(StringIds.police_title));
        final GenericFragment firefighterModes = new GenericFragment(FirefighterModes.class, LayoutIds.flashlight_page,
                activity.getString(StringIds.firefighter_title));
        final GenericFragment ambulanceModes = new GenericFragment(AmbulanceModes.class, LayoutIds.flashlight_page,
                activity.getString(StringIds.ambulance_title));
        final GenericFragment rainbowModes = new GenericFragment(RainbowModes.class, LayoutIds.flashlight_page,
                activity.getString(StringIds.rainbow_title));

        list.add(f);
        list.add(emergencyModes);
        list.add(policeModes);
        list.add(firefighterModes);
        list.add(ambulanceModes);
        list.add(rainbowModes);
        return list;
    }

    @Override
    protected void onResult(final Object result) {
        showPages((List) result);
    }

    protected void showPages(final List list) {
        // Only a non-empty list replaces the adapter; otherwise the user is told that nothing was
        // loaded.
        if (list != null && !list.isEmpty()) {
            activity.pagerAdapter = new TabPagerAdapter(activity.getSupportFragmentManager(), list);
            activity.setPagerAdapter(activity.pagerAdapter);
        } else {
            ToastHelper.showLongToast(activity, StringIds.no_flashlights_were_loaded);
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        // Runs buildPageList with no arguments; the returned list arrives at onResult.
        return buildPageList();
    }
}
