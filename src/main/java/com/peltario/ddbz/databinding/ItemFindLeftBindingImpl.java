/*
 * Binds a FindItemLeftViewModel to one TextView, which gets the view model's label text, its text
 * colour and its click command. setViewModel and the two field listeners only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock and
 * refreshes only the view properties whose inputs changed. Bit 0x1 marks the label field, 0x2 the
 * text colour, 0x4 a new view model and 0x8 a full invalidation.
 */
package com.peltario.ddbz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class ItemFindLeftBindingImpl extends ItemFindLeftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views mapped only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFindLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the layout's one bound view in an array, and the private constructor
        // reads it from index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFindLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 holds label and slot 1 holds textColor,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[0]
            );
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because every mask in executeBindings (0xf, 0xd,
                // 0xe and 0xc) includes 0x8, so that bit alone refreshes everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.peltario.ddbz.BR.viewModel == variableId) {
            setViewModel((com.peltario.ddbz.viewModel.FindItemLeftViewModel) variable);
        }
        else {
            // An unknown id returns false so the caller knows nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.peltario.ddbz.viewModel.FindItemLeftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 covers all three outputs, because label, textColor and btnClick are all read
            // from the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.peltario.ddbz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        // Only BR._all, the id ObservableField reports on a change, marks the label dirty; any
        // other id leaves the flags alone and returns false.
        if (fieldId == com.peltario.ddbz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTextColor, int fieldId) {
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
        // Reading and zeroing the flags in one locked step means a change that arrives during the
        // rebind sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabelGet = null;
        java.lang.Integer viewModelTextColorGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBtnClick = null;
        com.peltario.ddbz.viewModel.FindItemLeftViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // For example, after only the label changes the flags are 0x1. Since 0x1 & 0xd is
            // non-zero, the text is refreshed, while 0x1 & 0xe and 0x1 & 0xc are both zero, so the
            // colour and the click handler are left untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<String> viewModelLabel = null;
                    if (viewModel != null) {
                        // read ViewModel.label
                        viewModelLabel = viewModel.label;
                    }
                    // This moves slot 0's listener to the current label field; with a null view
                    // model, slot 0 stops listening.
                    updateRegistration(0, viewModelLabel);
                    if (viewModelLabel != null) {
                        viewModelLabelGet = viewModelLabel.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<Integer> viewModelTextColor = null;
                    if (viewModel != null) {
                        // read ViewModel.textColor
                        viewModelTextColor = viewModel.textColor;
                    }
                    updateRegistration(1, viewModelTextColor);
                    if (viewModelTextColor != null) {
                        viewModelTextColorGet = viewModelTextColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.textColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextColorGet);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.btnClick
                        viewModelBtnClick = viewModel.btnClick;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, viewModelLabelGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvLabel.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGet);
        }
        // 0xc contains no field bits, so the click command is reattached only after a new view
        // model or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLabel, viewModelBtnClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
