/*
 * Attaches six row click handlers from a MineViewModel, using a two-bit dirty mask. setViewModel
 * and invalidateAll set a bit and request a pass. executeBindings clears the mask and, if either
 * bit was set, reads all six commands and hands each one to its row. Nothing is observed, so
 * changing a command field after binding takes effect only when the view model is set again or
 * invalidateAll runs.
 */
package com.peltario.ddbz.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the six rows of the mine page to the click commands of MineViewModel. Dirty bits: 0x1
 * view model replaced, 0x2 full invalidation.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * There are no includes or id-only views, so all seven slots come from the layout's own views.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven view slots: the root and the rows binding_1 to binding_6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Commands are plain fields, so nothing is observed.
        super(bindingComponent, root, 0
            );
        // The casts rely on slot order: 0 is the root layout, and 1 to 6 are the rows in the order
        // executeBindings wires them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Marks the root with this binding once each view's layout tag has been cleared.
        setRootTag(root);
        // Replaces the field's all-ones start value with 0x2, so the first pass wires every row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any pending 0x1, since 0x2 alone satisfies the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is non-zero from a setter or invalidateAll until the next pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is known. Other ids return false, and a wrong type fails the cast.
        if (com.peltario.ddbz.BR.viewModel == variableId) {
            setViewModel((com.peltario.ddbz.viewModel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.peltario.ddbz.viewModel.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 & 0x3 is non-zero, so the next pass rewires all six rows together.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for BR.viewModel on this binding are told before the pass is scheduled.
        notifyPropertyChanged(com.peltario.ddbz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots were ever registered, so every change notice is refused.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs during the pass
            // sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMineCollect = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMineDownLoad = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMineMake = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUserAgreement = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivacyPolicy = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAboutUs = null;
        com.peltario.ddbz.viewModel.MineViewModel viewModel = mViewModel;

        // Both blocks test 0x3, so the commands are always read and wired in the same passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, all six commands stay null and are still passed to the
                // rows below.
                if (viewModel != null) {
                    // read viewModel.mineCollect
                    viewModelMineCollect = viewModel.mineCollect;
                    // read viewModel.mineDownLoad
                    viewModelMineDownLoad = viewModel.mineDownLoad;
                    // read viewModel.mineMake
                    viewModelMineMake = viewModel.mineMake;
                    // read viewModel.userAgreement
                    viewModelUserAgreement = viewModel.userAgreement;
                    // read viewModel.privacyPolicy
                    viewModelPrivacyPolicy = viewModel.privacyPolicy;
                    // read viewModel.aboutUs
                    viewModelAboutUs = viewModel.aboutUs;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Row 1 gets mineCollect, row 2 mineDownLoad, and so on up to row 6 with aboutUs,
            // matching the view slot order. false is passed as the last argument each time.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelMineCollect, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelMineDownLoad, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelMineMake, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelUserAgreement, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelPrivacyPolicy, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelAboutUs, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
