package droid.pr.baselib.ui.layouts;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Pager of the main screen. A touch that starts on the dock view of the shown page goes to the dock
 * instead of turning the page.
 */
public class ViewPagerLayout extends ViewPager {

    private View dockView;

    public ViewPagerLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param dockView The dock of the shown page, or null.
     */
    public void setDockView(final View dockView) {
        this.dockView = dockView;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        if (dockView != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            final Rect bounds = new Rect();
            if (dockView.getGlobalVisibleRect(bounds) && bounds.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
