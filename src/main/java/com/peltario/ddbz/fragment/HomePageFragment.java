/*
 * Shows the home screen, which has a banner carousel plus hot, guess-you-like and creative
 * wallpaper sections, all filled by HomePageViewModel. initData stores the banner view and sends
 * four page-1 requests that differ only in record count and section flag. The banner gets an
 * adapter only once its list arrives through bannerListCallBack. Single-shot events from the view
 * model open the detail screen, the search screen or LookMoreActivity, and the fragment's start,
 * stop and destroy callbacks are passed on to the banner.
 */
package com.peltario.ddbz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.peltario.ddbz.BR;
import com.peltario.ddbz.R;
import com.peltario.ddbz.activity.LookMoreActivity;
import com.peltario.ddbz.activity.MainActivity;
import com.peltario.ddbz.activity.SearchActivity;
import com.peltario.ddbz.activity.WallpaperDetailActivity;
import com.peltario.ddbz.app.AppViewModelFactory;
import com.peltario.ddbz.bean.HpImgInfoBean;
import com.peltario.ddbz.databinding.FragmentHomePageBinding;
import com.peltario.ddbz.viewModel.HomePageViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 首页界面
 */
public class HomePageFragment extends BaseFragment<FragmentHomePageBinding, HomePageViewModel> {
    public static HomePageFragment newInstance() {
        return new HomePageFragment();
    }
    /**
     * Assigned in initParam by casting the host activity, so the host must be MainActivity; it
     * starts the search screen and receives a tapped banner's type.
     */
    public MainActivity mainActivity;
    /**
     * Set in initData; onStart, onStop and onDestroy dereference it, so initData must have run
     * before those callbacks.
     */
    private Banner mBanner;
    @Override
    public void initParam() {
        super.initParam();
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_page;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HomePageViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(HomePageViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //设置HpItem的点击事件监听
        viewModel.itemType.observe(this, item -> {
            // The tapped HpItemViewModel carries its bean in entity, and the bean goes to
            // WallpaperDetailActivity under the key "entity".
            HpImgInfoBean imgInfoBean = item.entity.get();
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", imgInfoBean);
            startActivity(WallpaperDetailActivity.class, bundle);
        });
        //搜索点击事件监听
        viewModel.searchCallBack.observe(this, v -> {
            Intent intent = new Intent(mainActivity,SearchActivity.class);
            // Started from the activity rather than the fragment, so the result for
            // SEARCH_REQUEST_CODE is delivered to MainActivity's onActivityResult.
            mainActivity.startActivityForResult(intent, MainActivity.SEARCH_REQUEST_CODE);
        });
        //广告栏数据传递到banner
        viewModel.bannerListCallBack.observe(this, bannerList -> {
            // A new adapter is built on every banner post, wrapping the same list instance the
            // view model fills.
            mBanner.setAdapter(new BannerImageAdapter<HpImgInfoBean>(bannerList) {
                @Override
                public void onBindView(BannerImageHolder holder, HpImgInfoBean data, int position, int size) {
                    // Each banner image loads the bean's img URL with the same imageView2 query
                    // suffix the grid items use.
                    Glide.with(holder.itemView).load(data.getImg() + "?imageView2/1/w/360/h/540/q/85").into(holder.imageView);
                }
            }).setOnBannerListener((data, position) -> {
                // The tapped position indexes the posted list, and only that item's type is handed
                // to MainActivity.setCurrentFindFragment.
                HpImgInfoBean infoBean = bannerList.get(position);
                mainActivity.setCurrentFindFragment(infoBean.getType());
            }).addBannerLifecycleObserver(this);
        });
        //更多按钮的点击事件的监听
        viewModel.moreCallBack.observe(this, i -> {
            Bundle bundle = new Bundle();
            // Values 1, 2 and 3 come from the hot, guess-like and creative more commands and pass
            // through unchanged as the "type" extra; any other value opens nothing.
            switch (i) {
                case 1:
                    bundle.putInt("type", 1);
                    startActivity(LookMoreActivity.class, bundle);
                    break;
                case 2:
                    bundle.putInt("type", 2);
                    startActivity(LookMoreActivity.class, bundle);
                    break;
                case 3:
                    bundle.putInt("type", 3);
                    startActivity(LookMoreActivity.class, bundle);
                    break;
            }

        });
    }

    @Override
    public void initData() {
        // The banner must be stored before any response can post to bannerListCallBack. The banner
        // request asks for 3 records and each section for 6, and each call sets a single flag so
        // its response lands in one list.
        mBanner = binding.banner;
        //获取广告栏的数据
        viewModel.getWallpaperLibraryList(3,true,false,false,false);
        //获取热门推荐的数据
        viewModel.getWallpaperLibraryList(6,false,true,false,false);
        //获取猜你喜欢的数据
        viewModel.getWallpaperLibraryList(6,false,false,true,false);
        //获取创意壁纸的数据
        viewModel.getWallpaperLibraryList(6,false,false,false,true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner playback follows the fragment's visibility: it starts here, stops in onStop and
        // is destroyed in onDestroy.
        mBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBanner.destroy();
    }

}
