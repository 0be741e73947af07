/*
 * Fragment whose dock holds the SOS (id 0), stop (id 1) and tow (id 2) modes, and which reads back
 * the saved emergency mode id.
 */
package droid.pr.coolflashlightbase.modes;

import android.content.Context;

import java.util.ArrayList;

import droid.pr.coolflashlightbase.FlashlightPrefs;

import junit.framework.Assert;

/**
 * Implements fragment with SOS, Stop and Tow flashlight modes.
 */
public class SosModes extends BaseFlashlightFragment {

	@Override
	protected void populateDock() {
		Context context = getContext();
		Assert.assertNotNull( context );
		// The list is rebuilt on each call and filled before super.populateDock runs.
		modes = new ArrayList<BaseMode>();
		modes.add( new SosMode( this, context ) );
		modes.add( new StopMode( this, context ) );
		modes.add( new TowMode( this, context ) );
		super.populateDock();
	}
	
	@Override
	protected int getSavedModeId() {
		return FlashlightPrefs.getEmergencyMode( getContext() );
	}
}
