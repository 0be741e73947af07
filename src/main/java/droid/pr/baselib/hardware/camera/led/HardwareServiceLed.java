/*
 * Switches the LED through reflection on the system "hardware" service's setFlashlightEnabled and
 * reads its state back through getFlashlightEnabled. The service and both methods are resolved
 * once in the static initializer into static fields shared by all instances; any failed step
 * leaves all three null. Every operation checks all three handles, so a missing getter also blocks
 * turnOn and turnOff, which then throw CameraException with the not-supported message. release
 * switches off and clears the shared handles for all instances.
 */
package droid.pr.baselib.hardware.camera.led;

import android.content.Context;
import android.os.IBinder;

import droid.pr.baselib.hardware.camera.CameraException;
import droid.pr.baselib.hardware.camera.CameraResources;
import droid.pr.baselib.util.Logger;

import java.lang.reflect.Method;

import junit.framework.Assert;

public class HardwareServiceLed implements LedDriver
{
	private static Object			hardwareService			= null;
	private static java.lang.reflect.Method	setFlashlightMethod		= null;
	private static java.lang.reflect.Method	getFlashlightMethod		= null;

	private final Context			context;

	static
	{
		try
		{
			Method getService = Class.forName("android.os.ServiceManager").getMethod("getService", String.class);
			Object hardwareServiceObject = getService.invoke(null, "hardware");
			Method asInterface = Class.forName("android.os.IHardwareService$Stub").getMethod("asInterface", IBinder.class);
			hardwareService = asInterface.invoke(null, (IBinder) hardwareServiceObject);
			setFlashlightMethod = hardwareService.getClass().getMethod("setFlashlightEnabled", boolean.class);
			getFlashlightMethod = hardwareService.getClass().getMethod("getFlashlightEnabled");
		}
		catch (Exception e)
		{
			Logger.logException("LedViaHardwareService", e);
			hardwareService = null;
			setFlashlightMethod = null;
			getFlashlightMethod = null;
		}
	}

	public HardwareServiceLed(final Context context)
	{
		Assert.assertNotNull(context);
		this.context = context;
	}

	@Override
	public boolean isOn()
	{
		if (hardwareService != null && setFlashlightMethod != null && getFlashlightMethod != null)
		{
			try
			{
				// A failed call, or a null result whose unboxing throws NullPointerException, is
				// caught, logged and reported as false.
				Boolean enabled = (Boolean) getFlashlightMethod.invoke(hardwareService);
				return enabled.booleanValue();
			}
			catch (Exception e)
			{
				Logger.logException("LedViaHardwareService", e);
			}
		}
		return false;
	}

	@Override
	public void turnOn() throws CameraException
	{
		if (hardwareService != null && setFlashlightMethod != null && getFlashlightMethod != null)
		{
			try
			{
				setFlashlightMethod.invoke(hardwareService, true);
			}
			catch (Exception e)
			{
				// Reflection failures, including an InvocationTargetException carrying an
				// exception from the service itself, are wrapped in CameraException.
				throw new CameraException(e);
			}
		}
		else
			throw new CameraException(context.getString(CameraResources.led_flashlight_not_supported));
	}

	@Override
	public void turnOff() throws CameraException
	{
		if (hardwareService != null && setFlashlightMethod != null && getFlashlightMethod != null)
		{
			try
			{
				setFlashlightMethod.invoke(hardwareService, false);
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
		if (hardwareService != null && setFlashlightMethod != null && getFlashlightMethod != null)
		{
			try
			{
				// A failed switch-off is only logged; the handles are cleared anyway, so later
				// calls on any instance take the not-supported path.
				turnOff();
			}
			catch (Exception e)
			{
				Logger.logException("LedViaHardwareService", e);
			}
			hardwareService = null;
			setFlashlightMethod = null;
			getFlashlightMethod = null;
		}
	}

	@Override
	public boolean isSupported()
	{
		if (hardwareService != null && setFlashlightMethod != null && getFlashlightMethod != null)
		{
			try
			{
				turnOn();
				// Reads the state back between on and off, so supported means the service reported
				// true after being switched on; if turnOff then throws, the catch returns false
				// even when that read was true.
				boolean supported = isOn();
				turnOff();
				return supported;
			}
			catch (Exception e)
			{
				Logger.logException("LedViaHardwareService", e);
			}
		}
		return false;
	}

	@Override
	public LedMode getMode()
	{
		return LedMode.HardwareService;
	}

	@Override
	public String getModeName()
	{
		return context.getString(CameraResources.mode_hs);
	}

	@Override
	public String getDescription()
	{
		StringBuilder message = new StringBuilder();
		message.append("Mode : ").append(getModeName()).append("\n");
		// Runs isSupported, which switches the LED on and then off.
		message.append("****").append("IsLedSupported : ").append(isSupported()).append("\n"); //NON-NLS
		message.append("****").append("setFlashlightEnabled : ").append(setFlashlightMethod != null).append("\n"); //NON-NLS
		message.append("****").append("getFlashlightEnabled : ").append(getFlashlightMethod != null).append("\n"); //NON-NLS
		return message.toString();
	}

	@Override
	public boolean isAvailable()
	{
		// Constant true; only isSupported reflects whether the lookup succeeded.
		return true;
	}
}
