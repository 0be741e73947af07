/*
 * Emergency dock mode with id 2 that opens BlinkSingleLayoutFlashlightActivity. activate resets
 * the owner's power, applies this mode's availability, saves 2 as the emergency mode and makes
 * itself current. onResult launches the activity with this mode's action only when power came on.
 */
package droid.pr.coolflashlightbase.modes;

import android.content.Context;
import android.content.Intent;

import droid.pr.baselib.intent.ActivityIntents;
import droid.pr.coolflashlightbase.DrawableIds;
import droid.pr.coolflashlightbase.FlashlightPrefs;
import droid.pr.coolflashlightbase.StringIds;
import droid.pr.coolflashlightbase.activities.BlinkSingleLayoutFlashlightActivity;

import junit.framework.Assert;

class TowMode extends BaseMode {

	final SosModes owner;
	
	public TowMode( SosModes owner, Context context ) {
		super( 2, context, new ModeItem( context.getString( StringIds.tow_car ),
				DrawableIds.tow, false ) );
		this.owner = owner;
	}
	
	@Override
	public void activate() {
		owner.resetPower();
		owner.applyModeState( super.isAvailable() );
		// The saved value equals the id passed to super.
		FlashlightPrefs.setEmergencyMode( getContext(), 2 );
		owner.setCurrentMode( this );
	}
	
	@Override
	public void onResult( boolean powerState ) {
		if( powerState ) {
			Context context = getContext();
			Assert.assertNotNull( context );
			Intent intent =
				ActivityIntents.newIntent( context, BlinkSingleLayoutFlashlightActivity.class );
			intent.setAction( "droid.pr.flashlight.TOW_FLASHLIGHT" );
			context.startActivity( intent );
		}
		// This runs for both results, so the switch always ends unchecked.
		owner.setPowerChecked( false );
	}
}
