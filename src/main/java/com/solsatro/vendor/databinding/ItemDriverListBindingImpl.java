/*
 * Binds a Driver and its cab details into a driver list row, and keeps a set of pending-change
 * bits that decides which views get refreshed. setDriver and the change callbacks reached through
 * onFieldChange only set bits under the object lock and ask for a rebind. executeBindings later
 * takes and clears those bits in one locked step, then recomputes only the text, visibility and
 * tint whose masks match. Observers live in two slots: slot 1 for the driver and slot 0 for its
 * cab object. The cab slot is registered again on each pass that reads the driver's cab, so
 * changes to the cab now shown also reach this binding.
 */
package com.solsatro.vendor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solsatro.vendor.BR;
import com.solsatro.vendor.R;

public class ItemDriverListBindingImpl extends ItemDriverListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by ID get fixed slots 7 to 13 in the bindings array, and slots 0 to 6 hold
        // the other views passed to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 7);
        sViewsWithIds.put(R.id.driver_rating, 8);
        sViewsWithIds.put(R.id.driver_ic, 9);
        sViewsWithIds.put(R.id.cab_ic, 10);
        sViewsWithIds.put(R.id.lottie_cab_ic, 11);
        sViewsWithIds.put(R.id.track_button_card, 12);
        sViewsWithIds.put(R.id.track_button, 13);
    }
    /**
     * The visibility of these two views depends on whether the cab has an id; they have no public
     * field, so only the constructor and executeBindings touch them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemDriverListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 14 view slots in one pass over the root, using sViewsWithIds for the views
        // identified by ID, before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemDriverListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots, 0 for the cab and 1 for the driver, matching the
        // cases in onFieldChange; the casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            );
        // Tags are cleared on the views this binding writes to, and setRootTag then stores this
        // binding on the root view.
        this.cabModel.setTag(null);
        this.driverItem.setTag(null);
        this.driverName.setTag(null);
        this.driverStatus.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.registrationNo.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings can fill all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.driver == variableId) {
            setDriver((com.solsatro.vendor.model.driver.pojo.Driver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setDriver(@Nullable com.solsatro.vendor.model.driver.pojo.Driver Driver) {
        updateRegistration(1, Driver);
        this.mDriver = Driver;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.driver);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDriverCabDetails((com.solsatro.vendor.model.cab.Cab) object, fieldId);
            case 1 :
                return onChangeDriver((com.solsatro.vendor.model.driver.pojo.Driver) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change on the cab (BR._all) is acted on, and it sets bit 0x1, which only
     * mask 0x23 holds; a single-field change on the cab returns false and leaves the views as they
     * are.
     */
    private boolean onChangeDriverCabDetails(com.solsatro.vendor.model.cab.Cab DriverCabDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDriver(com.solsatro.vendor.model.driver.pojo.Driver Driver, int fieldId) {
        // Field id BR._all signals a change to the whole object, so it is treated like a new driver
        // (0x2). Returning true reports that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.firstName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.lastName) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String driverCabDetailsRegistrationNo = null;
        java.lang.String mDriverCabDetailsModel = null;
        int driverIsOnlineDriverStatusAndroidColorGreenDriverStatusAndroidColorGray = 0;
        boolean driverCabDetailsIdIsNull = false;
        com.solsatro.vendor.model.driver.pojo.Driver mDriver = this.mDriver;
        java.lang.String mDriverLastName = null;
        boolean driverIsOnline = false;
        com.solsatro.vendor.model.cab.Cab mDriverCabDetails = null;
        boolean driverCabDetailsIdJavaLangObjectNull = false;
        java.lang.String stringFormatDriverFirstNameStringMDriverLastName = null;
        int driverCabDetailsIdIsNullViewGONEViewVISIBLE = 0;
        int driverCabDetailsIdJavaLangObjectNullViewGONEViewVISIBLE = 0;
        boolean mDriverIsOnline = false;
        java.lang.String mDriverCabDetailsId = null;
        java.lang.String mDriverFirstName = null;

        // Mask 0x23 covers full refresh, a new driver and a cab change. With no driver or no cab,
        // every cab value stays null: both text views are cleared, the id counts as null,
        // mboundView3 is hidden and mboundView6 is shown.
        if ((dirtyFlags & 0x23L) != 0) {

                if (mDriver != null) {
                    // read driver.cabDetails
                    mDriverCabDetails = mDriver.getCabDetails();
                }
            // Registers the cab just read in slot 0, so the observer follows whichever cab the
            // driver holds now; with no cab it is given null.
            updateRegistration(0, mDriverCabDetails);

                if (mDriverCabDetails != null) {
                    // read driver.cabDetails.registrationNo
                    driverCabDetailsRegistrationNo = mDriverCabDetails.getRegistrationNo();
                    // read driver.cabDetails.model
                    mDriverCabDetailsModel = mDriverCabDetails.getModel();
                    // read driver.cabDetails.id
                    mDriverCabDetailsId = mDriverCabDetails.getId();
                }

                // read driver.cabDetails.id != null
                driverCabDetailsIdJavaLangObjectNull = (mDriverCabDetailsId) != (null);
                // read !(driver.cabDetails.id != null)
                driverCabDetailsIdIsNull = !(driverCabDetailsIdJavaLangObjectNull);
            // Example: cab id "C7" makes the not-null test true, so mboundView6 gets GONE and
            // mboundView3 VISIBLE; a null id gives the reverse, so exactly one of the two views
            // shows.
            if((dirtyFlags & 0x23L) != 0) {
                if(driverCabDetailsIdJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x23L) != 0) {
                if(driverCabDetailsIdIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read driver.cabDetails.id != null ? View.GONE : View.VISIBLE
                driverCabDetailsIdJavaLangObjectNullViewGONEViewVISIBLE = ((driverCabDetailsIdJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !(driver.cabDetails.id != null) ? View.GONE : View.VISIBLE
                driverCabDetailsIdIsNullViewGONEViewVISIBLE = ((driverCabDetailsIdIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Mask 0x3a covers full refresh, a new driver, firstName and lastName. String
        // concatenation turns a null part into the text null: firstName "Sam" with lastName null
        // shows "Sam null", and no driver shows "null null".
        if ((dirtyFlags & 0x3aL) != 0) {

                if (mDriver != null) {
                    // read driver.lastName
                    mDriverLastName = mDriver.getLastName();
                    // read driver.firstName
                    mDriverFirstName = mDriver.getFirstName();
                }
                // read (driver.firstName) + (" ")
                stringFormatDriverFirstNameStringMDriverLastName = (mDriverFirstName) + (" ");
                // read (driver.firstName) + (" ") + (driver.lastName)
                stringFormatDriverFirstNameStringMDriverLastName = stringFormatDriverFirstNameStringMDriverLastName + mDriverLastName;
        }

        // Mask 0x22 leaves out the name bits, so the status tint changes only on a full refresh or
        // a new driver; no driver counts as offline and gets gray.
        if ((dirtyFlags & 0x22L) != 0) {

                if (mDriver != null) {
                    // read driver.isOnline
                    mDriverIsOnline = mDriver.getIsOnline();
                }
                driverIsOnline = mDriverIsOnline;
            if((dirtyFlags & 0x22L) != 0) {
                if(driverIsOnline) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read driver.isOnline ? @color/green : @color/gray
                driverIsOnlineDriverStatusAndroidColorGreenDriverStatusAndroidColorGray = ((driverIsOnline) ? (getColorFromResource(driverStatus, R.color.green)) : (getColorFromResource(driverStatus, R.color.gray)));
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cabModel, mDriverCabDetailsModel);
            this.mboundView3.setVisibility(driverCabDetailsIdIsNullViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(driverCabDetailsIdJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationNo, driverCabDetailsRegistrationNo);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverName, stringFormatDriverFirstNameStringMDriverLastName);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // setBackgroundTintList exists from API 21, so on older devices the status view keeps
            // its layout background.
            if (getBuildSdkInt() >= 21) {
                this.driverStatus.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(driverIsOnlineDriverStatusAndroidColorGreenDriverStatusAndroidColorGray));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
