/*
 * Shows a one-pixel surface view in an activity and tracks at most one instance: each new instance
 * finishes the one before it. The surface view is held in a static field, so one handed in through
 * setSurfaceView or made by an earlier instance is reused by moving it under the new layout. Any
 * touch finishes the activity.
 */
package droid.pr.baselib.hardware.camera.led;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.widget.LinearLayout;

public class LedSurfaceActivity extends Activity {
  private static LedSurfaceActivity activeInstance = null;
  private static SurfaceView surfaceView = null;

  public static void setSurfaceView(final SurfaceView surfaceView) {
    LedSurfaceActivity.surfaceView = surfaceView;
  }

  public static void finishActive() {
    synchronized (LedSurfaceActivity.class) {
      if (activeInstance != null) {
        activeInstance.finish();
      }
      activeInstance = null;
    }
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Finishes and forgets any earlier instance before this one takes its place.
    finishActive();
    activeInstance = this;

    // Hosts a 1x1 surface view; an existing one is moved over from its previous parent.
    final LinearLayout flashLayout = new LinearLayout(this);
    flashLayout.setLayoutParams(new LinearLayout.LayoutParams(1, 1));
    setContentView(flashLayout);
    synchronized (LedSurfaceActivity.class) {
      if (surfaceView == null) {
        surfaceView = new SurfaceView(this);
        surfaceView.setLayoutParams(new LinearLayout.LayoutParams(1, 1));
      } else {
        // The cast assumes the old parent is a LinearLayout; any other parent type throws
        // ClassCastException.
        final LinearLayout parent = (LinearLayout) surfaceView.getParent();
        if (parent != null) {
          parent.removeView(surfaceView);
        }
      }
    }
    // addView throws IllegalStateException if the view still has a parent, which is why the old
    // parent drops it first.
    flashLayout.addView(surfaceView);
  }

  @Override
  public boolean onTouchEvent(final MotionEvent event) {
    // Any touch closes the activity and clears the tracked instance.
    finish();
    synchronized (LedSurfaceActivity.class) {
      activeInstance = null;
    }
    return true;
  }
}
