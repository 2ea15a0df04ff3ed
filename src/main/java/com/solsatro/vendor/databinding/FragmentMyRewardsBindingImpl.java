/*
 * Binds the rewards screen to a MyRewardsViewModel. It sets the account button's text from
 * isAccountAvailable and the visibility of the empty-list message from emptyListMsgVisibility. In
 * mDirtyFlags, bits 0x1 and 0x2 mark changes to those two observables, 0x4 marks a new view model
 * and 0x8 a full refresh. Setters and listeners set bits and request a rebind, and executeBindings
 * takes, clears and applies them under the lock on this.
 */
package com.solsatro.vendor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsatro.vendor.BR;
import com.solsatro.vendor.R;

public class FragmentMyRewardsBindingImpl extends FragmentMyRewardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 to 6 of the bindings array come from these ids. Slots 0 to 2 are the root, the
        // account button and the message view, which the constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_reward_point, 3);
        sViewsWithIds.put(R.id.btn_redeem, 4);
        sViewsWithIds.put(R.id.head_reward_history, 5);
        sViewsWithIds.put(R.id.driverRewardRecyclerView, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    /**
     * All bits start set, so the binding counts as pending until invalidateAll in the constructor
     * sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMyRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: 0 for isAccountAvailable and 1 for emptyListMsgVisibility.
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.btnAccount.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both section masks, 0xd and 0xe, so the next pass rewrites both views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.solsatro.vendor.viewmodel.main.rewards.MyRewardsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solsatro.vendor.viewmodel.main.rewards.MyRewardsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both masks, so both observables are re-read from the new view model, or
            // treated as absent when it is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot N sets dirty bit 1 << N: slot 0 sets 0x1 and slot 1 sets 0x2. Returning true asks
        // for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsAccountAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelEmptyListMsgVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsAccountAvailable(androidx.databinding.ObservableBoolean ViewModelIsAccountAvailable, int fieldId) {
        // Only fieldId BR._all, a change of the whole value, marks the view dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyListMsgVisibility(androidx.databinding.ObservableInt ViewModelEmptyListMsgVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a change during this pass sets new
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIsAccountAvailableAndroidStringBtnChangeAccountAndroidStringBtnAddAccount = null;
        int viewModelEmptyListMsgVisibilityGet = 0;
        // With no view model or observable the flag stays false, so the button shows
        // @string/btn_add_account and the message visibility stays 0, View.VISIBLE.
        boolean viewModelIsAccountAvailableGet = false;
        androidx.databinding.ObservableInt viewModelEmptyListMsgVisibility = null;
        com.solsatro.vendor.viewmodel.main.rewards.MyRewardsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsAccountAvailable = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so the button text is rebuilt when the flag changes, the
            // view model changes or everything is invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAccountAvailable
                    viewModelIsAccountAvailable = viewModel.isAccountAvailable;
                }
                // Points slot 0's listener at the current observable, dropping the previous one.
                updateRegistration(0, viewModelIsAccountAvailable);


                if (viewModelIsAccountAvailable != null) {
                    // read viewModel.isAccountAvailable.get()
                    viewModelIsAccountAvailableGet = viewModelIsAccountAvailable.get();
                }
                // 0x20 records a true flag and 0x10 a false one; the text below is chosen from the
                // boolean itself.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelIsAccountAvailableGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.isAccountAvailable.get() ? @string/btn_change_account : @string/btn_add_account
                viewModelIsAccountAvailableAndroidStringBtnChangeAccountAndroidStringBtnAddAccount = this.btnAccount.getResources().getString((viewModelIsAccountAvailableGet) ? (R.string.btn_change_account) : (R.string.btn_add_account));
            }
            // 0xe is 0x2 | 0x4 | 0x8, the message observable, a new view model or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyListMsgVisibility
                    viewModelEmptyListMsgVisibility = viewModel.emptyListMsgVisibility;
                }
                updateRegistration(1, viewModelEmptyListMsgVisibility);


                if (viewModelEmptyListMsgVisibility != null) {
                    // read viewModel.emptyListMsgVisibility.get()
                    viewModelEmptyListMsgVisibilityGet = viewModelEmptyListMsgVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAccount, viewModelIsAccountAvailableAndroidStringBtnChangeAccountAndroidStringBtnAddAccount);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int goes straight to setVisibility, so it is expected to be View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView2.setVisibility(viewModelEmptyListMsgVisibilityGet);
        }
    }
}
