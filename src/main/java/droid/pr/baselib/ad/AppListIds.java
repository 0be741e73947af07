/*
 * Holds three int IDs with the 0x7f0c prefix, not listed in value order.
 */
package droid.pr.baselib.ad;

public final class AppListIds {
	public static final int app_icons = 0x7f0c0001;
	public static final int app_packages = 0x7f0c0002;
	public static final int app_titles = 0x7f0c0000;
}
