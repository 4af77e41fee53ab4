/*
 * Declares the binding type for the item_hp layout, keeping an HpItemViewModel in mViewModel and
 * providing factories that inflate the layout or attach to an existing view. The shorter overloads
 * fill in DataBindingUtil's default component and forward to the overloads that accept one
 * explicitly.
 */
package com.peltario.ddbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltario.ddbz.R;
import com.peltario.ddbz.viewModel.HpItemViewModel;

public abstract class ItemHpBinding extends ViewDataBinding {

  @Bindable
  protected HpItemViewModel mViewModel;

  protected ItemHpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the view model, flag it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable HpItemViewModel viewModel);

  @Nullable
  public HpItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates item_hp under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemHpBinding>inflateInternal(inflater, R.layout.item_hp, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHpBinding>inflateInternal(inflater, R.layout.item_hp, null, false, bindingComponent);
  }

  public static ItemHpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from item_hp for the cast to this type to hold.
    return (ItemHpBinding)bind(bindingComponent, view, R.layout.item_hp);
  }
}
