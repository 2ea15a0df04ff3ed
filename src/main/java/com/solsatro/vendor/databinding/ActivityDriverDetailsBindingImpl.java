/*
 * Binds the driver details screen to a DriverDetailsViewModel and a DecimalFormat. It keeps the
 * name, rating, mobile number, email, cab and upload-progress views in step with the view model's
 * observables. Each setter, observable callback and invalidateAll sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits and refreshes only the views
 * whose mask overlaps them. On the way it re-registers listeners on the current observables under
 * local ids 0 to 6, which onFieldChange maps back to bits. Setters, callbacks and executeBindings
 * touch mDirtyFlags only inside synchronized(this).
 */
package com.solsatro.vendor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsatro.vendor.BR;
import com.solsatro.vendor.R;

/**
 * Dirty bits 0x1 to 0x40 follow local ids 0 to 6: isAnyDocumentUploaded, the driver field, the cab
 * field, progressVisibility, the cab object, uploadingProgress and the driver object. 0x80 is the
 * DecimalFormat and 0x100 the view model. 0x200 to 0x1000 are the Driver's firstName, lastName,
 * mobileNumber and email, and 0x2000 is a full refresh. Every view mask in executeBindings
 * includes both 0x2000 and 0x100, so invalidateAll or a new view model refreshes every bound view.
 */
public class ActivityDriverDetailsBindingImpl extends ActivityDriverDetailsBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 12 to 21 of the bindings
        // array, after the bound views at slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_fl, 12);
        sViewsWithIds.put(R.id.image_driver, 13);
        sViewsWithIds.put(R.id.edit_image, 14);
        sViewsWithIds.put(R.id.fab_btn_edit, 15);
        sViewsWithIds.put(R.id.cab_item, 16);
        sViewsWithIds.put(R.id.cab_image, 17);
        sViewsWithIds.put(R.id.cab_type, 18);
        sViewsWithIds.put(R.id.txt_btn_change_cab, 19);
        sViewsWithIds.put(R.id.pager, 20);
        sViewsWithIds.put(R.id.indicator, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Visible only while isAnyDocumentUploaded is false; mboundView11 below shows in the opposite
     * case.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    /**
     * Shows the overall rating as stars, while mboundView4 shows the same value as text through
     * the DecimalFormat.
     */
    @NonNull
    private final android.widget.RatingBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the driver's mobile number; mboundView6 below shows the email.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Hidden whenever there is no cab or the cab's id is null; mboundView8 and mboundView9 show
     * that cab's model and registration number.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Finds the layout's 22 views under root into one array with slots 0 to 21, then hands it to
     * the private constructor.
     */
    public ActivityDriverDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDriverDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable ids, 0 to 6, used by updateRegistration and
        // onFieldChange. The other arguments pass views from the array to the base class's fields
        // by slot.
        super(bindingComponent, root, 7
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (me.relex.circleindicator.CircleIndicator3) bindings[21]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags of bound views removes the markers mapBindings used to locate them.
        this.driverName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.RatingBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.uploadingProgress.setTag(null);
        // Stores this binding on the root view so later lookups on that view find it.
        setRootTag(root);
        // Schedules the first full bind. mDirtyFlags starts as all ones, and invalidateAll narrows
        // it to 0x2000, which every view mask still contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2000 alone reaches every view mask, so any other
                // pending bits add nothing.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change waits for executeBindings, which resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than decimalFormat and viewModel returns false, so
        // the caller knows it was not accepted. A value of the wrong type throws
        // ClassCastException.
        if (BR.decimalFormat == variableId) {
            setDecimalFormat((java.text.DecimalFormat) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solsatro.vendor.viewmodel.main.driver.DriverDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDecimalFormat(@Nullable java.text.DecimalFormat DecimalFormat) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // format. 0x80 is in the rating text mask 0x21c2 and the driver block mask 0x3fc2, but not
        // in the RatingBar mask 0x2142.
        this.mDecimalFormat = DecimalFormat;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.decimalFormat);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solsatro.vendor.viewmodel.main.driver.DriverDetailsViewModel ViewModel) {
        // 0x100 is in every view mask, so a new view model (or null) rebinds all views and moves
        // the listeners to its observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. Returning true
        // asks for a rebind; ids outside 0 to 6 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAnyDocumentUploaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDriver((androidx.databinding.ObservableField<com.solsatro.vendor.model.driver.pojo.Driver>) object, fieldId);
            case 2 :
                return onChangeViewModelCabObservableField((androidx.databinding.ObservableField<com.solsatro.vendor.model.cab.Cab>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCabObservableFieldGet((com.solsatro.vendor.model.cab.Cab) object, fieldId);
            case 5 :
                return onChangeViewModelUploadingProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelDriverGet((com.solsatro.vendor.model.driver.pojo.Driver) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) counts. An ObservableBoolean reports its value
     * changes that way, so any change sets 0x1.
     */
    private boolean onChangeViewModelIsAnyDocumentUploaded(androidx.databinding.ObservableBoolean ViewModelIsAnyDocumentUploaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting a different Driver into the field sets 0x2. The driver block then re-reads it and
     * registers the new Driver under id 6.
     */
    private boolean onChangeViewModelDriver(androidx.databinding.ObservableField<com.solsatro.vendor.model.driver.pojo.Driver> ViewModelDriver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCabObservableField(androidx.databinding.ObservableField<com.solsatro.vendor.model.cab.Cab> ViewModelCabObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableBoolean ViewModelProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification from the Cab counts; its property-level notifications
     * return false and cause no rebind.
     */
    private boolean onChangeViewModelCabObservableFieldGet(com.solsatro.vendor.model.cab.Cab ViewModelCabObservableFieldGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any value change of the ObservableInt sets 0x20, which refreshes only the percentage text.
     */
    private boolean onChangeViewModelUploadingProgress(androidx.databinding.ObservableInt ViewModelUploadingProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides a whole-object change (0x40), four Driver properties are tracked separately so only
     * the views using them refresh. firstName and lastName feed the name text, mobileNumber the
     * mobile number, and email the email. For example, mobileNumber sets 0x800, which matches only
     * the mobile-number mask 0x2942.
     */
    private boolean onChangeViewModelDriverGet(com.solsatro.vendor.model.driver.pojo.Driver ViewModelDriverGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.firstName) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.lastName) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.mobileNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock, then works from the local copy. A
        // change that arrives during the bind sets mDirtyFlags again and causes another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass uses one pair even if a setter runs
        // meanwhile.
        java.text.DecimalFormat decimalFormat = mDecimalFormat;
        com.solsatro.vendor.viewmodel.main.driver.DriverDetailsViewModel viewModel = mViewModel;
        int viewModelIsAnyDocumentUploadedViewGONEViewVISIBLE = 0;
        java.lang.String driverMobileNumber = null;
        java.lang.String viewModelDriverGetFirstName = null;
        java.lang.String viewModelDriverGetLastName = null;
        com.solsatro.vendor.model.cab.Cab viewModelCabObservableFieldGet = null;
        int viewModelIsAnyDocumentUploadedViewVISIBLEViewGONE = 0;
        boolean viewModelIsAnyDocumentUploadedGet = false;
        java.lang.String decimalFormatFormatViewModelDriverGetRatingDetailsOverAllRating = null;
        androidx.databinding.ObservableBoolean viewModelIsAnyDocumentUploaded = null;
        com.solsatro.vendor.model.driver.pojo.Rating viewModelDriverGetRatingDetails = null;
        androidx.databinding.ObservableField<com.solsatro.vendor.model.driver.pojo.Driver> viewModelDriver = null;
        com.solsatro.vendor.model.driver.pojo.Driver viewModelDriverGet = null;
        androidx.databinding.ObservableField<com.solsatro.vendor.model.cab.Cab> viewModelCabObservableField = null;
        java.lang.String viewModelDriverGetFirstNameViewModelDriverGetLastName = null;
        androidx.databinding.ObservableBoolean viewModelProgressVisibility = null;
        float viewModelDriverGetRatingDetailsOverAllRating = 0;
        java.lang.String viewModelUploadingProgressJavaLangString = null;
        java.lang.String viewModelDriverGetEmail = null;
        java.lang.String viewModelCabObservableFieldModel = null;
        androidx.databinding.ObservableInt viewModelUploadingProgress = null;
        java.lang.String viewModelCabObservableFieldRegistrationNo = null;
        boolean viewModelProgressVisibilityGet = false;
        java.lang.String viewModelCabObservableFieldId = null;
        int viewModelCabObservableFieldGetIdJavaLangObjectNullViewGONEViewVISIBLE = 0;
        boolean viewModelCabObservableFieldGetIdJavaLangObjectNull = false;
        int viewModelUploadingProgressGet = 0;
        int viewModelProgressVisibilityViewVISIBLEViewINVISIBLE = 0;

        // 0x3fff covers bits 0x1 through 0x2000, every bit a setter, callback or invalidateAll can
        // set.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Runs when the view model or its isAnyDocumentUploaded changed, or on a full refresh.
            // With no view model the flag reads as false.
            if ((dirtyFlags & 0x2101L) != 0) {

                    // read viewModel.isAnyDocumentUploaded
                    viewModelIsAnyDocumentUploaded = null;
                if (viewModel != null) {
                    // read viewModel.isAnyDocumentUploaded
                    viewModelIsAnyDocumentUploaded = viewModel.isAnyDocumentUploaded;
                }
                // Moves the id 0 listener to the current observable. Passing null only drops the
                // old registration, so a replaced view model stops driving these views.
                updateRegistration(0, viewModelIsAnyDocumentUploaded);


                if (viewModelIsAnyDocumentUploaded != null) {
                    // read viewModel.isAnyDocumentUploaded.get()
                    viewModelIsAnyDocumentUploadedGet = viewModelIsAnyDocumentUploaded.get();
                }
                if((dirtyFlags & 0x2101L) != 0) {
                    if(viewModelIsAnyDocumentUploadedGet) {
                            dirtyFlags |= 0x280000L;
                    }
                    else {
                            dirtyFlags |= 0x140000L;
                    }
                }


                    // read viewModel.isAnyDocumentUploaded.get() ? View.GONE : View.VISIBLE
                    viewModelIsAnyDocumentUploadedViewGONEViewVISIBLE = ((viewModelIsAnyDocumentUploadedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isAnyDocumentUploaded.get() ? View.VISIBLE : View.GONE
                    viewModelIsAnyDocumentUploadedViewVISIBLEViewGONE = ((viewModelIsAnyDocumentUploadedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // 0x3fc2 joins every bit a driver-derived value depends on, including 0x80 for the
            // format. The Driver is therefore fetched once, and each narrower mask below decides
            // which of its values to read.
            if ((dirtyFlags & 0x3fc2L) != 0) {


                    // read viewModel.driver
                    viewModelDriver = null;
                if (viewModel != null) {
                    // read viewModel.driver
                    viewModelDriver = viewModel.driver;
                }
                updateRegistration(1, viewModelDriver);


                    // read viewModel.driver.get()
                    viewModelDriverGet = null;
                if (viewModelDriver != null) {
                    // read viewModel.driver.get()
                    viewModelDriverGet = viewModelDriver.get();
                }
                // Listening on the Driver itself under id 6 lets a firstName, lastName,
                // mobileNumber or email notification refresh just its own view.
                updateRegistration(6, viewModelDriverGet);
                // With no driver both names stay null, and string concatenation yields "null
                // null". With firstName "Sam" and lastName "Lee" the text is "Sam Lee".
                if ((dirtyFlags & 0x2742L) != 0) {

                        if (viewModelDriverGet != null) {
                            // read viewModel.driver.get().firstName
                            viewModelDriverGetFirstName = viewModelDriverGet.getFirstName();
                            // read viewModel.driver.get().lastName
                            viewModelDriverGetLastName = viewModelDriverGet.getLastName();
                        }

                        // read viewModel.driver.get().firstName + " " + viewModel.driver.get().lastName
                        viewModelDriverGetFirstNameViewModelDriverGetLastName = ((viewModelDriverGetFirstName) + (" ")) + (viewModelDriverGetLastName);
                }

                if ((dirtyFlags & 0x3142L) != 0) {

                        if (viewModelDriverGet != null) {
                            // read viewModel.driver.get().email
                            viewModelDriverGetEmail = viewModelDriverGet.getEmail();
                        }
                }
                if ((dirtyFlags & 0x2942L) != 0) {

                        if (viewModelDriverGet != null) {
                            // read viewModel.driver.get().mobileNumber
                            driverMobileNumber = viewModelDriverGet.getMobileNumber();
                        }
                }

                // A missing Driver or ratingDetails leaves the rating at 0, and a null format
                // leaves the text null. With a DecimalFormat of pattern "0.0", a rating of 4.5
                // becomes "4.5".
                if ((dirtyFlags & 0x21c2L) != 0) {

                        // read viewModel.driver.get().ratingDetails
                        viewModelDriverGetRatingDetails = null;
                    if (viewModelDriverGet != null) {
                        // read viewModel.driver.get().ratingDetails
                        viewModelDriverGetRatingDetails = viewModelDriverGet.getRatingDetails();
                    }
                    if (viewModelDriverGetRatingDetails != null) {
                        // read viewModel.driver.get().ratingDetails.overAllRating
                        viewModelDriverGetRatingDetailsOverAllRating = viewModelDriverGetRatingDetails.getOverAllRating();
                    }
                    if (decimalFormat != null) {
                        // read decimalFormat.format(viewModel.driver.get().ratingDetails.overAllRating)
                        decimalFormatFormatViewModelDriverGetRatingDetailsOverAllRating = decimalFormat.format(viewModelDriverGetRatingDetailsOverAllRating);
                    }
                }
            }


            // Re-fetches the cab on a view model, cab field or cab object change. Visibility
            // depends on the id, so a cab with a null id hides the card just like having no cab.
            if ((dirtyFlags & 0x2114L) != 0) {


                    // read viewModel.cabObservableField
                    viewModelCabObservableField = null;
                if (viewModel != null) {
                    // read viewModel.cabObservableField
                    viewModelCabObservableField = viewModel.cabObservableField;
                }
                updateRegistration(2, viewModelCabObservableField);


                    // read viewModel.cabObservableField.get()
                    viewModelCabObservableFieldGet = null;
                if (viewModelCabObservableField != null) {
                    // read viewModel.cabObservableField.get()
                    viewModelCabObservableFieldGet = viewModelCabObservableField.get();
                }
                updateRegistration(4, viewModelCabObservableFieldGet);


                    if (viewModelCabObservableFieldGet != null) {
                        // read viewModel.cabObservableField.get().id
                        viewModelCabObservableFieldId = viewModelCabObservableFieldGet.getId();
                        // read viewModel.cabObservableField.get().model
                        viewModelCabObservableFieldModel = viewModelCabObservableFieldGet.getModel();
                        // read viewModel.cabObservableField.get().registrationNo
                        viewModelCabObservableFieldRegistrationNo = viewModelCabObservableFieldGet.getRegistrationNo();
                    }

                    // read viewModel.cabObservableField.get().id == null
                    viewModelCabObservableFieldGetIdJavaLangObjectNull = (viewModelCabObservableFieldId) == (null);

                if((dirtyFlags & 0x2114L) != 0) {
                    if(viewModelCabObservableFieldGetIdJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.cabObservableField.get().id == null ? View.GONE : View.VISIBLE
                    viewModelCabObservableFieldGetIdJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelCabObservableFieldGetIdJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            // False maps to INVISIBLE rather than GONE, so the progress text keeps its space in
            // the layout.
            if ((dirtyFlags & 0x2108L) != 0) {


                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = null;
                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.progressVisibility;
                }
                updateRegistration(3, viewModelProgressVisibility);


                    // read viewModel.progressVisibility.get()
                    viewModelProgressVisibilityGet = false;
                if (viewModelProgressVisibility != null) {
                    // read viewModel.progressVisibility.get()
                    viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                }
                if((dirtyFlags & 0x2108L) != 0) {
                    if(viewModelProgressVisibilityGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.progressVisibility.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelProgressVisibilityViewVISIBLEViewINVISIBLE = ((viewModelProgressVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }


            // A missing observable reads as 0, giving "0%"; a value of 42 gives "42%".
            if ((dirtyFlags & 0x2120L) != 0) {


                    // read viewModel.uploadingProgress
                    viewModelUploadingProgress = null;
                if (viewModel != null) {
                    // read viewModel.uploadingProgress
                    viewModelUploadingProgress = viewModel.uploadingProgress;
                }
                updateRegistration(5, viewModelUploadingProgress);


                    // read viewModel.uploadingProgress.get()
                    viewModelUploadingProgressGet = 0;
                if (viewModelUploadingProgress != null) {
                    // read viewModel.uploadingProgress.get()
                    viewModelUploadingProgressGet = viewModelUploadingProgress.get();
                }

                    // read viewModel.uploadingProgress.get() + "%"
                    viewModelUploadingProgressJavaLangString = (viewModelUploadingProgressGet) + ("%");
            }
        }

        // Each view is written only when its own mask overlaps the bits. For example, an email
        // notification (0x1000) touches only mboundView6.
        if ((dirtyFlags & 0x2742L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverName, viewModelDriverGetFirstNameViewModelDriverGetLastName);
        }
        if ((dirtyFlags & 0x2108L) != 0) {

            // uploadingProgress takes its visibility here and its text under 0x2120 below, from
            // two different observables.
            this.uploadingProgress.setVisibility(viewModelProgressVisibilityViewVISIBLEViewINVISIBLE);
        }
        // The two views swap visibility: true hides mboundView10 and shows mboundView11, and false
        // does the reverse.
        if ((dirtyFlags & 0x2101L) != 0) {

            this.mboundView10.setVisibility(viewModelIsAnyDocumentUploadedViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(viewModelIsAnyDocumentUploadedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadingProgress, viewModelUploadingProgressJavaLangString);
        }
        if ((dirtyFlags & 0x21c2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, decimalFormatFormatViewModelDriverGetRatingDetailsOverAllRating);
        }
        // The stars take the raw float and do not use the DecimalFormat, so their mask 0x2142
        // leaves out 0x80. The float was read under 0x21c2, a superset of this mask.
        if ((dirtyFlags & 0x2142L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView3, viewModelDriverGetRatingDetailsOverAllRating);
        }
        if ((dirtyFlags & 0x2942L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, driverMobileNumber);
        }
        if ((dirtyFlags & 0x3142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDriverGetEmail);
        }
        // Visibility, model and registration number are written together because all three come
        // from the same Cab read.
        if ((dirtyFlags & 0x2114L) != 0) {

            this.mboundView7.setVisibility(viewModelCabObservableFieldGetIdJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCabObservableFieldModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCabObservableFieldRegistrationNo);
        }
    }
}
