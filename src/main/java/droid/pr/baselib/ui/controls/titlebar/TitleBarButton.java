package droid.pr.baselib.ui.controls.titlebar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import droid.pr.baselib.action.base.SpecViewAction;
import droid.pr.baselib.ui.LayoutIds;

/**
 * Title bar button showing the icon of its spec. A tap runs performAction.
 */
public class TitleBarButton extends SpecViewAction<TitleBarAction> {

    /**
     * @param context The context to use.
     * @param titleBarAction The spec of the button.
     */
    public TitleBarButton(final Context context, final TitleBarAction titleBarAction) {
        super(context, titleBarAction);
    }

    @Override
    public View createView(final ViewGroup parent) {
        final ImageButton button = (ImageButton) getInflater().inflate(LayoutIds.titlebar_button, parent, false);
        button.setImageResource(spec.getDrawableId());
        return button;
    }

    @Override
    public void run() {
        performAction();
    }

    /**
     * Called when the button is tapped; does nothing unless overridden.
     */
    public void performAction() {
        // empty
    }
}
