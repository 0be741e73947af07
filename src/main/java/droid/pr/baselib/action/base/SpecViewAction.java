package droid.pr.baselib.action.base;

import android.content.Context;

import junit.framework.Assert;

/**
 * Action having UI.
 * 
 * @param <T> Action spec type.
 */
public abstract class SpecViewAction<T extends ActionSpec> extends BaseViewAction {

    /**
     * This repeats SpecAction's field because this class extends BaseViewAction instead.
     */
    protected final T spec;

    /**
     * Create new action based on specification.
     * 
     * @param context The context to use. Must be not null.
     * @param spec The spec of new action. Must be not null.
     */
    public SpecViewAction(final Context context, final T spec) {
        // super runs first, so a null context fails in BaseViewAction before the spec is checked.
        super(context);

        Assert.assertNotNull(spec);

        this.spec = spec;
    }

    @Override
    public ActionSpec getSpec() {
        return spec;
    }
}
