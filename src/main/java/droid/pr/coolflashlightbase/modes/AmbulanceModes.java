/*
 * Fragment that fills its dock with the four ambulance modes in id order 0 to 3 (USA, EU, alt USA,
 * alt EU) and reads back the saved ambulance mode id.
 */
package droid.pr.coolflashlightbase.modes;

import android.content.Context;

import java.util.ArrayList;

import droid.pr.coolflashlightbase.FlashlightPrefs;

import junit.framework.Assert;

/**
 * Implements fragment with ambulance modes.
 */
public class AmbulanceModes extends BaseFlashlightFragment {

	@Override
	protected void populateDock() {
		Context context = getContext();
		Assert.assertNotNull( context );
		// A new list replaces any earlier one on each call and is complete before
		// super.populateDock runs.
		modes = new ArrayList<BaseMode>();
		modes.add( new UsaAmbulanceMode( this, context ) );
		modes.add( new EuAmbulanceMode( this, context ) );
		modes.add( new AltUsaAmbulanceMode( this, context ) );
		modes.add( new AltEuAmbulanceMode( this, context ) );
		super.populateDock();
	}
	
	@Override
	protected int getSavedModeId() {
		return FlashlightPrefs.getAmbulanceMode( getContext() );
	}
}
