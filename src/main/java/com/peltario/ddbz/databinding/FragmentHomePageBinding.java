/*
 * Abstract binding for the home page layout, holding the banner, the three RecyclerViews and the
 * search TextView found in the inflated view. It also holds the bindable HomePageViewModel, which
 * subclasses must set through setViewModel. Instances come from the static inflate and bind
 * factories, and every one of them goes through R.layout.fragment_home_page.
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
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.peltario.ddbz.R;
import com.peltario.ddbz.viewModel.HomePageViewModel;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerViewCreativeWallpaper;

  @NonNull
  public final RecyclerView recyclerViewGuessLike;

  @NonNull
  public final RecyclerView recyclerViewHotRecommend;

  @NonNull
  public final TextView tvHpSearch;

  /**
   * Written by setViewModel in the subclass and read back by getViewModel; it is null until a
   * model is set.
   */
  @Bindable
  protected HomePageViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the view arguments
   * come from the subclass's mapped binding array.
   */
  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView recyclerViewCreativeWallpaper,
      RecyclerView recyclerViewGuessLike, RecyclerView recyclerViewHotRecommend,
      TextView tvHpSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.recyclerViewCreativeWallpaper = recyclerViewCreativeWallpaper;
    this.recyclerViewGuessLike = recyclerViewGuessLike;
    this.recyclerViewHotRecommend = recyclerViewHotRecommend;
    this.tvHpSearch = tvHpSearch;
  }

  public abstract void setViewModel(@Nullable HomePageViewModel viewModel);

  @Nullable
  public HomePageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload, which does the
   * inflation.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home_page and returns its binding; attachToRoot decides whether the new
    // view is added to root.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // fragment_home_page.
    return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
  }
}
