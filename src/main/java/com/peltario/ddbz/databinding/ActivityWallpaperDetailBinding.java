/*
 * Holds the single view of the activity_wallpaper_detail layout, imgPreview, together with the
 * WallpaperDetailViewModel it binds. WallpaperDetailActivity uses it as its binding type and
 * supplies the model through the BR.viewModel id. The static inflate and bind overloads all
 * resolve through ViewDataBinding.inflateInternal or bind with R.layout.activity_wallpaper_detail.
 * The short forms fill in DataBindingUtil.getDefaultComponent().
 */
package com.peltario.ddbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltario.ddbz.R;
import com.peltario.ddbz.viewModel.WallpaperDetailViewModel;

public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPreview;

  /**
   * Returned by getViewModel, and null until a view model is set.
   */
  @Bindable
  protected WallpaperDetailViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the concrete binding watches. imgPreview is
   * stored unchanged.
   */
  protected ActivityWallpaperDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPreview = imgPreview;
  }

  /**
   * Implementations store the model and schedule a rebind, and null is accepted.
   */
  public abstract void setViewModel(@Nullable WallpaperDetailViewModel viewModel);

  @Nullable
  public WallpaperDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated root to root only when attachToRoot is true. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperDetailBinding>inflateInternal(inflater, R.layout.activity_wallpaper_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned view itself.
    return ViewDataBinding.<ActivityWallpaperDetailBinding>inflateInternal(inflater, R.layout.activity_wallpaper_detail, null, false, component);
  }

  public static ActivityWallpaperDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallpaperDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_wallpaper_detail.
    return (ActivityWallpaperDetailBinding)bind(component, view, R.layout.activity_wallpaper_detail);
  }
}
