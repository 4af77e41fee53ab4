/*
 * Walks the mine tab of MainActivity. Each row is found by its visible text and clicked, and the
 * intent MainActivity then started is read from the Robolectric shadow. The three list rows must
 * open MineCDMActivity with type 1, 2 and 3 in that order. The agreement rows open WebActivity
 * with a url and a title extra. The about row opens AboutUsActivity, which must show the app name
 * and a version line and close on back.
 */
package com.peltario.ddbz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.peltario.ddbz.activity.AboutUsActivity;
import com.peltario.ddbz.activity.MainActivity;
import com.peltario.ddbz.activity.MineCDMActivity;
import com.peltario.ddbz.activity.WebActivity;
import com.peltario.ddbz.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 8 (mine page) and job 11 (about us). */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Test
    public void rowsOpenTheirScreensAndAboutUsShowsNameAndVersion() throws Exception {
        TestSupport.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the bottom item and idling lets the mine fragment attach before its view is
        // searched.
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.item_mine);
        shadowOf(getMainLooper()).idle();
        View mine = HomePageTest.fragment(main, MineFragment.class).getView();
        // The array index is type minus one, so the label at index n must open the list with type
        // n+1.
        String[] lists = {"我的收藏", "我的下载", "我的制作"};
        for (int type = 1; type <= 3; type++) {
            Intent intent = click(main, mine, lists[type - 1]);
            assertEquals(MineCDMActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(type, intent.getIntExtra("type", 0));
        }
        Intent agreement = click(main, mine, "用户协议");
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("http://www.company.example/wallpaper/public-user-aggrement.html", agreement.getStringExtra("url"));
        assertEquals("用户协议", agreement.getStringExtra("title"));
        Intent privacy = click(main, mine, "隐私政策");
        assertEquals("http://www.company.example/wallpaper/public-user-privacy.html", privacy.getStringExtra("url"));
        // The title extra checked here is a different text from the row's own label, so each is
        // compared on its own.
        assertEquals("隐私协议", privacy.getStringExtra("title"));

        TestSupport.withText(mine, "关于我们").get(0).performClick();
        shadowOf(getMainLooper()).idle();
        AboutUsActivity about = TestSupport.next(main, AboutUsActivity.class);
        View root = about.findViewById(android.R.id.content);
        assertFalse(TestSupport.withText(root, about.getString(R.string.app_name)).isEmpty());
        String version = ((TextView) about.findViewById(R.id.tv_version)).getText().toString();
        // The version text must be the prefix, a space, then dot-separated digit groups such as
        // 1.2.3. The text is passed as the failure message so a mismatch shows it.
        assertTrue(version, version.matches("版本 \\d+(\\.\\d+)*"));
        about.findViewById(R.id.img_back).performClick();
        assertTrue(about.isFinishing());
    }

    /**
     * Clicks only the first visible TextView that matches. It returns null when the click started
     * no activity.
     */
    private static Intent click(MainActivity main, View page, String row) {
        TestSupport.withText(page, row).get(0).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }
}
