package droid.pr.baselib.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;

import droid.pr.baselib.StringIds;
import droid.pr.baselib.app.AppInfo;
import droid.pr.baselib.util.Logger;
import droid.pr.baselib.util.BuildInfo;
import droid.pr.baselib.util.email.EmailSender;
import droid.pr.baselib.util.convert.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import junit.framework.Assert;

/**
 * Stores a report file for every uncaught exception and sends the stored
 * reports by email later on.
 * 
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler {
	/**
	 * Created when the class loads, so every caller shares this one instance.
	 */
	private static final CrashReporter instance = new CrashReporter();
	private final Map customInfo = new HashMap();
	private String filesPath;
	private Context context;
	/**
	 * The handler that was installed before init. Each crash is passed on to it after the report
	 * file is written.
	 */
	private Thread.UncaughtExceptionHandler defaultHandler;

	/**
	 * Returns the one and only instance of this singleton.
	 */
	public static CrashReporter getInstance() {
		synchronized (CrashReporter.class) {
			return instance;
		}
	}

	/**
	 * Sends an email report.
	 */
	private void sendReport(String errorContent, String lastUserEmail) {
		String appName = AppInfo.getAppName(context);
		String errorSubject = context.getString(StringIds.crash_report_mail_subject, appName);
		String errorBody = new StringBuilder(
			context.getString(StringIds.crash_report_mail_body))
				.append("\n\n")
				.append(errorContent)
				.append("\n\n")
				.toString();
		String chooserTitle = context.getString(StringIds.crash_report_mail_title);
		// With no user address given, the report goes to the address in the email string resource.
		if (StringUtils.isEmpty(lastUserEmail))
			EmailSender.sendEmail(context, chooserTitle, errorSubject, errorBody,
					context.getString(StringIds.email));
		else
			EmailSender.sendEmail(context, chooserTitle, errorSubject, errorBody, lastUserEmail);
	}

	/**
	 * Saves the stack trace to internal storage.
	 */
	private void saveStackTrace(String exceptionText) {
		try {
			// For example, prefix "stack" and random value 4211 give "stack-4211.stacktrace". The
			// random part ranges from 0 to 99998, and MODE_PRIVATE replaces any existing file with
			// the same name.
			String fileName = new StringBuilder(getFilePrefix())
					.append("-")
					.append(new Random().nextInt(99999))
					.append(".stacktrace")
					.toString();
			FileOutputStream trace = context.openFileOutput(fileName, Context.MODE_PRIVATE);
			// getBytes uses the platform default charset.
			trace.write(exceptionText.getBytes());
			trace.close();
		}
		catch (Exception e) {
			// A failed write is only logged, so the crash still reaches the previous handler.
			Logger.logException("ErrorReporter", e);
		}
	}

	/**
	 * Builds the collected data as a single string.
	 */
	private String buildCustomInfo() {
		StringBuilder builder = new StringBuilder();
		// HashMap iteration order is unspecified, so these lines come out in no fixed order.
		Iterator iterator = customInfo.keySet().iterator();
		
		while(iterator.hasNext()){
			String key = (String) iterator.next();
			String value = (String) customInfo.get(key);
			builder.append(key);
			builder.append(" = ");
			builder.append(value);
			builder.append("\n");
		}
		
		return builder.toString();
	}

	/**
	 * Returns the application crash file prefix if defined.
	 */
	private String getFilePrefix() {
		String filePrefix = context.getString(StringIds.crash_report_file_prefix);
		// Falls back to "stack" when the resource is empty.
		if (filePrefix == null || filePrefix.length() == 0)
			filePrefix = "stack";
		return filePrefix;
	}

	/**
	 * Returns a list of all stored stack traces.
	 */
	private String[] listStackTraces() {
		// Builds the path from filesPath, which sendPendingReports sets before it lists files.
		File dir = new File(filesPath + "/"); //$NON-NLS-1$
		dir.mkdir();
		// Returns only names ending in ".stacktrace", the suffix saveStackTrace writes.
		return dir.list(new CrashFileFilter(this));
	}

	/**
	 * Checks whether any stack traces are stored.
	 */
	private boolean hasStackTraces() {
		return (listStackTraces().length > 0);
	}

	/**
	 * Attaches this reporter to an existing default handler.
	 */
	public void init(Context context) {
		Assert.assertNotNull(context);
		// The current handler is kept so that uncaughtException can pass each crash on to it. Each
		// activity calls init, so a later call keeps the handler found first rather than this one.
		if (Thread.getDefaultUncaughtExceptionHandler() != this) {
			defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
		this.context = context;
	}

	/**
	 * Iterates through all stored stack traces, deletes them and sends them
	 * as an email report.
	 */
	public void sendPendingReports(String lastUserEmail) {
		try {
			// Set here because listStackTraces and getDeviceInfo read it.
			filesPath = context.getFilesDir().getAbsolutePath();
			if (hasStackTraces()) {
				int messageCount = 0;
				StringBuilder messageBody = new StringBuilder();
				String[] list = listStackTraces();
				int crashTraceCount = list.length;
				for (int i=0; i < crashTraceCount; i++) {
					String traceFilePath = new StringBuilder(filesPath)
							.append("/")
							.append(list[i])
							.toString();
					// only the first traces go into the report, but all are deleted
					if (messageCount++ <= 5) {
						// The post-increment tests the old count, 0 through 5, so at most six
						// traces are copied. Later files are deleted without being read.
						messageBody.append("New Trace collected :");
						messageBody.append("\n");
						messageBody.append("=====================");
						messageBody.append("\n");
						
						// If reading throws, the loop stops and no email is sent. Every file stays
						// for the next call.
						BufferedReader reader = new BufferedReader(new FileReader(traceFilePath));
						String line;
						while ((line = reader.readLine()) != null) {
							messageBody.append(line);
							messageBody.append("\n");
						}
						reader.close();
					}
				}
				// All collected traces go out together in one email. The files are deleted only
				// once it is sent.
				sendReport(messageBody.toString(), lastUserEmail);
				for (int i=0; i < crashTraceCount; i++) {
					new File(filesPath, list[i]).delete();
				}
			}
		}
		catch (Exception e) {
			Logger.logException("ErrorReporter", e);
		}
	}

	/**
	 * Returns the available amount of free internal storage.
	 */
	public long getAvailableInternalMemory() {
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		// Both factors are longs, so the product does not overflow int. For example, 1000 blocks
		// of 4096 bytes give 4,096,000 bytes.
		return availableBlocks * blockSize;
	}

	/**
	 * Returns the total amount of internal storage.
	 */
	public long getTotalInternalMemory() {
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		long blockSize = stat.getBlockSize();
		long totalBlocks = stat.getBlockCount();
		return totalBlocks * blockSize;
	}

	/**
	 * Collects the device informations.
	 */
	public String getDeviceInfo() {
		StringBuilder builder = new StringBuilder();

		try {
			// Every append is inside this try, so a failed package lookup leaves the whole device
			// section empty.
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			builder.append("Version : ");
			builder.append(packageInfo.versionName);
			builder.append("\n");
			builder.append("Package : ");
			builder.append(packageInfo.packageName);
			builder.append("\n");
			builder.append("FilePath : ");
			builder.append(filesPath);
			builder.append("\n");

			builder.append("Phone Model: ");
			builder.append(android.os.Build.MODEL);
			builder.append("\n");
			builder.append("Phone Manufacturer: ");
			builder.append(BuildInfo.Manufacturer.manufacturer);
			builder.append("\n");
			builder.append("Android Version : ");
			builder.append(android.os.Build.VERSION.RELEASE);
			builder.append("\n");
			
			builder.append("Board : ");
			builder.append(android.os.Build.BOARD);
			builder.append("\n");
			builder.append("Brand : ");
			builder.append(android.os.Build.BRAND);
			builder.append("\n");
			builder.append("Device : ");
			builder.append(android.os.Build.DEVICE);
			builder.append("\n");
			builder.append("Display : ");
			builder.append(android.os.Build.DISPLAY);
			builder.append("\n");
			builder.append("Finger Print : ");
			builder.append(android.os.Build.FINGERPRINT);
			builder.append("\n");
			builder.append("Host : ");
			builder.append(android.os.Build.HOST);
			builder.append("\n");
			builder.append("ID : ");
			builder.append(android.os.Build.ID);
			builder.append("\n");
			builder.append("Model : ");
			builder.append(android.os.Build.MODEL);
			builder.append("\n");
			builder.append("Product : ");
			builder.append(android.os.Build.PRODUCT);
			builder.append("\n");
			builder.append("Tags : ");
			builder.append(android.os.Build.TAGS);
			builder.append("\n");
			builder.append("Time : ");
			builder.append(android.os.Build.TIME);
			builder.append("\n");
			builder.append("Type : ");
			builder.append(android.os.Build.TYPE);
			builder.append("\n");
			builder.append("User : ");
			builder.append(android.os.Build.USER);
			builder.append("\n");
			builder.append("Total Internal memory : ");
			builder.append(getTotalInternalMemory());
			builder.append("\n");
			builder.append("Available Internal memory : ");
			builder.append(getAvailableInternalMemory());
			builder.append("\n");
		}
		catch (PackageManager.NameNotFoundException e) {
			Logger.logException("ErrorReporter", e);
		}

		return builder.toString();
	}

	/**
	 * Reports a pending crash.
	 */
	public void reportPendingCrashes() {
		// Before init there is no context, so no address is passed. After init the email resource
		// address is used.
		if (context == null)
			sendPendingReports(null);
		else
			sendPendingReports(context.getString(StringIds.email));
	}
	
	/**
	 * This method will be called when a thread in the current VM throws an
	 * uncaught exception. It writes an error report with device information
	 * and the stack traces to internal storage and then passes the exception
	 * on to the previous default handler.
	 */
	@Override
	public void uncaughtException(Thread thread, Throwable exception) {
		StringBuilder errorContent= new StringBuilder();
		Date currentDate = new Date();
		errorContent.append("Error Report collected on : ");
		errorContent.append(currentDate.toString());
		errorContent.append("\n");
		errorContent.append("\n");
		errorContent.append("Informations :");
		errorContent.append("\n");
		errorContent.append("==============");
		errorContent.append("\n");
		errorContent.append("\n");
		errorContent.append(getDeviceInfo()); 
		errorContent.append("Custom Informations :");
		errorContent.append("\n");
		errorContent.append("=====================");
		errorContent.append("\n");
		errorContent.append(buildCustomInfo());
		errorContent.append("\n");
		errorContent.append("\n");
		errorContent.append("Stack : ");
		errorContent.append("\n");
		errorContent.append("======= ");
		errorContent.append("\n");
		
		final StringWriter result = new StringWriter();
		final PrintWriter printWriter = new PrintWriter(result);
		// Cause traces below are printed into this same writer, which is emptied before each one.
		exception.printStackTrace(printWriter);
		String stacktrace = result.toString();
		errorContent.append(stacktrace);
		errorContent.append("\n");
		errorContent.append("Cause : ");
		errorContent.append("\n");
		errorContent.append("======= ");
		errorContent.append("\n");
		
		Throwable cause = exception.getCause();
		while(cause != null) {
			result.getBuffer().setLength(0);
			cause.printStackTrace(printWriter);
			errorContent.append(result.toString());
			cause = cause.getCause();
		}

		printWriter.close();
		errorContent.append("****  End of current Report ***");

		// The report is written before the previous handler runs, because that handler normally
		// ends the process. It is sent on a later start through sendPendingReports.
		saveStackTrace(errorContent.toString());

		try {
			// Exceptions thrown by the previous handler are logged, not rethrown.
			defaultHandler.uncaughtException(thread, exception);
		}
		catch (Exception e) {
			Logger.logException("ErrorReporter", e);
		}
	}
}
