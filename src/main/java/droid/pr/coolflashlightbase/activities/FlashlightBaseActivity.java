/*
 * Abstract base for the full-screen flashlight screens: it prepares the window, calls the subclass
 * view and listener hooks, and manages screen brightness. onResume reloads brightness from
 * preferences and pushes it to the screen, the volume keys step it by 25, and every apply writes
 * the value back. The activity stays in ActivityRegistry from creation to destruction and inflates
 * a shared options menu.
 */
package droid.pr.coolflashlightbase.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import droid.pr.baselib.intent.ActivityIntents;
import droid.pr.baselib.ui.activity.ActivityRegistry;
import droid.pr.baselib.util.screen.ScreenUtils;
import droid.pr.coolflashlightbase.FlashlightPrefs;
import droid.pr.coolflashlightbase.LedHelper;
import droid.pr.coolflashlightbase.MenuIds;
import droid.pr.coolflashlightbase.ViewIds;

/**
 * This is the base class for all flashlight activities.
 */
public abstract class FlashlightBaseActivity extends Activity {
	/**
	 * The default of 50 only holds until onResume loads the stored value.
	 */
	protected int brightness = 50;
	
	/**
	 * Used to initialize the layout.
	 */
	protected abstract void setupViews();
	/**
	 * Used for initialization of listeners. 
	 */
	protected abstract void setupListeners();
	
	protected void loadBrightness() {
		brightness = FlashlightPrefs.getScreenBrightness(this);
	}
	
	protected void applyBrightness() {
		// Keeps whatever value ScreenUtils returns and saves that same value, so the field and the
		// preference stay equal.
		brightness = ScreenUtils.setScreenBrightness(this, brightness);
		FlashlightPrefs.setScreenBrightness(this, brightness);
	}
	
	/**
	 * Registers this activity in the activity registry, creates a full-screen window without title bar
	 * and keeps the screen on.
	 */
	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		ActivityRegistry.register( this );
		// Window features are requested before setupViews runs, since Android fails
		// requestWindowFeature once content has been set.
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
							  WindowManager.LayoutParams.FLAG_FULLSCREEN );
		getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
		setupViews();
		setupListeners();
	}
	
	@Override
	public boolean onCreateOptionsMenu( Menu menu ) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate( MenuIds.flashlight_options_menu, menu );
		return super.onCreateOptionsMenu( menu );
	}
	
	/**
	 * We unregister this activity from the activity registry upon activity destruction.
	 */
	@Override
	protected void onDestroy() {
		ActivityRegistry.unregister( this );
		super.onDestroy();
	}
	
	@Override
    public boolean onKeyDown( int keyCode, KeyEvent ev ) {
        boolean handled = false;

        // Volume up jumps to 25 from 10 or below, otherwise adds 25 and applies; e.g. 50 goes to
        // 75, then 100, after which presses change nothing but are still consumed.
        if( keyCode == KeyEvent.KEYCODE_VOLUME_UP ) {
            if( brightness < 100 ) {
            	if( brightness <=10 )
            		brightness = 25;
            	else
            		brightness += 25;
            	applyBrightness();
            }
            handled = true;
        } else
        if( keyCode == KeyEvent.KEYCODE_VOLUME_DOWN ) {
            // Volume down subtracts 25 only while at 10 or more, e.g. 50 to 25 to 0, and applies
            // even when no step was taken.
            if( brightness >= 10 )
            	brightness -= 25;
            applyBrightness();
            handled = true;
        }

        if( !handled )
            handled = super.onKeyDown( keyCode, ev );

        return handled;
    }
	
	@Override
	public boolean onOptionsItemSelected( MenuItem item ) {
		boolean handled = false;
		if( item.getItemId() == ViewIds.options_menu_preferences ) {
			startActivity( ActivityIntents.newIntent( this, FlashlightPreferencesActivity.class ) );
			handled = true;
		} else
			handled = super.onOptionsItemSelected( item );
    	return handled;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Reload before apply, so the stored brightness is restored each time the activity returns
		// to the foreground.
		loadBrightness();
		applyBrightness();
	}

	@Override
	protected void onStop() {
		LedHelper.vibrate(this);
		super.onStop();
	}

}
