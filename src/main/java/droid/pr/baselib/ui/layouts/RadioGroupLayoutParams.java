/*
 * Layout params for RadioGroup children that accept a missing layout_width or layout_height.
 */
package droid.pr.baselib.ui.layouts;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RadioGroupLayoutParams
    extends LinearLayout.LayoutParams {
    public RadioGroupLayoutParams(int width, int height) {
        super(width, height);
    }

    public RadioGroupLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * getLayoutDimension is called only when the attribute exists, because it throws when the
     * attribute is absent; a missing width or height becomes WRAP_CONTENT.
     */
    protected void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {
        if (a.hasValue(widthAttr)) {
            this.width = a.getLayoutDimension(widthAttr, "layout_width");
        } else {
            this.width = WRAP_CONTENT;
        }
        if (a.hasValue(heightAttr)) {
            this.height = a.getLayoutDimension(heightAttr, "layout_height");
        } else {
            this.height = WRAP_CONTENT;
        }
    }
}
