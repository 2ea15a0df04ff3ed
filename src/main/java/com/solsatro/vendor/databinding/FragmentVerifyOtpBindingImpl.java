/*
 * Two-way binds the OTP text box to VerifyOtpViewModel.otpCode. executeBindings copies otpCode
 * into the EditText, and a text watcher sends each edit back through an InverseBindingListener
 * into otpCode. Dirty bits in mDirtyFlags record whether the otp field, the view model or
 * everything changed, and executeBindings clears them under the lock before reading. The watcher
 * is installed only on a full invalidation, which the constructor triggers.
 */
package com.solsatro.vendor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solsatro.vendor.BR;
import com.solsatro.vendor.R;
import com.solsatro.vendor.viewmodel.main.driver.VerifyOtpViewModel;

public class FragmentVerifyOtpBindingImpl extends FragmentVerifyOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        {
            sViewsWithIds = new SparseIntArray();
            // btn_Verify and view are found by id in slots 3 and 2. Slots 0 and 1 are tagged
            // views, so the array needs 4 slots.
            sViewsWithIds.put(R.id.btn_Verify, 3);
            sViewsWithIds.put(R.id.view, 2);
        }
    }

    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final EditText mboundView1;

    public FragmentVerifyOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentVerifyOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, id 0, used for otpCode.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (View) bindings[2]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls in both mask 0x7 and mask 0x4, so the first pass both sets the text
            // and installs the watcher.
            mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((VerifyOtpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerifyOtpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 falls in mask 0x7, so otpCode is re-read and re-registered. The watcher is
            // not reinstalled; it reads mViewModel when it fires, so it follows the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOtpCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOtpCode(ObservableField<String> ViewModelOtpCode, int fieldId) {
        // ObservableField reports a change with field id BR._all. Other ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelOtpCodeGet = null;
        VerifyOtpViewModel viewModel = mViewModel;
        ObservableField<String> viewModelOtpCode = null;

        // A null view model or otpCode leaves viewModelOtpCodeGet null, which is then written to
        // the EditText.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    viewModelOtpCode = viewModel.otpCode;
                }
                updateRegistration(0, viewModelOtpCode);


                if (viewModelOtpCode != null) {
                    // read viewModel.otpCode.get()
                    viewModelOtpCodeGet = viewModelOtpCode.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This stops an edit echoed back through otpCode from resetting the cursor.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelOtpCodeGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the attribute-changed listener is passed, so each text change in the EditText
            // calls onChange below.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.otpCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otpCode.get()
            //         is viewModel.otpCode.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            VerifyOtpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.otpCode
            ObservableField<String> viewModelOtpCode = null;
            // viewModel.otpCode != null
            boolean viewModelOtpCodeJavaLangObjectNull = false;



            // Edits made while no view model or otpCode is attached are dropped. Otherwise set()
            // notifies slot 0, which schedules a rebind that writes back the same text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOtpCode = viewModel.otpCode;

                viewModelOtpCodeJavaLangObjectNull = (viewModelOtpCode) != (null);
                if (viewModelOtpCodeJavaLangObjectNull) {




                    viewModelOtpCode.set(((String) (callbackArg_0)));
                }
            }
        }
    };
}
