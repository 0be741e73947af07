/*
 * Rainbow dock mode with id 1 that opens SingleLayoutFlashlightActivity. activate resets the
 * owner's power, applies this mode's availability, saves 1 as the rainbow mode and makes itself
 * current. onResult launches the activity with this mode's action only when power came on.
 */
package droid.pr.coolflashlightbase.modes;

import android.content.Context;
import android.content.Intent;

import droid.pr.baselib.intent.ActivityIntents;
import droid.pr.coolflashlightbase.DrawableIds;
import droid.pr.coolflashlightbase.FlashlightPrefs;
import droid.pr.coolflashlightbase.StringIds;
import droid.pr.coolflashlightbase.activities.SingleLayoutFlashlightActivity;

import junit.framework.Assert;

class RainbowStripsMode extends BaseMode {

	final RainbowModes owner;
	
	public RainbowStripsMode( RainbowModes owner, Context context ) {
		super( 1, context, new ModeItem( context.getString( StringIds.rainbow_strips ),
				DrawableIds.rainbow_strips, false ) );
		this.owner = owner;
	}
	
	@Override
	public void activate() {
		owner.resetPower();
		owner.applyModeState( super.isAvailable() );
		// The saved value equals the id passed to super.
		FlashlightPrefs.setRainbowMode( getContext(), 1 );
		owner.setCurrentMode( this );
	}
	
	@Override
	public void onResult( boolean powerState ) {
		if( powerState ) {
			Context context = getContext();
			Assert.assertNotNull( context );
			Intent intent =
				ActivityIntents.newIntent( context, SingleLayoutFlashlightActivity.class );
			intent.setAction( "droid.pr.flashlight.RAINBOW_STRIPS_FLASHLIGHT" );
			context.startActivity( intent );
		}
		// This runs for both results, so the power switch always ends unchecked.
		owner.setPowerChecked( false );
	}
}
