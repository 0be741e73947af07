/*
 * Accepts only file names ending in .stacktrace, the suffix CrashReporter gives each saved crash
 * report, when listing stored reports.
 */
package droid.pr.baselib.crash;

import java.io.File;
import java.io.FilenameFilter;

class CrashFileFilter implements FilenameFilter {
	final CrashReporter reporter;

	CrashFileFilter(CrashReporter reporter) {
		this.reporter = reporter;
	}
	
	@Override
	public boolean accept(File dir, String name) {
		return name.endsWith(".stacktrace"); //$NON-NLS-1$
	}
}
