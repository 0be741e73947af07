package droid.pr.baselib.action.base;

/**
 * Action event propagation pattern.
 * 
 */
public interface ActionListener {

    /**
     * An action is added.
     * 
     * @param action The newly added action.
     */
    void onAction(final ViewAction action);
}
