/*
 * Holds typed references to the views of the activity_search layout and to the SearchViewModel it
 * binds. ActivitySearchBindingImpl supplies the view instances and the rebind logic. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_search. The short forms pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms that take a component.
 */
package com.peltario.ddbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltario.ddbz.R;
import com.peltario.ddbz.view.FlowLayout;
import com.peltario.ddbz.viewModel.SearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FlowLayout historyFlow;

  @NonNull
  public final FlowLayout hotFlow;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchNoContent;

  @NonNull
  public final RecyclerView recyclerViewHotRecommend;

  /**
   * Set only through setViewModel in the subclass, and read both by getViewModel and by the rebind
   * pass.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches (3 in
   * ActivitySearchBindingImpl). The view arguments are stored unchanged in the public final
   * fields.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnDelete, EditText etSearch, FlowLayout historyFlow,
      FlowLayout hotFlow, LinearLayout llHistory, LinearLayout llSearch,
      LinearLayout llSearchNoContent, RecyclerView recyclerViewHotRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.etSearch = etSearch;
    this.historyFlow = historyFlow;
    this.hotFlow = hotFlow;
    this.llHistory = llHistory;
    this.llSearch = llSearch;
    this.llSearchNoContent = llSearchNoContent;
    this.recyclerViewHotRecommend = recyclerViewHotRecommend;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted, and the next rebind
   * then clears the bound text, commands and list.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated root to root only when attachToRoot is true. root may be null.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
