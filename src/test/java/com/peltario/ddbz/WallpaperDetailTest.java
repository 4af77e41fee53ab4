/*
 * Opens WallpaperDetailActivity under Robolectric for the record ID and presses its bottom-bar
 * buttons, which it finds by their visible text. Each open() builds a fresh activity, so a second
 * open() sees what the first one stored. click() lets the main looper run before and after each
 * press. Results are read from the latest toast, from ImgDetailDao's record, from the preview
 * overlay and from the list that MineCDMTest opens.
 */
package com.peltario.ddbz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.peltario.ddbz.activity.WallpaperDetailActivity;
import com.peltario.ddbz.app.MyApplication;
import com.peltario.ddbz.bean.HpImgInfoBean;
import com.peltario.ddbz.dao.ImgDetailDao;
import com.peltario.ddbz.databinding.ActivityWallpaperDetailBinding;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Job 7: the wallpaper detail's bottom bar, collect, download and previews (native graphics, as StartApp runs the app). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperDetailTest {
    private static final int ID = 42;

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
    }

    @Test
    public void tapTogglesBottomBarAndPreviewsShowTheirOverlayUntilTapped() {
        ActivityWallpaperDetailBinding binding = open();
        ViewGroup root = (ViewGroup) binding.getRoot();
        // The image is taken to be the layout root's first child. A tap on it hides or brings back
        // the bottom bar.
        View image = root.getChildAt(0);
        image.performClick();
        shadowOf(getMainLooper()).idle();
        // After the first tap no view reads 收藏, which shows the bar is hidden.
        assertTrue(TestSupport.withText(root, "收藏").isEmpty());
        String[] menu = {"桌面预览", "锁屏预览"};
        int[] overlay = {R.drawable.ic_desk_preview, R.drawable.ic_desk_lock};
        // Pass 0 picks 桌面预览 and expects ic_desk_preview; pass 1 picks 锁屏预览 and expects
        // ic_desk_lock. Each pass first taps the image to bring the bar back.
        for (int i = 0; i < 2; i++) {
            image.performClick();
            click(root, "预览");
            click(root, menu[i]);
            assertEquals(View.VISIBLE, binding.imgPreview.getVisibility());
            assertEquals(overlay[i], shadowOf(binding.imgPreview.getDrawable()).getCreatedFromResId());
            assertTrue(TestSupport.withText(root, "收藏").isEmpty());
            // A tap on the overlay hides it again.
            binding.imgPreview.performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(View.GONE, binding.imgPreview.getVisibility());
        }
    }

    @Test
    public void collectIsKeptAndListedUntilUncollectedOnReopen() {
        click(open().getRoot(), "收藏");
        assertEquals("收藏成功", toast());
        assertTrue(ImgDetailDao.queryImgInfoById(ID).getIsCollect());
        assertEquals(1, collections());

        // The second open() finds the button labelled 已收藏, so the collect state comes from the
        // stored record and not from the first activity.
        click(open().getRoot(), "已收藏");
        assertEquals("取消收藏", toast());
        assertFalse(ImgDetailDao.queryImgInfoById(ID).getIsCollect());
        // Uncollecting keeps the row: the table still holds one record, and only its collect flag
        // and the collections list change.
        assertEquals(1, MyApplication.getDaoInstant().getImgInfoDetailDao().count());
        assertEquals(0, collections());
    }

    @Test
    public void downloadSavesThePngAndMarksTheRecordKeptThroughCollectChanges() throws Exception {
        ActivityWallpaperDetailBinding binding = open();
        click(binding.getRoot(), "收藏");
        click(binding.getRoot(), "下载");
        // The click returns before the save is done, so the test waits for the record's download
        // flag.
        TestSupport.waitFor(() -> ImgDetailDao.queryImgInfoById(ID).getIsDownLoad());
        assertTrue(ImgDetailDao.queryImgInfoById(ID).getIsCollect());
        assertEquals("图片保存成功", toast());
        // the view model's application: lifecycle's AndroidViewModelFactory keeps the first test's one
        File[] pngs = binding.getViewModel().getApplication().getCacheDir().listFiles((d, n) -> n.endsWith(".png"));
        assertEquals(1, pngs.length);
        assertTrue(pngs[0].length() > 0);
        // a later uncollect keeps the download mark
        click(binding.getRoot(), "已收藏");
        assertTrue(ImgDetailDao.queryImgInfoById(ID).getIsDownLoad());
    }

    /**
     * Builds an entity with ID whose image URL points at WallpaperServer's default port on
     * 127.0.0.1. It runs the activity through setup(), so the activity is resumed before the
     * binding is read from its content root.
     */
    private static ActivityWallpaperDetailBinding open() {
        HpImgInfoBean bean = new HpImgInfoBean();
        bean.setId(ID);
        bean.setImg("http://127.0.0.1:18089/img/red.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperDetailActivity.class)
                .putExtra("entity", bean);
        return DataBindingUtil.getBinding(root(Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup().get()));
    }

    static View root(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Idling first lets pending UI updates land, so the lookup sees the current labels. get(0)
     * takes the first match and throws when no view has the text.
     */
    private static void click(View root, String text) {
        shadowOf(getMainLooper()).idle();
        TestSupport.withText(root, text).get(0).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvHint)).getText().toString();
    }

    /**
     * The adapter item count of the list that MineCDMTest.open(1) shows, which these tests take as
     * the number of collected wallpapers.
     */
    private static int collections() {
        return MineCDMTest.list(MineCDMTest.open(1)).getAdapter().getItemCount();
    }
}
