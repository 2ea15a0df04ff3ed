/*
 * Keeps the cab list's empty message and bottom progress bar in step with two ObservableInt fields
 * of CabListViewModel. setViewModel and the two change handlers only set bits in mDirtyFlags, and
 * setViewModel also requests a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads each field whose mask is hit, moves its listener to the current observable and
 * writes the value to setVisibility. The constructor calls invalidateAll last, after the views are
 * cast and untagged, so the first pass has both views to write.
 */
package com.solsatro.vendor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsatro.vendor.BR;
import com.solsatro.vendor.R;

/**
 * Binds two ObservableInt visibilities from CabListViewModel. The bits are 0x1
 * emptyListMsgVisibility, 0x2 showBottomProgress, 0x4 viewModel and 0x8 full rebind.
 */
public class FragmentCabListBindingImpl extends FragmentCabListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Root 0, message 1 and progress 2 are tagged; the list and the button follow by id.
        sViewsWithIds.put(R.id.cab_recyclerview, 3);
        sViewsWithIds.put(R.id.fab_btn_add, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentCabListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the inflated views into an array of 5, so the highest slot used, 4
        // for the add button, has to fit in that size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCabListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 emptyListMsgVisibility, 1 showBottomProgress.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding, which lets a later lookup or bind on the same root view
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask of executeBindings, so both views are rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so a caller setting variables by id can tell that this
        // layout does not use it.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.solsatro.vendor.viewmodel.main.cab.CabListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solsatro.vendor.viewmodel.main.cab.CabListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks 0xd and 0xe, so a new model, or null, refreshes both views
            // and moves both listeners to the new model's observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the empty message and 1 for
        // the progress bar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyListMsgVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelShowBottomProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyListMsgVisibility(androidx.databinding.ObservableInt ViewModelEmptyListMsgVisibility, int fieldId) {
        // A new ObservableInt value is reported with BR._all, so only that id marks the view
        // dirty; true tells the caller that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBottomProgress(androidx.databinding.ObservableInt ViewModelShowBottomProgress, int fieldId) {
        // Sets only 0x2, so executeBindings skips the empty message when nothing but the progress
        // value has changed.
        if (fieldId == BR._all) {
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
            // Copying and zeroing under the lock means a change that arrives during the pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, or before init() has made the observables, both values stay 0,
        // which is View.VISIBLE.
        int ViewModelEmptyListMsgVisibilityGet = 0;
        androidx.databinding.ObservableInt ViewModelShowBottomProgress = null;
        int ViewModelShowBottomProgressGet = 0;
        androidx.databinding.ObservableInt ViewModelEmptyListMsgVisibility = null;
        com.solsatro.vendor.viewmodel.main.cab.CabListViewModel ViewModel = mViewModel;

        // 0xf covers all four bits; for example, a progress change alone gives 0x2, where 0x2 &
        // 0xd is 0, so the message is skipped, while 0x2 & 0xe is 2, so only the progress bar is
        // read and written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = full | viewModel | emptyListMsgVisibility, 0xe the same with
            // showBottomProgress.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.emptyListMsgVisibility
                        ViewModelEmptyListMsgVisibility = ViewModel.emptyListMsgVisibility;
                    }
                    // Registering null when the model or field is absent removes the listener that
                    // slot 0 held on an earlier observable.
                    updateRegistration(0, ViewModelEmptyListMsgVisibility);


                    if (ViewModelEmptyListMsgVisibility != null) {
                        // read ViewModel.emptyListMsgVisibility.get()
                        ViewModelEmptyListMsgVisibilityGet = ViewModelEmptyListMsgVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.showBottomProgress
                        ViewModelShowBottomProgress = ViewModel.showBottomProgress;
                    }
                    // Slot 1 follows the same rule, so the old model's progress observable stops
                    // triggering rebinds once the model changes.
                    updateRegistration(1, ViewModelShowBottomProgress);


                    if (ViewModelShowBottomProgress != null) {
                        // read ViewModel.showBottomProgress.get()
                        ViewModelShowBottomProgressGet = ViewModelShowBottomProgress.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // The int is a View visibility constant and goes straight to setVisibility.
            this.mboundView1.setVisibility(ViewModelEmptyListMsgVisibilityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Showing the progress bar only when loading needs the model to hold GONE or INVISIBLE
            // otherwise, because the default 0 shows it.
            this.mboundView2.setVisibility(ViewModelShowBottomProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyListMsgVisibility
        flag 1 (0x2L): viewModel.showBottomProgress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
