/*
 * Declares the typed handle for one my-lists grid item and holds the MineCDMItemViewModel whose
 * imgUrl and btnClick the subclass reads. The subclass's setViewModel stores it and schedules a
 * rebind.
 */
package com.peltario.ddbz.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.peltario.ddbz.viewModel.MineCDMItemViewModel;

/**
 * Base type for the item_mine_cdm layout. ItemMineCdmBindingImpl holds the bound ImageView and the
 * dirty-bit logic.
 */
public abstract class ItemMineCdmBinding extends ViewDataBinding {

  @Bindable
  protected MineCDMItemViewModel mViewModel;

  protected ItemMineCdmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MineCDMItemViewModel viewModel);
}
