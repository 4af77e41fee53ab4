/*
 * Seeds imgInfo.db with one collected record and one downloaded record, then opens MineCDMActivity
 * as type 2. It checks that only the downloaded record is listed. Tapping that record must start
 * WallpaperDetailActivity with it and finish the list screen. The static open and list helpers
 * build the screen for a given type and pick out its RecyclerView.
 */
package com.peltario.ddbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peltario.ddbz.activity.MineCDMActivity;
import com.peltario.ddbz.activity.WallpaperDetailActivity;
import com.peltario.ddbz.bean.HpImgInfoBean;
import com.peltario.ddbz.bean.ImgInfoDetail;
import com.peltario.ddbz.dao.ImgDetailDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 9: my lists from imgInfo.db; a tap opens the detail and closes the list. */
@RunWith(RobolectricTestRunner.class)
public class MineCDMTest {

    @Test
    public void downloadsListShowsTheDownloadedRecordAndATapOpensItsDetail() throws Exception {
        TestSupport.start();
        // The image URLs point at the local server. Record 1 carries only the collect flag, so a
        // type-2 list must leave it out.
        ImgDetailDao.updateImg(new ImgInfoDetail(null, 1, "http://127.0.0.1:18089/img/red.png", true, false, false));
        ImgDetailDao.updateImg(new ImgInfoDetail(null, 2, "http://127.0.0.1:18089/img/blue.png", false, true, false));
        Activity activity = open(2);
        assertFalse(TestSupport.withText(WallpaperDetailTest.root(activity), "我的下载").isEmpty());
        RecyclerView list = list(activity);
        assertEquals(1, list.getAdapter().getItemCount());

        HomePageTest.click(list, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail gets an HpImgInfoBean built from the record. Its id is the record's image id
        // 2, and its img is the record's URL.
        HpImgInfoBean entity = (HpImgInfoBean) intent.getSerializableExtra("entity");
        assertEquals(2, entity.getId());
        assertEquals("http://127.0.0.1:18089/img/blue.png", entity.getImg());
        // Opening a detail also closes the list screen.
        assertTrue(activity.isFinishing());
    }

    static Activity open(int type) {
        // The type extra picks which flag list the screen shows. For type 2 the test above expects
        // the downloads title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineCDMActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(MineCDMActivity.class, intent).setup().get();
    }

    static RecyclerView list(Activity activity) {
        // Relies on the list being the second child of the view that WallpaperDetailTest.root
        // returns.
        return (RecyclerView) ((ViewGroup) WallpaperDetailTest.root(activity)).getChildAt(1);
    }
}
