/*
 * Keeps FlashlightActivity in step with the pager: each selected page becomes selectedPage,
 * supplies the title-bar text, is made current in the adapter and, when its view exists, lends its
 * dock bar to the pager.
 */
package droid.pr.coolflashlightbase;

import android.support.v4.view.ViewPager;
import android.view.View;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final FlashlightActivity activity;

    PageChangeListener(final FlashlightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.selectedPage = position;
        activity.titleBar.setTitle(activity.pagerAdapter.getFragmentTitle(activity.selectedPage));
        activity.pagerAdapter.setCurrentPage(activity.selectedPage);
        View pageView = activity.pagerAdapter.getPageView(activity.selectedPage);
        // The page view can be null if the fragment has not yet been created, in which case the
        // dock view is left unchanged.
        if (pageView != null) {
            activity.viewPager.setDockView(pageView.findViewById(ViewIds.dockbar));
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // do nothing
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // Do nothing
    }
}
