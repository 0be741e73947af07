package droid.pr.baselib.action.base;

/**
 * Action implementation spec.
 * 
 */
@SuppressWarnings("javadoc")
public class ActionSpec {

    /**
     * Holds no state; subclasses carry whatever an action needs.
     */
    public ActionSpec() {
        // empty
    }
}
