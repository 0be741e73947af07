/*
 * RadioGroup calls it whenever it records a checked id, passing that id.
 */
package droid.pr.baselib.ui.layouts;

public interface OnRadioCheckedListener {
    void onCheckedChanged(RadioGroup radioGroup, int checkedId);
}
