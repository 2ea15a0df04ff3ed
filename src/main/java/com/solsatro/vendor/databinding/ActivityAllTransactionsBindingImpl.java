/*
 * Sets the visibility of the progress bar and the empty-list message from two ObservableInt fields
 * of a PaymentViewModel. Both fields are registered in slots 0 and 1. A change sets dirty bit 0x1
 * or 0x2, a new view model sets 0x4 and invalidateAll sets 0x8, and executeBindings then reads and
 * applies only the values whose bits are set. The RecyclerView is exposed as a field but has no
 * bound value here.
 */
package com.solsatro.vendor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsatro.vendor.BR;
import com.solsatro.vendor.R;

public class ActivityAllTransactionsBindingImpl extends ActivityAllTransactionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is found by id and has no bound expression, so it is mapped to slot 3 outside
        // the tagged views.
        sViewsWithIds.put(R.id.transaction_list, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAllTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root RelativeLayout, 1 the empty message, 2 the progress bar and 3 the
        // list from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAllTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used to find the bound views during mapping; the list, found by id, is
        // not touched.
        this.bottomProgress.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtEmptyMsg.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, a bit in every executeBindings mask, so
        // the first pass reads and applies both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.solsatro.vendor.viewmodel.main.payment.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solsatro.vendor.viewmodel.main.payment.PaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks 0xd and 0xe, so a new view model re-reads and re-registers both
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is emptyListMsg and slot 1 bottomProgress, as registered in executeBindings; true
        // asks the library for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyListMsg((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelBottomProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyListMsg(androidx.databinding.ObservableInt ViewModelEmptyListMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a change of the whole ObservableInt marks a rebind; other field ids are
                    // ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomProgress(androidx.databinding.ObservableInt ViewModelBottomProgress, int fieldId) {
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
        // Copying and clearing under the lock keeps bits set by changes during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelEmptyListMsgGet = 0;
        androidx.databinding.ObservableInt ViewModelBottomProgress = null;
        int ViewModelBottomProgressGet = 0;
        androidx.databinding.ObservableInt ViewModelEmptyListMsg = null;
        com.solsatro.vendor.viewmodel.main.payment.PaymentViewModel ViewModel = mViewModel;

        // 0xf covers all four flags; without a view model both visibilities stay 0, which
        // setVisibility treats as VISIBLE.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the empty message (0x1), the view model (0x4) and the full rebind (0x8);
            // updateRegistration with null drops the old listener.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.emptyListMsg
                        ViewModelEmptyListMsg = ViewModel.emptyListMsg;
                    }
                    updateRegistration(0, ViewModelEmptyListMsg);


                    if (ViewModelEmptyListMsg != null) {
                        // read ViewModel.emptyListMsg.get()
                        ViewModelEmptyListMsgGet = ViewModelEmptyListMsg.get();
                    }
            }
            // 0xe is the progress bar (0x2), 0x4 and 0x8, so a change to emptyListMsg alone leaves
            // the progress bar untouched.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.bottomProgress
                        ViewModelBottomProgress = ViewModel.bottomProgress;
                    }
                    updateRegistration(1, ViewModelBottomProgress);


                    if (ViewModelBottomProgress != null) {
                        // read ViewModel.bottomProgress.get()
                        ViewModelBottomProgressGet = ViewModelBottomProgress.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // The stored int goes to setVisibility as is, so the view model should hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.bottomProgress.setVisibility(ViewModelBottomProgressGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.txtEmptyMsg.setVisibility(ViewModelEmptyListMsgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyListMsg
        flag 1 (0x2L): viewModel.bottomProgress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
