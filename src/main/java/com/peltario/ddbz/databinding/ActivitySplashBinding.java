/*
 * Declares the typed handle for the splash screen and holds a SplashViewModel for the subclass.
 * The subclass's setViewModel only stores it, because no view reads from it.
 */
package com.peltario.ddbz.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.peltario.ddbz.viewModel.SplashViewModel;

/**
 * Base type for activity_splash, which has no views of its own to expose.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

  @Bindable
  protected SplashViewModel mViewModel;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);
}
