package com.solsatro.vendor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsatro.vendor.BR;
import com.solsatro.vendor.R;

/**
 * Binds the empty-list message's visibility to
 * CommonBottomsheetListViewModel.emptyListMsgVisibility, whichever of the three bottom sheet view
 * models is set. The bits are 0x1 emptyListMsgVisibility,
 * 0x2 viewModel and 0x4 full rebind.
 */
public class FragmentBottomsheetListBindingImpl extends FragmentBottomsheetListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has an id but no expression, so it takes slot 2 after root 0 and the message
        // 1, which gives 3 slots.
        sViewsWithIds.put(R.id.recyclerview, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBottomsheetListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBottomsheetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, matching localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.emptyData.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
            setViewModel((com.solsatro.vendor.viewmodel.CommonBottomsheetListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solsatro.vendor.viewmodel.CommonBottomsheetListViewModel ViewModel) {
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
                return onChangeViewModelEmptyListMsgVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyListMsgVisibility(androidx.databinding.ObservableInt ViewModelEmptyListMsgVisibility, int fieldId) {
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
        int ViewModelEmptyListMsgVisibilityGet = 0;
        androidx.databinding.ObservableInt ViewModelEmptyListMsgVisibility = null;
        com.solsatro.vendor.viewmodel.CommonBottomsheetListViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.emptyListMsgVisibility
                    ViewModelEmptyListMsgVisibility = ViewModel.emptyListMsgVisibility;
                }
                updateRegistration(0, ViewModelEmptyListMsgVisibility);


                if (ViewModelEmptyListMsgVisibility != null) {
                    // read ViewModel.emptyListMsgVisibility.get()
                    ViewModelEmptyListMsgVisibilityGet = ViewModelEmptyListMsgVisibility.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The observable value is passed straight through, so it must hold a View visibility
            // constant.
            this.emptyData.setVisibility(ViewModelEmptyListMsgVisibilityGet);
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
