/*
 * Keeps the look-more views in step with the view model through the bitmask mDirtyFlags. Setting
 * the view model, or a change in its title or list, sets a bit and requests a rebind.
 * executeBindings then takes and clears the mask, reads the view model once and pushes only the
 * parts whose bits are set. Every read and write of mDirtyFlags happens under synchronized(this).
 */
package com.peltario.ddbz.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.peltario.ddbz.viewModel.LookMoreItemViewModel;

/**
 * Binds the look-more screen from one LookMoreViewModel: the back button, the title, a two-column
 * grid and the refresh layout's load-more command.
 */
public class ActivityLookMoreBindingImpl extends ActivityLookMoreBinding {

    /**
     * With no included layouts and no id-based views, mapBindings finds all five views through
     * their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    /**
     * mapBindings collects the five tagged views into an array by index. Index 3, the refresh
     * layout, goes to the base class; the others go to the fields below.
     */
    public ActivityLookMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLookMoreBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field 0 is title and 1 is lookMoreList, as in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 2
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are cleared once the views are mapped. setRootTag then marks the root
        // with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the first pass binds everything, including the
        // grid layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because it is part of every mask executeBindings tests. For
                // example, 0x8 & 0xd = 0x8, which is nonzero, so the title is bound as well.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any bit being set until executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so a caller can tell the variable does
        // not exist in this layout.
        boolean variableSet = true;
        if (com.peltario.ddbz.BR.viewModel == variableId) {
            setViewModel((com.peltario.ddbz.viewModel.LookMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.peltario.ddbz.viewModel.LookMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 meets 0xd, 0xe and 0xc; the grid layout manager under 0x8 stays.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding learn that viewModel changed. The rebind is only scheduled, so
        // several setter calls before the next frame produce one pass.
        notifyPropertyChanged(com.peltario.ddbz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to schedule a rebind; an unknown local field id
        // returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLookMoreList((ObservableList<LookMoreItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // ObservableField.set notifies with BR._all, so this branch catches every title change.
        // Any other id returns false.
        if (fieldId == com.peltario.ddbz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLookMoreList(ObservableList<LookMoreItemViewModel> ViewModelLookMoreList, int fieldId) {
        // Only notifications carrying BR._all set the list bit; any other id returns false and
        // causes no rebind.
        if (fieldId == com.peltario.ddbz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one instance even if setViewModel runs in the
        // meantime. If it is null, every value below stays null.
        com.peltario.ddbz.viewModel.LookMoreViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBack = null;
        ObservableList viewModelLookMoreList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemLookMoreBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;

        // 0xf covers all four bits; with none set, the view-model reads are skipped entirely.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is title (0x1), the view model (0x4) and invalidate all (0x8) combined.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Called even with null: this drops the listener from the previous title field
                    // and attaches one to the new field when there is one.
                    updateRegistration(0, viewModelTitle);
                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0xe is the list (0x2), 0x4 and 0x8 combined.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.lookMoreList
                        viewModelLookMoreList = viewModel.lookMoreList;
                        // read ViewModel.itemLookMoreBinding
                        viewModelItemLookMoreBinding = viewModel.itemLookMoreBinding;
                    }
                    // Registering the list as local field 1 is what routes its changes to
                    // onChangeViewModelLookMoreList and bit 0x2.
                    updateRegistration(1, viewModelLookMoreList);
            }
            // 0xc: the commands depend only on the view model.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.back
                        viewModelBack = viewModel.back;
                        // read ViewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
        }
        // back and onLoadMoreCommand are plain fields that are not observed, so they are rebound
        // only when the view model changes or on a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBack, false);
            // The refresh argument is null, so only load-more is bound.
            com.peltario.ddbz.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, null, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on title changes (0x1) as well as on view-model changes and full invalidates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        // Only a full invalidate sets the layout manager.
        if ((dirtyFlags & 0x8L) != 0) {

            // grid(2) lays the list out in two columns.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView4, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A list change (0x2) sets the adapter again with the current list and item binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemLookMoreBinding, viewModelLookMoreList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.lookMoreList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
