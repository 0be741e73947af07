/*
 * Finds the launcher activity the way a home screen does, by querying ACTION_MAIN with
 * CATEGORY_LAUNCHER inside the app's own package, and starts the first match with that intent. The
 * printed report joins three parts: a dump of the whole window, the pager's page titles with the
 * shown page marked, and a separate dump of the shown page. The shown page needs its own dump
 * because describe does not walk into a ViewPagerLayout. NATIVE graphics mode makes drawing the
 * decor view produce real pixels at the 360 by 640 dp size set in the qualifiers.
 */
package droid.pr.coolflashlightbase;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import droid.pr.baselib.ui.layouts.ViewPagerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as a phone's launcher does, under Robolectric, prints the main screen and writes
 * it to target/screen.png. Not part of the test run: README names the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // Takes the first match, and an empty result throws IndexOutOfBoundsException.
        String name = found.get(0).activityInfo.name;
        // Naming the class makes the intent explicit while keeping the launcher action and
        // category that the activity receives.
        launch.setClassName(RuntimeEnvironment.getApplication(), name);
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        StringBuilder out = new StringBuilder("Launcher activity: " + name + "\n");
        describe(activity.getWindow().getDecorView(), out, "");
        // The report below assumes the launcher activity is FlashlightActivity, and any other
        // class fails this cast.
        FlashlightActivity main = (FlashlightActivity) activity;
        int shown = main.viewPager.getCurrentItem();
        for (int i = 0; i < main.pagerAdapter.getCount(); i++) {
            out.append("Page ").append(i + 1).append(": ").append(main.pagerAdapter.getFragmentTitle(i))
                    .append(i == shown ? " (shown)" : "").append('\n');
        }
        describe(main.pagerAdapter.getPageView(shown), out, "  ");
        System.out.println(out);

        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size in pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, so it resolves against the working directory, and its folder must
        // already exist for the stream to open.
        File png = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }

    /** Prints each shown view that has text, with the state of check boxes, radio and toggle buttons. */
    private static void describe(View view, StringBuilder out, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Resource ids whose top byte is 0x7f, such as 0x7f0a0012 >>> 24 = 0x7f, belong to the
        // app's own package, so only those get an entry name; other ids print none.
        String id = (view.getId() >>> 24) == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
        // && binds before ||, so a view prints when it is a TextView with text or when it has an
        // app id.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 || !id.isEmpty()) {
            out.append(indent).append(view.getClass().getSimpleName()).append(id.isEmpty() ? "" : " #" + id);
            if (view instanceof TextView) {
                out.append(" \"").append(((TextView) view).getText()).append('"');
            }
            if (view instanceof CompoundButton) {
                out.append(((CompoundButton) view).isChecked() ? " [checked]" : " [ ]");
            }
            out.append('\n');
            // Only a printed view deepens the indent, so unprinted containers add no nesting.
            indent += "  ";
        }
        if (view instanceof ViewGroup && !(view instanceof ViewPagerLayout)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out, indent);
            }
        }
    }
}
