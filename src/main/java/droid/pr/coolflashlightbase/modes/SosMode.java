/*
 * SOS dock mode with id 0 that either blinks the LED through the SosBlinker singleton or opens
 * SOSFlashLightActivity, depending on the owner's LED option. activate saves 0 as the emergency
 * mode and passes isActive rather than isAvailable to applyModeState.
 */
package droid.pr.coolflashlightbase.modes;

import android.content.Context;

import droid.pr.baselib.intent.ActivityIntents;
import droid.pr.coolflashlightbase.DrawableIds;
import droid.pr.coolflashlightbase.FlashlightPrefs;
import droid.pr.coolflashlightbase.StringIds;
import droid.pr.coolflashlightbase.activities.SOSFlashLightActivity;
import droid.pr.coolflashlightbase.blink.SosBlinker;
import droid.pr.coolflashlightbase.widgets.SosFlashlightWidgetProvider;

import junit.framework.Assert;

class SosMode extends BaseMode {

	final SosModes owner;
	
	public SosMode( SosModes owner, Context context ) {
		super( 0, context, new ModeItem( context.getString( StringIds.sos ),
				DrawableIds.sos, true ) );
		this.owner = owner;
	}
	
	@Override
	public void activate() {
		owner.resetPower();
		owner.applyModeState( super.isActive() );
		FlashlightPrefs.setEmergencyMode( getContext(), 0 );
		owner.setCurrentMode( this );
	}
	
	@Override
	public void onResult( boolean powerState ) {
		// The blinker is stopped before either branch, so an off result halts any running sequence
		// and an on result starts from a stopped blinker.
		SosBlinker.getInstance().stop();
		Context context = getContext();
		Assert.assertNotNull( context );
		// In LED mode the switch stays checked while blinking and the SOS widgets are told the new
		// state; in screen mode the switch is unchecked after the launch, as in the other modes.
		if( owner.isLedChecked() ) {
			if( powerState )
				SosBlinker.getInstance().start( context );
			else
				owner.setPowerChecked( false );
			SosFlashlightWidgetProvider.updateWidgets( context, powerState, false );
		} else {
			if( powerState )
				context.startActivity( ActivityIntents.newIntent( context, SOSFlashLightActivity.class ) );
			owner.setPowerChecked( false );
		}
	}
}
