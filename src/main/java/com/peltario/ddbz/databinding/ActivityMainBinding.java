/*
 * Abstract binding for the main layout. It exposes the bottom navigation and the ViewPager2, both
 * set once in the constructor, and holds the view model for the subclass.
 */
package com.peltario.ddbz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peltario.ddbz.viewModel.MainViewModel;

/**
 * Base type for activity_main: the page pager and the bottom navigation, both found by id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The order matters: bottomNavigation comes before viewpager, and the subclass passes
   * bindings[2] and then bindings[1] to match.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
