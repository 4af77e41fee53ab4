/*
 * Keeps the search screen's views in step with SearchViewModel using a bitmask of dirty flags.
 * Setting the view model sets a bit and requests a rebind, as does a change in any of its three
 * watched observables: search text, clear-button visibility and the recommendation list.
 * executeBindings then takes and clears the bits under the lock and refreshes only the views that
 * depend on them. Text typed into etSearch flows the other way, through an inverse listener, into
 * viewModel.searchContent. Every read and write of the flags is synchronized on this.
 */
package com.peltario.ddbz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.peltario.ddbz.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slots, 7 to 11, in the
        // 12-entry bindings array. Views with expressions take slots 0 to 6 and are found by their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 7);
        sViewsWithIds.put(R.id.ll_history, 8);
        sViewsWithIds.put(R.id.history_flow, 9);
        sViewsWithIds.put(R.id.hot_flow, 10);
        sViewsWithIds.put(R.id.ll_searchNoContent, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imgClearSearch;
    @NonNull
    private final android.widget.TextView tvSimilarRecommendMore;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etSearch's text changes, through the watcher installed in executeBindings, and
        // writes the text into viewModel.searchContent. If the view model or that field is null,
        // the edit is dropped. Setting the field raises flag 0x1, which calls setText back onto
        // etSearch. TextViewBindingAdapter skips that call when the text is unchanged, so no loop
        // forms.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchContent.get()
            //         is viewModel.searchContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            java.lang.String viewModelSearchContentJavaLangStringCallbackArg0 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel.searchContent != null
            boolean viewModelSearchContentJavaLangObjectNull = false;
            // viewModel.searchContent.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchContent = null;
            // viewModel
            com.peltario.ddbz.viewModel.SearchViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {



                viewModelSearchContent = viewModel.searchContent;

                viewModelSearchContentJavaLangObjectNull = (viewModelSearchContent) != (null);
                if (viewModelSearchContentJavaLangObjectNull) {




                    viewModelSearchContentJavaLangStringCallbackArg0 = callbackArg_0;

                    viewModelSearchContent.set(((java.lang.String) (viewModelSearchContentJavaLangStringCallbackArg0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.searchContent
        flag 1 (0x2L): viewModel.clearBtnVisibility
        flag 2 (0x4L): viewModel.similarRecommendList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root into a 12-slot array using the tags and sViewsWithIds. The private
     * constructor then picks the views out of that array.
     */
    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration and onFieldChange: 0 for
        // the search text, 1 for clear-button visibility and 2 for the recommendation list. The
        // array indices match the slot numbers in sViewsWithIds and the tags.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.peltario.ddbz.view.FlowLayout) bindings[9]
            , (com.peltario.ddbz.view.FlowLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.btnBack.setTag(null);
        this.btnDelete.setTag(null);
        this.etSearch.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imgClearSearch = (android.widget.ImageView) bindings[3];
        this.imgClearSearch.setTag(null);
        this.tvSimilarRecommendMore = (android.widget.TextView) bindings[5];
        this.tvSimilarRecommendMore.setTag(null);
        this.recyclerViewHotRecommend.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet every mask in executeBindings includes 0x10 (0x19, 0x18,
                // 0x1c, 0x1a and 0x10), so every section runs. 0x10 alone also gates the one-time
                // setup of the text watcher and the grid layout manager.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.peltario.ddbz.BR.viewModel == variableId) {
            setViewModel((com.peltario.ddbz.viewModel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.peltario.ddbz.viewModel.SearchViewModel ViewModel) {
        // With flag 0x8 set, the masks 0x19, 0x18, 0x1c and 0x1a are all non-zero, so every
        // section that depends on the view model reruns. 0x10 stays clear, so the watcher and
        // layout manager are not reinstalled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.peltario.ddbz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelClearBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSimilarRecommendList((androidx.databinding.ObservableList<com.peltario.ddbz.viewModel.SearchItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchContent(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchContent, int fieldId) {
        // Reacts only to BR._all, the id that a whole-value change such as ObservableField.set
        // reports. Any other property id is ignored.
        if (fieldId == com.peltario.ddbz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearBtnVisibility(androidx.databinding.ObservableInt ViewModelClearBtnVisibility, int fieldId) {
        if (fieldId == com.peltario.ddbz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSimilarRecommendList(androidx.databinding.ObservableList<com.peltario.ddbz.viewModel.SearchItemViewModel> ViewModelSimilarRecommendList, int fieldId) {
        // List inserts, removals and replacements are reported here with BR._all, so any of them
        // sets 0x4 and reruns the adapter section.
        if (fieldId == com.peltario.ddbz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchContentGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSimilarRecommendMoreOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.peltario.ddbz.viewModel.SearchItemViewModel> viewModelItemSimilarRecommendBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelOnFocusChangeCommand = null;
        androidx.databinding.ObservableList<com.peltario.ddbz.viewModel.SearchItemViewModel> viewModelSimilarRecommendList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSearchHistoryDelOnClickCommand = null;
        androidx.databinding.ObservableInt viewModelClearBtnVisibility = null;
        // 0 equals View.VISIBLE, so with no view model or no visibility field the clear icon is
        // shown.
        int viewModelClearBtnVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchContent = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClearSearchContentOnClickCommand = null;
        com.peltario.ddbz.viewModel.SearchViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchContent.get()
                    viewModelSearchContent = viewModel.searchContent;
                }
                // Re-subscribes slot 0 to the current field, or drops the subscription when the
                // field is null, so the field of a replaced view model stops triggering rebinds.
                updateRegistration(0, viewModelSearchContent);


                if (viewModelSearchContent != null) {
                    // read viewModel.searchContent.get()
                    viewModelSearchContentGet = viewModelSearchContent.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.similarRecommendMore
                    viewModelSimilarRecommendMoreOnClickCommand = viewModel.similarRecommendMore;
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    // read viewModel.onFocusChangeCommand
                    viewModelOnFocusChangeCommand = viewModel.onFocusChangeCommand;
                    // read viewModel.searchHistoryDelOnClickCommand
                    viewModelSearchHistoryDelOnClickCommand = viewModel.searchHistoryDelOnClickCommand;
                    // read viewModel.clearSearchContentOnClickCommand
                    viewModelClearSearchContentOnClickCommand = viewModel.clearSearchContentOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemSimilarRecommendBinding
                    viewModelItemSimilarRecommendBinding = viewModel.itemSimilarRecommendBinding;
                    // read viewModel.similarRecommendList
                    viewModelSimilarRecommendList = viewModel.similarRecommendList;
                }
                updateRegistration(2, viewModelSimilarRecommendList);
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.clearBtnVisibility
                    viewModelClearBtnVisibility = viewModel.clearBtnVisibility;
                }
                updateRegistration(1, viewModelClearBtnVisibility);


                if (viewModelClearBtnVisibility != null) {
                    // read viewModel.clearBtnVisibility.get()
                    viewModelClearBtnVisibilityGet = viewModelClearBtnVisibility.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The click and focus commands are plain fields, not observables, so they are rebound
            // only when the view model changes (0x18).
            ViewAdapter.onClickCommand(this.btnBack, viewModelBackOnClickCommand, false);
            ViewAdapter.onClickCommand(this.btnDelete, viewModelSearchHistoryDelOnClickCommand, false);
            ViewAdapter.onFocusChangeCommand(this.etSearch, viewModelOnFocusChangeCommand);
            ViewAdapter.onClickCommand(this.imgClearSearch, viewModelClearSearchContentOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvSimilarRecommendMore, viewModelSimilarRecommendMoreOnClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Also runs for flag 0x1 alone, pushing each new searchContent value into the
            // EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchContentGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed once per full invalidation (0x10). The watcher forwards every text change
            // to etSearchandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            // Hot recommendations are laid out in a grid of 3 columns.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerViewHotRecommend, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.imgClearSearch.setVisibility(viewModelClearBtnVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The adapter pairs each SearchItemViewModel in the list with the layout and variable
            // chosen by itemSimilarRecommendBinding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewHotRecommend, viewModelItemSimilarRecommendBinding, viewModelSimilarRecommendList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
}
