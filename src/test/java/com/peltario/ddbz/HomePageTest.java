/*
 * Checks the home page once its banner and three lists have loaded. A wallpaper tap opens its
 * detail, each more label opens look-more for its type, the search label opens search for a
 * result, and a banner tap switches to the find page filtered to the banner's label. The fragment
 * and click helpers here are also used by FindPageTest.
 */
package com.peltario.ddbz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.peltario.ddbz.activity.LookMoreActivity;
import com.peltario.ddbz.activity.MainActivity;
import com.peltario.ddbz.activity.SearchActivity;
import com.peltario.ddbz.activity.WallpaperDetailActivity;
import com.peltario.ddbz.bean.HpImgInfoBean;
import com.peltario.ddbz.databinding.FragmentFindBinding;
import com.peltario.ddbz.databinding.FragmentHomePageBinding;
import com.peltario.ddbz.fragment.FindFragment;
import com.peltario.ddbz.fragment.HomePageFragment;
import com.peltario.ddbz.viewModel.FindViewModel;
import com.peltario.ddbz.viewModel.HomePageViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 3: the home page filled from the stand-in server, and where its taps lead. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    private MainActivity main;
    private FragmentHomePageBinding binding;
    private HomePageViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        binding = DataBindingUtil.findBinding(fragment(main, HomePageFragment.class).getView());
        viewModel = binding.getViewModel();
        // Waits for 3 banner pages and 6 items in each of the three lists, so every test starts
        // from a fully loaded page.
        TestSupport.waitFor(() -> binding.banner.getRealCount() == 3
                && viewModel.itemHotRecommendList.size() == 6
                && viewModel.itemGuessLikeMoreList.size() == 6
                && viewModel.itemCreativeWallpaperList.size() == 6);
    }

    /**
     * Returns the first added fragment of the given class. If none is found, the test fails with
     * an AssertionError naming the class.
     */
    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not added");
    }

    @Test
    public void wallpaperTapOpensItsDetail() {
        HpImgInfoBean first = viewModel.itemGuessLikeMoreList.get(0).entity.get();
        click(binding.recyclerViewGuessLike, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(first.getId(), ((HpImgInfoBean) intent.getSerializableExtra("entity")).getId());
    }

    @Test
    public void moreLabelsOpenLookMoreOfTheirTypeAndSearchLabelOpensSearch() {
        View root = binding.getRoot();
        for (int type = 1; type <= 3; type++) {
            // The three 更多 labels, in screen order, must map to types 1, 2 and 3.
            TestSupport.withText(root, "更多").get(type - 1).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(LookMoreActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(type, intent.getIntExtra("type", 0));
        }
        binding.tvHpSearch.performClick();
        // Search is started for a result, so it is read from the activities started for a result
        // rather than from the plain queue.
        assertEquals(SearchActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void bannerTapOpensTheFindPageOnItsLabel() throws Exception {
        String label = viewModel.bannerListCallBack.getValue().get(0).getType();
        // The banner's ViewPager2 keeps its pages in an inner RecyclerView, which is its first
        // child, so the current page's holder is clicked there.
        RecyclerView pages = (RecyclerView) binding.banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(binding.banner.getViewPager2().getCurrentItem()).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        // Page 1 of the main pager is the find page.
        assertEquals(1, main.getBinding().viewpager.getCurrentItem());
        FindFragment find = fragment(main, FindFragment.class);
        FindViewModel findViewModel = ((FragmentFindBinding) DataBindingUtil.findBinding(find.getView())).getViewModel();
        TestSupport.waitFor(() -> findViewModel.findRightList.size() > 0);
        for (int i = 0; i < findViewModel.findRightList.size(); i++) {
            // Every wallpaper loaded must carry the same label as the banner's first item.
            assertEquals(label, findViewModel.findRightList.get(i).entity.get().getType());
        }
    }

    static void click(RecyclerView list, int position) {
        // Idling first lets pending layout finish, so the holder at that position exists before it
        // is clicked.
        shadowOf(getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
