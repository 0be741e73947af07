/*
 * Shows actions as clickable views and runs an action when its view is clicked. setupLayout
 * chooses the container that receives the views. addAction asks each ViewAction to build its view
 * inside that container, tags the view with the action and makes this layout its click listener.
 * onClick reads the tag back and runs it. setLayout clears every child, so actions added before it
 * are lost.
 */
package droid.pr.baselib.ui.layouts;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import droid.pr.baselib.action.base.Action;
import droid.pr.baselib.action.base.ActionListener;
import droid.pr.baselib.action.base.ViewAction;
import droid.pr.baselib.ui.StyleableIds;

public class ActionLayout
    extends LinearLayout
    implements View.OnClickListener, ActionListener {
    /**
     * Without attributes the layout adds actions to itself, as style 0 would.
     */
    public ActionLayout(Context context) {
        super(context);
        this.container = this;
    }

    /**
     * The layout_type attribute picks the style and is 0 when absent; in the layout editor no
     * container is set up.
     */
    public ActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode() && !this.initialized) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.Action_Layout);
            int layout = a.getInt(StyleableIds.Action_Layout_layout_type, 0);
            setupLayout(layout);

            a.recycle();
        }
    }

    /**
     * Style 1 is a scrolling row, 2 is a RadioGroup, 3 is a scrolling RadioGroup, and any other
     * value adds to this layout.
     */
    private void setupLayout(int layoutStyle) {
        // Clearing first drops the previous container and its action views, so a style change
        // starts empty.
        removeAllViews();
        if (layoutStyle == 1) {
            // A HorizontalScrollView holds a single child, so actions go into an inner
            // LinearLayout that can grow wider than the screen.
            HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            addView(scrollView, layoutParams);

            this.container = new LinearLayout(getContext());
            layoutParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            scrollView.addView(this.container, layoutParams);
        } else if (layoutStyle == 2) {
            // ToggleButton action views added to this group take part in its checked-button
            // handling.
            this.container = new RadioGroup(getContext());
            ((RadioGroup) this.container).setOrientation(HORIZONTAL);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
            addView(this.container,
                layoutParams);
        } else if (layoutStyle == 3) {
            HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            addView(scrollView, layoutParams);
            scrollView.setHorizontalScrollBarEnabled(false);

            this.container = new RadioGroup(getContext());
            ((RadioGroup) this.container).setOrientation(HORIZONTAL);
            layoutParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            scrollView.addView(this.container,
                layoutParams);
        } else {
            this.container = this;
        }
        this.initialized = true;
    }

    public void setLayout(int layoutStyle) {
        setupLayout(layoutStyle);
    }

    @Override
    public void onAction(ViewAction action) {
        // Appends at the end: the position is the current child count, for example 3 when three
        // actions exist.
        addAction(action, this.container.getChildCount());
    }

    /**
     * position indexes the container's children, not this layout's; for styles 1 to 3 the two
     * differ.
     */
    public void addAction(ViewAction action, int position) {
        View view = action.createView(this.container);
        view.setOnClickListener(this);
        // The tag carries the action to onClick, which runs only tags that are Action instances.
        view.setTag(action);
        this.container.addView(view, position);
    }

    public int getActionsCount() {
        return this.container.getChildCount();
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (tag instanceof Action) {
            Action action = (Action) tag;
            action.run();
        }
    }

    private ViewGroup container;
    private boolean initialized = false;
}
