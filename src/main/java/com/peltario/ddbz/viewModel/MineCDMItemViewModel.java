/*
 * Turns a saved ImgInfoDetail into the HpImgInfoBean shape the other lists use, copying only the
 * id and the image address, so every other bean field keeps its default. imgUrl gets the same
 * fixed query suffix as the look-more items, and a tap posts this item to the parent's itemType.
 */
package com.peltario.ddbz.viewModel;

import androidx.databinding.ObservableField;

import com.peltario.ddbz.bean.HpImgInfoBean;
import com.peltario.ddbz.bean.ImgInfoDetail;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 我的收藏、下载、制作列表的条目
 */
public class MineCDMItemViewModel extends ItemViewModel<MineCDMViewModel> {
    public ObservableField<String> imgUrl = new ObservableField<>();
    public ObservableField<HpImgInfoBean> entity = new ObservableField<>();
    //点击事件
    public BindingCommand btnClick = new BindingCommand(() -> viewModel.itemType.setValue(this));

    public MineCDMItemViewModel(MineCDMViewModel viewModel, ImgInfoDetail imgInfoDetail) {
        super(viewModel);
        HpImgInfoBean hpImgInfoBean = new HpImgInfoBean();
        hpImgInfoBean.setId(imgInfoDetail.getImgId());
        hpImgInfoBean.setImg(imgInfoDetail.getImgUrl());
        entity.set(hpImgInfoBean);
        imgUrl.set(imgInfoDetail.getImgUrl() + "?imageView2/1/w/360/h/540/q/85");
    }
}
