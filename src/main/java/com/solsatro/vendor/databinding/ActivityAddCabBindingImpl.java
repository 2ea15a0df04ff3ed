/*
 * Binds the add-cab form to the Cab returned by AddCabViewModel.getCab(), in both directions.
 * Changes reach mDirtyFlags from setViewModel, invalidateAll and the registered Cab's
 * notifications. executeBindings consumes those bits, reads the Cab again and writes the six bound
 * EditTexts. Edits flow back through six InverseBindingListeners, which the first pass attaches as
 * text watchers and which each push one field into the Cab. inputCabtype and addUpdateBtn are only
 * looked up by id here and take no part in either direction.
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

public class ActivityAddCabBindingImpl extends ActivityAddCabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 and 8 of the bindings array; slots 0 to 6 are the root ScrollView and six
        // EditTexts, which mapBindings finds by binding tag.
        sViewsWithIds.put(R.id.input_cabtype, 7);
        sViewsWithIds.put(R.id.add_update_btn, 8);
    }
    /**
     * Only the root is kept privately; every bound EditText has a public field in the base class.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputChassisNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cab.getChassisNo()
            //         is viewModel.cab.setChassisNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputChassisNo);
            // viewModel
            com.solsatro.vendor.viewmodel.main.cab.AddCabViewModel viewModel = mViewModel;
            // viewModel.cab
            com.solsatro.vendor.model.cab.Cab viewModelCab = null;
            // viewModel.cab != null
            boolean viewModelCabJavaLangObjectNull = false;



            // mViewModel is read at call time, so edits go to whichever model is bound now; with
            // no model or no Cab, the text is discarded.
            if (viewModel != null) {
                viewModelCab = viewModel.getCab();


                viewModelCabJavaLangObjectNull = (viewModelCab) != (null);
                if (viewModelCabJavaLangObjectNull) {




                    viewModelCab.setChassisNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener inputColorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cab.getColor()
            //         is viewModel.cab.setColor((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputColor);
            // viewModel
            com.solsatro.vendor.viewmodel.main.cab.AddCabViewModel viewModel = mViewModel;
            // viewModel.cab != null
            boolean viewModelCabJavaLangObjectNull = false;
            // viewModel.cab
            com.solsatro.vendor.model.cab.Cab viewModelCab = null;



            // Writes the full current text into the Cab's color on every change.
            if (viewModel != null) {
                viewModelCab = viewModel.getCab();


                viewModelCabJavaLangObjectNull = (viewModelCab) != (null);
                if (viewModelCabJavaLangObjectNull) {




                    viewModelCab.setColor(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener inputModelandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cab.getModel()
            //         is viewModel.cab.setModel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputModel);
            // viewModel
            com.solsatro.vendor.viewmodel.main.cab.AddCabViewModel viewModel = mViewModel;
            // viewModel.cab != null
            boolean viewModelCabJavaLangObjectNull = false;
            // viewModel.cab
            com.solsatro.vendor.model.cab.Cab viewModelCab = null;



            // The Cab is fetched through getCab() on each edit rather than cached, so a Cab
            // replaced in the model receives later edits.
            if (viewModel != null) {
                viewModelCab = viewModel.getCab();


                viewModelCabJavaLangObjectNull = (viewModelCab) != (null);
                if (viewModelCabJavaLangObjectNull) {




                    viewModelCab.setModel(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener inputPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cab.getMaker()
            //         is viewModel.cab.setMaker((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputPassword);
            // viewModel
            com.solsatro.vendor.viewmodel.main.cab.AddCabViewModel viewModel = mViewModel;
            // viewModel.cab != null
            boolean viewModelCabJavaLangObjectNull = false;
            // viewModel.cab
            com.solsatro.vendor.model.cab.Cab viewModelCab = null;



            // The field named inputPassword carries the Cab's maker value, here from view to model
            // and in executeBindings from model to view.
            if (viewModel != null) {
                viewModelCab = viewModel.getCab();


                viewModelCabJavaLangObjectNull = (viewModelCab) != (null);
                if (viewModelCabJavaLangObjectNull) {




                    viewModelCab.setMaker(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener inputRegistrationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cab.getRegistrationNo()
            //         is viewModel.cab.setRegistrationNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputRegistration);
            // viewModel.cab != null
            boolean viewModelCabJavaLangObjectNull = false;
            // viewModel
            com.solsatro.vendor.viewmodel.main.cab.AddCabViewModel viewModel = mViewModel;
            // viewModel.cab
            com.solsatro.vendor.model.cab.Cab viewModelCab = null;



            // Registration number uses the same two null checks; if either fails, the edit is lost
            // and the model is unchanged.
            if (viewModel != null) {
                viewModelCab = viewModel.getCab();


                viewModelCabJavaLangObjectNull = (viewModelCab) != (null);
                if (viewModelCabJavaLangObjectNull) {




                    viewModelCab.setRegistrationNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener inputYearandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cab.getYear()
            //         is viewModel.cab.setYear((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputYear);
            // viewModel
            com.solsatro.vendor.viewmodel.main.cab.AddCabViewModel viewModel = mViewModel;
            // viewModel.cab != null
            boolean viewModelCabJavaLangObjectNull = false;
            // viewModel.cab
            com.solsatro.vendor.model.cab.Cab viewModelCab = null;



            // Year is kept as a String, and the text is passed on as it is, with no parsing or
            // range check.
            if (viewModel != null) {
                viewModelCab = viewModel.getCab();


                viewModelCabJavaLangObjectNull = (viewModelCab) != (null);
                if (viewModelCabJavaLangObjectNull) {




                    viewModelCab.setYear(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 whole Cab, 0x2 model replaced, 0x4 color, 0x8 full refresh that installs the
     * watchers. The field starts with every bit set, and the constructor's invalidateAll then
     * leaves only 0x8.
     */
    private long mDirtyFlags = -1L;
    public ActivityAddCabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: indices 0 to 6 are found by tag, 7 and 8 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddCabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the Cab. Slots map to fields as 1 chassis, 2 color, 3
        // inputPassword, 4 model, 5 registration and 6 year.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            );
        // Clears the locator tags now that the views are held in fields.
        this.inputChassisNo.setTag(null);
        this.inputColor.setTag(null);
        this.inputModel.setTag(null);
        this.inputPassword.setTag(null);
        this.inputRegistration.setTag(null);
        this.inputYear.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root, so a later bind on the same view returns this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask, so this single assignment rewrites all texts and
                // reattaches the watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a color-only change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel must match the id notified in setViewModel. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.solsatro.vendor.viewmodel.main.cab.AddCabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solsatro.vendor.viewmodel.main.cab.AddCabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in 0xb and 0xf, so a new model rewrites all six texts; 0x8 is not set, so the
            // watchers are not added again.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's viewModel property are told before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the Cab registered by updateRegistration in executeBindings.
            case 0 :
                return onChangeViewModelCab((com.solsatro.vendor.model.cab.Cab) object, fieldId);
        }
        return false;
    }
    /**
     * Only color has its own bit. Changes to registration, chassis, model, year or maker reach the
     * views only when the cab notifies with fieldId BR._all or the model is replaced. Other
     * fieldIds return false and are ignored.
     */
    private boolean onChangeViewModelCab(com.solsatro.vendor.model.cab.Cab ViewModelCab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // color
        else if (fieldId == BR.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets under the lock; bits set while views are being updated wait
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCabRegistrationNo = null;
        java.lang.String viewModelCabChassisNo = null;
        java.lang.String viewModelCabModel = null;
        java.lang.String viewModelCabYear = null;
        com.solsatro.vendor.viewmodel.main.cab.AddCabViewModel viewModel = mViewModel;
        java.lang.String viewModelCabMaker = null;
        com.solsatro.vendor.model.cab.Cab viewModelCab = null;
        java.lang.String viewModelCabColor = null;

        // 0xf is every bit, so any change reads getCab() again and registers the result.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.cab
                    viewModelCab = viewModel.getCab();
                }
                // Moves the observer to the current Cab; if getCab() now returns another object,
                // the old one stops notifying this binding, and null drops the registration.
                updateRegistration(0, viewModelCab);


                // Example: a color notification sets only 0x4. 0x4 & 0xb is 0, so these five
                // getters are skipped and only color is read below.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewModelCab != null) {
                            // read viewModel.cab.getRegistrationNo()
                            viewModelCabRegistrationNo = viewModelCab.getRegistrationNo();
                            // read viewModel.cab.getChassisNo()
                            viewModelCabChassisNo = viewModelCab.getChassisNo();
                            // read viewModel.cab.getModel()
                            viewModelCabModel = viewModelCab.getModel();
                            // read viewModel.cab.getYear()
                            viewModelCabYear = viewModelCab.getYear();
                            // read viewModel.cab.getMaker()
                            viewModelCabMaker = viewModelCab.getMaker();
                        }
                }


                // Color is read on every pass that gets past the 0xf check, because any bit can
                // change it.
                if (viewModelCab != null) {
                    // read viewModel.cab.getColor()
                    viewModelCabColor = viewModelCab.getColor();
                }
        }
        // A null model or Cab leaves these strings null, which clears the five fields.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputChassisNo, viewModelCabChassisNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputModel, viewModelCabModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPassword, viewModelCabMaker);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegistration, viewModelCabRegistrationNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputYear, viewModelCabYear);
        }
        // Only 0x8 installs the watchers, so swapping the model never adds them a second time.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputChassisNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputChassisNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputColor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputColorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputModel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputModelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegistration, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegistrationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputYearandroidTextAttrChanged);
        }
        // In the color example only inputColor is rewritten; the other five fields keep their
        // text.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputColor, viewModelCabColor);
        }
    }
}
