/*
 * Fragment that fills its dock with the four firefighter modes and reads back the saved
 * firefighter mode id.
 */
package droid.pr.coolflashlightbase.modes;

import android.content.Context;

import java.util.ArrayList;

import droid.pr.coolflashlightbase.FlashlightPrefs;

/**
 * Implements fragment with firefighter flashlight modes.
 */
public class FirefighterModes extends BaseFlashlightFragment {

	@Override
	protected void populateDock() {
		Context context = getContext();
		// A new list replaces any earlier one on each call, in the order USA, EU, alt USA, alt EU,
		// and is complete before super.populateDock runs.
		modes = new ArrayList<BaseMode>();
		modes.add( new UsaFirefighterMode( this, context ) );
		modes.add( new EuFirefighterMode( this, context ) );
		modes.add( new AltUsaFirefighterMode( this, context ) );
		modes.add( new AltEuFirefighterMode( this, context ) );
		super.populateDock();
	}
	
	@Override
	protected int getSavedModeId() {
		return FlashlightPrefs.getFirefighterMode( getContext() );
	}
}
