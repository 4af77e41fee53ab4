/*
 * Binds the views of a wallpaper detail screen to a WallpaperDetailViewModel using a 64-bit dirty
 * mask. Bits 0–8 stand for the nine observable fields, bit 9 (0x200) for the view model reference
 * and bit 10 (0x400) for a full refresh. Setting the view model, or a change in a registered
 * observable, ORs in a bit and requests a rebind. executeBindings then takes and clears the mask,
 * re-reads and re-registers only the fields whose bits are set, and pushes visibility, images,
 * text, color, a drawable and click commands onto the 14 mapped views. The mask is read and
 * written only under the instance lock, while the view writes happen outside it.
 */
package com.peltario.ddbz.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.peltario.ddbz.BR;
import com.peltario.ddbz.viewModel.WallpaperDetailViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ActivityWallpaperDetailBindingImpl extends ActivityWallpaperDetailBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings resolves no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no views are looked up by id alone; every mapped view is found through its
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks the inflated tree and returns an array of 14 views indexed by binding tag,
     * so index n is the view tagged n in the layout.
     */
    public ActivityWallpaperDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWallpaperDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, one listener slot per observable field id 0–8 used by
        // updateRegistration and onFieldChange; bindings[2] becomes the superclass's imgPreview
        // field.
        super(bindingComponent, root, 9
            , (ImageView) bindings[2]
            );
        // Each setTag(null) clears the binding marker mapBindings used to locate the view, which
        // frees the view's tag for other use.
        this.imgPreview.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Queues the first full bind, so the views show model values without any observable change
        // having occurred.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the mask instead of ORing into it, and any pending bits
                // are dropped with no loss. Every mask in executeBindings contains 0x400, so a
                // full refresh redoes all reads and writes anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts; this layout has no child bindings that would also need
            // checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable this layout accepts. Any other id leaves the binding
        // unchanged and returns false so the caller can tell.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under BR.viewModel.
            setViewModel((WallpaperDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WallpaperDetailViewModel ViewModel) {
        // The reference is stored before the bit is set, so the pass triggered by requestRebind
        // reads the new model. Bit 0x200 appears in every mask, so a model swap re-reads all
        // fields and re-binds all commands; a null model leaves every local at its default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. The cast in
        // each case must match the observable type registered at that slot, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLockPreviewVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelBottomPreviewLayoutVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelBottomLayoutVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCollectText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCollectTextColor((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelImgUrl((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelCollectBg((ObservableField<Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelImgPreViewResId((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelHeadLayoutVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class the change matters, which leads to a rebind. Only bit 0
     * (0x1) is set, so only the blocks masked with 0x601 run and only imgPreview's visibility is
     * rewritten.
     */
    private boolean onChangeViewModelLockPreviewVisibility(ObservableInt ViewModelLockPreviewVisibility, int fieldId) {
        // BR._all means the whole observable changed. Changes to any other property id are
        // ignored and leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2); the next pass re-reads only this field and rewrites only mboundView10's
     * visibility.
     */
    private boolean onChangeViewModelBottomPreviewLayoutVisibility(ObservableInt ViewModelBottomPreviewLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), which reaches only the 0x604 blocks and mboundView6's visibility.
     */
    private boolean onChangeViewModelBottomLayoutVisibility(ObservableInt ViewModelBottomLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8); only mboundView7's text is re-read and rewritten, not its color or top
     * drawable.
     */
    private boolean onChangeViewModelCollectText(ObservableField<String> ViewModelCollectText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10), which reaches only the setTextColor call on mboundView7.
     */
    private boolean onChangeViewModelCollectTextColor(ObservableField<Integer> ViewModelCollectTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20), so only mboundView1's image is reloaded from the URL.
     */
    private boolean onChangeViewModelImgUrl(ObservableField<String> ViewModelImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40), which reaches only the top drawable of mboundView7.
     */
    private boolean onChangeViewModelCollectBg(ObservableField<Drawable> ViewModelCollectBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80), which reaches only the image adapter call on imgPreview and leaves its
     * visibility and click handler alone.
     */
    private boolean onChangeViewModelImgPreViewResId(ObservableField<Integer> ViewModelImgPreViewResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100), which reaches only mboundView3's visibility.
     */
    private boolean onChangeViewModelHeadLayoutVisibility(ObservableInt ViewModelHeadLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. A change that arrives while views are
        // being written sets a fresh bit and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults matter: with a null model or a null field, visibility stays 0
        // (View.VISIBLE), text, URL and drawable stay null, and resource id and color stay 0.
        int viewModelLockPreviewVisibilityGet = 0;
        Drawable viewModelCollectBgGet = null;
        WallpaperDetailViewModel viewModel = mViewModel;
        String viewModelCollectTextGet = null;
        BindingCommand viewModelCollect = null;
        int viewModelBottomLayoutVisibilityGet = 0;
        int viewModelBottomPreviewLayoutVisibilityGet = 0;
        ObservableInt viewModelBottomLayoutVisibility = null;
        BindingCommand viewModelImgPreviewClick = null;
        ObservableInt viewModelLockPreviewVisibility = null;
        ObservableInt viewModelHeadLayoutVisibility = null;
        int viewModelImgPreViewResIdGet = 0;
        BindingCommand viewModelPreview = null;
        int viewModelCollectTextColorGet = 0;
        ObservableInt viewModelBottomPreviewLayoutVisibility = null;
        BindingCommand viewModelBack = null;
        BindingCommand viewModelLockPreview = null;
        ObservableField<Integer> viewModelImgPreViewResId = null;
        ObservableField<Integer> viewModelCollectTextColor = null;
        String viewModelImgUrlGet = null;
        ObservableField<String> viewModelImgUrl = null;
        ObservableField<String> viewModelCollectText = null;
        BindingCommand viewModelImgClick = null;
        BindingCommand viewModelDesktopPreview = null;
        ObservableField<Drawable> viewModelCollectBg = null;
        BindingCommand viewModelCancelPreview = null;
        int viewModelHeadLayoutVisibilityGet = 0;
        BindingCommand viewModelEdit = null;
        BindingCommand viewModelDownLoad = null;

        // 0x7ff covers bits 0–10, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is bit 0, bit 9 and bit 10. The field is re-read when it changed, when the
            // model was replaced, or on a full refresh.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lockPreviewVisibility
                        viewModelLockPreviewVisibility = viewModel.lockPreviewVisibility;
                    }
                    // This runs even when the model is null. It moves the slot 0 listener from the
                    // old observable to the current one, or removes it when the value is null, so
                    // later changes reach onFieldChange with id 0.
                    updateRegistration(0, viewModelLockPreviewVisibility);


                    if (viewModelLockPreviewVisibility != null) {
                        // read viewModel.lockPreviewVisibility.get()
                        viewModelLockPreviewVisibilityGet = viewModelLockPreviewVisibility.get();
                    }
            }
            // The commands are plain references, not observables, so they are read only when the
            // model is replaced or on a full refresh (mask 0x600).
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collect
                        viewModelCollect = viewModel.collect;
                        // read viewModel.preview
                        viewModelPreview = viewModel.preview;
                        // read viewModel.imgPreviewClick
                        viewModelImgPreviewClick = viewModel.imgPreviewClick;
                        // read viewModel.lockPreview
                        viewModelLockPreview = viewModel.lockPreview;
                        // read viewModel.back
                        viewModelBack = viewModel.back;
                        // read viewModel.imgClick
                        viewModelImgClick = viewModel.imgClick;
                        // read viewModel.edit
                        viewModelEdit = viewModel.edit;
                        // read viewModel.cancelPreview
                        viewModelCancelPreview = viewModel.cancelPreview;
                        // read viewModel.downLoad
                        viewModelDownLoad = viewModel.downLoad;
                        // read viewModel.desktopPreview
                        viewModelDesktopPreview = viewModel.desktopPreview;
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomPreviewLayoutVisibility
                        viewModelBottomPreviewLayoutVisibility = viewModel.bottomPreviewLayoutVisibility;
                    }
                    // Slot numbers must stay in step with the bit numbers and the onFieldChange
                    // cases. Slot 1 here pairs with bit 0x2 and case 1.
                    updateRegistration(1, viewModelBottomPreviewLayoutVisibility);


                    if (viewModelBottomPreviewLayoutVisibility != null) {
                        // read viewModel.bottomPreviewLayoutVisibility.get()
                        viewModelBottomPreviewLayoutVisibilityGet = viewModelBottomPreviewLayoutVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomLayoutVisibility
                        viewModelBottomLayoutVisibility = viewModel.bottomLayoutVisibility;
                    }
                    updateRegistration(2, viewModelBottomLayoutVisibility);


                    if (viewModelBottomLayoutVisibility != null) {
                        // read viewModel.bottomLayoutVisibility.get()
                        viewModelBottomLayoutVisibilityGet = viewModelBottomLayoutVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectText
                        viewModelCollectText = viewModel.collectText;
                    }
                    updateRegistration(3, viewModelCollectText);


                    if (viewModelCollectText != null) {
                        // read viewModel.collectText.get()
                        viewModelCollectTextGet = viewModelCollectText.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectTextColor
                        viewModelCollectTextColor = viewModel.collectTextColor;
                    }
                    updateRegistration(4, viewModelCollectTextColor);


                    if (viewModelCollectTextColor != null) {
                        // read viewModel.collectTextColor.get()
                        viewModelCollectTextColorGet = ViewDataBinding.safeUnbox(viewModelCollectTextColor.get());
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgUrl
                        viewModelImgUrl = viewModel.imgUrl;
                    }
                    updateRegistration(5, viewModelImgUrl);


                    if (viewModelImgUrl != null) {
                        // read viewModel.imgUrl.get()
                        viewModelImgUrlGet = viewModelImgUrl.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectBg
                        viewModelCollectBg = viewModel.collectBg;
                    }
                    updateRegistration(6, viewModelCollectBg);


                    if (viewModelCollectBg != null) {
                        // read viewModel.collectBg.get()
                        viewModelCollectBgGet = viewModelCollectBg.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgPreViewResId
                        viewModelImgPreViewResId = viewModel.imgPreViewResId;
                    }
                    updateRegistration(7, viewModelImgPreViewResId);


                    if (viewModelImgPreViewResId != null) {
                        // read viewModel.imgPreViewResId.get()
                        viewModelImgPreViewResIdGet = ViewDataBinding.safeUnbox(viewModelImgPreViewResId.get());
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headLayoutVisibility
                        viewModelHeadLayoutVisibility = viewModel.headLayoutVisibility;
                    }
                    updateRegistration(8, viewModelHeadLayoutVisibility);


                    if (viewModelHeadLayoutVisibility != null) {
                        // read viewModel.headLayoutVisibility.get()
                        viewModelHeadLayoutVisibilityGet = viewModelHeadLayoutVisibility.get();
                    }
            }
        }
        // Each view write uses exactly the mask of the read that feeds it. If the masks differed,
        // a write could run with a local still at its default and blank out a correct value; for
        // example, writing visibility under 0x600 alone would never see the lock preview flag.
        if ((dirtyFlags & 0x601L) != 0) {

            this.imgPreview.setVisibility(viewModelLockPreviewVisibilityGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // This call depends only on bit 7 (0x80), so changing the resource id does not reset
            // imgPreview's visibility, which is bit 0.
            ViewAdapter.setImageLockScreen(this.imgPreview, viewModelImgPreViewResIdGet);
        }
        // All ten click bindings are redone together, and only when the model is replaced or on a
        // full refresh. With a null model each one receives a null command.
        if ((dirtyFlags & 0x600L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgPreview, viewModelImgPreviewClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelImgClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelDesktopPreview, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelLockPreview, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelCancelPreview, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelBack, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelEdit, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelCollect, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelPreview, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelDownLoad, false);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Fed only by bit 5 (0x20). A null URL string reaches the adapter when the model or
            // the field is null.
            ViewAdapter.setDetailImageUri(this.mboundView1, viewModelImgUrlGet, 0);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView10.setVisibility(viewModelBottomPreviewLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.mboundView3.setVisibility(viewModelHeadLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView6.setVisibility(viewModelBottomLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // mboundView7 receives three independent bindings, each with its own bit. Setting only
            // collectText (0x8) runs just the setText below and keeps the drawable and the color.
            TextViewBindingAdapter.setDrawableTop(this.mboundView7, viewModelCollectBgGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelCollectTextGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView7.setTextColor(viewModelCollectTextColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lockPreviewVisibility
        flag 1 (0x2L): viewModel.bottomPreviewLayoutVisibility
        flag 2 (0x4L): viewModel.bottomLayoutVisibility
        flag 3 (0x8L): viewModel.collectText
        flag 4 (0x10L): viewModel.collectTextColor
        flag 5 (0x20L): viewModel.imgUrl
        flag 6 (0x40L): viewModel.collectBg
        flag 7 (0x80L): viewModel.imgPreViewResId
        flag 8 (0x100L): viewModel.headLayoutVisibility
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
