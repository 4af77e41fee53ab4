/*
 * Hosts three tab fragments in a ViewPager2 that is kept in step with a bottom navigation bar, and
 * sends search labels into the second tab. initData fills listFragment and wraps it in an adapter
 * that hands back those same instances. It then links the two widgets both ways: a page change
 * checks the menu item at the same index, and a menu tap switches the page without animation. Both
 * onActivityResult and setCurrentFindFragment select page 1 and pass a label to the FindFragment
 * there. The fragment receives it directly if it is attached, or through its arguments if not.
 */
package com.peltario.ddbz.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.peltario.ddbz.BR;
import com.peltario.ddbz.R;
import com.peltario.ddbz.app.AppViewModelFactory;
import com.peltario.ddbz.databinding.ActivityMainBinding;
import com.peltario.ddbz.fragment.FindFragment;
import com.peltario.ddbz.fragment.HomePageFragment;
import com.peltario.ddbz.fragment.MineFragment;
import com.peltario.ddbz.viewModel.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    /**
     * Shared by the adapter and by the label handlers; index 0 is home, 1 is find and 2 is mine,
     * and this order must match both the menu item order and the indices in the switch below.
     */
    private List<Fragment> listFragment = new ArrayList<>();
    MyPagerAdapter pagerAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }



    @Override
    public MainViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MainViewModel.class);
    }

    public ActivityMainBinding getBinding() {
        return binding;
    }

    @Override
    public void initData() {
        startMusicService();
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(),getLifecycle());
        listFragment.add(HomePageFragment.newInstance());
        listFragment.add(FindFragment.newInstance());
        listFragment.add(MineFragment.newInstance());
        for (int i = 0;i< listFragment.size();i++) {
            pagerAdapter.createFragment(i);
            }
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The page position is used directly as a menu index, so a page and its menu item
                // must sit at the same position.
                binding.bottomNavigation.getMenu().getItem(position).setChecked(true);
            }
        });
        binding.viewpager.setAdapter(pagerAdapter);
        // User swipes are disabled, so pages change only through setCurrentItem calls from the
        // menu listener and the label handlers.
        binding.viewpager.setUserInputEnabled(false);
        binding.viewpager.setCurrentItem(0);
        binding.bottomNavigation.setItemIconTintList(null);
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.item_home_page:
                    binding.viewpager.setCurrentItem(0, false);
                    break;
                case R.id.item_find:
                    binding.viewpager.setCurrentItem(1, false);
                    break;
                case R.id.item_mine:
                    binding.viewpager.setCurrentItem(2, false);
                    break;
            }
            // Returning false stops BottomNavigationView from marking the tapped item itself; the
            // checked state is set instead by onPageSelected when the pager actually moves.
            return false;
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    public static final int SEARCH_REQUEST_CODE = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (Activity.RESULT_OK == resultCode) {
            if (SEARCH_REQUEST_CODE == requestCode) {

                // The "type" extra is the label SearchActivity returns with RESULT_OK when the
                // user picks a known hot label.
                String type = data.getExtras().getString("type");
                binding.viewpager.setCurrentItem(1);

                // The cast relies on index 1 holding the FindFragment instance added in initData.
                FindFragment fragment = (FindFragment) listFragment.get(1);
                // An attached fragment gets the label at once; otherwise the label is stored under
                // "data" in its arguments.
                if (fragment.isAdded()) {
                    fragment.goToLabel(type);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", type);
                    fragment.setArguments(bundle);
                }
            }
        }

    }

    /**
     * Same routing as the search-result branch, exposed for callers outside this activity.
     */
    public void setCurrentFindFragment(String type){
        binding.viewpager.setCurrentItem(1);
                FindFragment fragment = (FindFragment) listFragment.get(1);
                if (fragment.isAdded()) {
                    fragment.goToLabel(type);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", type);
                    fragment.setArguments(bundle);
                }

    }


    /**
     * Returns the existing instances from listFragment instead of creating new ones, so the
     * fragment at index 1 is the same object that the label handlers cast and call.
     */
    public class MyPagerAdapter extends FragmentStateAdapter {

        public MyPagerAdapter(FragmentManager fm, Lifecycle lifecycle) {
            super(fm,lifecycle);
        }
        @Override
        public Fragment createFragment(int position) {
            return listFragment.get(position);
        }

        @Override
        public int getItemCount() {
            return listFragment.size();
        }
    }


    private void startMusicService() {
    }

}
