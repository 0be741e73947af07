package droid.pr.baselib.ui.controls.titlebar;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import droid.pr.baselib.util.Logger;

import junit.framework.Assert;

/**
 * Title bar button that starts an intent. From an activity it is started for a result with the
 * given request code.
 */
public class TitleBarItem extends TitleBarButton {

    private final Intent intent;
    private final int requestCode;

    /**
     * @param context The context to use.
     * @param intent The intent to start.
     * @param titleBarAction The spec of the button.
     * @param requestCode The request code the result comes back with.
     */
    public TitleBarItem(final Context context, final Intent intent, final TitleBarAction titleBarAction,
            final int requestCode) {
        super(context, titleBarAction);
        Assert.assertNotNull(intent);

        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public void performAction() {
        try {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        } catch (final ActivityNotFoundException e) {
            Logger.logException("TitleBarItem", e);
        }
    }
}
