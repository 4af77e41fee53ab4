/*
 * Shows the image-finding screen, which has a column of tag labels and a pull-up paged grid of
 * wallpapers, both held by FindViewModel. initData loads page 1 for the starting label and then
 * builds the label column. A tap on a label, or a call to goToLabel, reloads page 1 for that tag,
 * and a tap on an image opens WallpaperDetailActivity with the image bean. The view model drives
 * the refresh layout's footer through uc events: finishLoadmore stops the loading animation, and
 * isEnableLoadmore turns load-more off once every page has been fetched.
 */
package com.peltario.ddbz.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.lcodecore.tkrefreshlayout.footer.BallPulseView;
import com.peltario.ddbz.BR;
import com.peltario.ddbz.R;
import com.peltario.ddbz.activity.MainActivity;
import com.peltario.ddbz.activity.WallpaperDetailActivity;
import com.peltario.ddbz.app.AppViewModelFactory;
import com.peltario.ddbz.bean.HpImgInfoBean;
import com.peltario.ddbz.databinding.FragmentFindBinding;
import com.peltario.ddbz.view.FindRightNoMoreDataView;
import com.peltario.ddbz.viewModel.FindViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 找图片界面
 */
public class FindFragment extends BaseFragment<FragmentFindBinding, FindViewModel> {
    public static FindFragment newInstance() {
        return new FindFragment();
    }
    /**
     * Assigned in initParam by casting the host activity, so this fragment must be hosted by
     * MainActivity or the cast throws ClassCastException; it is also the Context for the footer
     * views.
     */
    public MainActivity mainActivity;
    /**
     * Starting tag, replaced by the "data" argument when arguments exist; it decides which page-1
     * list initData requests.
     */
    private String label = "风景";
    @Override
    public void initParam() {
        super.initParam();
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_find;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FindViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(FindViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //左边标签点击后加载对应列表
        viewModel.itemLeftType.observe(this, type -> {
            // Restores the pulsing footer and turns load-more back on, because an earlier list may
            // have swapped in the no-more-data footer and disabled load-more.
            binding.twinklingRefreshLayout.setBottomView(new BallPulseView(mainActivity));
            binding.twinklingRefreshLayout.setEnableLoadmore(true);
            // The "精选" tag is requested with an empty Type and the handpick flag set, and every
            // other tag is sent as Type; page 1 with isLoadMore false makes the view model clear
            // the grid before adding results.
            if (type.equals("精选")){
                viewModel.getWallpaperLibraryList(1,"",true,false);
            }else {
                viewModel.getWallpaperLibraryList(1,type,false,false);
            }
        });
        //右边图片点击跳转详情
        viewModel.itemRightType.observe(this, item -> {
            // The tapped item carries its bean in entity, and the bean goes into the bundle under
            // the key "entity" for the detail screen.
            HpImgInfoBean imgInfoBean = item.entity.get();
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", imgInfoBean);
            startActivity(WallpaperDetailActivity.class, bundle);
        });
        //加载更多结束
        viewModel.uc.finishLoadmore.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
        //设置不能加载更多
        viewModel.uc.isEnableLoadmore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Load-more is turned off whatever value arrives, and only false also swaps the
                // footer; false is what onLoadMoreCommand posts once pIndex exceeds pCount.
                binding.twinklingRefreshLayout.setEnableLoadmore(false);
                if (!aBoolean){
                    binding.twinklingRefreshLayout.setBottomView(new FindRightNoMoreDataView(mainActivity));
                }
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            label = arguments.getString("data");
        }
        binding.twinklingRefreshLayout.setBottomView(new BallPulseView(mainActivity));
        binding.twinklingRefreshLayout.setEnableLoadmore(true);
        // Order matters: getWallpaperLibraryList sets the view model's type, which getLabelList
        // then reads to mark the selected label, so getLabelList must not run first.
        viewModel.getWallpaperLibraryList(1,label,false,false);
        viewModel.getLabelList();
    }

    //跳转到首页选择的标签列表
    public void goToLabel(String type) {
        // Does the same reload as a left-label tap, but also rebuilds the label column so the
        // highlight follows the new type, because this path does not go through refreshUi.
        binding.twinklingRefreshLayout.setBottomView(new BallPulseView(mainActivity));
        binding.twinklingRefreshLayout.setEnableLoadmore(true);
        if (type.equals("精选")){
            viewModel.getWallpaperLibraryList(1,"",true,false);
        }else {
            viewModel.getWallpaperLibraryList(1,type,false,false);
        }
        viewModel.getLabelList();
    }

}
