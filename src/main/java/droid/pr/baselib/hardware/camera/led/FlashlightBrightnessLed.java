/*
 * Drives the LED through LedViaFileBase by writing to the flashlight brightness file under
 * /sys/class/leds. The value written for on depends on the device model, and off is always "0".
 */
package droid.pr.baselib.hardware.camera.led;

import android.content.Context;

import droid.pr.baselib.hardware.camera.CameraResources;

public class FlashlightBrightnessLed extends LedViaFileBase
{
	public FlashlightBrightnessLed(Context context)
	{
		super(context);

		if (DeviceModels.isDroid2() || DeviceModels.isJordan() || DeviceModels.isMotus() || DeviceModels.isShadow() || DeviceModels.isSholes() || DeviceModels.isZepp())
		{
			configure("/sys/class/leds/flashlight/brightness", "100", "0");
		}
		else if (DeviceModels.isSpeddy())
		{
			configure("/sys/class/leds/flashlight/brightness", "125", "0");
		}
		else
		{
			configure("/sys/class/leds/flashlight/brightness", "1", "0");
		}
	}



	@Override
	public LedMode getMode()
	{
		return LedMode.FileFlashlightBrightness;
	}



	@Override
	public String getModeName()
	{
		return context.getString(CameraResources.mode_ffb);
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
