/*
 * Wraps one HpImgInfoBean as a home page list item for HomePageViewModel. It keeps the bean,
 * builds a thumbnail URL from its image address, and on tap sets the parent's itemType to this
 * item.
 */
package com.peltario.ddbz.viewModel;

import androidx.databinding.ObservableField;

import com.peltario.ddbz.bean.HpImgInfoBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * des:条目ViewModel
 */

public class HpItemViewModel extends ItemViewModel<HomePageViewModel> {
    //背景
    public ObservableField<String> imgUrl = new ObservableField<>();
    //背景绑定实体
    public ObservableField<HpImgInfoBean> entity = new ObservableField<>();
    //背景点击事件
    public BindingCommand btnClick = new BindingCommand(() -> viewModel.itemType.setValue(this));


    public HpItemViewModel(HomePageViewModel viewModel, HpImgInfoBean hpImgInfoBean) {
        super(viewModel);
        entity.set(hpImgInfoBean);
        // Appends a fixed resize query with width 360, height 540 and q 85;
        // WallpaperDetailViewModel builds the same pattern with sizes passed in by its caller.
        imgUrl.set(hpImgInfoBean.getImg() + "?imageView2/1/w/360/h/540/q/85");
    }
}
