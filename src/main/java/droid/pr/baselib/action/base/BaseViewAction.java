package droid.pr.baselib.action.base;

import android.content.Context;
import android.view.LayoutInflater;

import junit.framework.Assert;

/**
 * Base action implemented by view.
 * 
 */
public abstract class BaseViewAction implements ViewAction {

    protected final Context context;
    protected final LayoutInflater inflater;

    /**
     * Create new action based on specification.
     * 
     * @param context The context to use. It should be not null.
     */
    public BaseViewAction(final Context context) {
        Assert.assertNotNull(context);

        this.context = context;
        // The inflater is fetched once, from this context, so views inflated through it use this
        // context's resources and theme.
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * @return the inflater
     */
    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * @return the context
     */
    public Context getContext() {
        return context;
    }
}
