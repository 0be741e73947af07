package droid.pr.coolflashlightbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class FlashlightActivityTest {

    @Test
    public void mainScreenShowsSixPages() {
        ActivityController<FlashlightActivity> controller = Robolectric.buildActivity(FlashlightActivity.class).setup();
        FlashlightActivity activity = controller.get();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals(6, activity.pagerAdapter.getCount());
        TextView title = (TextView) activity.findViewById(droid.pr.baselib.ui.ViewIds.titlebar_title);
        assertEquals("Flashlight", title.getText().toString());
        assertTrue(((RadioButton) activity.findViewById(ViewIds.led)).isChecked());
    }
}
