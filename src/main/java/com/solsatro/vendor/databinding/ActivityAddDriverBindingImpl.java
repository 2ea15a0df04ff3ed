/*
 * Keeps the add-driver form and an AddDriverViewModel in sync in both directions. Three
 * observables from the view model sit in slots 0 to 2: two ObservableInt visibilities and the
 * Driver. A change to one makes onFieldChange set a bit in mDirtyFlags, and the library then
 * schedules executeBindings, which reads only the values whose bits are set and writes them to the
 * views. Text typed into the four fields flows back through InverseBindingListener objects into
 * the Driver's setters, and phone typing also reaches the view model's onPhoneTextChanged.
 */
package com.solsatro.vendor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solsatro.vendor.BR;
import com.solsatro.vendor.R;

public class ActivityAddDriverBindingImpl extends ActivityAddDriverBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, mapped to their slots in the bindings
        // array; these three are exposed as fields but have no bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_add_driver, 7);
        sViewsWithIds.put(R.id.choose_cab_ll, 8);
        sViewsWithIds.put(R.id.choose_cab, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnTextChangedImpl mViewModelOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    /**
     * mapBindings walks the inflated tree into 10 slots: slot 0 is the root RelativeLayout, slots
     * 1 to 6 are the views with bound expressions, and slots 7 to 9 come from sViewsWithIds.
     */
    public ActivityAddDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching ids 0 to 2 in updateRegistration and
        // onFieldChange; indices must match the mapping order, so slot 4 is the verify text and
        // slot 6 the verify icon.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that located the bound views during mapping; btnAddDriver, chooseCab and
        // chooseCabLl were found by id and are not touched.
        this.inputEmail.setTag(null);
        this.inputFirstName.setTag(null);
        this.inputLastName.setTag(null);
        this.inputPhoneNo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneVerifyIcon.setTag(null);
        this.phoneVerifyText.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // The mDirtyFlags initializer runs before this body, so invalidateAll replaces its
        // all-ones value with 0x100, a bit that every mask in executeBindings includes; the first
        // pass therefore sets every view and installs every text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings for a later pass rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the starting value before the
            // constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.viewModel is the only variable; any other id returns false so the caller can tell it
        // belongs to another binding, and a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.solsatro.vendor.viewmodel.main.driver.AddDriverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solsatro.vendor.viewmodel.main.driver.AddDriverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every executeBindings mask except the 0x100-only one, so a new view
            // model re-reads all values and re-registers observers but keeps the email, first and
            // last name watchers, which read mViewModel when they fire anyway.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the library a
        // rebind is needed, false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneCheckIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDriver((com.solsatro.vendor.model.driver.pojo.Driver) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneVerifyTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneCheckIconVisibility(androidx.databinding.ObservableInt ViewModelPhoneCheckIconVisibility, int fieldId) {
        // fieldId BR._all means the whole observable changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is tested only by the 0x109 masks, so this refreshes just
                    // phoneVerifyIcon's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriver(com.solsatro.vendor.model.driver.pojo.Driver ViewModelDriver, int fieldId) {
        // BR._all means the whole Driver changed, which re-reads all four fields. The other ids
        // must match the ones Driver reports for each property.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // firstName
        else if (fieldId == BR.firstName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // lastName
        else if (fieldId == BR.lastName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // email
        else if (fieldId == BR.email) {
            synchronized(this) {
                    // Example: Driver reporting BR.email sets 0x40; in executeBindings 0x1fa
                    // re-reads the Driver and 0x14a reads the email, while 0x11a, 0x12a and 0x18a
                    // miss, so only inputEmail is rewritten.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // mobileNumber
        else if (fieldId == BR.mobileNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Other Driver property ids are not used by this layout and cause no rebind.
        return false;
    }
    private boolean onChangeViewModelPhoneVerifyTextVisibility(androidx.databinding.ObservableInt ViewModelPhoneVerifyTextVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is tested only by the 0x10c masks, so only phoneVerifyText's
                    // visibility is refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set by changes arriving during
            // this pass stay for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or an observable is null: 0, which
        // setVisibility treats as VISIBLE, and null text.
        int ViewModelPhoneCheckIconVisibilityGet = 0;
        java.lang.String ViewModelDriverMobileNumber = null;
        com.solsatro.vendor.viewmodel.main.driver.AddDriverViewModel ViewModel = mViewModel;
        int ViewModelPhoneVerifyTextVisibilityGet = 0;
        com.solsatro.vendor.model.driver.pojo.Driver ViewModelDriver = null;
        androidx.databinding.ObservableInt ViewModelPhoneCheckIconVisibility = null;
        java.lang.String ViewModelDriverLastName = null;
        java.lang.String ViewModelDriverEmail = null;
        androidx.databinding.ObservableInt ViewModelPhoneVerifyTextVisibility = null;
        TextViewBindingAdapter.OnTextChanged ViewModelOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        java.lang.String ViewModelDriverFirstName = null;

        // 0x1ff covers flags 0 to 8, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x109 is the icon observable (0x1), the view model (0x8) and the full-rebind bit
            // (0x100).
            if ((dirtyFlags & 0x109L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.phoneCheckIconVisibility
                        ViewModelPhoneCheckIconVisibility = ViewModel.phoneCheckIconVisibility;
                    }
                    // Re-registering slot 0 moves the listener to the current ObservableInt; with
                    // null the old registration is dropped, so a replaced observable no longer
                    // triggers rebinds.
                    updateRegistration(0, ViewModelPhoneCheckIconVisibility);


                    if (ViewModelPhoneCheckIconVisibility != null) {
                        // read ViewModel.phoneCheckIconVisibility.get()
                        ViewModelPhoneCheckIconVisibilityGet = ViewModelPhoneCheckIconVisibility.get();
                    }
            }
            // 0x1fa joins the Driver bit 0x2, 0x8, the four property bits 0x10 to 0x80 and 0x100;
            // the Driver is re-read even for one property change because the property reads below
            // need it.
            if ((dirtyFlags & 0x1faL) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.driver
                        ViewModelDriver = ViewModel.getDriver();
                    }
                    // Slot 1 watches the Driver itself, so its property notifications arrive in
                    // onChangeViewModelDriver.
                    updateRegistration(1, ViewModelDriver);


                    // Each property mask is its own bit plus 0x2, 0x8 and 0x100, e.g. firstName
                    // 0x11a = 0x10 | 0x8 | 0x2 | 0x100.
                    if ((dirtyFlags & 0x11aL) != 0) {

                            if (ViewModelDriver != null) {
                                // read ViewModel.driver.firstName
                                ViewModelDriverFirstName = ViewModelDriver.getFirstName();
                            }
                    }
                    if ((dirtyFlags & 0x12aL) != 0) {

                            if (ViewModelDriver != null) {
                                // read ViewModel.driver.lastName
                                ViewModelDriverLastName = ViewModelDriver.getLastName();
                            }
                    }
                    if ((dirtyFlags & 0x14aL) != 0) {

                            if (ViewModelDriver != null) {
                                // read ViewModel.driver.email
                                ViewModelDriverEmail = ViewModelDriver.getEmail();
                            }
                    }
                    if ((dirtyFlags & 0x18aL) != 0) {

                            if (ViewModelDriver != null) {
                                // read ViewModel.driver.mobileNumber
                                ViewModelDriverMobileNumber = ViewModelDriver.getMobileNumber();
                            }
                    }
            }
            // The phone callback depends only on which view model is bound, so it is rebuilt only
            // on 0x8 or 0x100.
            if ((dirtyFlags & 0x108L) != 0) {



                    // One OnTextChangedImpl is created on first use and then reused, pointed at
                    // the current view model; with no view model the callback stays null.
                    if (ViewModel != null) {
                        // read ViewModel::onPhoneTextChanged
                        ViewModelOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(ViewModel));
                    }
            }
            // 0x10c is the verify text observable (0x4), the view model (0x8) and 0x100.
            if ((dirtyFlags & 0x10cL) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.phoneVerifyTextVisibility
                        ViewModelPhoneVerifyTextVisibility = ViewModel.phoneVerifyTextVisibility;
                    }
                    updateRegistration(2, ViewModelPhoneVerifyTextVisibility);


                    if (ViewModelPhoneVerifyTextVisibility != null) {
                        // read ViewModel.phoneVerifyTextVisibility.get()
                        ViewModelPhoneVerifyTextVisibilityGet = ViewModelPhoneVerifyTextVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14aL) != 0) {
            // Each write uses the same mask as its read, so a view is written only with a value
            // fetched in this pass and not with an unread default.
            TextViewBindingAdapter.setText(this.inputEmail, ViewModelDriverEmail);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The email, first and last name watchers carry no view model callback, so they are
            // installed only on a 0x100 pass; each sends typed text back through its inverse
            // listener.
            TextViewBindingAdapter.setTextWatcher(this.inputEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputFirstName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputFirstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputLastName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputLastNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x11aL) != 0) {
            TextViewBindingAdapter.setText(this.inputFirstName, ViewModelDriverFirstName);
        }
        if ((dirtyFlags & 0x12aL) != 0) {
            TextViewBindingAdapter.setText(this.inputLastName, ViewModelDriverLastName);
        }
        if ((dirtyFlags & 0x18aL) != 0) {
            TextViewBindingAdapter.setText(this.inputPhoneNo, ViewModelDriverMobileNumber);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // Installed again when the view model changes because it carries that view model's
            // onPhoneTextChanged, together with the inverse listener that writes the mobile number
            // back.
            TextViewBindingAdapter.setTextWatcher(this.inputPhoneNo, (TextViewBindingAdapter.BeforeTextChanged)null, ViewModelOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, inputPhoneNoandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // The ObservableInt value goes to setVisibility as is, so it should hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.phoneVerifyIcon.setVisibility(ViewModelPhoneCheckIconVisibilityGet);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            this.phoneVerifyText.setVisibility(ViewModelPhoneVerifyTextVisibilityGet);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener inputEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when inputEmail's text changes; the text is read first and written into the current
        // Driver only if the view model and its Driver both exist, otherwise it is dropped.
        @Override
        public void onChange() {
            // Inverse of ViewModel.driver.email
            //         is ViewModel.driver.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEmail);
            // localize variables for thread safety
            // ViewModel
            com.solsatro.vendor.viewmodel.main.driver.AddDriverViewModel ViewModel = mViewModel;
            // ViewModel.driver
            com.solsatro.vendor.model.driver.pojo.Driver ViewModelDriver = null;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelDriver = ViewModel.getDriver();

                if (ViewModelDriver != null) {
                    ViewModelDriver.setEmail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener inputFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow for the first name: the typed text goes to Driver.setFirstName when a view
        // model and Driver are present.
        @Override
        public void onChange() {
            // Inverse of ViewModel.driver.firstName
            //         is ViewModel.driver.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputFirstName);
            // localize variables for thread safety
            // ViewModel
            com.solsatro.vendor.viewmodel.main.driver.AddDriverViewModel ViewModel = mViewModel;
            // ViewModel.driver
            com.solsatro.vendor.model.driver.pojo.Driver ViewModelDriver = null;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelDriver = ViewModel.getDriver();

                if (ViewModelDriver != null) {
                    ViewModelDriver.setFirstName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener inputLastNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow for the last name, written through Driver.setLastName.
        @Override
        public void onChange() {
            // Inverse of ViewModel.driver.lastName
            //         is ViewModel.driver.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputLastName);
            // localize variables for thread safety
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.driver
            com.solsatro.vendor.model.driver.pojo.Driver ViewModelDriver = null;
            // ViewModel
            com.solsatro.vendor.viewmodel.main.driver.AddDriverViewModel ViewModel = mViewModel;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelDriver = ViewModel.getDriver();

                if (ViewModelDriver != null) {
                    ViewModelDriver.setLastName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener inputPhoneNoandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow for the phone field; it runs next to onPhoneTextChanged, since both are
        // installed on inputPhoneNo by one setTextWatcher call.
        @Override
        public void onChange() {
            // Inverse of ViewModel.driver.mobileNumber
            //         is ViewModel.driver.setMobileNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputPhoneNo);
            // localize variables for thread safety
            // ViewModel.driver
            com.solsatro.vendor.model.driver.pojo.Driver ViewModelDriver = null;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel
            com.solsatro.vendor.viewmodel.main.driver.AddDriverViewModel ViewModel = mViewModel;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelDriver = ViewModel.getDriver();

                if (ViewModelDriver != null) {
                    ViewModelDriver.setMobileNumber(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Adapts the view model's onPhoneTextChanged to the OnTextChanged callback; setValue returns
     * null for a null view model so no callback is installed, and the field holding the instance
     * lets rebinds reuse it.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.solsatro.vendor.viewmodel.main.driver.AddDriverViewModel value;
        public OnTextChangedImpl setValue(com.solsatro.vendor.viewmodel.main.driver.AddDriverViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
            // Passes the text and the start, before and count values from the text watcher through
            // unchanged.
            this.value.onPhoneTextChanged(p0, p1, p2, p3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneCheckIconVisibility
        flag 1 (0x2L): viewModel.driver
        flag 2 (0x4L): viewModel.phoneVerifyTextVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.driver.firstName
        flag 5 (0x20L): viewModel.driver.lastName
        flag 6 (0x40L): viewModel.driver.email
        flag 7 (0x80L): viewModel.driver.mobileNumber
        flag 8 (0x100L): null
    flag mapping end*/
}
