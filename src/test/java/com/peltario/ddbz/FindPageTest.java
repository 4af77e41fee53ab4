/*
 * Drives the main activity under Robolectric: bottom-navigation page switching, plus the find
 * page's label list, paging down to its no-more footer, switching labels, and opening a detail.
 * Each test builds the activity after TestSupport.start(). The find-page tests first go through
 * openFindPage, which waits for the first page of ten.
 */
package com.peltario.ddbz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.peltario.ddbz.activity.MainActivity;
import com.peltario.ddbz.bean.HpImgInfoBean;
import com.peltario.ddbz.databinding.ActivityMainBinding;
import com.peltario.ddbz.databinding.FragmentFindBinding;
import com.peltario.ddbz.fragment.FindFragment;
import com.peltario.ddbz.view.FindRightNoMoreDataView;
import com.peltario.ddbz.viewModel.FindViewModel;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 2 (main window) and job 4 (find page) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FindPageTest {
    private MainActivity main;
    private FragmentFindBinding binding;
    private FindViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void openFindPage() throws Exception {
        // Idling the main looper runs the pending work, so the find fragment and its view exist
        // before the binding is looked up.
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.item_find);
        shadowOf(getMainLooper()).idle();
        binding = DataBindingUtil.findBinding(HomePageTest.fragment(main, FindFragment.class).getView());
        viewModel = binding.getViewModel();
        TestSupport.waitFor(() -> viewModel.findRightList.size() == 10);
    }

    @Test
    public void bottomNavigationSwitchesPagesAndSwipingIsOff() {
        ActivityMainBinding b = main.getBinding();
        // Swiping is off, so only the bottom navigation changes pages.
        assertFalse(b.viewpager.isUserInputEnabled());
        int[] items = {R.id.item_find, R.id.item_mine, R.id.item_home_page};
        // These are the expected pages for the tabs in the same order: find 1, mine 2, home 0.
        int[] pages = {1, 2, 0};
        for (int i = 0; i < items.length; i++) {
            b.bottomNavigation.setSelectedItemId(items[i]);
            shadowOf(getMainLooper()).idle();
            assertEquals(pages[i], b.viewpager.getCurrentItem());
            assertEquals(items[i], b.bottomNavigation.getSelectedItemId());
        }
    }

    @Test
    public void labelsHighlightTheChosenOneAndItsWallpapersLoadTenAPageToTheFooter() throws Exception {
        openFindPage();
        assertEquals(16, viewModel.findLeftList.size());
        assertLabelHighlighted("风景");
        // Each large scroll reaches the end and triggers load-more, growing the list from 10 to 20
        // and then to 23 with the last 3.
        for (int expected : new int[] {20, 23}) {
            binding.recyclerViewRight.scrollBy(0, 100000);
            TestSupport.waitFor(() -> viewModel.findRightList.size() == expected);
        }
        // A third scroll finds no page left, because 23 items make 3 pages of 10. The footer is
        // therefore the no-more view and the list stays at 23.
        binding.recyclerViewRight.scrollBy(0, 100000);
        shadowOf(getMainLooper()).idle();
        // The footer is taken to be the refresh layout's last child.
        View footer = binding.twinklingRefreshLayout.getChildAt(binding.twinklingRefreshLayout.getChildCount() - 1);
        assertTrue(footer instanceof FindRightNoMoreDataView);
        assertEquals(View.VISIBLE, footer.getVisibility());
        assertEquals(23, viewModel.findRightList.size());

        TestSupport.withText(binding.recyclerViewLeft, "动漫").get(0).performClick();
        // Choosing a label replaces the list rather than appending to it, so it drops to that
        // label's 4 items.
        TestSupport.waitFor(() -> viewModel.findRightList.size() == 4);
        assertLabelHighlighted("动漫");
        for (int i = 0; i < 4; i++) {
            assertEquals("动漫", viewModel.findRightList.get(i).entity.get().getType());
        }
    }

    @Test
    public void handpickedLabelShowsTheHandpickedSetAndATapOpensTheDetail() throws Exception {
        openFindPage();
        TestSupport.withText(binding.recyclerViewLeft, "精选").get(0).performClick();
        // The expected result is page 1 of Handpick fetched directly, and the page must show the
        // same ids in the same order.
        List<Integer> handpicked = ApiTest.ids(ApiTest.request(ApiTest.params(1, 10, "", "Handpick")).list);
        TestSupport.waitFor(() -> handpicked.equals(ApiTest.ids(viewModel.findRightList.stream()
                .map(item -> item.entity.get()).toArray(HpImgInfoBean[]::new))));
        assertLabelHighlighted("精选");

        HomePageTest.click(binding.recyclerViewRight, 1);
        // The detail launch carries the tapped bean under entity, and its id must match item 1's.
        HpImgInfoBean shown = (HpImgInfoBean) shadowOf(main).getNextStartedActivity().getSerializableExtra("entity");
        assertEquals(viewModel.findRightList.get(1).entity.get().getId(), shown.getId());
    }

    private void assertLabelHighlighted(String label) {
        shadowOf(getMainLooper()).idle();
        for (int i = 0; i < binding.recyclerViewLeft.getChildCount(); i++) {
            TextView tv = (TextView) binding.recyclerViewLeft.getChildAt(i);
            boolean chosen = label.equals(tv.getText().toString());
            // The label text is the failure message, so a failing assert names the label whose
            // color is wrong. Only the chosen label may have the first color.
            assertEquals(tv.getText().toString(), chosen ? Color.parseColor("#fff71a55") : Color.parseColor("#ff595959"),
                    tv.getCurrentTextColor());
        }
    }
}
