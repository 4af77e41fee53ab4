/*
 * Shows one my-lists item's image and click handler from a MineCDMItemViewModel. Slot 0 observes
 * imgUrl, so a URL change reloads only the image. A new view model or a full invalidation reloads
 * the image and re-reads btnClick. Each pass clears the mask, moves the slot 0 registration to the
 * current field, and then applies the image and click updates whose masks match.
 */
package com.peltario.ddbz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

/**
 * Binds the root ImageView to a MineCDMItemViewModel. Dirty bits: 0x1 imgUrl changed, 0x2 view
 * model replaced, 0x4 full invalidation.
 */
public class ItemMineCdmBindingImpl extends ItemMineCdmBinding {

    /**
     * Both are null, so the single slot holds only the root ImageView.
     */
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

    public ItemMineCdmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot because the root is itself the ImageView, so bindings[0] is both the
        // root and the bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMineCdmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for viewModel.imgUrl.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        // Clears the tag the layout left on the view. setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones start value with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which lies in both 0x7 and 0x6, so image and click are rebound
                // together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any setter, URL change or invalidateAll until the next pass clears
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave the binding unchanged. A different type under
        // BR.viewModel fails the cast.
        if (com.peltario.ddbz.BR.viewModel == variableId) {
            setViewModel((com.peltario.ddbz.viewModel.MineCDMItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.peltario.ddbz.viewModel.MineCDMItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reaches both masks. An imgUrl-only change (0x1) leaves the click command alone.
            mDirtyFlags |= 0x2L;
        }
        // Listeners for BR.viewModel on this binding are told before the pass is requested. A null
        // view model is accepted, and the pass then passes on a null URL and a null command.
        notifyPropertyChanged(com.peltario.ddbz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the base class schedule a pass. Slot 0 is the only slot ever
        // registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        // Only whole-field notices (BR._all) count. Any other field id returns false, and nothing
        // is rebound.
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
            // Read and clear in one locked step, so bits set mid-binding are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peltario.ddbz.viewModel.MineCDMItemViewModel viewModel = mViewModel;
        java.lang.String viewModelImgUrlGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBtnClick = null;

        // 0x7 is every bit, so the image reloads on any rebind, not only when imgUrl changes.
        if ((dirtyFlags & 0x7L) != 0) {


            ObservableField<String> viewModelImgUrl = null;
            if (viewModel != null) {
                // read ViewModel.imgUrl
                viewModelImgUrl = viewModel.imgUrl;
            }
            // Moves slot 0 to the current imgUrl field. With null, no further URL changes are
            // seen.
            updateRegistration(0, viewModelImgUrl);
            if (viewModelImgUrl != null) {
                // The value is read at bind time; later sets arrive through
                // onChangeViewModelImgUrl as 0x1.
                viewModelImgUrlGet = viewModelImgUrl.get();
            }
            // 0x6 = view model replaced or full invalidation. An imgUrl-only change skips this.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.btnClick
                        viewModelBtnClick = viewModel.btnClick;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or field results in a null URL here.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView0, viewModelImgUrlGet, 0);
        }
        // Example: a new view model gives 0x2. 0x2 & 0x7 and 0x2 & 0x6 are both 0x2, so the image
        // and the click command are both applied in this pass.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelBtnClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
