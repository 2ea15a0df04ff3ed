/*
 * Binds a Driver into a reward list row, with the full name in one text view and the reward points
 * in another. Setting a driver, or a change reported by the observed driver, sets bits in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose masks match. A single observer slot, 0, follows the
 * current driver.
 */
package com.solsatro.vendor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solsatro.vendor.BR;
import com.solsatro.vendor.R;

public class ItemDriverRewardListBindingImpl extends ItemDriverRewardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only main_layout is found by ID, into slot 3; slots 0 to 2 hold the root and the two
        // text views the bindings write.
        sViewsWithIds.put(R.id.main_layout, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemDriverRewardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 4 view slots in one pass before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDriverRewardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observer slot, which is used for the driver.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs once every view field is assigned, so the first pass fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in both masks, and assigning it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x10L;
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
        // Stores the position only, with no dirty bit and no rebind.
        this.mPosition = Position;
    }
    @Override
    public void setDriver(@Nullable com.solsatro.vendor.model.driver.pojo.Driver Driver) {
        // The observer moves to the new driver before it is stored, so the old driver stops
        // reporting. Bit 0x1 is in both masks, so name and points are both rebuilt; a null driver
        // shows "null null" and "0".
        updateRegistration(0, Driver);
        this.mDriver = Driver;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.driver);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observer slot, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDriver((com.solsatro.vendor.model.driver.pojo.Driver) object, fieldId);
        }
        return false;
    }
    /**
     * There is no branch for rewardPoints, so a change reported for that field alone returns
     * false, and the points text stays as it was until a whole-object change or a new driver.
     */
    private boolean onChangeDriver(com.solsatro.vendor.model.driver.pojo.Driver Driver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.firstName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.lastName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a change made during binding is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String driverLastName = null;
        java.lang.String mDriverFirstName = null;
        com.solsatro.vendor.model.driver.pojo.Driver mDriver = this.mDriver;
        long driverRewardPoints = 0L;
        java.lang.String stringConcatenationDriverRewardPoints = null;

        // Dirty bits: 0x1 driver set or whole-object change, 0x4 and 0x8 driver fields 18 and 24,
        // 0x10 full refresh. The name uses mask 0x1d and reward points use 0x11, so a change on
        // firstName or lastName alone leaves the points text as it was.
        if ((dirtyFlags & 0x1dL) != 0) {

            // Example: rewardPoints 250 becomes "250" through concatenation with the empty string;
            // with no driver the value stays 0 and shows "0".
            if((dirtyFlags & 0x11L) != 0) {
                if (mDriver != null) {
                    // read driver.rewardPoints
                    driverRewardPoints = mDriver.getRewardPoints();
                }
                // read ("") + (driver.rewardPoints)
                stringConcatenationDriverRewardPoints = ("") + (driverRewardPoints);
            }

                // The full name is built in mDriverFirstName itself: firstName "Sam" and lastName
                // "Roy" give "Sam Roy", and a null part prints as null.
                if (mDriver != null) {
                    // read driver.lastName
                    driverLastName = mDriver.getLastName();
                    // read driver.firstName
                    mDriverFirstName = mDriver.getFirstName();
                }
                // read (driver.firstName) + (" ")
                mDriverFirstName = (mDriverFirstName) + (" ");
                // read (driver.firstName) + (" ") + (driver.lastName)
                mDriverFirstName = (mDriverFirstName) + (driverLastName);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mDriverFirstName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringConcatenationDriverRewardPoints);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
