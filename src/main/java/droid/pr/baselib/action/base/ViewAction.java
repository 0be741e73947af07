package droid.pr.baselib.action.base;

import android.view.View;
import android.view.ViewGroup;

/**
 * View action implementing UI.
 * 
 */
public interface ViewAction extends Action {

    /**
     * Create view for action.
     * 
     * @param parent Parent view group.
     * @return Newly created view.
     */
    View createView(final ViewGroup parent);
}
