/*
 * Abstract binding for the left-hand find list item layout, exposing its label TextView and the
 * bindable FindItemLeftViewModel that subclasses must set through setViewModel. Inflation and
 * binding all go through R.layout.item_find_left, and the non-deprecated factories use the default
 * binding component.
 */
package com.peltario.ddbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltario.ddbz.R;
import com.peltario.ddbz.viewModel.FindItemLeftViewModel;

public abstract class ItemFindLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  /**
   * Set through setViewModel in the subclass and returned by getViewModel; it is null until set.
   */
  @Bindable
  protected FindItemLeftViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected ItemFindLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  public abstract void setViewModel(@Nullable FindItemLeftViewModel viewModel);

  @Nullable
  public FindItemLeftViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static ItemFindLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemFindLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemFindLeftBinding>inflateInternal(inflater, R.layout.item_find_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemFindLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<ItemFindLeftBinding>inflateInternal(inflater, R.layout.item_find_left, null, false, component);
  }

  @NonNull
  public static ItemFindLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemFindLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast assumes it was inflated from item_find_left.
    return (ItemFindLeftBinding)bind(component, view, R.layout.item_find_left);
  }
}
