/*
 * Item view model for one wallpaper in the right grid: it keeps the bean, builds a display URL
 * from its img, and reports taps to FindViewModel.
 */
package com.peltario.ddbz.viewModel;

import androidx.databinding.ObservableField;

import com.peltario.ddbz.bean.HpImgInfoBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FindItemRightViewModel extends ItemViewModel<FindViewModel> {
    public ObservableField<String> imgUrl = new ObservableField<>();
    public ObservableField<HpImgInfoBean> entity = new ObservableField<>();

    public FindItemRightViewModel(FindViewModel viewModel, HpImgInfoBean model) {
        super(viewModel);
        entity.set(model);
        // The imageView2 query suffix is appended only to imgUrl, so entity keeps the bean with
        // its unmodified img.
        imgUrl.set(model.getImg() + "?imageView2/1/w/360/h/540/q/85");
    }

    //按钮的点击事件
    public BindingCommand btnClick = new BindingCommand<>(() -> {
        // Posts this item itself, and the fragment reads the bean back from entity to open the
        // detail screen.
        viewModel.itemRightType.setValue(this);
    });
}
