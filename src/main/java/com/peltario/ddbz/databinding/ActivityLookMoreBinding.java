/*
 * Abstract binding for the look-more layout. It holds the refresh layout view and the view model;
 * the concrete subclass implements setViewModel and the binding logic.
 */
package com.peltario.ddbz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.peltario.ddbz.viewModel.LookMoreViewModel;

/**
 * Base type for activity_look_more. The refresh layout is exposed so that LookMoreActivity can set
 * its footer and finish a load.
 */
public abstract class ActivityLookMoreBinding extends ViewDataBinding {
  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Written by the subclass's setViewModel and read once at the start of each executeBindings
   * pass.
   */
  @Bindable
  protected LookMoreViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches through
   * updateRegistration; it is passed unchanged to ViewDataBinding.
   */
  protected ActivityLookMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable LookMoreViewModel viewModel);
}
