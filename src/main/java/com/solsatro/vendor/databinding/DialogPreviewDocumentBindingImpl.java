package com.solsatro.vendor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsatro.vendor.BR;
import com.solsatro.vendor.R;

/**
 * Binds the progress bar's visibility to PreviewDocumentDialogViewModel.imageLoading. The bits
 * are 0x1 imageLoading, 0x2 viewModel and 0x4 full rebind.
 */
public class DialogPreviewDocumentBindingImpl extends DialogPreviewDocumentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two images have ids but no expression, so they take slots 2 and 3 after root 0 and
        // the progress bar 1, which gives 4 slots.
        sViewsWithIds.put(R.id.preview_document, 2);
        sViewsWithIds.put(R.id.cancle_img_btn, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogPreviewDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPreviewDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, matching localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.progressBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x4, so a full rebind refreshes the
                // visibility.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.solsatro.vendor.viewmodel.main.cab.PreviewDocumentDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solsatro.vendor.viewmodel.main.cab.PreviewDocumentDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageLoading((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageLoading(androidx.databinding.ObservableInt ViewModelImageLoading, int fieldId) {
        if (fieldId == BR._all) {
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
            // The flags are read and cleared under the lock, so a change arriving mid-pass
            // triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // With a null view model the value stays 0, which is View.VISIBLE.
        int ViewModelImageLoadingGet = 0;
        androidx.databinding.ObservableInt ViewModelImageLoading = null;
        com.solsatro.vendor.viewmodel.main.cab.PreviewDocumentDialogViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.imageLoading
                    ViewModelImageLoading = ViewModel.imageLoading;
                }
                updateRegistration(0, ViewModelImageLoading);


                if (ViewModelImageLoading != null) {
                    // read ViewModel.imageLoading.get()
                    ViewModelImageLoadingGet = ViewModelImageLoading.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The observable value is passed straight through, so it must hold a View visibility
            // constant.
            this.progressBar.setVisibility(ViewModelImageLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
