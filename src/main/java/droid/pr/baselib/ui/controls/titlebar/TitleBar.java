/*
 * Builds the title bar by inflating its layout into itself, then keeps the title view and the left
 * and right action rows it found by id. Callers set the title text and add buttons through the two
 * rows the getters return.
 */
package droid.pr.baselib.ui.controls.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import droid.pr.baselib.ui.LayoutIds;
import droid.pr.baselib.ui.ViewIds;

/**
 * Title bar: a title between a row of actions on the left and one on the right.
 */
public class TitleBar extends LinearLayout {

    private final TextView title;
    private final TitleBarActions leftActions;
    private final TitleBarActions rightActions;

    public TitleBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true makes the layout's views children of this bar, so the
        // findViewById calls below must come after it.
        LayoutInflater.from(context).inflate(LayoutIds.titlebar, this, true);
        title = (TextView) findViewById(ViewIds.titlebar_title);
        // The views with these ids must be TitleBarActions, or the cast throws ClassCastException
        // while the bar is being built.
        leftActions = (TitleBarActions) findViewById(ViewIds.titlebar_left_actions);
        rightActions = (TitleBarActions) findViewById(ViewIds.titlebar_right_actions);
    }

    /**
     * Takes a string resource id; the String overload below sets literal text.
     */
    public void setTitle(final int resId) {
        title.setText(resId);
    }

    public void setTitle(final String text) {
        title.setText(text);
    }

    public TitleBarActions getLeftActions() {
        return leftActions;
    }

    public TitleBarActions getRightActions() {
        return rightActions;
    }
}
