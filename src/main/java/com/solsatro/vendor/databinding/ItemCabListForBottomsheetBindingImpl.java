package com.solsatro.vendor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solsatro.vendor.BR;
import com.solsatro.vendor.R;

/**
 * Fills a cab chooser row with the cab's model and registration number.
 */
public class ItemCabListForBottomsheetBindingImpl extends ItemCabListForBottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cab_image, 3);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCabListForBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCabListForBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the cab. Bindings hold 4 slots: 0 the root card, 1 and 2
        // the model and registration texts, 3 cab_image.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.cabItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        else if (BR.cab == variableId) {
            setCab((com.solsatro.vendor.model.cab.Cab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Stored only. No dirty bit is set and no view reads it.
        this.mPosition = Position;
    }
    @Override
    public void setCab(@Nullable com.solsatro.vendor.model.cab.Cab Cab) {
        // Observe the new cab as local field 0 so its whole-object changes reach onChangeCab.
        updateRegistration(0, Cab);
        this.mCab = Cab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cab);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCab((com.solsatro.vendor.model.cab.Cab) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCab(com.solsatro.vendor.model.cab.Cab Cab, int fieldId) {
        // Model and registration number have no notifications of their own, so only whole-object
        // changes count.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String mCabModel = null;
        java.lang.String mCabRegistrationNo = null;
        com.solsatro.vendor.model.cab.Cab mCab = this.mCab;

        // Dirty bits: 0x1 cab set or whole-object change, 0x2 position (never set), 0x4 full.
        if ((dirtyFlags & 0x5L) != 0) {

                if (mCab != null) {
                    // read cab.model
                    mCabModel = mCab.getModel();
                    // read cab.registrationNo
                    mCabRegistrationNo = mCab.getRegistrationNo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mCabModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mCabRegistrationNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cab
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
