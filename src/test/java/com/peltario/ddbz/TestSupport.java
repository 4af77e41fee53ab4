/*
 * Holds helpers shared by the Robolectric tests. start runs before a test touches the app, and
 * waitFor polls the main looper until asynchronous work lands. withText finds views by their shown
 * text, and next turns the last started intent into a live activity. The only state is the started
 * flag, guarded by the synchronized start.
 */
package com.peltario.ddbz;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltario.ddbz.app.AppViewModelFactory;
import com.peltario.ddbz.server.WallpaperServer;

import java.io.IOException;
import java.net.BindException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helpers: the stand-in wallpaper server at the app's api_base_url, looper waits, the next started activity. */
public final class TestSupport {
    /**
     * Stays true after the first call, even when the port was already taken, so later calls never
     * try to start the server again.
     */
    private static boolean started;

    /** Starts the stand-in server once per JVM on the port of the app's api_base_url; forgets the last test's view models. */
    public static synchronized void start() throws IOException {
        // Placed outside the started check so that it runs for every test, not only the first.
        AppViewModelFactory.destroyInstance();
        if (!started) {
            // The port comes from the api_base_url resource, so the server listens where the app
            // is set to call. A URL without an explicit port gives -1 from getPort.
            int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort();
            try {
                WallpaperServer.start(port);
            } catch (BindException e) {
                // already served: by another Robolectric sandbox of this JVM, or by the README's server command
            }
            started = true;
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on io threads), at most 10 s. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline is checked only after the condition fails, so a condition met on the last
        // pass still returns.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling first runs work already posted to the main thread, such as results handed
            // back from io threads, before the condition is read.
            shadowOf(getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            // The short sleep gives background threads time to post before the next idle.
            Thread.sleep(20);
        }
    }

    /** The visible TextViews under root that show exactly this text, in layout order. */
    public static List<TextView> withText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        // A hidden or gone view ends the search at that point. Its children are skipped even when
        // they are marked visible themselves.
        if (root.getVisibility() != View.VISIBLE) {
            return found;
        }
        // The whole shown text must match exactly, so a longer text or one with extra spaces does
        // not count.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            found.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            // Children are visited depth first in index order. This yields the layout order that
            // callers rely on when they take element 0.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(withText(((ViewGroup) root).getChildAt(i), text));
            }
        }
        return found;
    }

    /** Creates the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " started, got " + intent);
        }
        // setup runs create, start, post-create, resume and visible in order, as a normal launch
        // would.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
