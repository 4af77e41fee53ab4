/*
 * Lists wallpapers of one category in a refreshable grid with load-more paging. The layout id and
 * BR.viewModel are handed to the base activity, and the view model comes from AppViewModelFactory.
 * initData sets up the footer and requests page 1 of the type from the intent. The observers then
 * open the detail screen on a tap, stop the footer animation when a load ends, and switch to a
 * no-more-data footer once paging is exhausted.
 */
package com.peltario.ddbz.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.lcodecore.tkrefreshlayout.footer.BallPulseView;
import com.peltario.ddbz.BR;
import com.peltario.ddbz.R;
import com.peltario.ddbz.app.AppViewModelFactory;
import com.peltario.ddbz.databinding.ActivityLookMoreBinding;
import com.peltario.ddbz.view.FindRightNoMoreDataView;
import com.peltario.ddbz.viewModel.LookMoreViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 查看更多界面，"type"：1 热门推荐，2 猜你喜欢，3 创意壁纸，4 精选
 */
public class LookMoreActivity extends BaseActivity<ActivityLookMoreBinding, LookMoreViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_look_more;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LookMoreViewModel initViewModel() {
        // The factory is a shared instance obtained from the application, so the view model is
        // built through it rather than through a no-argument constructor.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LookMoreViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The ball-pulse footer is set before load-more is enabled, so the first pull-up already
        // shows it.
        binding.twinklingRefreshLayout.setBottomView(new BallPulseView(this));
        binding.twinklingRefreshLayout.setEnableLoadmore(true);
        // A missing "type" extra defaults to 1, and paging starts at page 1.
        viewModel.getWallpaperLibraryList(getIntent().getIntExtra("type", 1), 1);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //图片点击跳转详情
        viewModel.itemType.observe(this, item -> {
            Bundle bundle = new Bundle();
            // The tapped item's entity is read from its observable field and passed to the detail
            // screen under the key "entity".
            bundle.putSerializable("entity", item.entity.get());
            startActivity(WallpaperDetailActivity.class, bundle);
        });
        //加载更多结束
        viewModel.uc.finishLoadmore.observe(this, o -> binding.twinklingRefreshLayout.finishLoadmore());
        //没有更多数据
        viewModel.uc.isEnableLoadmore.observe(this, enable -> {
            // The emitted value is not read. Any emission turns load-more off for the rest of this
            // activity's life and replaces the footer.
            binding.twinklingRefreshLayout.setEnableLoadmore(false);
            binding.twinklingRefreshLayout.setBottomView(new FindRightNoMoreDataView(this));
        });
    }
}
