/*
 * Implements Parcelable.Creator for ColorPickerPreference.SavedState: createFromParcel hands the
 * parcel to the SavedState constructor, and newArray returns an array of nulls of the requested
 * size.
 */
package droid.pr.baselib.ui.preferences;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates saved states of the color picker preference from parcels.
 */
class SavedStateCreator implements Parcelable.Creator<ColorPickerPreference.SavedState> {
    @Override
    public ColorPickerPreference.SavedState createFromParcel(Parcel in) {
        return new ColorPickerPreference.SavedState(in);
    }

    @Override
    public ColorPickerPreference.SavedState[] newArray(int size) {
        return new ColorPickerPreference.SavedState[size];
    }
}
