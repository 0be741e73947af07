/*
 * Builds a plain-text report of app, build and storage details plus a probe of every LED driver,
 * and sends it through EmailSender. buildFullReport joins getDeviceInfo and collectFlashReport,
 * and sendReportTo wraps it. collectFlashReport releases the currently selected LED, then creates,
 * describes and releases each driver mode in turn. It then asks the TestMode driver for the best
 * mode and reselects the original mode through LedController. Because describing a file-based
 * driver runs its isSupported check, building a report can briefly switch LEDs on and off.
 */
package droid.pr.baselib.hardware.camera.led;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import droid.pr.baselib.hardware.camera.CameraResources;
import droid.pr.baselib.hardware.camera.LedController;
import droid.pr.baselib.util.Logger;
import droid.pr.baselib.util.BuildInfo.Manufacturer;
import droid.pr.baselib.util.email.EmailSender;
import droid.pr.baselib.util.convert.StringUtils;

import java.util.Date;

import junit.framework.Assert;

/**
 * Collects device and flashlight LED information and sends it as a report by email.
 */
public class LedReporter
{

	/**
	 * Source of strings and package information; the constructor rejects null.
	 */
	private final Context context;

	/**
	 * Create a {@link LedReporter}
	 * @param context the context
	 */
	public LedReporter(Context context)
	{
		Assert.assertNotNull(context);
		this.context = context;
	}

	private void sendReport(String msg, String emailTo)
	{
		// The body is the body resource, a blank line, the report and another blank line. When
		// StringUtils.isEmpty reports the recipient empty, the email resource is used instead.
		String subject = context.getString(CameraResources.flashlight_led_report_mail_subject);
		StringBuilder body = new StringBuilder(context.getString(CameraResources.flashlight_led_report_mail_body));
		body.append("\n\n").append(msg).append("\n\n");
		String title = context.getString(CameraResources.flashlight_led_report_mail_title);

		if (StringUtils.isEmpty(emailTo))
		{
			EmailSender.sendEmail(context, title, subject, body.toString(), context.getString(CameraResources.email));
		}
		else
		{
			EmailSender.sendEmail(context, title, subject, body.toString(), emailTo);
		}
	}

	private String collectFlashReport()
	{
		StringBuilder sb = new StringBuilder();

		LedDriver driver = null;

		LedMode currentMode = null;
		// Only the selected mode is remembered, not whether the LED was on. The mode is restored
		// through selectLed at the end.
		if (LedController.getCurrentLed() != null)
		{
			currentMode = LedController.getCurrentLed().getMode();
		}

		// Release the LEDController
		LedController.releaseLed();

		// Each mode is created, described and released before the next one, so at most one probe
		// driver is live at a time. A null from createLed skips that mode. The first exception
		// stops the remaining probes, and the finally block releases only the driver that was live
		// when it was thrown, because released ones are set to null.
		try
		{
			driver = LedController.createLed(context, LedMode.VibratorService);
			if (driver != null)
			{
				sb.append(driver.getDescription());
				sb.append("\n");
				driver.release();
				driver = null;
			}

			driver = LedController.createLed(context, LedMode.HardwareService);
			if (driver != null)
			{
				sb.append(driver.getDescription());
				sb.append("\n");
				driver.release();
				driver = null;
			}

			driver = LedController.createLed(context, LedMode.HardwareServiceEx);
			if (driver != null)
			{
				sb.append(driver.getDescription());
				sb.append("\n");
				driver.release();
				driver = null;
			}

			driver = LedController.createLed(context, LedMode.FileHTC);
			if (driver != null)
			{
				sb.append(driver.getDescription());
				sb.append("\n");
				driver.release();
				driver = null;
			}

			driver = LedController.createLed(context, LedMode.FileTorchFlashBrightness);
			if (driver != null)
			{
				sb.append(driver.getDescription());
				sb.append("\n");
				driver.release();
				driver = null;
			}

			driver = LedController.createLed(context, LedMode.FileSpotlightBrightness);
			if (driver != null)
			{
				sb.append(driver.getDescription());
				sb.append("\n");
				driver.release();
				driver = null;
			}

			driver = LedController.createLed(context, LedMode.FileFlashlightBrightness);
			if (driver != null)
			{
				sb.append(driver.getDescription());
				sb.append("\n");
				driver.release();
				driver = null;
			}

			driver = LedController.createLed(context, LedMode.Native);
			if (driver != null)
			{
				sb.append(driver.getDescription());
				sb.append("\n");
				driver.release();
				driver = null;
			}

			// AndroidTorch comes last. Its description runs isSupported, which opens and releases
			// a camera because the new driver holds none.
			driver = LedController.createLed(context, LedMode.AndroidTorch);
			if (driver != null)
			{
				sb.append(driver.getDescription());
				sb.append("\n");
				driver.release();
				driver = null;
			}
		}
		catch (Exception ex)
		{
			Logger.logException("LedReport", ex);
		}
		finally
		{
			// Release
			if (driver != null)
			{
				driver.release();
				driver = null;
			}
		}

		// add best mode
		sb.append("\nBest Mode : ");
		// The TestMode driver's name is appended only if it reports supported. This block has no
		// catch, so an exception leaves collectFlashReport and reaches sendReportTo, which logs
		// it.
		driver = null;

		try
		{
			driver = LedController.createLed(context, LedMode.TestMode);
			if (driver != null && driver.isSupported())
			{
				sb.append(driver.getModeName().toString());
			}
		}
		finally
		{
			// Release
			if (driver != null)
			{
				driver.release();
				driver = null;
			}
		}

		// restore Led driver
		if (currentMode != null)
		{
			// Reselects the mode active before probing. If none was active, no LED stays selected,
			// because releaseLed ran above.
			LedController.selectLed(this.context, currentMode);
		}
		sb.append("\n");
		sb.append("\n");

		return sb.toString();

	}

	/**
	 * Returns the available internal memory
	 * @return The available internal memory in byte
	 */
	public long getAvailableInternalMemory()
	{
		// Free space of the data partition is available blocks times block size. For example, 1000
		// blocks of 4096 bytes give 4096000. Both values are held as long before multiplying, so
		// the product does not overflow int.
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		return availableBlocks * blockSize;
	}

	/**
	 * Send the report to a specified email
	 * @param emailTo the email to use
	 */
	public void sendReportTo(String emailTo)
	{
		try
		{
			// Every failure, including one from the LED probe, is logged and swallowed, so the
			// caller gets no signal when nothing was sent.
			sendReport(buildFullReport(), emailTo);
		}
		catch (Exception e)
		{
			Logger.logException("LedReport", e);
		}
	}

	/**
	 * Returns the total internal memory
	 * @return The total internal memory in byte
	 */
	public long getTotalInternalMemory()
	{
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		long blockSize = stat.getBlockSize();
		// Same calculation over all blocks, giving the partition's total size in bytes.
		long totalBlocks = stat.getBlockCount();
		return totalBlocks * blockSize;
	}

	/**
	 * Generate a string with Device Info
	 * @return A string which contains all the information
	 */
	public String getDeviceInfo()
	{
		StringBuilder sb = new StringBuilder();
		try
		{
			// The package lookup comes first, so when it fails nothing has been appended and an
			// empty string is returned.
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			sb.append("Version : ");
			sb.append(packageInfo.versionName);
			sb.append("\n");

		    sb.append("Package : ");
			sb.append(packageInfo.packageName);
			sb.append("\n");

		    sb.append("Phone Model: ");
		    sb.append(Build.MODEL);
		    sb.append("\n");

		    sb.append("Phone Manufacturer: ");
		    sb.append(Manufacturer.manufacturer);
		    sb.append("\n");

		    sb.append("Android Version : ");
		    sb.append(Build.VERSION.RELEASE);
		    sb.append("\n");

		    sb.append("Board : ");
		    sb.append(Build.BOARD);
		    sb.append("\n");

		    sb.append("Brand : ");
		    sb.append(Build.BRAND);
		    sb.append("\n");

		    sb.append("Device : ");
		    sb.append(Build.DEVICE);
		    sb.append("\n");

		    sb.append("Display : ");
		    sb.append(Build.DISPLAY);
		    sb.append("\n");

		    sb.append("Finger Print : ");
		    sb.append(Build.FINGERPRINT);
		    sb.append("\n");

		    sb.append("Host : ");
		    sb.append(Build.HOST);
		    sb.append("\n");

		    sb.append("ID : ");
		    sb.append(Build.ID);
		    sb.append("\n");

		    sb.append("Model : ");
		    sb.append(Build.MODEL);
		    sb.append("\n");

		    sb.append("Product : ");
		    sb.append(Build.PRODUCT);
		    sb.append("\n");

		    sb.append("Tags : ");
		    sb.append(Build.TAGS);
		    sb.append("\n");

		    sb.append("Time : ");
		    sb.append(Build.TIME);
		    sb.append("\n");

		    sb.append("Type : ");
		    sb.append(Build.TYPE);
		    sb.append("\n");

		    sb.append("User : ");
		    sb.append(Build.USER);
		    sb.append("\n");

		    sb.append("Total Internal memory : ");
		    sb.append(getTotalInternalMemory());
		    sb.append("\n");

		    sb.append("Available Internal memory : ");
		    sb.append(getAvailableInternalMemory());
		    sb.append("\n");
		}
		catch (PackageManager.NameNotFoundException e)
		{
			Logger.logException("LedReport", e);
		}
		return sb.toString();
	}

	/**
	 * Generate a string based on Device Info and LED Informations
	 * @return A string which contains all the information
	 */
	public String buildFullReport()
	{
		StringBuilder sb = new StringBuilder();
		Date date = new Date();
		sb.append("Phone Report collected on : ");
		// Date.toString formats the current time in the device's default time zone.
		sb.append(date.toString());
		sb.append("\n\n");
		sb.append("Informations :\n==============\n\n");
		sb.append(getDeviceInfo());

		sb.append("Flashlight LED Informations :\n==============\n\n");
		sb.append(collectFlashReport());

		sb.append("=====================\n****  End of current Report ***");
		return sb.toString();
	}

	/**
	 * Send the report to the default email
	 */
	public void sendReportToDefault()
	{
		if (context == null)
		{
			sendReportTo(null);
		}
		else
		{
			// The address comes from the email resource. If it is empty, sendReport falls back to
			// that same resource.
			sendReportTo(context.getString(CameraResources.email));
		}
	}
}
