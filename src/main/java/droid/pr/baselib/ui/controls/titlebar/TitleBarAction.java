package droid.pr.baselib.ui.controls.titlebar;

import droid.pr.baselib.action.base.ActionSpec;

/**
 * Spec of a title bar button: its icon.
 */
public class TitleBarAction extends ActionSpec {

    private final int drawableId;

    /**
     * @param drawableId The icon of the button.
     */
    public TitleBarAction(final int drawableId) {
        this.drawableId = drawableId;
    }

    /**
     * @return the icon of the button
     */
    public int getDrawableId() {
        return drawableId;
    }
}
