/*
 * Opens LookMoreActivity for type 2 and checks its paging against the local server: a first page
 * of 10 items, one more item on the next load, then the no-more-data footer. The test gets the
 * view model through a ViewModelProvider on the same activity, so it reads the instance the screen
 * fills. It polls lookMoreList with TestSupport.waitFor because the answers arrive off the main
 * thread. It ends by tapping item 10 into WallpaperDetailActivity and pressing back on the title
 * bar.
 */
package com.peltario.ddbz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.peltario.ddbz.activity.LookMoreActivity;
import com.peltario.ddbz.activity.WallpaperDetailActivity;
import com.peltario.ddbz.bean.HpImgInfoBean;
import com.peltario.ddbz.databinding.ActivityLookMoreBinding;
import com.peltario.ddbz.view.FindRightNoMoreDataView;
import com.peltario.ddbz.viewModel.LookMoreViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 6: look more of one kind, 10 a page, a tap to the detail, back. */
@RunWith(RobolectricTestRunner.class)
public class LookMoreTest {

    @Test
    public void guessYouLikePagesToTheFooterAndATapOpensTheDetail() throws Exception {
        TestSupport.start();
        LookMoreActivity activity = Robolectric.buildActivity(LookMoreActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        ActivityLookMoreBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.twinklingRefreshLayout));
        LookMoreViewModel viewModel = new ViewModelProvider(activity).get(LookMoreViewModel.class);
        TestSupport.waitFor(() -> viewModel.lookMoreList.size() == 10);
        assertEquals(1, TestSupport.withText(binding.getRoot(), "猜你喜欢").size());
        // The RecyclerView is the refresh layout's first child, and the footer is taken later as
        // its last child.
        RecyclerView list = (RecyclerView) binding.twinklingRefreshLayout.getChildAt(0);
        // Scrolling far past the end triggers the next page load. Reaching 11 rows means that load
        // added a single item.
        list.scrollBy(0, 100000);
        TestSupport.waitFor(() -> viewModel.lookMoreList.size() == 11);
        // A second scroll past the end, with nothing more to load, must leave the no-more-data
        // footer showing.
        list.scrollBy(0, 100000);
        shadowOf(getMainLooper()).idle();
        View footer = binding.twinklingRefreshLayout.getChildAt(binding.twinklingRefreshLayout.getChildCount() - 1);
        assertTrue(footer instanceof FindRightNoMoreDataView);
        assertEquals(View.VISIBLE, footer.getVisibility());

        // Item 10 is the one row added by the second load. Its entity travels to the detail as the
        // serializable extra "entity" and is matched here by id.
        HomePageTest.click(list, 10);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(viewModel.lookMoreList.get(10).entity.get().getId(),
                ((HpImgInfoBean) detail.getSerializableExtra("entity")).getId());
        // The back control is taken as the first child of the bar that holds the title text.
        ViewGroup bar = (ViewGroup) TestSupport.withText(binding.getRoot(), "猜你喜欢").get(0).getParent();
        bar.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
