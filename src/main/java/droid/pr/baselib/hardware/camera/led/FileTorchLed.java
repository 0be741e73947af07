/*
 * Configures the file-based LED base class with the torch-flash brightness path, a value chosen by
 * device model, and "0"; it reports a fixed mode, a mode name from resources and constant
 * availability.
 */
package droid.pr.baselib.hardware.camera.led;

import android.content.Context;

import droid.pr.baselib.hardware.camera.CameraResources;

public class FileTorchLed extends LedViaFileBase
{
	public FileTorchLed(Context context)
	{
		super(context);
		// Six model checks share "100", a seventh gets "125", and any other device gets "1"; the
		// path and "0" are the same in all three branches.
		if (DeviceModels.isDroid2() || DeviceModels.isJordan() || DeviceModels.isMotus() || DeviceModels.isShadow() || DeviceModels.isSholes() || DeviceModels.isZepp())
			configure("/sys/class/leds/torch-flash/brightness", "100", "0");
		else if (DeviceModels.isSpeddy())
			configure("/sys/class/leds/torch-flash/brightness", "125", "0");
		else
			configure("/sys/class/leds/torch-flash/brightness", "1", "0");
	}

	@Override
	public LedMode getMode()
	{
		return LedMode.FileTorchFlashBrightness;
	}

	@Override
	public String getModeName()
	{
		return context.getString(CameraResources.mode_ftb);
	}

	@Override
	public boolean isAvailable()
	{
		return true;
	}
}
