/*
 * Fragment whose dock holds the rainbow mode (id 0) and the rainbow strips mode (id 1), and which
 * reads back the saved rainbow mode id.
 */
package droid.pr.coolflashlightbase.modes;

import android.content.Context;

import java.util.ArrayList;

import droid.pr.coolflashlightbase.FlashlightPrefs;

import junit.framework.Assert;

/**
 * Implements fragment with rainbow flashlight modes.
 */
public class RainbowModes extends BaseFlashlightFragment {

	@Override
	protected void populateDock() {
		Context context = getContext();
		Assert.assertNotNull( context );
		// The list is rebuilt on each call and filled before super.populateDock runs.
		modes = new ArrayList<BaseMode>();
		modes.add( new RainbowMode( this, context ) );
		modes.add( new RainbowStripsMode( this, context ) );
		super.populateDock();
	}
	
	@Override
	protected int getSavedModeId() {
		return FlashlightPrefs.getRainbowMode( getContext() );
	}
}
