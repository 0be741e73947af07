package droid.pr.baselib.action.base;

import java.util.LinkedList;

/**
 * Actions queue declaration.
 * 
 */
public class ActionQueue extends LinkedList<Action> {
    // empty
}
