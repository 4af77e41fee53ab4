/*
 * Backs the settings page with click commands that only open other screens. The three list entries
 * open MineCDMActivity with an int under "type" (1, 2 or 3). The two agreement entries open
 * WebActivity with a page address and a title. aboutUs opens AboutUsActivity with no extras.
 */
package com.peltario.ddbz.viewModel;

import android.app.Application;
import android.os.Bundle;

import com.peltario.ddbz.activity.AboutUsActivity;
import com.peltario.ddbz.activity.MineCDMActivity;
import com.peltario.ddbz.activity.WebActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * @Description: 设置
 */

public class MineViewModel extends BaseViewModel {

    public MineViewModel(Application application) {
        super(application);
    }

    //我的收藏
    public BindingCommand mineCollect = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // 1, 2 and 3 are the codes that MineCDMViewModel.getDaoList branches on to choose the
        // collected, downloaded or made list.
        bundle.putInt("type", 1);
        startActivity(MineCDMActivity.class, bundle);
    });

    //我的下载
    public BindingCommand mineDownLoad = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        startActivity(MineCDMActivity.class, bundle);
    });

    //我的制作
    public BindingCommand mineMake = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        startActivity(MineCDMActivity.class, bundle);
    });

    //用户协议
    public BindingCommand userAgreement = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // WebActivity receives the page address under "url" and the heading under "title", so both
        // keys must match what that activity reads.
        bundle.putString("url", "http://www.company.example/wallpaper/public-user-aggrement.html");
        bundle.putString("title", "用户协议");
        startActivity(WebActivity.class, bundle);
    });


    //隐私协议
    public BindingCommand privacyPolicy = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://www.company.example/wallpaper/public-user-privacy.html");
        bundle.putString("title", "隐私协议");
        startActivity(WebActivity.class, bundle);
    });


    //关于我们
    public BindingCommand aboutUs = new BindingCommand(() -> startActivity(AboutUsActivity.class));

}
