/*
 * Keeps the add-account form and the model's Account in step in both directions. Model to view:
 * setViewModel, invalidateAll and notifications from the registered Account set bits in
 * mDirtyFlags and request a rebind. executeBindings later consumes those bits, reads only the
 * strings the bits call for and writes them into the three bound EditTexts. View to model: text
 * watchers installed on the first pass call three InverseBindingListeners, which copy typed text
 * into the Account. Every read or write of mDirtyFlags is synchronized on this.
 */
package com.solsatro.vendor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solsatro.vendor.BR;
import com.solsatro.vendor.R;

public class ActivityAddAccountBindingImpl extends ActivityAddAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 4 to 10 of the bindings array by view id; slots 0 to 3 hold the root and the
        // three bound EditTexts, which mapBindings finds by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_detail_ll, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.terms_and_condition, 6);
        sViewsWithIds.put(R.id.link_text_terms_and_conditions, 7);
        sViewsWithIds.put(R.id.tAndCView, 8);
        sViewsWithIds.put(R.id.privacyPolicyView, 9);
        sViewsWithIds.put(R.id.btn_submit, 10);
    }
    /**
     * These views are not in sViewsWithIds and have no public field in the base class, so only
     * this class holds them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener confirmAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account.getConformAccountNo()
            //         is viewModel.account.setConformAccountNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmAccount);
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel
            com.solsatro.vendor.viewmodel.main.rewards.AddAccountViewModel viewModel = mViewModel;
            // viewModel.account
            com.solsatro.vendor.model.driver.pojo.Account viewModelAccount = null;



            // If no model or no Account is bound, the typed text is dropped and nothing in the
            // model changes.
            if (viewModel != null) {
                viewModelAccount = viewModel.account;


                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    viewModelAccount.setConformAccountNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account.getAccountNo()
            //         is viewModel.account.setAccountNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            com.solsatro.vendor.viewmodel.main.rewards.AddAccountViewModel viewModel = mViewModel;
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel.account
            com.solsatro.vendor.model.driver.pojo.Account viewModelAccount = null;



            // Runs from the watcher on mboundView1 after each edit and writes the whole current
            // text, not just the change, into accountNo.
            if (viewModel != null) {
                viewModelAccount = viewModel.account;


                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    viewModelAccount.setAccountNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account.getIfscCode()
            //         is viewModel.account.setIfscCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel.account
            com.solsatro.vendor.model.driver.pojo.Account viewModelAccount = null;
            // viewModel
            com.solsatro.vendor.viewmodel.main.rewards.AddAccountViewModel viewModel = mViewModel;
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;



            // mViewModel is read at call time, so a model swapped in later receives IFSC edits
            // without reinstalling the watcher.
            if (viewModel != null) {
                viewModelAccount = viewModel.account;


                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    viewModelAccount.setIfscCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 whole Account, 0x2 model replaced, 0x4 accountNo, 0x8 conformAccountNo, 0x10
     * ifscCode, 0x20 full refresh that also installs the text watchers. The field starts with
     * every bit set, and the constructor's invalidateAll then replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    public ActivityAddAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: indices 0 to 3 are found by binding tag, indices 4 to 10 through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable local fields; the only one is the Account registered as
        // field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views, now that the views are held
        // in fields.
        this.confirmAccount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns this instance.
        setRootTag(root);
        // Forces the first pass to set every text and install the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is in every mask in executeBindings, so no pending
                // change is lost.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set only by an Account notification.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel must match the id notified in setViewModel. Any other id is reported as not
        // handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.solsatro.vendor.viewmodel.main.rewards.AddAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solsatro.vendor.viewmodel.main.rewards.AddAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in all three field masks, so a new model rewrites every text; 0x20 is not
            // set, so the watchers are not reinstalled.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's viewModel property hear of the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the Account passed to updateRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onChangeViewModelAccount((com.solsatro.vendor.model.driver.pojo.Account) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId BR._all marks the entire account as changed and sets 0x1, which every field mask
     * includes. accountNo, conformAccountNo and ifscCode each set their own bit. Any other property
     * returns false and triggers nothing.
     */
    private boolean onChangeViewModelAccount(com.solsatro.vendor.model.driver.pojo.Account ViewModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // accountNo
        else if (fieldId == BR.accountNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // conformAccountNo
        else if (fieldId == BR.conformAccountNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // ifscCode
        else if (fieldId == BR.ifscCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets under the lock, so a change that arrives while views are
        // being set leaves fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountConformAccountNo = null;
        java.lang.String viewModelAccountAccountNo = null;
        com.solsatro.vendor.viewmodel.main.rewards.AddAccountViewModel viewModel = mViewModel;
        java.lang.String viewModelAccountIfscCode = null;
        com.solsatro.vendor.model.driver.pojo.Account viewModelAccount = null;

        // 0x3f is every bit, so any change rereads viewModel.account and registers it again; a
        // replaced Account object is picked up on the next pass that runs.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.account
                    viewModelAccount = viewModel.account;
                }
                // Moves the observer from the previous Account to this one, or drops it when this
                // one is null; later notifications from it arrive in onFieldChange.
                updateRegistration(0, viewModelAccount);


                // Example: an accountNo notification sets only 0x4. 0x4 & 0x2b and 0x4 & 0x33 are
                // 0, and 0x4 & 0x27 is 4, so only getAccountNo is read and only mboundView1 is
                // rewritten.
                if ((dirtyFlags & 0x2bL) != 0) {

                        if (viewModelAccount != null) {
                            // read viewModel.account.getConformAccountNo()
                            viewModelAccountConformAccountNo = viewModelAccount.getConformAccountNo();
                        }
                }
                if ((dirtyFlags & 0x33L) != 0) {

                        if (viewModelAccount != null) {
                            // read viewModel.account.getIfscCode()
                            viewModelAccountIfscCode = viewModelAccount.getIfscCode();
                        }
                }
                if ((dirtyFlags & 0x27L) != 0) {

                        if (viewModelAccount != null) {
                            // read viewModel.account.getAccountNo()
                            viewModelAccountAccountNo = viewModelAccount.getAccountNo();
                        }
                }
        }
        // When the model or Account is null the string stays null, so the field is cleared.
        if ((dirtyFlags & 0x2bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmAccount, viewModelAccountConformAccountNo);
        }
        // Only invalidateAll sets 0x20, so the watchers are installed on the first pass and after
        // later invalidateAll calls, not on every rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // mboundView1 follows accountNo; its mask excludes 0x8 and 0x10, so edits that notify
        // other fields leave it untouched.
        if ((dirtyFlags & 0x27L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAccountAccountNo);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAccountIfscCode);
        }
    }
}
