package droid.pr.baselib.ui.controls.dockbar;

/**
 * Where a dock bar button shows its icon.
 */
public enum DockBarAlignment {
    /** Icon above the caption. */
    Top
}
