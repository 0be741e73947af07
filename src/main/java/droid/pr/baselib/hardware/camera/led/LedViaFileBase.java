/*
 * Controls an LED through a single text file: on and off write configured strings, and the state
 * is read back from the file's first line. Subclasses must call configure in their constructor,
 * because every file access builds a File from filePath. isSupported probes the hardware with a
 * real on, read-back and off cycle, and release writes the off value.
 */
package droid.pr.baselib.hardware.camera.led;

import android.content.Context;

import droid.pr.baselib.hardware.camera.CameraException;
import droid.pr.baselib.hardware.camera.CameraResources;
import droid.pr.baselib.util.Logger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import junit.framework.Assert;

/**
 * Represents a base class to access to the LED by a file content on/off mode.
 */
public abstract class LedViaFileBase implements LedDriver
{

	protected Context context;
	protected String filePath;
	/**
	 * Set only by configure. isOn compares onValue exactly with the trimmed first line of the
	 * file.
	 */
	protected String onValue;
	protected String offValue;



	public LedViaFileBase(Context context)
	{
		Assert.assertNotNull(context);
		this.context = context;
	}



	private boolean writeFile(String newContentToWrite)
	{
		boolean success = false;
		File file = new File(filePath);
		// A missing or unwritable file returns false without writing. FileWriter truncates the
		// file, and the value is written with no newline. success is set before close, so an
		// IOException from close is logged but still returns true.
		if (file != null && file.exists() && file.canWrite())
		{
			try
			{
				BufferedWriter writer = new BufferedWriter(new FileWriter(file));
				try
				{
					writer.write(newContentToWrite);

					success = true;
				}
				finally
				{
					writer.close();
				}
			}
			catch (IOException ex)
			{
				Logger.logException("LedViaFileBase", ex);
			}
		}

		return success;
	}



	private String readFile()
	{
		// Returns the trimmed first line. It returns null when the file is missing, unreadable,
		// empty or fails to read. Example: contents "128\n" give "128".
		String result = null;
		File file = new File(filePath);
		if (file != null && file.exists() && file.canRead())
		{
			try
			{
				BufferedReader reader = new BufferedReader(new FileReader(file));
				try
				{
					String line = null;
					if ((line = reader.readLine()) != null)
					{
						line = line.trim();
						result = line;
					}
				}
				finally
				{
					reader.close();
				}
			}
			catch (IOException ex)
			{
				Logger.logException("LedViaFileBase", ex);
				result = null;
			}
		}
		return result;
	}



	protected void configure(String filePath, String onValue, String offValue)
	{
		// Must run before any other method. With a null path, new File(filePath) throws
		// NullPointerException.
		this.filePath = filePath;
		this.offValue = offValue;
		this.onValue = onValue;
	}



	@Override
	public boolean isOn()
	{
		String value = readFile();
		// Any value other than onValue reads as off, including a brightness between the on and off
		// values.
		return value != null && value.equals(onValue);
	}



	@Override
	public void turnOn() throws CameraException
	{
		boolean ok = writeFile(onValue);
		if (!ok)
		{
			throw new CameraException(context.getString(CameraResources.led_flashlight_not_supported));
		}
	}



	@Override
	public void turnOff() throws CameraException
	{
		boolean ok = writeFile(offValue);
		if (!ok)
		{
			throw new CameraException(context.getString(CameraResources.led_flashlight_not_supported));
		}
	}



	@Override
	public void release()
	{
		// Writes the off value; a failure is logged, so release never throws.
		try
		{
			turnOff();
		}
		catch (Exception ex)
		{
			Logger.logException("LedViaFileBase", ex);
		}
	}



	@Override
	public boolean isSupported()
	{
		boolean success = false;
		// Needs both read and write access, then lights the LED briefly. The result is true only
		// if the value read back equals onValue. If turnOn throws, turnOff is skipped and the
		// result is false.
		if (isFileAccessible())
		{
			try
			{
				turnOn();
				success = isOn();
				turnOff();
			}
			catch (Exception cameraExc)
			{
				Logger.logException("LedViaFileBase", cameraExc);
			}
		}

		return success;
	}



	@Override
	public abstract String getModeName();



	@Override
	public String getDescription()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("Mode : ");
		sb.append(getModeName());
		sb.append("\n");

		sb.append("****");
		sb.append("IsLedSupported : ");
		// Runs isSupported, so describing a driver toggles the LED.
		sb.append(isSupported());
		sb.append("\n");

		sb.append("****");
		sb.append("LedOnValue : ");
		sb.append(onValue);
		sb.append("\n");

		sb.append("****");
		sb.append("LedOffValue : ");
		sb.append(offValue);
		sb.append("\n");

		File file = new File(filePath);
		sb.append("****");
		sb.append("FileExists : ");
		sb.append(file != null && file.exists());
		sb.append("\n");

		sb.append("****");
		sb.append("FileCanWrite : ");
		sb.append(file != null && file.exists() && file.canWrite());
		sb.append("\n");

		sb.append("****");
		sb.append("FileCanRead : ");
		sb.append(file != null && file.exists() && file.canRead());
		sb.append("\n");

		return sb.toString();
	}



	protected boolean isFileAccessible()
	{
		File file = new File(filePath);
		if (file != null && file.exists() && file.canWrite() && file.canRead())
		{
			return true;
		}

		return false;
	}
}
