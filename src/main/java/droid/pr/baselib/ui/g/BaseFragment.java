/*
 * Holds the activity and root view of a fragment-like object and gives empty lifecycle hooks for
 * subclasses to override. getContext and getActivity both return the activity field, which stays
 * null until a subclass assigns it.
 */
package droid.pr.baselib.ui.g;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class BaseFragment {
    protected Activity activity;
    protected View view;

    public void onCreate(Bundle savedInstanceState) {}

    public void setView(View view) {
        this.view = view;
    }

    public Context getContext() {
        return activity;
    }

    public void onSaveInstanceState(Bundle outState) {}

    public Activity getActivity() {
        return activity;
    }

    public View getView() {
        return view;
    }

    public void onResume() {}

    public void onPause() {}

    public void onDestroy() {}
}
