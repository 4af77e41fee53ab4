/*
 * Shows a list that the view model loads for the category given in the "type" int extra, which
 * defaults to -1 when the extra is absent. When the view model's itemType emits, the tapped item's
 * entity goes into a bundle under "entity". The wallpaper detail screen is then started and this
 * screen finishes.
 */
package com.peltario.ddbz.activity;

import android.os.Bundle;

import com.peltario.ddbz.BR;
import com.peltario.ddbz.R;
import com.peltario.ddbz.databinding.ActivityMineCDMBinding;
import com.peltario.ddbz.viewModel.MineCDMViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MineCDMActivity extends BaseActivity<ActivityMineCDMBinding, MineCDMViewModel> {

    private int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_c_d_m;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        type = getIntent().getIntExtra("type", -1);
        viewModel.getDaoList(type);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.itemType.observe(this, model -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", model.entity.get());
            startActivity(WallpaperDetailActivity.class, bundle);
            finish();
        });
    }




}
