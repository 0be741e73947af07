/*
 * Police mode with id 2, owned by a DoubleLayoutFragment, that opens
 * DoubleLayoutFlashlightActivity. activate resets the owner's power, applies this mode's
 * availability, saves 2 as the police mode and makes itself current. onResult launches the
 * activity with this mode's action only when power came on.
 */
package droid.pr.coolflashlightbase.modes;

import android.content.Context;
import android.content.Intent;

import droid.pr.baselib.intent.ActivityIntents;
import droid.pr.coolflashlightbase.DrawableIds;
import droid.pr.coolflashlightbase.FlashlightPrefs;
import droid.pr.coolflashlightbase.StringIds;
import droid.pr.coolflashlightbase.activities.DoubleLayoutFlashlightActivity;

import junit.framework.Assert;

class AltUsaPoliceMode extends BaseMode {

	final DoubleLayoutFragment owner;
	
	public AltUsaPoliceMode( DoubleLayoutFragment owner, Context context ) {
		super( 2, context, new ModeItem( context.getString( StringIds.alt_usa_police ),
				DrawableIds.police, false ) );
		this.owner = owner;
	}
	
	@Override
	public void activate() {
		owner.resetPower();
		owner.applyModeState( super.isAvailable() );
		// The saved value equals the id passed to super.
		FlashlightPrefs.setPoliceMode( getContext(), 2 );
		owner.setCurrentMode( this );
	}
	
	@Override
	public void onResult( boolean powerState ) {
		if( powerState ) {
			Context context = getContext();
			Assert.assertNotNull( context );
			Intent intent =
				ActivityIntents.newIntent( context, DoubleLayoutFlashlightActivity.class );
			intent.setAction( "droid.pr.flashlight.ALT_USA_POLICE_FLASHLIGHT" );
			context.startActivity( intent );
		}
		// This runs for both results, so the power switch always ends unchecked.
		owner.setPowerChecked( false );
	}
}
