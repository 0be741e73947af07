/*
 * Holds the fixed description of one dock bar button, set once in the constructor and never
 * changed. DockBarItem.createView reads it: the button type picks the plain or toggle layout, the
 * caption becomes the text, and the icon is drawn above the caption only when the alignment is
 * Top.
 */
package droid.pr.baselib.ui.controls.dockbar;

import droid.pr.baselib.action.base.ActionSpec;

/**
 * Spec of a dock bar item: caption, icon, icon alignment and button type.
 */
public class DockBarItemInfo extends ActionSpec {

    /**
     * Also used as both the on and off text when the button type is ToggleButton, so a toggle
     * never changes its caption.
     */
    private final String caption;
    private final int iconId;
    private final DockBarAlignment alignment;
    private final DockBarButtonType buttonType;

    public DockBarItemInfo(final String caption, final int iconId, final DockBarAlignment alignment,
            final DockBarButtonType buttonType) {
        this.caption = caption;
        this.iconId = iconId;
        this.alignment = alignment;
        this.buttonType = buttonType;
    }

    public String getCaption() {
        return caption;
    }

    public int getIconId() {
        return iconId;
    }

    public DockBarAlignment getAlignment() {
        return alignment;
    }

    public DockBarButtonType getButtonType() {
        return buttonType;
    }
}
