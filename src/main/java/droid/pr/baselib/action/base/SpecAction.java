package droid.pr.baselib.action.base;

import junit.framework.Assert;

/**
 * The action having spec.
 * 
 * @param <T> Action spec type.
 */
public abstract class SpecAction<T extends ActionSpec> implements Action {

    protected final T spec;

    /**
     * Create new action based on specification.
     * 
     * @param spec The spec of new action. Must be not null.
     */
    public SpecAction(final T spec) {
        // Because the spec is required here, getSpec never returns null for a constructed action.
        Assert.assertNotNull(spec);

        this.spec = spec;
    }

    @Override
    public ActionSpec getSpec() {
        return spec;
    }
}
