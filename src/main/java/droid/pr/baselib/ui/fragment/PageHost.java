/*
 * Callbacks a host uses to report a page being shown, its visibility changes and its title.
 */
package droid.pr.baselib.ui.fragment;

public interface PageHost {
	void onShown();
	
	void onVisibilityChanged(boolean visible);
	
	String getTitle();
}
