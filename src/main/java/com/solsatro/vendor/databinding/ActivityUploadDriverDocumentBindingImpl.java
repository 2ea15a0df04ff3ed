/*
 * Binds the submit button's visibility on the driver-document screen to an ObservableInt in
 * UploadDriverDocumentViewModel. Setting the view model, or a change in the registered
 * ObservableInt, marks a bit in mDirtyFlags and asks for a rebind. The following executeBindings
 * pass swaps the bits out under the lock, re-registers slot 0, reads the value and applies it to
 * the button. mapBindings must have located the views in the constructor before the first pass.
 */
package com.solsatro.vendor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsatro.vendor.BR;
import com.solsatro.vendor.R;

/**
 * Binds the submit button's visibility to UploadDriverDocumentViewModel.submitButtonVisibility.
 * The bits are 0x1 submitButtonVisibility, 0x2 viewModel and 0x4 full rebind.
 */
public class ActivityUploadDriverDocumentBindingImpl extends ActivityUploadDriverDocumentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has an id but no expression, so it takes slot 2 after root 0 and the button
        // 1, which gives 3 slots.
        sViewsWithIds.put(R.id.cab_document_recyclerview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUploadDriverDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 entries come back in slot order (root 0, button 1, list 2), and the private
        // constructor casts each by that position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUploadDriverDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, matching localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The marker tags only serve mapBindings in finding bound views. They are cleared
        // afterwards, and setRootTag links this binding to the root.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set all bits, narrowing them to 0x4 and
        // scheduling the first pass.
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
            // Stays true from any change until a pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than viewModel return false without effect; an object that is not an
        // UploadDriverDocumentViewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.solsatro.vendor.viewmodel.main.driver.UploadDriverDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solsatro.vendor.viewmodel.main.driver.UploadDriverDocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The specific bit hardly matters, since any of the three passes the mask in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmitButtonVisibility(androidx.databinding.ObservableInt ViewModelSubmitButtonVisibility, int fieldId) {
        // Only BR._all, which ObservableInt.set sends, marks bit 0x1. A true result makes the base
        // class request a rebind.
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
            // Reading and zeroing under one lock lets a concurrent change set new bits that
            // trigger their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model the value stays 0, which is View.VISIBLE.
        int ViewModelSubmitButtonVisibilityGet = 0;
        androidx.databinding.ObservableInt ViewModelSubmitButtonVisibility = null;
        com.solsatro.vendor.viewmodel.main.driver.UploadDriverDocumentViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // A local copy of mViewModel keeps the whole pass on one instance.
                if (ViewModel != null) {
                    // read ViewModel.submitButtonVisibility
                    ViewModelSubmitButtonVisibility = ViewModel.submitButtonVisibility;
                }
                // Re-registering each pass moves the listener to the current ObservableInt. A null
                // argument unregisters the old one.
                updateRegistration(0, ViewModelSubmitButtonVisibility);


                if (ViewModelSubmitButtonVisibility != null) {
                    // read ViewModel.submitButtonVisibility.get()
                    ViewModelSubmitButtonVisibilityGet = ViewModelSubmitButtonVisibility.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: with no view model, dirtyFlags 0x4 from invalidateAll passes the mask and
            // the button gets 0, which is VISIBLE.
            this.btnSubmit.setVisibility(ViewModelSubmitButtonVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.submitButtonVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
