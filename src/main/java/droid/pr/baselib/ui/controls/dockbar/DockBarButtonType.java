package droid.pr.baselib.ui.controls.dockbar;

/**
 * The kind of button a dock bar item shows.
 */
public enum DockBarButtonType {
    /** A plain button. */
    Button,
    /** A button that stays checked; the toggles of one dock bar exclude each other. */
    ToggleButton
}
