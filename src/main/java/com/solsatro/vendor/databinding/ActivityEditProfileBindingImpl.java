/*
 * Keeps the edit-profile screen and an EditProfileViewModel in step in both directions. Observable
 * changes arrive through onFieldChange, which sets one bit per source in mDirtyFlags.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * four EditTexts, the progress text and the two visibility states. In the other direction, four
 * InverseBindingListeners, installed as text watchers, copy what the user types into the matching
 * setter on viewModel.vendor.get(). The flag word is shared between the change callbacks and the
 * binding pass, so each read or write of it outside its initializer holds the lock on this.
 */
package com.solsatro.vendor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solsatro.vendor.BR;
import com.solsatro.vendor.R;

/**
 * Bits of mDirtyFlags: 0x1 the vendor field, 0x2 progressVisibility, 0x4 uploadingProgress, 0x8
 * the Vendor object as a whole, 0x10 the viewModel variable, 0x20, 0x40, 0x80 and 0x100 the
 * firstName, lastName, email and mobile properties, and 0x200 a full invalidation.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no binding expression. The numbers are their slots in the
        // array mapBindings fills, after the bound views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 7);
        sViewsWithIds.put(R.id.input_layout_first_name, 8);
        sViewsWithIds.put(R.id.input_layout_last_name, 9);
        sViewsWithIds.put(R.id.input_layout_email, 10);
        sViewsWithIds.put(R.id.input_layout_phone_no, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // A null link anywhere in viewModel, vendor or the Vendor value ends the write silently,
        // so text typed before a Vendor is present never reaches the model.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.vendor.get().email
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEmail);
            com.solsatro.vendor.viewmodel.main.EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<com.solsatro.vendor.model.vendor.Vendor> viewModelVendor = viewModel.vendor;
                if (viewModelVendor != null) {
                    com.solsatro.vendor.model.vendor.Vendor viewModelVendorGet = viewModelVendor.get();
                    if (viewModelVendorGet != null) {
                        viewModelVendorGet.setEmail(text);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null-guarded walk as the email listener, ending in setFirstName.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.vendor.get().firstName
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputFirstName);
            com.solsatro.vendor.viewmodel.main.EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<com.solsatro.vendor.model.vendor.Vendor> viewModelVendor = viewModel.vendor;
                if (viewModelVendor != null) {
                    com.solsatro.vendor.model.vendor.Vendor viewModelVendorGet = viewModelVendor.get();
                    if (viewModelVendorGet != null) {
                        viewModelVendorGet.setFirstName(text);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null-guarded walk, ending in setLastName.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.vendor.get().lastName
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputLastName);
            com.solsatro.vendor.viewmodel.main.EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<com.solsatro.vendor.model.vendor.Vendor> viewModelVendor = viewModel.vendor;
                if (viewModelVendor != null) {
                    com.solsatro.vendor.model.vendor.Vendor viewModelVendorGet = viewModelVendor.get();
                    if (viewModelVendorGet != null) {
                        viewModelVendorGet.setLastName(text);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputPhoneNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null-guarded walk, ending in setMobile, so the phone field maps to the mobile
        // property.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.vendor.get().mobile
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPhoneNo);
            com.solsatro.vendor.viewmodel.main.EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<com.solsatro.vendor.model.vendor.Vendor> viewModelVendor = viewModel.vendor;
                if (viewModelVendor != null) {
                    com.solsatro.vendor.model.vendor.Vendor viewModelVendorGet = viewModelVendor.get();
                    if (viewModelVendorGet != null) {
                        viewModelVendorGet.setMobile(text);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 12-slot array, putting the bound views by their tags and
     * the five id-only views by sViewsWithIds, then hands it to the private constructor.
     */
    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, matching the registration ids 0 to 3 used by
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find each bound view.
        this.editImage.setTag(null);
        this.inputEmail.setTag(null);
        this.inputFirstName.setTag(null);
        this.inputLastName.setTag(null);
        this.inputPhoneNo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.uploadingProgress.setTag(null);
        // Records this binding on the root view. invalidateAll then schedules the first full pass,
        // which also installs the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flags are replaced with 0x200 rather than ORed. Every mask tested in executeBindings
     * contains 0x200, so one pass rewrites every view and installs the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings zeroes the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the variable id setViewModel notifies. Any other id
        // returns false, so callers know nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.solsatro.vendor.viewmodel.main.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored first, then 0x10 is set. That bit is in every value mask, so the next
     * pass re-reads vendor, progressVisibility and uploadingProgress from the new model and moves
     * the listener registrations onto them.
     */
    public void setViewModel(@Nullable com.solsatro.vendor.viewmodel.main.EditProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings: 0 the vendor field, 1
     * progressVisibility, 2 uploadingProgress, 3 the current Vendor. Returning true means a bit
     * was set and a rebind is wanted. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVendor((androidx.databinding.ObservableField<com.solsatro.vendor.model.vendor.Vendor>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUploadingProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelVendorGet((com.solsatro.vendor.model.vendor.Vendor) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change matters here. Setting 0x1 makes the next pass call get() again and
     * register slot 3 on whatever Vendor the field now holds.
     */
    private boolean onChangeViewModelVendor(androidx.databinding.ObservableField<com.solsatro.vendor.model.vendor.Vendor> ViewModelVendor, int fieldId) {
        // fieldId BR._all means the whole observable changed, not one property of it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 triggers only the visibility updates, via mask 0x212.
     */
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableBoolean ViewModelProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 triggers only the percent text, via mask 0x214.
     */
    private boolean onChangeViewModelUploadingProgress(androidx.databinding.ObservableInt ViewModelUploadingProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A full change of the Vendor gives 0x8, which refreshes all four text fields. A single
     * property gives one bit that refreshes only its own field. Any other property id is ignored.
     */
    private boolean onChangeViewModelVendorGet(com.solsatro.vendor.model.vendor.Vendor ViewModelVendorGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // firstName
        else if (fieldId == BR.firstName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // lastName
        else if (fieldId == BR.lastName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // email
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // mobile
        else if (fieldId == BR.mobile) {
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
        // Copying and zeroing under the lock means a change that arrives while views are being
        // written sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the model or an observable is null: null
        // text, false visibility and a progress count of 0.
        int viewModelProgressVisibilityViewVISIBLEViewINVISIBLE = 0;
        int viewModelProgressVisibilityViewGONEViewVISIBLE = 0;
        com.solsatro.vendor.model.vendor.Vendor viewModelVendorGet = null;
        androidx.databinding.ObservableField<com.solsatro.vendor.model.vendor.Vendor> viewModelVendor = null;
        com.solsatro.vendor.viewmodel.main.EditProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelVendorGetLastName = null;
        java.lang.String viewModelVendorGetMobile = null;
        java.lang.String viewModelVendorGetEmail = null;
        androidx.databinding.ObservableBoolean viewModelProgressVisibility = null;
        int viewModelUploadingProgressGet = 0;
        java.lang.String viewModelVendorGetFirstName = null;
        androidx.databinding.ObservableInt viewModelUploadingProgress = null;
        boolean viewModelProgressVisibilityGet = false;
        java.lang.String viewModelUploadingProgressJavaLangStringPercent = null;

        // 0x3ff covers bits 0x1 to 0x200. When none is set, nothing is read, and every view-update
        // mask below fails as well.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x3f9 is every bit except 0x2 and 0x4, so a change to progress alone skips the
            // vendor reads.
            if ((dirtyFlags & 0x3f9L) != 0) {
                        // read viewModel.vendor
                        viewModelVendor = viewModel != null ? viewModel.vendor : null;
                        // Re-registering slot 0 on the current field, or on null, keeps change id
                        // 0 tied to the vendor field of the model bound now.
                        updateRegistration(0, viewModelVendor);


                // read viewModel.vendor.get()
                viewModelVendorGet = viewModelVendor != null ? viewModelVendor.get() : null;
                // From here, property notifications from this Vendor arrive in onFieldChange as id
                // 3.
                updateRegistration(3, viewModelVendorGet);


                // Each property mask is 0x200|0x10|0x8|0x1 plus its own bit. For example, a
                // lastName change sets 0x40: 0x40 & 0x259 is nonzero but 0x40 & 0x239 is 0, so
                // only the last name is read and later written.
                if ((dirtyFlags & 0x259L) != 0) {
                    // read viewModel.vendor.get().lastName
                    viewModelVendorGetLastName = viewModelVendorGet != null ? viewModelVendorGet.getLastName() : null;
                }
                if ((dirtyFlags & 0x239L) != 0) {
                    // read viewModel.vendor.get().firstName
                    viewModelVendorGetFirstName = viewModelVendorGet != null ? viewModelVendorGet.getFirstName() : null;
                }
                if ((dirtyFlags & 0x299L) != 0) {
                    // read viewModel.vendor.get().email
                    viewModelVendorGetEmail = viewModelVendorGet != null ? viewModelVendorGet.getEmail() : null;
                }
                if ((dirtyFlags & 0x319L) != 0) {
                    // read viewModel.vendor.get().mobile
                    viewModelVendorGetMobile = viewModelVendorGet != null ? viewModelVendorGet.getMobile() : null;
                }
            }
            // 0x212 is 0x200|0x10|0x2: a full pass, a new model, or a progressVisibility change.
            if ((dirtyFlags & 0x212L) != 0) {

                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel != null ? viewModel.progressVisibility : null;
                        updateRegistration(1, viewModelProgressVisibility);

                if((dirtyFlags & 0x212L) != 0) {
                    // read viewModel.progressVisibility.get()
                    viewModelProgressVisibilityGet = viewModelProgressVisibility != null ? viewModelProgressVisibility.get() : false;
                    if((dirtyFlags & 0x212L) != 0) {
                        if(viewModelProgressVisibilityGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x212L) != 0) {
                        if(viewModelProgressVisibilityGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
                    // read viewModel.progressVisibility.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelProgressVisibilityViewVISIBLEViewINVISIBLE = ((viewModelProgressVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.progressVisibility.get() ? View.GONE : View.VISIBLE
                    viewModelProgressVisibilityViewGONEViewVISIBLE = ((viewModelProgressVisibilityGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x214 is 0x200|0x10|0x4: a full pass, a new model, or an uploadingProgress change.
            if ((dirtyFlags & 0x214L) != 0) {

                        // read viewModel.uploadingProgress
                        viewModelUploadingProgress = viewModel != null ? viewModel.uploadingProgress : null;
                        updateRegistration(2, viewModelUploadingProgress);

                // With no observable the count stays 0, so the label reads "0%". With 42 it reads
                // "42%".
                if(viewModelUploadingProgress != null) {
                    // read viewModel.uploadingProgress.get()
                    viewModelUploadingProgressGet = viewModelUploadingProgress.get();
                }

                        // read viewModel.uploadingProgress.get() + "%"
                        viewModelUploadingProgressJavaLangStringPercent = (viewModelUploadingProgressGet) + ("%");
            }
        }
        // true hides the edit-image layout (GONE) and shows the progress text. false shows the
        // layout and makes the text INVISIBLE, which keeps its space in the layout.
        if ((dirtyFlags & 0x212L) != 0) {

            this.editImage.setVisibility(viewModelProgressVisibilityViewGONEViewVISIBLE);
            this.uploadingProgress.setVisibility(viewModelProgressVisibilityViewVISIBLEViewINVISIBLE);
        }
        // Each setText mask equals the mask its value was read under, so a field is written only
        // in a pass that refreshed its value.
        if ((dirtyFlags & 0x299L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, viewModelVendorGetEmail);
        }
        // Only invalidateAll sets 0x200, so the watchers are installed only on full passes.
        if ((dirtyFlags & 0x200L) != 0) {

            // The inverse listener is the only callback passed, so each text change on the field
            // runs the matching onChange write-back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhoneNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPhoneNoandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x239L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputFirstName, viewModelVendorGetFirstName);
        }
        if ((dirtyFlags & 0x259L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLastName, viewModelVendorGetLastName);
        }
        if ((dirtyFlags & 0x319L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPhoneNo, viewModelVendorGetMobile);
        }
        // Writes the "N%" label built from uploadingProgress.
        if ((dirtyFlags & 0x214L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadingProgress, viewModelUploadingProgressJavaLangStringPercent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
