package droid.pr.baselib.ui.controls.dockbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import droid.pr.baselib.action.base.ViewAction;
import droid.pr.baselib.ui.LayoutIds;
import droid.pr.baselib.ui.ViewIds;
import droid.pr.baselib.ui.layouts.ActionLayout;

/**
 * Dock bar: a row of item buttons, whose toggles exclude each other.
 */
public class DockBar extends LinearLayout {

    private final ActionLayout actions;

    public DockBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.dockbar, this, true);
        actions = (ActionLayout) findViewById(ViewIds.dockbar_actions);
    }

    /**
     * Show an item as a button of the dock.
     * @param action The item.
     */
    public void addItem(final ViewAction action) {
        actions.onAction(action);
    }
}
