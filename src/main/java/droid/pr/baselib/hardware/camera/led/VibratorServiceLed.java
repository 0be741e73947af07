/*
 * Switches the LED through setFlashlightEnabled and getFlashlightEnabled methods found by
 * reflection on the object held in the vibrator's mService field. The lookup runs in the
 * constructor rather than in a static initializer, so it needs a Context, and its results go into
 * static fields shared by every instance and guarded by the static initialized flag. All
 * operations require the service and both methods; without them turnOn and turnOff throw
 * CameraException and isOn returns false. release switches the LED off and resets the shared
 * state.
 */
package droid.pr.baselib.hardware.camera.led;

import android.content.Context;
import android.os.Vibrator;

import droid.pr.baselib.hardware.camera.CameraException;
import droid.pr.baselib.hardware.camera.CameraResources;
import droid.pr.baselib.util.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import junit.framework.Assert;

public class VibratorServiceLed implements LedDriver
{
	/**
	 * Shared across all instances; only release sets it back to false.
	 */
	private static boolean					initialized			= false;
	private static Object						vibratorService		= null;
	private static java.lang.reflect.Method	setFlashlightMethod	= null;
	private static java.lang.reflect.Method	getFlashlightMethod	= null;

	private final Context						context;

	public VibratorServiceLed(final Context context)
	{
		Assert.assertNotNull(context);
		this.context = context;

		// Only the first instance, or the first after a release, performs the lookup. initialized
		// becomes true even when it fails, so a failed lookup is never retried.
		if (!initialized)
		{
			try
			{
				// The Vibrator comes from the Context of whichever instance performs the lookup;
				// later instances reuse that result whatever their own Context.
				Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
				// getDeclaredField sees only fields declared by the vibrator's own runtime class,
				// not by its superclasses, so a field declared higher up throws
				// NoSuchFieldException and disables the driver.
				Field vibratorServiceField = Class.forName(vibrator.getClass().getName()).getDeclaredField("mService");
				// Lets the get below read the field even when it is not accessible to this class;
				// without it that read would throw IllegalAccessException.
				vibratorServiceField.setAccessible(true);
				vibratorService = vibratorServiceField.get(vibrator);
				setFlashlightMethod = vibratorService.getClass().getMethod("setFlashlightEnabled", boolean.class);
				getFlashlightMethod = vibratorService.getClass().getMethod("getFlashlightEnabled");
			}
			catch (Exception e)
			{
				Logger.logException("LedViaVibratorService", e);
				vibratorService = null;
				setFlashlightMethod = null;
				getFlashlightMethod = null;
			}
		}
		initialized = true;
	}

	@Override
	public boolean isOn()
	{
		if (vibratorService != null && setFlashlightMethod != null && getFlashlightMethod != null)
		{
			try
			{
				// A null result fails on unboxing and, like any reflection failure, is logged and
				// reported as false.
				Boolean enabled = (Boolean) getFlashlightMethod.invoke(vibratorService);
				return enabled.booleanValue();
			}
			catch (Exception e)
			{
				Logger.logException("LedViaVibratorService", e);
			}
		}
		return false;
	}

	@Override
	public void turnOn() throws CameraException
	{
		if (vibratorService != null && setFlashlightMethod != null && getFlashlightMethod != null)
		{
			try
			{
				setFlashlightMethod.invoke(vibratorService, true);
			}
			catch (Exception e)
			{
				throw new CameraException(e);
			}
		}
		else
			throw new CameraException(context.getString(CameraResources.led_flashlight_not_supported));
	}

	@Override
	public void turnOff() throws CameraException
	{
		if (vibratorService != null && setFlashlightMethod != null && getFlashlightMethod != null)
		{
			try
			{
				setFlashlightMethod.invoke(vibratorService, false);
			}
			catch (Exception e)
			{
				throw new CameraException(e);
			}
		}
		else
			throw new CameraException(context.getString(CameraResources.led_flashlight_not_supported));
	}

	@Override
	public void release()
	{
		if (vibratorService != null && setFlashlightMethod != null && getFlashlightMethod != null)
		{
			try
			{
				turnOff();
			}
			catch (Exception e)
			{
				// A failed switch-off is only logged; the shared state below is reset anyway.
				Logger.logException("LedViaVibratorService", e);
			}
			// Clears the shared fields and initialized, so the next instance looks them up again.
			vibratorService = null;
			setFlashlightMethod = null;
			getFlashlightMethod = null;
			initialized = false;
		}
	}

	@Override
	public boolean isSupported()
	{
		if (vibratorService != null && setFlashlightMethod != null && getFlashlightMethod != null)
		{
			try
			{
				turnOn();
				// Supported only when the service reports the LED on after turnOn; a turnOff that
				// throws afterwards makes the method return false through the catch.
				boolean supported = isOn();
				turnOff();
				return supported;
			}
			catch (Exception e)
			{
				Logger.logException("LedViaVibratorService", e);
			}
		}
		return false;
	}

	@Override
	public LedMode getMode()
	{
		return LedMode.VibratorService;
	}

	@Override
	public String getModeName()
	{
		return context.getString(CameraResources.mode_vs);
	}

	@Override
	public String getDescription()
	{
		StringBuilder message = new StringBuilder();
		message.append("Mode : ").append(getModeName()).append("\n");
		// isSupported runs here, so building the description toggles the LED.
		message.append("****").append("IsLedSupported : ").append(isSupported()).append("\n"); //NON-NLS
		message.append("****").append("setFlashlightEnabled : ").append(setFlashlightMethod != null).append("\n"); //NON-NLS
		message.append("****").append("getFlashlightEnabled : ").append(getFlashlightMethod != null).append("\n"); //NON-NLS
		return message.toString();
	}

	@Override
	public boolean isAvailable()
	{
		return true;
	}
}
