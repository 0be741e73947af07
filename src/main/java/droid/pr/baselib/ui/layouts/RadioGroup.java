/*
 * A LinearLayout of ToggleButtons in which checking one button unchecks the previously checked one
 * and records the new id. RadioGroupCheckListener and HierarchyListener share this group's
 * package-private state. checkedId holds the current id or -1. ignoreChanges is raised around
 * programmatic setChecked calls so the check listener does not react to them. Every change ends in
 * setCheckedId, which notifies the OnRadioCheckedListener.
 */
package droid.pr.baselib.ui.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

public class RadioGroup
    extends LinearLayout {
    /**
     * -1 means no button is recorded as checked.
     */
    int checkedId = -1;
    /**
     * While true, RadioGroupCheckListener ignores check callbacks.
     */
    boolean ignoreChanges = false;

    public RadioGroup(Context context) {
        super(context);
        if (!isInEditMode()) {
            setOrientation(VERTICAL);
            initialize();
        }
    }

    /**
     * Used when the group is inflated from a layout; the orientation comes from its attributes.
     */
    public RadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initialize();
        }
    }

    /**
     * The internal listener is installed through super because the public
     * setOnHierarchyChangeListener only stores a listener for it to forward to.
     */
    private void initialize() {
        this.checkedChangeListener = new RadioGroupCheckListener(this);
        this.hierarchyListener = new HierarchyListener(this);
        super.setOnHierarchyChangeListener(this.hierarchyListener
        );
    }

    final void setChildChecked(int id, boolean state) {
        View view = findViewById(id);
        if (view instanceof ToggleButton) {
            ToggleButton button = (ToggleButton) view;
            button.setChecked(state);
        }
    }

    /**
     * Notifies even when the id is unchanged, as when the current button is tapped again.
     */
    final void setCheckedId(int id) {
        this.checkedId = id;
        if (this.listener != null) {
            this.listener.onCheckedChanged(this, this.checkedId);
        }
    }

    public RadioGroupLayoutParams createLayoutParams(AttributeSet attrs) {
        return new RadioGroupLayoutParams(getContext(),
            attrs);
    }

    /**
     * Example: checkedId is 5 and a checked button without an id is added. It gets its hashCode as
     * id, button 5 is unchecked while changes are ignored, checkedId takes the new id and the
     * listener is told, all before the view joins the group.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if ((child instanceof ToggleButton)) {
            ToggleButton button = (ToggleButton) child;
            if (button.isChecked()) {
                // The id is given here, as HierarchyListener would give it, so that checkedId
                // names this button.
                if (button.getId() == View.NO_ID) {
                    button.setId(button.hashCode());
                }
                this.ignoreChanges = true;
                if (this.checkedId != -1) {
                    setChildChecked(this.checkedId, false);
                }
                this.ignoreChanges = false;
                setCheckedId(button.getId());
            }
        }
        super.addView(child, index, params);
    }

    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof RadioGroupLayoutParams;
    }

    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new RadioGroupLayoutParams(LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT);
    }

    /**
     * Inflated children get RadioGroupLayoutParams, which accept a missing width or height.
     */
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return createLayoutParams(attrs);
    }

    public int getCheckedRadioButtonId() {
        return this.checkedId;
    }

    /**
     * Buttons checked in XML were recorded by addView during inflation, so checkedId is the last
     * one; it is checked again and reported once all children exist.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (this.checkedId != -1) {
            this.ignoreChanges = true;
            setChildChecked(this.checkedId, true);
            this.ignoreChanges = false;

            setCheckedId(this.checkedId);
        }
    }

    public void setOnCheckedChangeListener(OnRadioCheckedListener listener) {
        this.listener = listener;
    }

    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        this.hierarchyListener.listener = listener;
    }

    private HierarchyListener hierarchyListener;
    CompoundButton.OnCheckedChangeListener checkedChangeListener;
    private OnRadioCheckedListener listener;

}
