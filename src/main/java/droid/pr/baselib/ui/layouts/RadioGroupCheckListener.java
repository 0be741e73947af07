/*
 * The shared check-change listener of every ToggleButton in a RadioGroup; it unchecks the
 * previously checked button and records the changed one.
 */
package droid.pr.baselib.ui.layouts;

import android.widget.CompoundButton;

class RadioGroupCheckListener
    implements CompoundButton.OnCheckedChangeListener {
    RadioGroupCheckListener(RadioGroup radioGroup) {
        this.group = radioGroup;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean state) {
        if (!this.group.ignoreChanges) {
            int id = compoundButton.getId();
            this.group.ignoreChanges = true;

            // Tapping the checked button turns it off; it is switched back on, so tapping cannot
            // clear a checked button.
            if (this.group.checkedId == id) {
                this.group.setChildChecked(this.group.checkedId, true);
            } else if (this.group.checkedId != -1) {
                this.group.setChildChecked(this.group.checkedId, false);
            }
            this.group.ignoreChanges = false;
            this.group.setCheckedId(id);
        }
    }

    final RadioGroup group;
}
