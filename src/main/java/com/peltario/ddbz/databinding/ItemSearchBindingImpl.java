/*
 * Binds a SearchItemViewModel to the single root ImageView of its layout, showing the image at
 * imgUrl and wiring btnClick as the click handler. setViewModel and the imgUrl change listener
 * only set bits in mDirtyFlags and request a rebind. executeBindings applies whatever those bits
 * select: 0x1 for an imgUrl change, 0x2 for a new view model and 0x4 for full invalidation.
 */
package com.peltario.ddbz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class ItemSearchBindingImpl extends ItemSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;

    public ItemSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the one bound view into an array, which the private constructor
        // reads at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        // The mapped view's tag is cleared, and setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // On its own, 0x4 satisfies both masks in executeBindings, 0x7 and 0x6, so every
                // binding is redone.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.peltario.ddbz.BR.viewModel == variableId) {
            setViewModel((com.peltario.ddbz.viewModel.SearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.peltario.ddbz.viewModel.SearchItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 forces both the image and the click command to be read again from the new view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.peltario.ddbz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        // ObservableField reports changes with BR._all, so only that id marks imgUrl dirty; any
        // other id returns false.
        if (fieldId == com.peltario.ddbz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Clearing the flags while still holding the lock means a change that lands mid-rebind
            // sets new bits rather than being erased.
            mDirtyFlags = 0;
        }
        com.peltario.ddbz.viewModel.SearchItemViewModel viewModel = mViewModel;
        java.lang.String viewModelImgUrlGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBtnClick = null;

        if ((dirtyFlags & 0x7L) != 0) {


            ObservableField<String> viewModelImgUrl = null;
            if (viewModel != null) {
                // read ViewModel.imgUrl
                viewModelImgUrl = viewModel.imgUrl;
            }
            // This rebinds the slot 0 listener to the current imgUrl field, and unregisters it
            // when there is no view model.
            updateRegistration(0, viewModelImgUrl);
            if (viewModelImgUrl != null) {
                viewModelImgUrlGet = viewModelImgUrl.get();
            }
            // For example, after invalidateAll the flags are 0x4, which passes both 0x7 and 0x6,
            // so the image and the click command are both applied.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.btnClick
                        viewModelBtnClick = viewModel.btnClick;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView0, viewModelImgUrlGet, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This runs only for bits 0x2 or 0x4, so an imgUrl change alone leaves the current
            // click command attached.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelBtnClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
