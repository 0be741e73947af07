/*
 * Switches the LED by calling a system "hardware" service's setFlashLightEx method through
 * reflection. The static initializer resolves the service, the method and a Binder token once per
 * class load into static fields shared by every instance; if any step fails, all three stay null,
 * turnOn and turnOff throw CameraException and isOn reports false. No state getter is looked up,
 * so each instance tracks on/off in its own flag. release switches off and clears the shared
 * handles, and the static block never runs again to restore them.
 */
package droid.pr.baselib.hardware.camera.led;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;

import droid.pr.baselib.hardware.camera.CameraException;
import droid.pr.baselib.hardware.camera.CameraResources;
import droid.pr.baselib.util.Logger;

import java.lang.reflect.Method;

import junit.framework.Assert;

public class HardwareServiceExLed implements LedDriver
{
	private static Object					hardwareService		= null;
	private static java.lang.reflect.Method	setFlashLightExMethod	= null;
	private static Binder					lightToken				= null;

	/**
	 * Kept per instance while the handles are static, so two instances can report different states
	 * for the same LED.
	 */
	private boolean								enabled				= false;
	private final Context						context;

	static
	{
		try
		{
			Method getService = Class.forName("android.os.ServiceManager").getMethod("getService", String.class);
			Object hardwareServiceObject = getService.invoke(null, "hardware");
			Method asInterface = Class.forName("android.os.IHardwareService$Stub").getMethod("asInterface", IBinder.class);
			hardwareService = asInterface.invoke(null, (IBinder) hardwareServiceObject);
			setFlashLightExMethod = hardwareService.getClass().getMethod("setFlashLightEx", int.class, int.class, int.class, IBinder.class);
			// This one token is passed on every on and off call.
			lightToken = new Binder();
		}
		catch (Exception e)
		{
			Logger.logException("LedViaHardwareServiceEx", e);
			hardwareService = null;
			setFlashLightExMethod = null;
			lightToken = null;
		}
	}

	public HardwareServiceExLed(final Context context)
	{
		Assert.assertNotNull(context);
		this.context = context;
	}

	@Override
	public boolean isOn()
	{
		// Resetting here makes isOn report false once another instance's release has cleared the
		// shared handles.
		if (hardwareService == null || setFlashLightExMethod == null || lightToken == null)
		{
			enabled = false;
		}
		return enabled;
	}

	@Override
	public void turnOn() throws CameraException
	{
		if (hardwareService != null && setFlashLightExMethod != null && lightToken != null)
		{
			try
			{
				// Only the first int differs between on (1) and off (0); the other two are 0 in
				// both calls.
				setFlashLightExMethod.invoke(hardwareService, 1, 0, 0, lightToken);
				// Set only once the call returns, so a failed switch-on leaves the flag false.
				enabled = true;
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
		if (hardwareService != null && setFlashLightExMethod != null && lightToken != null)
		{
			// Cleared before the call, so a failed switch-off still leaves isOn reporting false.
			enabled = false;
			try
			{
				setFlashLightExMethod.invoke(hardwareService, 0, 0, 0, lightToken);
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
		if (hardwareService != null && setFlashLightExMethod != null && lightToken != null)
		{
			try
			{
				// A failed switch-off is only logged; the handles are cleared regardless, and a
				// second release finds them null and does nothing.
				turnOff();
			}
			catch (Exception e)
			{
				Logger.logException("LedViaHardwareServiceEx", e);
			}
			hardwareService = null;
			setFlashLightExMethod = null;
			lightToken = null;
		}
	}

	@Override
	public boolean isSupported()
	{
		if (hardwareService != null && setFlashLightExMethod != null && lightToken != null)
		{
			try
			{
				// Probes by lighting the LED and switching it off; with no getter it returns true
				// whenever both calls return without throwing.
				turnOn();
				turnOff();
				return true;
			}
			catch (Exception e)
			{
				Logger.logException("LedViaHardwareServiceEx", e);
			}
		}
		return false;
	}

	@Override
	public LedMode getMode()
	{
		return LedMode.HardwareServiceEx;
	}

	@Override
	public String getModeName()
	{
		return context.getString(CameraResources.mode_hs_ex);
	}

	@Override
	public String getDescription()
	{
		StringBuilder message = new StringBuilder();
		message.append("Mode : ").append(getModeName()).append("\n");
		// Calls isSupported, so building this text switches the LED on and off.
		message.append("****").append("IsLedSupported : ").append(isSupported()).append("\n"); //NON-NLS
		message.append("****").append("setFlashlightEnabled : ").append(setFlashLightExMethod != null).append("\n"); //NON-NLS
		return message.toString();
	}

	@Override
	public boolean isAvailable()
	{
		// Returns true even when the lookup failed; isSupported is the check that depends on it.
		return true;
	}
}
