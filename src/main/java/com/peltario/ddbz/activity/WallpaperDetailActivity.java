/*
 * Shows one wallpaper. On setup it reads the screen width and height in pixels and the
 * HpImgInfoBean passed under the intent extra "entity", then hands all three to the view model,
 * which the base activity binds to the activity_wallpaper_detail layout through BR.viewModel.
 */
package com.peltario.ddbz.activity;

import android.os.Bundle;

import com.peltario.ddbz.BR;
import com.peltario.ddbz.R;
import com.peltario.ddbz.bean.HpImgInfoBean;
import com.peltario.ddbz.databinding.ActivityWallpaperDetailBinding;
import com.peltario.ddbz.viewModel.WallpaperDetailViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class WallpaperDetailActivity extends BaseActivity<ActivityWallpaperDetailBinding, WallpaperDetailViewModel> {

    private HpImgInfoBean bean;
    private int screenWidth, screenHeight;

    @Override
    public void initData() {
        super.initData();
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // If the extra is missing, bean is null and the view model is never set. If the extra
        // holds another Serializable type, this cast throws ClassCastException.
        bean = (HpImgInfoBean)getIntent().getSerializableExtra("entity");
        if (bean != null) {
            viewModel.setHpImgInfoBean(bean, screenWidth, screenHeight);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wallpaper_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
