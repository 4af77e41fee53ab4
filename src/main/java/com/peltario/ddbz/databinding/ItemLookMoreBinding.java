/*
 * Declares the typed handle for one look-more grid item and holds the LookMoreItemViewModel whose
 * imgUrl and btnClick the subclass reads. The subclass's setViewModel stores it and schedules a
 * rebind.
 */
package com.peltario.ddbz.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.peltario.ddbz.viewModel.LookMoreItemViewModel;

/**
 * Base type for the item_look_more layout. ItemLookMoreBindingImpl holds the bound ImageView and the
 * dirty-bit logic.
 */
public abstract class ItemLookMoreBinding extends ViewDataBinding {

  @Bindable
  protected LookMoreItemViewModel mViewModel;

  protected ItemLookMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LookMoreItemViewModel viewModel);
}
