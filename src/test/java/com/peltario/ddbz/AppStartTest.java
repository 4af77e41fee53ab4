/*
 * Checks what application start sets up, namely the imgInfo database and a crash handler, which
 * view-model types the factory builds, and how FlowLayout wraps children into rows.
 */
package com.peltario.ddbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltario.ddbz.activity.MainActivity;
import com.peltario.ddbz.app.AppViewModelFactory;
import com.peltario.ddbz.app.MyApplication;
import com.peltario.ddbz.view.FlowLayout;
import com.peltario.ddbz.viewModel.FindViewModel;
import com.peltario.ddbz.viewModel.SearchViewModel;
import com.peltario.ddbz.viewModel.WallpaperDetailViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 12 (application start) and the FlowLayout that search's labels rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startOpensImgInfoDbAndInstallsTheCrashHandlerThatRestartsMain() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertNotNull(MyApplication.getDaoInstant());
        // The database file must exist once the application has started.
        assertTrue(app.getDatabasePath("imgInfo.db").exists());

        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Calling the installed default handler directly stands in for an uncaught crash without
        // ending the test thread.
        handler.uncaughtException(new Thread(), new RuntimeException("crash"));
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // a second crash within 2000 ms restarts nothing
        handler.uncaughtException(new Thread(), new RuntimeException("crash again"));
        // null means no further activity was started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void factoryBuildsTheListedViewModelsAndRefusesOthers() {
        // destroyInstance runs first, so getInstance builds a factory for this test's application
        // rather than reusing one from an earlier test.
        AppViewModelFactory.destroyInstance();
        AppViewModelFactory factory = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(factory.create(FindViewModel.class) instanceof FindViewModel);
        assertTrue(factory.create(SearchViewModel.class) instanceof SearchViewModel);
        // A type the factory does not list must raise IllegalArgumentException. Reaching the next
        // line fails the test.
        try {
            factory.create(WallpaperDetailViewModel.class);
            throw new AssertionError("built an unlisted view model");
        } catch (IllegalArgumentException expected) {
            // WallpaperDetailViewModel comes from the default factory
        }
    }

    @Test
    public void flowLayoutWrapsChildrenToANewRowWhenTheRowIsFull() {
        FlowLayout flow = new FlowLayout(RuntimeEnvironment.getApplication(), null);
        for (int i = 0; i < 3; i++) {
            TextView child = new TextView(RuntimeEnvironment.getApplication());
            flow.addView(child, new ViewGroup.MarginLayoutParams(40, 20));
        }
        // The width is EXACTLY 100 and the height UNSPECIFIED. 40 + 40 = 80 fits, but 80 + 40 =
        // 120 does not, so child 2 wraps to row two at top 20 and the rows total 40.
        flow.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Layout uses the same 100 width and the measured height, so onLayout applies the same
        // wrap as onMeasure.
        flow.layout(0, 0, 100, flow.getMeasuredHeight());
        assertEquals(40, flow.getChildAt(1).getLeft());
        assertEquals(0, flow.getChildAt(1).getTop());
        assertEquals(0, flow.getChildAt(2).getLeft());
        assertEquals(20, flow.getChildAt(2).getTop());
        assertEquals(40, flow.getMeasuredHeight());
    }
}
