/*
 * Multi-item view model that only passes its owning BaseViewModel to the superclass and adds no
 * state or behavior.
 */
package com.peltario.ddbz.viewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class FindItemRightBottomViewModel extends MultiItemViewModel {
    public FindItemRightBottomViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }
}
