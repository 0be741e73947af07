/*
 * Drives the LED through LedViaFileBase using one fixed platform flashlight brightness file,
 * writing "128" for on and "0" for off on every device. It always reports itself available.
 */
package droid.pr.baselib.hardware.camera.led;

import android.content.Context;

import droid.pr.baselib.hardware.camera.CameraResources;

public class HtcFileLed extends LedViaFileBase
{
	public HtcFileLed(Context context)
	{
		super(context);

		configure("/sys/devices/platform/flashlight.0/leds/flashlight/brightness", "128", "0");
	}



	@Override
	public LedMode getMode()
	{
		return LedMode.FileHTC;
	}



	@Override
	public String getModeName()
	{
		return context.getString(CameraResources.mode_fhtc);
	}



	@Override
	public boolean isAvailable()
	{
		return true;
	}
}
