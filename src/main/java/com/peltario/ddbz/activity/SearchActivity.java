/*
 * Search screen that stores search history through SearchHistoryUtils, keyed by formatted
 * timestamps. It shows the newest entries and six random hot labels as tappable chips, and returns
 * a chosen label to the caller. A query equal to an entry of hotList ends the screen with
 * RESULT_OK and a "type" extra. Any other query is saved to history and shows the no-content
 * panel. Because the keys sort in time order, the history can be sorted by age. Saving first
 * removes older copies of the same text, and onDestroy trims storage to the newest HISTORY_MAX
 * entries.
 */
package com.peltario.ddbz.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.peltario.ddbz.BR;
import com.peltario.ddbz.R;
import com.peltario.ddbz.app.AppViewModelFactory;
import com.peltario.ddbz.databinding.ActivitySearchBinding;
import com.peltario.ddbz.utils.SearchHistoryUtils;
import com.peltario.ddbz.view.FlowLayout;
import com.peltario.ddbz.viewModel.SearchViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> {
    /**
     * Caps both the number of history chips shown and the number of entries kept in storage on
     * destroy.
     */
    private static final int HISTORY_MAX = 6;

    private AlertDialog alertDialog = null;
    private AlertDialog.Builder mBuilder = null;

    private FlowLayout mHistoryFlow, mHotFlow;

    private SimpleDateFormat mFormat;
    private List<String> mHistoryResults;

    /**
     * The fixed set of known labels; only an exact match with one of these returns a "type" result
     * to the caller.
     */
    private List<String> hotList = new ArrayList<String>() {{
        add("精选");
        add("美女");
        add("动漫");
        add("欧美");
        add("体育");
        add("影视");
        add("美食");
        add("爱情");
        add("风景");
        add("动物");
        add("明星");
        add("星空");
        add("旅游");
        add("建筑");
        add("文字");
        add("唯美");
    }};

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        mHistoryFlow = binding.historyFlow;
        mHotFlow = binding.hotFlow;

        mBuilder = new AlertDialog.Builder(this);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    editSearch();
                }
                // Returning false lets the editor go on with its default handling after the search
                // runs.
                return false;

            }
        });
        // Fixed-width fields run from largest to smallest unit, so string order of the keys
        // matches time order; queryHistoryMemory and delMoreSearchHistory both sort keys and rely
        // on this.
        mFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        mHistoryResults = new ArrayList<>();
        /**
         * 查询历史的数据
         * */
        queryHistoryMemory();
        setHistoryFlowLayout(mHistoryResults);
        randomHotData();
        viewModel.getWallpaperLibraryList();
    }

    /***
     * 热门搜索
     */
    private void randomHotData() {
        // The picks come from a copy, so hotList is left intact and each pick is removed before
        // the next one, which keeps the six labels distinct.
        List<String> remainingHotList = new ArrayList<>(hotList);
        List<String> randomHotList = new ArrayList<>();
        // Six draws from sixteen labels: the nextInt bound goes 16, 15, and so on down to 11, so
        // it is never zero.
        for (int i = 6; i >= 1; i--) {
            Random random = new Random();
            int x = random.nextInt(remainingHotList.size());
            randomHotList.add(remainingHotList.get(x));
            remainingHotList.remove(x);
        }
        for (String u : randomHotList) {
            System.out.println(u);
        }
        setHotFlowLayout(randomHotList);
    }

    private void editSearch() {
        // Empty text and text starting with a space are rejected; the field is cleared and a toast
        // asks for a term.
        if (!TextUtils.isEmpty(binding.etSearch.getText()) && !binding.etSearch.getText().toString().startsWith(" ")) {
            saveSearchHistory(binding.etSearch.getText().toString());

            // An exact match with a hot label returns it to the caller and closes; anything else
            // stays here and shows the no-content panel.
            if (hotList.contains(binding.etSearch.getText().toString())) {
                binding.llSearch.setVisibility(View.VISIBLE);
                binding.llSearchNoContent.setVisibility(View.GONE);

                Intent intent = new Intent();
                intent.putExtra("type", binding.etSearch.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                // Reloading after the save puts the just-entered query first among the history
                // chips.
                queryHistoryMemory();
                setHistoryFlowLayout(mHistoryResults);
                binding.llSearch.setVisibility(View.GONE);
                binding.llSearchNoContent.setVisibility(View.VISIBLE);
            }

        } else {
            binding.etSearch.setText("");
            Toast.makeText(this, "请输入想搜的词", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.searchHistoryDelCallBack.observe(this, v ->deleteHistory());

        // The "more" action opens LookMoreActivity with type 4 and closes the search screen.
        viewModel.moreCallBack.observe(this, v ->{
            Bundle bundle=new Bundle();
            bundle.putInt("type", 4);
            startActivity(LookMoreActivity.class, bundle);
            finish();
        } );

        viewModel.itemType.observe(this, item -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", item.entity.get());
            startActivity(WallpaperDetailActivity.class, bundle);
            finish();
        });
    }

    @Override
    public SearchViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SearchViewModel.class);
    }

    /***
     * 查询搜索的数据
     *
     */
    private void queryHistoryMemory() {
        mHistoryResults.clear();
        // The history block starts hidden and is shown only when storage holds at least one entry.
        binding.llHistory.setVisibility(View.GONE);
        Map<String, ?> all = SearchHistoryUtils.getAll(this);
        Object[] keys = all.keySet().toArray();
        Arrays.sort(keys);
        int length = keys.length;
        if (length > 0) {
            binding.llHistory.setVisibility(View.VISIBLE);
        }
        // Keys are sorted ascending, so reading from the end gives newest first; with 9 keys,
        // length is capped to 6 and the loop reads keys[8] down to keys[3].
        length = length > HISTORY_MAX ? HISTORY_MAX : length;
        for (int i = 1; i <= length; i++) {
            mHistoryResults.add((String) all.get(keys[keys.length - i]));
        }
    }

    private void setHistoryFlowLayout(List<String> mSearchHistoryList) {
        mHistoryFlow.removeAllViews();
        for (int i = 0; i < mSearchHistoryList.size(); i++) {
            TextView tv = (TextView) getLayoutInflater().inflate(R.layout.search_label_tv, mHistoryFlow, false);
            tv.setText(mSearchHistoryList.get(i));
            // Each chip keeps its own text in str for its click listener.
            final String str = tv.getText().toString();
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.etSearch.setText(str);
                    saveSearchHistory(str);
                    // Same branching as editSearch, started from a history chip instead of the
                    // keyboard.
                    if (hotList.contains(str)) {
                        binding.llSearch.setVisibility(View.VISIBLE);
                        binding.llSearchNoContent.setVisibility(View.GONE);

                        Intent intent = new Intent();
                        intent.putExtra("type", binding.etSearch.getText().toString());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        queryHistoryMemory();
                        setHistoryFlowLayout(mHistoryResults);
                        binding.llSearch.setVisibility(View.GONE);
                        binding.llSearchNoContent.setVisibility(View.VISIBLE);
                    }
                }
            });
            mHistoryFlow.addView(tv);
        }
    }

    private void setHotFlowLayout(List<String> mHotList) {
        mHotFlow.removeAllViews();
        for (int i = 0; i < mHotList.size(); i++) {
            TextView tv = (TextView) getLayoutInflater().inflate(R.layout.search_label_tv, mHotFlow, false);
            tv.setText(mHotList.get(i));
            final String str = tv.getText().toString();
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.etSearch.setText(str);
                    saveSearchHistory(str);
                    // Unlike the keyboard path, history is refreshed before the hot-label check,
                    // so it updates even when the screen is about to finish.
                    queryHistoryMemory();
                    setHistoryFlowLayout(mHistoryResults);
                    if (hotList.contains(str)) {
                        Intent intent = new Intent();
                        intent.putExtra("type", binding.etSearch.getText().toString());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        binding.llSearch.setVisibility(View.GONE);
                        binding.llSearchNoContent.setVisibility(View.VISIBLE);
                    }
                }
            });
            mHotFlow.addView(tv);
        }
    }


    /**
     * 保存搜索记录
     */
    private void saveSearchHistory(String str) {
        // Any stored entry with the same text is removed, so a repeated search moves to the newest
        // key instead of appearing twice.
        Map<String, ?> all = SearchHistoryUtils.getAll(this);
        for (Map.Entry<String, ?> item : all.entrySet()) {
            if (str.equals(item.getValue())) {
                SearchHistoryUtils.remove(this, item.getKey());
            }
        }
        String date = mFormat.format(new Date());
        SearchHistoryUtils.put(this, date, str);
    }

    /**
     * 删除搜索记录
     */
    private void deleteHistory() {
        // The builder is reused, but each call inflates a fresh view and creates a new dialog;
        // alertDialog always points to the latest one, which the button listeners dismiss.
        View view = getLayoutInflater().inflate(R.layout.search_confirm_hint, null);
        mBuilder.setView(view);
        mBuilder.setCancelable(false);
        alertDialog = mBuilder.create();
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                clearSearchHistory();
            }
        });
        alertDialog.show();
    }


    /**
     * Empties storage and the in-memory list, then hides the history block and rebuilds the
     * now-empty chip row.
     */
    private void clearSearchHistory() {
        SearchHistoryUtils.clear(this);
        if (mHistoryResults == null) {
            mHistoryResults = new ArrayList<>();
        } else {
            mHistoryResults.clear();
        }
        binding.llHistory.setVisibility(View.GONE);
        setHistoryFlowLayout(mHistoryResults);
    }

    /**
     * 保留6条历史数据，删除更多数据
     */
    private void delMoreSearchHistory() {
        Map<String, ?> all = SearchHistoryUtils.getAll(this);
        if (all.size() > HISTORY_MAX) {
            Object[] keys = all.keySet().toArray();
            Arrays.sort(keys);
            // Deletes the oldest keys: with 9 sorted keys, i starts at 9 - 6 - 1 = 2 and removes
            // keys[2], keys[1] and keys[0], leaving the newest six.
            for (int i = keys.length - HISTORY_MAX - 1; i > -1; i--) {
                SearchHistoryUtils.remove(this, (String) keys[i]);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Storage can hold more than six entries while the screen is open, since only the display
        // is capped; trimming happens here, after super.onDestroy.
        delMoreSearchHistory();
    }


}
