/*
 * Keeps the find screen's two RecyclerViews and its refresh layout in step with a FindViewModel.
 * setViewModel, list changes and invalidateAll each set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and reapplies only the bindings they touch.
 * The right and left lists are watched through listener slots 0 and 1, so a change in one list
 * marks only that list dirty. Layout managers are applied only on a full invalidate, while
 * adapters and the load-more command are reapplied whenever the view model or their own list
 * changes.
 */
package com.peltario.ddbz.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;

import com.peltario.ddbz.viewModel.FindItemLeftViewModel;
import com.peltario.ddbz.viewModel.FindItemRightViewModel;

public class FragmentFindBindingImpl extends FragmentFindBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Maps four views out of the root into indices 0 to 3, with no included layouts and no id-only
     * views, then hands the array to the private constructor.
     */
    public FragmentFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFindBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observable slots, one per watched list; these slot numbers must
        // match the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared; setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.recyclerViewLeft.setTag(null);
        this.recyclerViewRight.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, and narrows the flags to 0x8 so the
        // first executeBindings takes every branch, the layout managers included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x8 bit alone passes every mask tested in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.peltario.ddbz.viewModel.FindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.peltario.ddbz.viewModel.FindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 passes masks 0xd, 0xe and 0xc, so both adapters and the load-more command
            // are rebuilt from the new model; the layout managers are not, since they need 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.peltario.ddbz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the right list and slot 1 the left list, as registered in executeBindings; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFindRightList((ObservableList<FindItemRightViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelFindLeftList((ObservableList<FindItemLeftViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFindRightList(ObservableList<FindItemRightViewModel> ViewModelFindRightList, int fieldId) {
        // Only a BR._all notification marks the list dirty; other field ids return false and cause
        // no rebind.
        if (fieldId == com.peltario.ddbz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFindLeftList(ObservableList<FindItemLeftViewModel> ViewModelFindLeftList, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change flagged during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peltario.ddbz.viewModel.FindViewModel viewModel = mViewModel;
        ObservableList viewModelFindRightList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemFindRightBinding = null;
        ObservableList viewModelFindLeftList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemFindLeftBinding = null;

        // 0xf covers all four flags. Example: a left list change gives 0x2, which passes 0xe but
        // not 0xd or 0xc, so only the left list is re-read and only the left adapter is reset.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    // With a null view model the locals stay null and are still passed to
                    // updateRegistration and the adapter.
                    if (viewModel != null) {
                        // read ViewModel.findRightList


                        viewModelFindRightList = viewModel.findRightList;
                        // read ViewModel.itemFindRightBinding
                        viewModelItemFindRightBinding = viewModel.itemFindRightBinding;
                    }
                    // Registers the current right list under slot 0 so its changes reach
                    // onFieldChange; this reruns whenever the model is replaced, so the new list
                    // is the one watched.
                    updateRegistration(0, viewModelFindRightList);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.findLeftList


                        viewModelFindLeftList = viewModel.findLeftList;
                        // read ViewModel.itemFindLeftBinding
                        viewModelItemFindLeftBinding = viewModel.itemFindLeftBinding;
                    }
                    updateRegistration(1, viewModelFindLeftList);
            }
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The left list gets a linear manager and the right list a two-span grid; both run
            // only on 0x8, so a model swap keeps the existing managers.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerViewLeft, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerViewRight, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewLeft, viewModelItemFindLeftBinding, viewModelFindLeftList, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewRight, viewModelItemFindRightBinding, viewModelFindRightList, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the load-more command is supplied; the refresh command argument is null.
            com.peltario.ddbz.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, null, viewModelOnLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.findRightList
        flag 1 (0x2L): viewModel.findLeftList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
