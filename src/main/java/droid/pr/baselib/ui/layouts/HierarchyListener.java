/*
 * Installed by RadioGroup as its hierarchy listener. Each ToggleButton added directly to the group
 * then reports check changes to the group's shared listener, and stops reporting when it is
 * removed. Afterwards each event is forwarded to the listener the group's user set, if any.
 */
package droid.pr.baselib.ui.layouts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

class HierarchyListener
    implements ViewGroup.OnHierarchyChangeListener {
    HierarchyListener(RadioGroup radioGroup) {
        this.group = radioGroup;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        // Only direct children of the group are wired; events about other parents are just
        // forwarded.
        if (parent == this.group) {
            if ((child instanceof ToggleButton)) {
                int id = child.getId();

                // The hashCode becomes the id so that findViewById and checkedId can refer to the
                // button.
                if (id == View.NO_ID) {
                    id = child.hashCode();
                    child.setId(id);
                }
                ToggleButton button = (ToggleButton) child;

                // One listener instance, created in RadioGroup.initialize, serves every button.
                button.setOnCheckedChangeListener(this.group.checkedChangeListener);
            }
        }
        if (this.listener != null) {
            this.listener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        if (parent == this.group) {
            if ((child instanceof ToggleButton)) {
                ToggleButton button = (ToggleButton) child;
                button.setOnCheckedChangeListener(null);
            }
        }
        if (this.listener != null) {
            this.listener.onChildViewRemoved(parent, child);
        }
    }

    ViewGroup.OnHierarchyChangeListener listener;
    final RadioGroup group;
}
