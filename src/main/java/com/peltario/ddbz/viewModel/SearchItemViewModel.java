/*
 * Wraps one HpImgInfoBean as a search result item for SearchViewModel, using the same thumbnail
 * URL pattern as HpItemViewModel; a tap sets the parent's itemType to this item.
 */
package com.peltario.ddbz.viewModel;

import androidx.databinding.ObservableField;

import com.peltario.ddbz.bean.HpImgInfoBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SearchItemViewModel extends ItemViewModel<SearchViewModel> {
    //背景
    public ObservableField<String> imgUrl = new ObservableField<>();
    public ObservableField<HpImgInfoBean> entity = new ObservableField<>();
    //点击事件
    public BindingCommand btnClick = new BindingCommand(() -> viewModel.itemType.setValue(SearchItemViewModel.this));

    public SearchItemViewModel(SearchViewModel viewModel, HpImgInfoBean hpImgInfoBean) {
        super(viewModel);
        entity.set(hpImgInfoBean);
        // Fixed size query with width 360, height 540 and q 85, appended to the bean's image
        // address.
        imgUrl.set(hpImgInfoBean.getImg() + "?imageView2/1/w/360/h/540/q/85");
    }
}
