/*
 * Hosts the flashlight's main screen: a title bar, a pager of mode fragments with a circle
 * indicator, and LED/screen radio buttons. onCreate initialises the LED setting, builds the views
 * and starts an asynchronous page load, which LoadPagesTask hands back through setPagerAdapter. It
 * then posts delayed messages that ActivityHandler turns into widget, shake-service and
 * notification refreshes. PageChangeListener writes selectedPage, which onActivityResult uses to
 * restore the page when the preferences screen closes. onPause (only while no wake lock is held)
 * and onDestroy switch the light off and stop the SOS, LED and strobe blinkers.
 */
package droid.pr.coolflashlightbase;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;

import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;

import droid.pr.baselib.ad.myapps.MyAppsActivity;
import droid.pr.baselib.hardware.shake.ShakeDetector;
import droid.pr.baselib.intent.ActivityIntents;
import droid.pr.baselib.ui.activity.AdFragmentActivityBase;
import droid.pr.baselib.ui.adapter.TabPagerAdapter;
import droid.pr.baselib.ui.controls.titlebar.TitleBar;
import droid.pr.baselib.ui.controls.titlebar.TitleBarAction;
import droid.pr.baselib.ui.controls.titlebar.TitleBarItem;
import droid.pr.baselib.ui.layouts.ViewPagerLayout;
import droid.pr.baselib.util.Logger;
import droid.pr.baselib.util.wakelock.WakeLockHolder;
import droid.pr.coolflashlightbase.activities.FlashlightPreferencesActivity;
import droid.pr.coolflashlightbase.blink.LedBlinker;
import droid.pr.coolflashlightbase.blink.SosBlinker;
import droid.pr.coolflashlightbase.blink.StrobeBlinker;
import droid.pr.coolflashlightbase.notifications.FlashlightNotification;
import droid.pr.coolflashlightbase.services.FlashlightService;
import droid.pr.coolflashlightbase.services.FlashlightShakeService;
import droid.pr.coolflashlightbase.widgets.FlashlightWidgetProvider;
import droid.pr.coolflashlightbase.widgets.MorseFlashlightWidgetProvider;
import droid.pr.coolflashlightbase.widgets.SosFlashlightWidgetProvider;
import droid.pr.coolflashlightbase.widgets.StrobeFlashlightWidgetProvider;

public class FlashlightActivity extends AdFragmentActivityBase {
    private static final String TAG = "FlashlightActivity";
    /** Index of the currently selected page, or -1 if none. */
    int selectedPage = -1;
    /**
     * Bound to the main looper, so the delayed refresh messages from onCreate run on the UI
     * thread.
     */
    private final Handler updateHandler = new ActivityHandler(this, Looper.getMainLooper());
    private PageIndicator pageIndicator;
    /**
     * Package-private so that LoadPagesTask and PageChangeListener can read and write these
     * directly.
     */
    TitleBar titleBar;
    ViewPagerLayout viewPager;
    TabPagerAdapter pagerAdapter;
    private RadioButton ledRadioButton, screenRadioButton;
    /**
     * At most one load is kept; loadPages replaces it and onDestroy cancels it.
     */
    private LoadPagesTask pageLoadTask;

    /**
     * Called when the page list finishes loading. pageIndicator must already be assigned;
     * setupViews does this before it starts the load.
     */
    void setPagerAdapter(PagerAdapter pagerAdapter) {
        // loadPages starts before setupViews assigns viewPager, so the pager is looked up here if
        // it is still null.
        if (viewPager == null) {
            viewPager = (ViewPagerLayout) findViewById(ViewIds.viewPager);
        }
        viewPager.setAdapter(pagerAdapter);
        pageIndicator.setViewPager(viewPager);
    }

    private void setupViews() {
        pageIndicator = (CirclePageIndicator) findViewById(ViewIds.pageIndicator);
        // Started before viewPager is assigned below; setPagerAdapter covers that by doing its own
        // lookup.
        loadPages();
        titleBar = (TitleBar) findViewById(ViewIds.titlebar);
        titleBar.setTitle(StringIds.flashlight_title);
        titleBar.getLeftActions().add(new TitleBarItem(this, ActivityIntents.newIntent(this, MyAppsActivity.class), new TitleBarAction(DrawableIds.ic_content_new), 1));
        titleBar.getRightActions().add(new TitleBarItem(this, ActivityIntents.newIntent(this, FlashlightPreferencesActivity.class), new TitleBarAction(DrawableIds.ic_action_settings), 1));

        viewPager = (ViewPagerLayout) findViewById(ViewIds.viewPager);
        // The listener goes on the indicator, which receives page changes once setPagerAdapter
        // binds it to the pager.
        pageIndicator.setOnPageChangeListener(new PageChangeListener(this));
        ledRadioButton = (RadioButton) findViewById(ViewIds.led);
        screenRadioButton = (RadioButton) findViewById(ViewIds.screen);

        // Mode 0 checks the LED button and any other value the screen button; the stored default
        // is 1, so LED is preselected only after initLed has stored 0.
        if (FlashlightPrefs.getDefaultDisplayMode(this) == 0) {
            ledRadioButton.setChecked(true);
        } else {
            screenRadioButton.setChecked(true);
        }
    }

    final void updateShakeService() {
        // The service runs only when shake-on-lock is enabled and the device supports shake
        // detection; otherwise it is stopped, which also ends one already running after the
        // setting is turned off.
        if (FlashlightPrefs.isShakeOnLock(this) && ShakeDetector.isSupported(this)) {
            startService(new Intent(this, FlashlightShakeService.class));
        } else {
            stopService(new Intent(this, FlashlightShakeService.class));
        }
    }

    final void updateNotification() {
        FlashlightNotification notification = new FlashlightNotification(this);
        if (FlashlightPrefs.isNotificationEnabled(this)) {
            notification.show();
        } else {
            notification.cancel();
        }
    }

    final void updateWidgets() {
        // Refreshes all four widget kinds with the same flags.
        FlashlightWidgetProvider.updateWidgets(this, false, true);
        SosFlashlightWidgetProvider.updateWidgets(this, false, true);
        MorseFlashlightWidgetProvider.updateWidgets(this, false, true);
        StrobeFlashlightWidgetProvider.updateWidgets(this, false, true);
    }


    private void loadPages() {
        // Cancels any earlier load so that two tasks cannot both install an adapter.
        if (pageLoadTask != null) {
            pageLoadTask.cancel(true);
            pageLoadTask = null;
        }

        pageLoadTask = new LoadPagesTask(this, this);
        pageLoadTask.execute(new Void[0]);
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the preferences screen started from onOptionsItemSelected; on return
        // all pages are paused and the last selected page made current again, skipped while
        // selectedPage is still -1.
        if (requestCode == 1) {
            Logger.debug(TAG, "onActivityResult");
            if (pagerAdapter != null) {
                pagerAdapter.pauseAll();
                if (selectedPage >= 0) {
                    pagerAdapter.setCurrentPage(selectedPage);
                }
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.flashlight);

        // Must run before setupViews. On first run it may store display mode 0, which
        // setupViews reads to pick the radio button.
        LedHelper.initLed(this);

        setupViews();
        // Posted after setupViews returns: widgets refresh after 50 ms, then the shake service and
        // the notification after 500 ms.
        updateHandler.sendEmptyMessageDelayed(3, 50L);
        updateHandler.sendEmptyMessageDelayed(2, 500L);
        updateHandler.sendEmptyMessageDelayed(1, 500L);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(MenuIds.flashlight_options_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        if (pageLoadTask != null) {
            pageLoadTask.cancel(true);
            pageLoadTask = null;
        }
        selectedPage = -1;
        // Stops the service and all three blinkers whatever the wake-lock state, unlike onPause.
        stopService(new Intent(this, FlashlightService.class));
        SosBlinker.getInstance().stop();
        LedBlinker.getInstance().stop();
        StrobeBlinker.getInstance().stop();

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean handled = true;

        if (item.getItemId() == ViewIds.options_menu_preferences) {
            // Request code 1 matches the check in onActivityResult.
            startActivityForResult(ActivityIntents.newIntent(this, FlashlightPreferencesActivity.class), 1);
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onPause() {
        // While a wake lock instance is held, pausing leaves the light running; otherwise
        // FlashlightService is sent the LED_OFF action and every blinker is stopped.
        if (!WakeLockHolder.isInstanceHeld()) {
            Intent intent = new Intent(this, FlashlightService.class);
            intent.setAction("droid.pr.flashlight.LED_OFF");
            startService(intent);
            SosBlinker.getInstance().stop();
            LedBlinker.getInstance().stop();
            StrobeBlinker.getInstance().stop();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Under the same wake-lock condition, the LED button is enabled only when the stored LED
        // mode is above 0; otherwise it is disabled and the screen button is checked instead.
        if (!WakeLockHolder.isInstanceHeld()) {
            if (LedHelper.isLedOn(this)) {
                ledRadioButton.setEnabled(true);
            } else {
                ledRadioButton.setEnabled(false);
                screenRadioButton.setChecked(true);
            }
        }
    }

}
