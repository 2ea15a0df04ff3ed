package com.solsatro.vendor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solsatro.vendor.BR;
import com.solsatro.vendor.R;

/**
 * Keeps the seven EditTexts in two-way sync with viewModel.vendor. Vendor changes are pushed into
 * the views in executeBindings, and typed text is written back through the inverse listeners
 * below. RegisterActivity reads the form only through the vendor.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no binding expression get an id entry here. Indices 1 to 7 are the
        // EditTexts, located by their layout tags. Every index must stay below the 12 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.terms_and_condition, 8);
        sViewsWithIds.put(R.id.tAndCView, 9);
        sViewsWithIds.put(R.id.privacyPolicyView, 10);
        sViewsWithIds.put(R.id.btn_register, 11);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers

    private InverseBindingListener inputFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies typed text into the vendor's firstName. When the model or its vendor is null,
        // the edit stays only in the view and is stored nowhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.vendor.getFirstName()
            //         is viewModel.vendor.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputFirstName);
            // viewModel
            com.solsatro.vendor.viewmodel.login.LoginViewModel viewModel = mViewModel;
            // viewModel.vendor != null
            boolean viewModelVendorJavaLangObjectNull = false;
            // viewModel.vendor
            com.solsatro.vendor.model.vendor.Vendor viewModelVendor = null;



            if (viewModel != null) {
                viewModelVendor = viewModel.getVendor();


                viewModelVendorJavaLangObjectNull = (viewModelVendor) != (null);
                if (viewModelVendorJavaLangObjectNull) {




                    viewModelVendor.setFirstName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as above for lastName, read from inputLastName.
     */
    private InverseBindingListener inputLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vendor.getLastName()
            //         is viewModel.vendor.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputLastName);
            // viewModel
            com.solsatro.vendor.viewmodel.login.LoginViewModel viewModel = mViewModel;
            // viewModel.vendor != null
            boolean viewModelVendorJavaLangObjectNull = false;
            // viewModel.vendor
            com.solsatro.vendor.model.vendor.Vendor viewModelVendor = null;



            if (viewModel != null) {
                viewModelVendor = viewModel.getVendor();


                viewModelVendorJavaLangObjectNull = (viewModelVendor) != (null);
                if (viewModelVendorJavaLangObjectNull) {




                    viewModelVendor.setLastName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as above for email, read from inputEmail.
     */
    private InverseBindingListener inputEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vendor.getEmail()
            //         is viewModel.vendor.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEmail);
            // viewModel
            com.solsatro.vendor.viewmodel.login.LoginViewModel viewModel = mViewModel;
            // viewModel.vendor != null
            boolean viewModelVendorJavaLangObjectNull = false;
            // viewModel.vendor
            com.solsatro.vendor.model.vendor.Vendor viewModelVendor = null;



            if (viewModel != null) {
                viewModelVendor = viewModel.getVendor();


                viewModelVendorJavaLangObjectNull = (viewModelVendor) != (null);
                if (viewModelVendorJavaLangObjectNull) {




                    viewModelVendor.setEmail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as above for mobile, read from inputMobile.
     */
    private InverseBindingListener inputMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vendor.getMobile()
            //         is viewModel.vendor.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputMobile);
            // viewModel
            com.solsatro.vendor.viewmodel.login.LoginViewModel viewModel = mViewModel;
            // viewModel.vendor != null
            boolean viewModelVendorJavaLangObjectNull = false;
            // viewModel.vendor
            com.solsatro.vendor.model.vendor.Vendor viewModelVendor = null;



            if (viewModel != null) {
                viewModelVendor = viewModel.getVendor();


                viewModelVendorJavaLangObjectNull = (viewModelVendor) != (null);
                if (viewModelVendorJavaLangObjectNull) {




                    viewModelVendor.setMobile(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as above for password, read from inputPassword.
     */
    private InverseBindingListener inputPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vendor.getPassword()
            //         is viewModel.vendor.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputPassword);
            // viewModel
            com.solsatro.vendor.viewmodel.login.LoginViewModel viewModel = mViewModel;
            // viewModel.vendor != null
            boolean viewModelVendorJavaLangObjectNull = false;
            // viewModel.vendor
            com.solsatro.vendor.model.vendor.Vendor viewModelVendor = null;



            if (viewModel != null) {
                viewModelVendor = viewModel.getVendor();


                viewModelVendorJavaLangObjectNull = (viewModelVendor) != (null);
                if (viewModelVendorJavaLangObjectNull) {




                    viewModelVendor.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as above for conformPassword, read from inputConformPassword.
     */
    private InverseBindingListener inputConformPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vendor.getConformPassword()
            //         is viewModel.vendor.setConformPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputConformPassword);
            // viewModel
            com.solsatro.vendor.viewmodel.login.LoginViewModel viewModel = mViewModel;
            // viewModel.vendor != null
            boolean viewModelVendorJavaLangObjectNull = false;
            // viewModel.vendor
            com.solsatro.vendor.model.vendor.Vendor viewModelVendor = null;



            if (viewModel != null) {
                viewModelVendor = viewModel.getVendor();


                viewModelVendorJavaLangObjectNull = (viewModelVendor) != (null);
                if (viewModelVendorJavaLangObjectNull) {




                    viewModelVendor.setConformPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as above for referBy, read from inputReferBy.
     */
    private InverseBindingListener inputReferByandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vendor.getReferBy()
            //         is viewModel.vendor.setReferBy((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputReferBy);
            // viewModel
            com.solsatro.vendor.viewmodel.login.LoginViewModel viewModel = mViewModel;
            // viewModel.vendor != null
            boolean viewModelVendorJavaLangObjectNull = false;
            // viewModel.vendor
            com.solsatro.vendor.model.vendor.Vendor viewModelVendor = null;



            if (viewModel != null) {
                viewModelVendor = viewModel.getVendor();


                viewModelVendorJavaLangObjectNull = (viewModelVendor) != (null);
                if (viewModelVendorJavaLangObjectNull) {




                    viewModelVendor.setReferBy(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Dirty bits: 0x1 whole vendor, 0x2 viewModel set, 0x4 firstName, 0x8 lastName, 0x10 email,
     * 0x20 mobile, 0x40 password, 0x80 conformPassword, 0x100 referBy, 0x200 full rebind. -1 marks
     * everything pending until the constructor narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 12 covers binding indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, used for viewModel.vendor at index 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            );
        // The tags were needed only to locate these views in mapBindings. Clearing them leaves the
        // view tags free.
        this.inputConformPassword.setTag(null);
        this.inputEmail.setTag(null);
        this.inputFirstName.setTag(null);
        this.inputLastName.setTag(null);
        this.inputMobile.setTag(null);
        this.inputPassword.setTag(null);
        this.inputReferBy.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to read every value and to install the text watchers, which
        // happens only under bit 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        // BR.viewModel must match the id notified in setViewModel. Any other id is reported as not
        // handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.solsatro.vendor.viewmodel.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solsatro.vendor.viewmodel.login.LoginViewModel ViewModel) {
        // The field is assigned before the flag is raised, so a pass that clears the flag always
        // reads the new model.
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
                return onChangeViewModelVendor((com.solsatro.vendor.model.vendor.Vendor) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId BR._all marks the entire vendor as changed and sets 0x1, which every field mask
     * includes. The seven form properties each set their own bit. Any other property returns false
     * and triggers nothing.
     */
    private boolean onChangeViewModelVendor(com.solsatro.vendor.model.vendor.Vendor ViewModelVendor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // firstName
        else if (fieldId == BR.firstName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // lastName
        else if (fieldId == BR.lastName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // email
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // mobile
        else if (fieldId == BR.mobile) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // password
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // conformPassword
        else if (fieldId == BR.conformPassword) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // referBy
        else if (fieldId == BR.referBy) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock. A change arriving during binding
            // therefore sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solsatro.vendor.viewmodel.login.LoginViewModel viewModel = mViewModel;
        com.solsatro.vendor.model.vendor.Vendor viewModelVendor = null;
        java.lang.String viewModelVendorFirstName = null;
        java.lang.String viewModelVendorLastName = null;
        java.lang.String viewModelVendorEmail = null;
        java.lang.String viewModelVendorMobile = null;
        java.lang.String viewModelVendorPassword = null;
        java.lang.String viewModelVendorConformPassword = null;
        java.lang.String viewModelVendorReferBy = null;

        // 0x3ff is every bit, so the vendor is re-read and re-registered on any change.
        if ((dirtyFlags & 0x3ffL) != 0) {



                if (viewModel != null) {
                    // read viewModel.vendor
                    viewModelVendor = viewModel.getVendor();
                }
                // Ties slot 0 to the vendor just read, so notifications from a replaced vendor
                // stop arriving here.
                updateRegistration(0, viewModelVendor);


                // 0x207 = 0x200|0x4|0x2|0x1: full rebind, firstName, new model or whole vendor.
                if ((dirtyFlags & 0x207L) != 0) {

                        if (viewModelVendor != null) {
                            // read viewModel.vendor.getFirstName()
                            viewModelVendorFirstName = viewModelVendor.getFirstName();
                        }
                }

                // 0x20b = 0x200|0x8|0x2|0x1: full rebind, lastName, new model or whole vendor.
                if ((dirtyFlags & 0x20bL) != 0) {

                        if (viewModelVendor != null) {
                            // read viewModel.vendor.getLastName()
                            viewModelVendorLastName = viewModelVendor.getLastName();
                        }
                }

                // 0x213 = 0x200|0x10|0x2|0x1: full rebind, email, new model or whole vendor.
                if ((dirtyFlags & 0x213L) != 0) {

                        if (viewModelVendor != null) {
                            // read viewModel.vendor.getEmail()
                            viewModelVendorEmail = viewModelVendor.getEmail();
                        }
                }

                // 0x223 = 0x200|0x20|0x2|0x1: full rebind, mobile, new model or whole vendor.
                if ((dirtyFlags & 0x223L) != 0) {

                        if (viewModelVendor != null) {
                            // read viewModel.vendor.getMobile()
                            viewModelVendorMobile = viewModelVendor.getMobile();
                        }
                }

                // 0x243 = 0x200|0x40|0x2|0x1: full rebind, password, new model or whole vendor.
                if ((dirtyFlags & 0x243L) != 0) {

                        if (viewModelVendor != null) {
                            // read viewModel.vendor.getPassword()
                            viewModelVendorPassword = viewModelVendor.getPassword();
                        }
                }

                // 0x283 = 0x200|0x80|0x2|0x1: full rebind, conformPassword, new model or
                // whole vendor.
                if ((dirtyFlags & 0x283L) != 0) {

                        if (viewModelVendor != null) {
                            // read viewModel.vendor.getConformPassword()
                            viewModelVendorConformPassword = viewModelVendor.getConformPassword();
                        }
                }

                // 0x303 = 0x200|0x100|0x2|0x1: full rebind, referBy, new model or whole vendor.
                if ((dirtyFlags & 0x303L) != 0) {

                        if (viewModelVendor != null) {
                            // read viewModel.vendor.getReferBy()
                            viewModelVendorReferBy = viewModelVendor.getReferBy();
                        }
                }
        }
        if ((dirtyFlags & 0x207L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputFirstName, viewModelVendorFirstName);
        }
        if ((dirtyFlags & 0x20bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLastName, viewModelVendorLastName);
        }
        if ((dirtyFlags & 0x213L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, viewModelVendorEmail);
        }
        if ((dirtyFlags & 0x223L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputMobile, viewModelVendorMobile);
        }
        if ((dirtyFlags & 0x243L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPassword, viewModelVendorPassword);
        }
        if ((dirtyFlags & 0x283L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputConformPassword, viewModelVendorConformPassword);
        }
        if ((dirtyFlags & 0x303L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputReferBy, viewModelVendorReferBy);
        }
        // Watchers are attached only on a full rebind. Replacing the model reuses them, because
        // each listener reads mViewModel when it fires.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputConformPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputConformPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputReferBy, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputReferByandroidTextAttrChanged);
        }
    }
}
