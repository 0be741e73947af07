/*
 * An integer preference edited with a seek bar in a dialog. The bar runs from 0 to max minus min,
 * and progress plus min is the value. With min 10 and max 50 the bar's max is 40, and value 25
 * sits at progress 15. Each progress change is shown in the value label, persisted at once and
 * then passed to callChangeListener.
 */
package droid.pr.baselib.ui.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import droid.pr.baselib.ui.ViewIds;
import droid.pr.baselib.ui.LayoutIds;
import droid.pr.baselib.ui.StyleableIds;

public class SeekBarDialogPreference
    extends DialogPreference
    implements SeekBar.OnSeekBarChangeListener {
    public SeekBarDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        // dialogMessage, text and defaultValue come from the android namespace. The styleable
        // message replaces dialogMessage.
        this.dialogMessage = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "dialogMessage");
        this.text = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
        this.defaultValue = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "defaultValue",
            0);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.Seekbar_Preference);

        // min and max are read as strings and parsed, so a non-numeric value throws
        // NumberFormatException.
        String minText = typedArray.getString(StyleableIds.Seekbar_Preference_min);
        if (minText != null) {
            this.minValue = Integer.parseInt(minText);
        }
        String maxText = typedArray.getString(StyleableIds.Seekbar_Preference_max);
        if (maxText != null) {
            this.maxValue = Integer.parseInt(maxText);
        }
        String messageText = typedArray.getString(StyleableIds.Seekbar_Preference_message);
        if (messageText != null) {
            this.dialogMessage = messageText;
        }
        typedArray.recycle();
    }

    /**
     * Example: value 25 with text " ms" shows "25 ms"; without text it shows "25".
     */
    private void updateValueText(int value) {
        String text = String.valueOf(value);
        if (this.text != null) {
            text = text + this.text;
        }
        this.currentValueView.setText(text);
    }

    @Override
    protected void onBindDialogView(View v) {
        super.onBindDialogView(v);
        // Uses this.value, which onProgressChanged does not update; the stored value is reloaded
        // only in onCreateDialogView.
        this.seekBar.setMax(this.maxValue - this.minValue);
        this.seekBar.setProgress(this.value - this.minValue);
        updateValueText(this.value);
    }

    @Override
    protected View onCreateDialogView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(LayoutIds.seekbar_preference,
            null);

        this.currentValueView = ((TextView) layout.findViewById(ViewIds.preference_current_value));

        this.messageView = ((TextView) layout.findViewById(ViewIds.preference_message));

        this.seekBar = ((SeekBar) layout.findViewById(ViewIds.preference_seekbar));

        // The listener is set before the setProgress call below, so that call can reach
        // onProgressChanged and persist the loaded value again.
        this.seekBar.setOnSeekBarChangeListener(this);
        if (shouldPersist()) {
            // A value stored as a string makes getPersistedInt throw; the string is then parsed,
            // and a non-numeric one throws.
            try {
                this.value = getPersistedInt(this.defaultValue);
            } catch (Exception e) {
                this.value = Integer.parseInt(getPersistedString(Integer.toString(this.defaultValue)));
            }
        }
        this.seekBar.setMax(this.maxValue - this.minValue);
        this.seekBar.setProgress(this.value - this.minValue);
        updateValueText(this.value);

        this.messageView.setText(this.dialogMessage);
        return layout;
    }

    @Override
    public void onProgressChanged(SeekBar seek, int newValue, boolean fromTouch) {
        // Progress is offset from min: progress 15 with min 10 gives 25.
        newValue = this.minValue + newValue;
        updateValueText(newValue);
        if (shouldPersist()) {
            try {
                // If persistInt throws, the key is removed through SharedPrefs and the write is
                // tried once more.
                persistInt(newValue);
            } catch (Exception e) {
                SharedPrefs.remove(getContext(), getKey());
                persistInt(newValue);
            }
        }
        // The change listener runs after the value is stored, and its answer is not used.
        callChangeListener(Integer.valueOf(newValue));
    }

    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        super.onSetInitialValue(restoreValue, defaultValue);
        // When restoring, the persisted int or parsed string is used, or 0 if the preference does
        // not persist; otherwise the given default must be an Integer.
        if (restoreValue) {
            try {
                this.value = (shouldPersist() ? getPersistedInt(this.defaultValue) : 0);
            } catch (Exception e) {
                this.value = (shouldPersist() ? Integer.parseInt(getPersistedString(Integer.toString(this.defaultValue))) : 0);
            }
        } else {
            this.value = ((Integer) defaultValue).intValue();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seek) {}

    @Override
    public void onStopTrackingTouch(SeekBar seek) {}

    protected TextView currentValueView;
    protected String dialogMessage;
    /**
     * The range defaults to 0..100 unless the min and max attributes override it.
     */
    protected int maxValue = 100;
    protected int minValue = 0;
    protected TextView messageView;

    protected SeekBar seekBar;

    protected String text;

    protected int defaultValue;

    protected int value = 0;
}
