/*
 * Holds the title, icon and package name of one app in the list, set in the constructor and only
 * read through getters.
 */
package droid.pr.baselib.ad.myapps;

import android.graphics.drawable.Drawable;

/**
 * Represents an app item to display.
 * 
 */
public final class AppEntry {
	private String title;
	private Drawable icon;
	private String packageName;

	public AppEntry(String title, Drawable icon, String packageName) {
		this.title = title;
		this.icon = icon;
		this.packageName = packageName;
	}
	
	public String getTitle() {
		return title;
	}
	
	public Drawable getIcon() {
		return icon;
	}
	
	/**
	 * Used by the click handler to build the market intent.
	 */
	public String getPackageName() {
		return packageName;
	}
}
