/*
 * Declares the typed handle for the mine page and holds the MineViewModel whose click commands the
 * subclass reads. The subclass's setViewModel marks the binding dirty and schedules a rebind.
 */
package com.peltario.ddbz.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.peltario.ddbz.viewModel.MineViewModel;

/**
 * Base type for fragment_mine. Its six rows are bound in FragmentMineBindingImpl and are not
 * exposed.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

  @Bindable
  protected MineViewModel mViewModel;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);
}
