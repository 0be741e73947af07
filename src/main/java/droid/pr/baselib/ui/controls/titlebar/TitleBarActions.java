package droid.pr.baselib.ui.controls.titlebar;

import android.content.Context;
import android.util.AttributeSet;

import droid.pr.baselib.action.base.ViewAction;
import droid.pr.baselib.ui.layouts.ActionLayout;

/**
 * A side of the title bar: shows its actions as buttons in the order they are added.
 */
public class TitleBarActions extends ActionLayout {

    public TitleBarActions(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Append an action.
     * @param action The action to show.
     */
    public void addAction(final ViewAction action) {
        onAction(action);
    }

    /**
     * Append an action.
     * @param action The action to show.
     */
    public void add(final ViewAction action) {
        addAction(action);
    }
}
