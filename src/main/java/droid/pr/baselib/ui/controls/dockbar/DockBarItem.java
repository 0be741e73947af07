package droid.pr.baselib.ui.controls.dockbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ToggleButton;

import droid.pr.baselib.action.base.SpecViewAction;
import droid.pr.baselib.ui.LayoutIds;

/**
 * Dock bar item: a button with the caption and icon of its info. A tap runs activate.
 */
public abstract class DockBarItem extends SpecViewAction<DockBarItemInfo> {

    private View view;

    public DockBarItem(final Context context, final DockBarItemInfo info) {
        super(context, info);
    }

    /**
     * Called when the item is tapped.
     */
    public abstract void activate();

    @Override
    public View createView(final ViewGroup parent) {
        final boolean toggle = spec.getButtonType() == DockBarButtonType.ToggleButton;
        final Button button = (Button) getInflater().inflate(
                toggle ? LayoutIds.dockbar_togglebutton : LayoutIds.dockbar_button, parent, false);
        if (toggle) {
            ((ToggleButton) button).setTextOn(spec.getCaption());
            ((ToggleButton) button).setTextOff(spec.getCaption());
        }
        button.setText(spec.getCaption());
        if (spec.getAlignment() == DockBarAlignment.Top) {
            button.setCompoundDrawablesWithIntrinsicBounds(0, spec.getIconId(), 0, 0);
        }
        view = button;
        return view;
    }

    @Override
    public void run() {
        activate();
    }

    public DockBarItemInfo getInfo() {
        return spec;
    }

    /**
     * @return the button made by createView, or null before it
     */
    public View getView() {
        return view;
    }
}
