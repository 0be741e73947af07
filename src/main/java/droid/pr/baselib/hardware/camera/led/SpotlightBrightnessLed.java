/*
 * Drives the LED through LedViaFileBase by writing to the spotlight brightness file under
 * /sys/class/leds. The value written for on depends on the device model, and off is always "0".
 */
package droid.pr.baselib.hardware.camera.led;

import android.content.Context;

import droid.pr.baselib.hardware.camera.CameraResources;

public class SpotlightBrightnessLed extends LedViaFileBase
{
	public SpotlightBrightnessLed(Context context)
	{
		super(context);

		if (DeviceModels.isDroid2() || DeviceModels.isJordan() || DeviceModels.isMotus() || DeviceModels.isShadow() || DeviceModels.isSholes() || DeviceModels.isZepp())
		{
			configure("/sys/class/leds/spotlight/brightness", "100", "0");
		}
		else if (DeviceModels.isSpeddy())
		{
			configure("/sys/class/leds/spotlight/brightness", "125", "0");
		}
		else
		{
			configure("/sys/class/leds/spotlight/brightness", "1", "0");
		}
	}



	@Override
	public LedMode getMode()
	{
		return LedMode.FileSpotlightBrightness;
	}



	@Override
	public String getModeName()
	{
		return context.getString(CameraResources.mode_fsb);
	}



	/**
	 * Always offered; whether the file actually works is left to isSupported.
	 */
	@Override
	public boolean isAvailable()
	{
		return true;
	}
}
