/*
 * Exercises SearchActivity: entering a term, the saved history, the hot labels and the handpicked
 * wallpaper list. Each test builds the screen with open, which also stores its data binding so
 * later steps reach the views and view model. search then types a term and fires the keyboard's
 * search action. A term that matches a label returns a result to the caller. Other terms are
 * recorded in SearchHistoryUtils and show the no-content view. Tests that need history put it into
 * SearchHistoryUtils before the screen opens.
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
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.peltario.ddbz.activity.LookMoreActivity;
import com.peltario.ddbz.activity.MainActivity;
import com.peltario.ddbz.activity.SearchActivity;
import com.peltario.ddbz.activity.WallpaperDetailActivity;
import com.peltario.ddbz.databinding.ActivitySearchBinding;
import com.peltario.ddbz.databinding.FragmentFindBinding;
import com.peltario.ddbz.databinding.FragmentHomePageBinding;
import com.peltario.ddbz.fragment.FindFragment;
import com.peltario.ddbz.fragment.HomePageFragment;
import com.peltario.ddbz.utils.SearchHistoryUtils;
import com.peltario.ddbz.viewModel.FindViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 5: search, its history, hot labels and handpicked wallpapers. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Set by open for the screen built last. A test that opens a second screen reads that screen's
     * views through it.
     */
    private ActivitySearchBinding binding;

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
    }

    private SearchActivity open(ActivityController<SearchActivity> controller) {
        SearchActivity search = controller.setup().get();
        // The binding is found from a view inside the layout, so it can only be looked up after
        // setup has inflated it.
        binding = DataBindingUtil.findBinding(search.findViewById(R.id.ll_search));
        return search;
    }

    private void search(String term) {
        binding.etSearch.setText(term);
        // Firing IME_ACTION_SEARCH on the edit text runs the same listener as the keyboard's
        // search key, and idling then runs whatever that listener posted.
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void labelTermReturnsToTheMainWindowsFindPageOnThatLabel() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentHomePageBinding home = DataBindingUtil.findBinding(HomePageTest.fragment(main, HomePageFragment.class).getView());
        home.tvHpSearch.performClick();
        // The search screen is built from the intent that MainActivity started for a result, so
        // its answer can be delivered back against the same request.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        SearchActivity search = open(Robolectric.buildActivity(SearchActivity.class, request));
        // The term matches a known label, so the screen finishes with RESULT_OK instead of
        // searching.
        search("动漫");
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());

        // receiveResult hands the search's result intent to MainActivity as a returning screen
        // would. The main window then switches to page 1, and the find page loads that label's
        // wallpapers.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        shadowOf(getMainLooper()).idle();
        assertEquals(1, main.getBinding().viewpager.getCurrentItem());
        FindViewModel find = ((FragmentFindBinding) DataBindingUtil.findBinding(
                HomePageTest.fragment(main, FindFragment.class).getView())).getViewModel();
        // The test waits for four entries in the find page's right-hand list and expects the first
        // to carry the searched type.
        TestSupport.waitFor(() -> find.findRightList.size() == 4);
        assertEquals("动漫", find.findRightList.get(0).entity.get().getType());
    }

    @Test
    public void otherTermIsKeptInHistoryWithNoContentAndEmptyOrSpaceLedInputIsRefused() {
        SearchActivity search = open(Robolectric.buildActivity(SearchActivity.class));
        // An empty term and one starting with a space are both refused with the same toast and
        // clear the field. Neither is written to history, which stays hidden.
        for (String refused : new String[] {"", " 风景"}) {
            search(refused);
            assertEquals("请输入想搜的词", ShadowToast.getTextOfLatestToast());
            assertEquals("", binding.etSearch.getText().toString());
        }
        assertEquals(View.GONE, binding.llHistory.getVisibility());

        // A term that matches no label keeps the screen open and swaps the suggestion area for the
        // no-content view. It also puts the term first in the history row.
        search("海边");
        assertFalse(search.isFinishing());
        assertEquals(View.VISIBLE, binding.llSearchNoContent.getVisibility());
        assertEquals(View.GONE, binding.llSearch.getVisibility());
        assertEquals(View.VISIBLE, binding.llHistory.getVisibility());
        assertEquals("海边", ((TextView) binding.historyFlow.getChildAt(0)).getText().toString());
    }

    @Test
    public void sixDistinctHotLabelsAndATapOnOneReturnsIt() {
        SearchActivity search = open(Robolectric.buildActivity(SearchActivity.class));
        HashSet<String> labels = new HashSet<>();
        // The labels are gathered in a set, so any duplicate in hotFlow would bring the count
        // below 6.
        for (int i = 0; i < binding.hotFlow.getChildCount(); i++) {
            labels.add(((TextView) binding.hotFlow.getChildAt(i)).getText().toString());
        }
        assertEquals(6, labels.size());
        // Tapping any hot label, here the third, finishes the screen and returns the label text as
        // the type extra.
        TextView hot = (TextView) binding.hotFlow.getChildAt(2);
        hot.performClick();
        assertTrue(search.isFinishing());
        assertEquals(hot.getText().toString(), shadowOf(search).getResultIntent().getStringExtra("type"));
    }

    @Test
    public void historyDeleteAsksForConfirmationThenClearsIt() {
        // The entry is stored before the screen opens, so history shows on start. The first
        // argument is the entry's key.
        SearchHistoryUtils.put(RuntimeEnvironment.getApplication(), "20260101000000000", "海边");
        open(Robolectric.buildActivity(SearchActivity.class));
        assertEquals(View.VISIBLE, binding.llHistory.getVisibility());
        binding.btnDelete.performClick();
        // Clearing goes through the dialog's btn_del button. Afterwards both the stored map and
        // the history views must be empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_del).performClick();
        assertTrue(SearchHistoryUtils.getAll(RuntimeEnvironment.getApplication()).isEmpty());
        assertEquals(View.GONE, binding.llHistory.getVisibility());
        assertEquals(0, binding.historyFlow.getChildCount());
    }

    @Test
    public void sixHandpickedWallpapersOpenTheDetailAndMoreOpensLookMoreType4() throws Exception {
        SearchActivity search = open(Robolectric.buildActivity(SearchActivity.class));
        // Polls until the view model holds six recommendations from the server.
        TestSupport.waitFor(() -> binding.getViewModel().similarRecommendList.size() == 6);
        // Tapping the sixth item starts the detail and finishes the search screen.
        HomePageTest.click(binding.recyclerViewHotRecommend, 5);
        assertEquals(WallpaperDetailActivity.class.getName(),
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        assertTrue(search.isFinishing());

        // A fresh screen is built because the first one has finished, and open rebinds binding to
        // it.
        search = open(Robolectric.buildActivity(SearchActivity.class));
        TestSupport.withText(binding.llSearch, "更多").get(0).performClick();
        shadowOf(getMainLooper()).idle();
        Intent more = shadowOf(search).getNextStartedActivity();
        assertEquals(LookMoreActivity.class.getName(), more.getComponent().getClassName());
        // The more link under the handpicked list opens LookMoreActivity with type 4.
        assertEquals(4, more.getIntExtra("type", 0));
    }

    @Test
    public void historyShowsTheNewestSixFirstAndIsTrimmedToSixWhenTheScreenCloses() {
        // The eight keys differ only in their last digit, 1 to 8, so key order matches entry order
        // t1 to t8.
        for (int i = 1; i <= 8; i++) {
            SearchHistoryUtils.put(RuntimeEnvironment.getApplication(), "2026010100000000" + i, "t" + i);
        }
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class);
        open(controller);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < binding.historyFlow.getChildCount(); i++) {
            shown.add(((TextView) binding.historyFlow.getChildAt(i)).getText().toString());
        }
        // History is shown newest first and capped at six, so t8 down to t3 appear and t2 and t1
        // are left out.
        assertEquals(List.of("t8", "t7", "t6", "t5", "t4", "t3"), shown);
        // The stored history is checked after the activity goes through pause, stop and destroy.
        // At that point exactly six entries remain and the two oldest are gone.
        controller.pause().stop().destroy();
        Map<String, ?> kept = SearchHistoryUtils.getAll(RuntimeEnvironment.getApplication());
        assertEquals(6, kept.size());
        assertFalse(kept.containsValue("t1") || kept.containsValue("t2"));
    }
}
