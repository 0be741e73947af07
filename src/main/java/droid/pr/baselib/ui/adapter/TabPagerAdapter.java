package droid.pr.baselib.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import droid.pr.baselib.ui.fragment.PageHost;

import java.util.List;

/**
 * Pager adapter over a list of fragments
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

	private final List fragments;

	private Fragment currentFragment;

	/**
	 * Instantiates a new tab pager adapter.
	 * 
	 * @param fm
	 *        the fm
	 * @param fragments
	 *        the fragments
	 */
	public TabPagerAdapter(FragmentManager fm, List fragments) {
		super(fm);
		this.fragments = fragments;
		// This is the first fragment, or null when the list is null or empty.
		this.currentFragment = getItem(0);
	}

	@Override
	public Fragment getItem(int position) {
		// A position at or past the end gives null instead of throwing.
		return (fragments == null || fragments.size() <= position) ? null : ((Fragment) fragments.get(position));
	}

	@Override
	public int getCount() {
		return (fragments == null) ? 0 : fragments.size();
	}

	/**
	 * Pause all fragments (call onShown for all)
	 */
	public void pauseAll() {
		if (fragments != null) {
			int count = fragments.size();
			// Every PageHost fragment gets onShown, and other fragments are skipped.
			for (int i = 0; i < count; i++) {
				final Fragment fragment = (Fragment) fragments.get(i);
				if (fragment instanceof PageHost) {
					((PageHost) fragment).onShown();
				}
			}
		}
	}

	/**
	 * Gets the page view.
	 * 
	 * @param index
	 *        the index
	 * 
	 * @return the page view
	 */
	public View getPageView(int index) {
		final Fragment fragment = getItem(index);
		// Only PageHost fragments expose their view, and others give null.
		return (fragment instanceof PageHost) ? fragment.getView() : null;
	}

	/**
	 * Gets the fragment title.
	 * 
	 * @param index
	 *        the index
	 * 
	 * @return the fragment title
	 */
	public String getFragmentTitle(int index) {
		final Object object = getItem(index);
		// Gives an empty string for a non-PageHost fragment or a position past the end.
		return (object instanceof PageHost) ? ((PageHost) object).getTitle() : "";
	}

	/**
	 * Sets the current page.
	 * 
	 * @param index
	 *        the index
	 */
	public void setCurrentPage(int index) {
		// The previous page is told it is hidden before the new page is told it is visible.
		if (currentFragment instanceof PageHost) {
			((PageHost) currentFragment).onVisibilityChanged(false);
			currentFragment = null;
		}
		currentFragment = getItem(index);
		if (currentFragment != null) {
			if (currentFragment instanceof PageHost) {
				((PageHost) currentFragment).onVisibilityChanged(true);
			}
		}
	}
}
