/*
 * Wraps one wallpaper for the look-more list. entity holds the bean unchanged, imgUrl holds the
 * image address with a fixed query suffix appended, and a tap posts this item to the parent's
 * itemType event.
 */
package com.peltario.ddbz.viewModel;

import androidx.databinding.ObservableField;

import com.peltario.ddbz.bean.HpImgInfoBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 查看更多列表的条目
 */
public class LookMoreItemViewModel extends ItemViewModel<LookMoreViewModel> {
    public ObservableField<String> imgUrl = new ObservableField<>();
    public ObservableField<HpImgInfoBean> entity = new ObservableField<>();
    //点击事件
    public BindingCommand btnClick = new BindingCommand(() -> viewModel.itemType.setValue(this));

    public LookMoreItemViewModel(LookMoreViewModel viewModel, HpImgInfoBean hpImgInfoBean) {
        super(viewModel);
        entity.set(hpImgInfoBean);
        imgUrl.set(hpImgInfoBean.getImg() + "?imageView2/1/w/360/h/540/q/85");
    }
}
