/*
 * Keeps the home page views in step with a HomePageViewModel. Three observable item lists feed
 * three horizontal RecyclerViews, and four click commands go to the search TextView and three
 * other TextViews. setViewModel, changes in a watched list and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits and reapplies
 * only the parts whose masks they hit. Lists use listener slots 0 to 2, so a change in one list
 * rebuilds only that list's adapter, while layout managers are applied only on a full invalidate.
 */
package com.peltario.ddbz.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;

import com.peltario.ddbz.R;
import com.peltario.ddbz.viewModel.HpItemViewModel;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.banner, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Nine slots are used: indices 0 to 7 are views with binding expressions, and 8 is the
        // banner found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 is the number of observable list slots. The arguments map the banner to 8, the
        // creative wallpaper list to 7, the guess-like list to 5, the hot recommend list to 3 and
        // the search text to 1.
        super(bindingComponent, root, 3
            , (com.youth.banner.Banner) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Views at indices 2, 4 and 6 are held only here and receive three of the click commands;
        // the banner's tag is not cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerViewCreativeWallpaper.setTag(null);
        this.recyclerViewGuessLike.setTag(null);
        this.recyclerViewHotRecommend.setTag(null);
        this.tvHpSearch.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10 so the first pass applies every binding,
        // the layout managers included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask tested in executeBindings, so it is assigned rather
                // than ORed.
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
            setViewModel((com.peltario.ddbz.viewModel.HomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.peltario.ddbz.viewModel.HomePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 hits masks 0x19, 0x18, 0x1a and 0x1c, so all adapters and click commands are
            // reapplied; the layout managers are not, since they need 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.peltario.ddbz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is the guess-like list, 1 the creative
        // wallpaper list and 2 the hot recommend list; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemGuessLikeMoreList((ObservableList<HpItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelItemCreativeWallpaperList((ObservableList<HpItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelItemHotRecommendList((ObservableList<HpItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemGuessLikeMoreList(ObservableList<HpItemViewModel> ViewModelItemGuessLikeMoreList, int fieldId) {
        // Only BR._all marks the list dirty; any other field id is ignored and returns false.
        if (fieldId == com.peltario.ddbz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemCreativeWallpaperList(ObservableList<HpItemViewModel> ViewModelItemCreativeWallpaperList, int fieldId) {
        if (fieldId == com.peltario.ddbz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemHotRecommendList(ObservableList<HpItemViewModel> ViewModelItemHotRecommendList, int fieldId) {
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
            // Taking and clearing under the lock means changes flagged during this pass set fresh
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peltario.ddbz.viewModel.HomePageViewModel viewModel = mViewModel;
        ObservableList viewModelItemGuessLikeMoreList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCreativeWallpaperMore = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemGuessLikeMoreBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGuessLikeMore = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSearchCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelHotRecommendMore = null;
        ObservableList viewModelItemCreativeWallpaperList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemCreativeWallpaperBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemHotRecommendBinding = null;
        ObservableList viewModelItemHotRecommendList = null;

        // 0x1f covers all five flags. Example: a hot recommend list change sets 0x4, which passes
        // only 0x1c among the inner masks, so only that list is re-read, re-registered and given a
        // new adapter.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // When the model is null, the locals stay null, and the null list is still
                    // registered and passed on.
                    if (viewModel != null) {
                        // read ViewModel.itemGuessLikeMoreList
                        viewModelItemGuessLikeMoreList = viewModel.itemGuessLikeMoreList;
                        // read ViewModel.itemGuessLikeMoreBinding
                        viewModelItemGuessLikeMoreBinding = viewModel.itemGuessLikeMoreBinding;
                    }
                    // Slot 0 must hold the current guess-like list so its changes reach
                    // onFieldChange; rerunning on a model swap moves the listener to the new list.
                    updateRegistration(0, viewModelItemGuessLikeMoreList);
            }
            // The commands are plain fields with no slot of their own, so they are re-read only
            // when the model is set or everything is invalidated (0x8 or 0x10).
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.creativeWallpaperMore
                        viewModelCreativeWallpaperMore = viewModel.creativeWallpaperMore;
                        // read ViewModel.guessLikeMore
                        viewModelGuessLikeMore = viewModel.guessLikeMore;
                        // read ViewModel.searchCommand
                        viewModelSearchCommand = viewModel.searchCommand;
                        // read ViewModel.hotRecommendMore
                        viewModelHotRecommendMore = viewModel.hotRecommendMore;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.itemCreativeWallpaperList
                        viewModelItemCreativeWallpaperList = viewModel.itemCreativeWallpaperList;
                        // read ViewModel.itemCreativeWallpaperBinding
                        viewModelItemCreativeWallpaperBinding = viewModel.itemCreativeWallpaperBinding;
                    }
                    updateRegistration(1, viewModelItemCreativeWallpaperList);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.itemHotRecommendBinding
                        viewModelItemHotRecommendBinding = viewModel.itemHotRecommendBinding;
                        // read ViewModel.itemHotRecommendList
                        viewModelItemHotRecommendList = viewModel.itemHotRecommendList;
                    }
                    updateRegistration(2, viewModelItemHotRecommendList);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The three numbered TextViews get the hot recommend, guess-like and creative
            // wallpaper "more" commands, and the search TextView gets the search command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelHotRecommendMore, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelGuessLikeMore, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelCreativeWallpaperMore, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvHpSearch, viewModelSearchCommand, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // All three lists scroll horizontally and are not reversed; this runs only on 0x10, so
            // swapping the model keeps the existing managers.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerViewCreativeWallpaper, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerViewGuessLike, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerViewHotRecommend, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Each adapter takes the item binding and list read in this same pass; null is passed
            // for the remaining adapter options.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewCreativeWallpaper, viewModelItemCreativeWallpaperBinding, viewModelItemCreativeWallpaperList, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewGuessLike, viewModelItemGuessLikeMoreBinding, viewModelItemGuessLikeMoreList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewHotRecommend, viewModelItemHotRecommendBinding, viewModelItemHotRecommendList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemGuessLikeMoreList
        flag 1 (0x2L): viewModel.itemCreativeWallpaperList
        flag 2 (0x4L): viewModel.itemHotRecommendList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
