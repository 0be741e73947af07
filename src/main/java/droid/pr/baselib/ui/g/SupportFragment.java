/*
 * Adds empty start and visibility hooks; attachActivity sets the activity that getContext and
 * getActivity return.
 */
package droid.pr.baselib.ui.g;

import android.support.v4.app.FragmentActivity;

public class SupportFragment extends BaseFragment {
    public void onStart() {}

    public void onVisibilityChanged(boolean visible) {
    }

    public void attachActivity(FragmentActivity activity) {
        this.activity = activity;
    }
}
