/*
 * Binds a transaction row: the first pass and each later setTransaction call write the
 * transaction's type and comment into the two tagged text views. A setter stores the value and
 * sets a dirty bit under the object's lock, then requestRebind schedules executeBindings.
 * executeBindings takes a copy of the flags and clears them, reads the transaction once, and
 * writes both texts whenever bit 0x2 or 0x4 is set. The first binding pass comes from
 * invalidateAll in the constructor.
 */
package com.solsatro.vendor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solsatro.vendor.BR;
import com.solsatro.vendor.R;

/**
 * Fills a transaction row with the transaction's type and comment. Transaction is a plain object,
 * so nothing is observed: the row changes only when setTransaction is called again.
 */
public class ItemTransactionListBindingImpl extends ItemTransactionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the views with ids get entries; slots 0 to 2 are matched through the layout's
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.total_amount, 3);
        sViewsWithIds.put(R.id.timestamp, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTransactionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTransactionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields. Bindings hold 5 slots: 0 the root, 1 and 2 the type and comment texts,
        // 3 total_amount, 4 timestamp.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding call on that
        // view finds it.
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes the texts even before any transaction
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that makes executeBindings refresh everything; the 0x6 mask it
                // uses includes this bit.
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
        // Returns true only for position or transaction; a value of the wrong type fails with a
        // ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((com.solsatro.vendor.model.payment.pojo.Transaction) variable);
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
    public void setTransaction(@Nullable com.solsatro.vendor.model.payment.pojo.Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            // 0x2 marks the transaction as changed; the OR keeps any bits that are already
            // pending.
            mDirtyFlags |= 0x2L;
        }
        // Alerts property observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them in one locked step, so a setter that runs during
            // the pass sets a new bit and gets another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionType = null;
        java.lang.String transactionComment = null;
        // A local copy, so the whole pass reads the same reference even if setTransaction runs
        // meanwhile.
        com.solsatro.vendor.model.payment.pojo.Transaction mTransaction = this.mTransaction;

        // Dirty bits: 0x1 position (never set), 0x2 transaction, 0x4 full.
        if ((dirtyFlags & 0x6L) != 0) {

                // With no transaction, both strings stay null and the views receive null text.
                if (mTransaction != null) {
                    // read transaction.type
                    transactionType = mTransaction.getType();
                    // read transaction.comment
                    transactionComment = mTransaction.getComment();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, flags 0x2 give 0x2 & 0x6 = 0x2, so both texts are written; flags 0x1
            // alone give 0, so the views are left as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, transactionType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, transactionComment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): transaction
        flag 2 (0x4L): null
    flag mapping end*/
}
