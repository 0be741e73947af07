package droid.pr.baselib.action.base;

/**
 * Executable action.
 * 
 */
public interface Action {

    /**
     * @return Specification of the action.
     */
    ActionSpec getSpec();

    /**
     * Start the action.
     */
    void run();
}
