/*
 * Declares the typed handle for the my-lists screen. It holds the MineCDMViewModel that the
 * subclass reads on each binding pass. Storing the value and scheduling a rebind are left to
 * setViewModel in the subclass.
 */
package com.peltario.ddbz.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.peltario.ddbz.viewModel.MineCDMViewModel;

/**
 * Base type for activity_mine_c_d_m. The back button, title and list are bound in
 * ActivityMineCDMBindingImpl and are not exposed.
 */
public abstract class ActivityMineCDMBinding extends ViewDataBinding {

  @Bindable
  protected MineCDMViewModel mViewModel;

  protected ActivityMineCDMBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MineCDMViewModel viewModel);
}
