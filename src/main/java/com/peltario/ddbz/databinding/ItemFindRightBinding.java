/*
 * Declares the binding type for the item_find_right layout, which holds a FindItemRightViewModel
 * in mViewModel and offers inflate and bind factories that create or attach a concrete binding.
 * The overloads without a component argument supply DataBindingUtil's default component and
 * forward to the ones that take an explicit component.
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
import com.peltario.ddbz.viewModel.FindItemRightViewModel;

public abstract class ItemFindRightBinding extends ViewDataBinding {

  @Bindable
  protected FindItemRightViewModel mViewModel;

  protected ItemFindRightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable FindItemRightViewModel viewModel);

  @Nullable
  public FindItemRightViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFindRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemFindRightBinding>inflateInternal(inflater, R.layout.item_find_right, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFindRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This inflates with no parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemFindRightBinding>inflateInternal(inflater, R.layout.item_find_right, null, false, bindingComponent);
  }

  public static ItemFindRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindRightBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // This looks up the binding for a view inflated from item_find_right and casts it to this
    // type.
    return (ItemFindRightBinding)bind(bindingComponent, view, R.layout.item_find_right);
  }
}
