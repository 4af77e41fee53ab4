/*
 * Follows the launch chain in a timed loop. Each turn builds the pending activity, runs the main
 * looper, sleeps 50 ms and takes the top activity's next started intent; a null intent leaves the
 * same activity on top. The loop length comes from the seconds system property, 3 by default. The
 * picture is drawn with native graphics at the 360 by 640 dp, xhdpi screen set in Config.
 */
package com.peltario.ddbz;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, its host: the stand-in wallpaper server, then the manifest's
 * launcher activity, with the main looper kept running for a few seconds (an activity that is
 * started is launched in turn); prints the activity on top and writes its window to
 * target/screenshots/start.png. Not part of `mvn test`; run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.start();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity top = null;
        // Long.getLong reads a system property, so -Dseconds=10 runs the loop for 10 000 ms.
        long end = System.currentTimeMillis() + Long.getLong("seconds", 3) * 1000;
        while (System.currentTimeMillis() < end) {
            if (intent != null) {
                // The class named in the intent is loaded and built with that same intent, so
                // extras set by the previous screen reach it.
                top = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
            }
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
            // A screen that starts nothing returns null here, and the loop keeps idling it until
            // time runs out.
            intent = shadowOf(top).getNextStartedActivity();
        }
        System.out.println("activity on top: " + top.getClass().getName());
        View decor = top.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size, so the whole window is drawn into it.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File out = new File("target/screenshots/start.png");
        // Creates the output folder when it is missing.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument 100 does not change the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }
}
