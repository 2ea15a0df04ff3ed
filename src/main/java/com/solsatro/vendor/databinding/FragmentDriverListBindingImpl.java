/*
 * Keeps the driver list's empty message in step with one ObservableInt on DriverListViewModel.
 * Setting the model sets a bit and requests a rebind, and a change to the field sets a bit and
 * returns true to signal that a rebind is needed. executeBindings then takes and clears the bits
 * under the lock, fetches the current observable, re-registers it in slot 0 and writes its value
 * to the message's visibility. The constructor calls invalidateAll only after both views are
 * stored, so the first pass has a message view to write.
 */
package com.solsatro.vendor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsatro.vendor.BR;
import com.solsatro.vendor.R;

/**
 * Binds the empty-list message to DriverListViewModel.emptyListMsgVisibility. The bits are 0x1
 * emptyListMsgVisibility, 0x2 viewModel and 0x4 full rebind.
 */
public class FragmentDriverListBindingImpl extends FragmentDriverListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Root 0 and message 1 are tagged; the list and the button follow by id.
        sViewsWithIds.put(R.id.driver_recyclerview, 2);
        sViewsWithIds.put(R.id.fab_btn_add, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentDriverListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 4 holds root, message, list and button, so the highest slot, 3, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDriverListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, 0 for emptyListMsgVisibility.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees the views already stored in their fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.solsatro.vendor.viewmodel.main.driver.DriverListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solsatro.vendor.viewmodel.main.driver.DriverListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside the 0x7 mask, so swapping the model re-reads the field and moves the
            // slot 0 listener to the new model's observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyListMsgVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyListMsgVisibility(androidx.databinding.ObservableInt ViewModelEmptyListMsgVisibility, int fieldId) {
        // Only BR._all, which ObservableInt sends on a new value, marks the message dirty.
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
            // Reading and zeroing together under the lock keeps a change that arrives mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model the value stays 0, which is View.VISIBLE.
        int ViewModelEmptyListMsgVisibilityGet = 0;
        androidx.databinding.ObservableInt ViewModelEmptyListMsgVisibility = null;
        com.solsatro.vendor.viewmodel.main.driver.DriverListViewModel ViewModel = mViewModel;

        // Every bit used here falls in 0x7; for example, a field change alone gives 0x1, and 0x1 &
        // 0x7 is 1, so the field is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.emptyListMsgVisibility
                    ViewModelEmptyListMsgVisibility = ViewModel.emptyListMsgVisibility;
                }
                // Passing null when the model is absent drops the listener on the previous model's
                // observable.
                updateRegistration(0, ViewModelEmptyListMsgVisibility);


                if (ViewModelEmptyListMsgVisibility != null) {
                    // read ViewModel.emptyListMsgVisibility.get()
                    ViewModelEmptyListMsgVisibilityGet = ViewModelEmptyListMsgVisibility.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The int goes straight to setVisibility, so the model must hold VISIBLE, INVISIBLE or
            // GONE.
            this.mboundView1.setVisibility(ViewModelEmptyListMsgVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyListMsgVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
