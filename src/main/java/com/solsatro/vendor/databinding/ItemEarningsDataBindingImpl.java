/*
 * Turns a RewardTransaction into three texts on the reward card: its type, its points as a decimal
 * string, and its amount after the Rs string. setRewardTransaction raises dirty bit 0x2 and
 * schedules a rebind. executeBindings later takes the bits under the lock, reads the transaction
 * once and writes all three texts together. The thirty-three views found through sViewsWithIds are
 * only handed up to ItemEarningsDataBinding. Edits made to a transaction after it is set show only
 * once it is set again or invalidateAll runs.
 */
package com.solsatro.vendor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solsatro.vendor.BR;
import com.solsatro.vendor.R;

/**
 * Binds the reward card of an earnings row to a RewardTransaction: its type, its points and its
 * amount. The booking card, the reward card's time and the load-more card are written by the
 * adapters. RewardTransaction is a plain object, so nothing is observed.
 */
public class ItemEarningsDataBindingImpl extends ItemEarningsDataBinding {

    /**
     * Null, because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that have an id but no binding
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the tagged reward texts; every other view with an id follows in layout
        // order, from slot 4 up to 36.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 4);
        sViewsWithIds.put(R.id.driver_name, 5);
        sViewsWithIds.put(R.id.time_stamp, 6);
        sViewsWithIds.put(R.id.pickup_location, 7);
        sViewsWithIds.put(R.id.drop_location, 8);
        sViewsWithIds.put(R.id.payment_mode, 9);
        sViewsWithIds.put(R.id.lable_cancellation, 10);
        sViewsWithIds.put(R.id.middle_line, 11);
        sViewsWithIds.put(R.id.fare_details, 12);
        sViewsWithIds.put(R.id.layout_total_fair, 13);
        sViewsWithIds.put(R.id.label_total_fare, 14);
        sViewsWithIds.put(R.id.fare_cost, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.layout_service_charge, 17);
        sViewsWithIds.put(R.id.service_cost, 18);
        sViewsWithIds.put(R.id.layout_gst_charge, 19);
        sViewsWithIds.put(R.id.gst_cost, 20);
        sViewsWithIds.put(R.id.layout_round_off, 21);
        sViewsWithIds.put(R.id.gst_round_up_cost, 22);
        sViewsWithIds.put(R.id.layout_reward_amount, 23);
        sViewsWithIds.put(R.id.reward_amount, 24);
        sViewsWithIds.put(R.id.layout_pending_payment, 25);
        sViewsWithIds.put(R.id.pending_payment, 26);
        sViewsWithIds.put(R.id.layout_collected_amount, 27);
        sViewsWithIds.put(R.id.collected_amount, 28);
        sViewsWithIds.put(R.id.layout_your_earning, 29);
        sViewsWithIds.put(R.id.earning_cost, 30);
        // reward_card is slot 31. The bound texts rewardType, rewardPoint and rewardAmt occupy the
        // tagged slots 1, 2 and 3.
        sViewsWithIds.put(R.id.reward_card, 31);
        sViewsWithIds.put(R.id.timestamp, 32);
        sViewsWithIds.put(R.id.layout_reward_point, 33);
        sViewsWithIds.put(R.id.layout_reward_amt, 34);
        // The load-more card and its button end the map at 35 and 36, which is why mapBindings
        // below asks for 37 slots.
        sViewsWithIds.put(R.id.load_more_card, 35);
        sViewsWithIds.put(R.id.load_more_button, 36);
    }
    /**
     * The root LinearLayout in slot 0. The parent class has no field for it, so it is kept here
     * only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemEarningsDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 37-slot array: tagged views by their
        // tag index, the others through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands 36 of its views to the parent. It then clears the tags
     * and starts a full first bind.
     */
    private ItemEarningsDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields. The views follow the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate these bound views.
        this.mboundView0.setTag(null);
        this.rewardAmt.setTag(null);
        this.rewardPoint.setTag(null);
        this.rewardType.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the reward texts show their
        // defaults even before a transaction is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask that executeBindings tests, so all three reward
                // texts are rewritten.
                mDirtyFlags = 0x4L;
        }
        // Only schedules the work. The views change when executeBindings runs, or at once through
        // executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a bit raised
        // on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for position and rewardTransaction. A wrong object type under those
        // ids fails the cast with ClassCastException, while null passes.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.rewardTransaction == variableId) {
            setRewardTransaction((com.solsatro.vendor.model.rewards.RewardTransaction) variable);
        }
        else {
            // Any other id is reported as not handled, and no state changes.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * With no bit raised, a position change alone never leads to executeBindings.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Stored only. No dirty bit is set and no view reads it.
        this.mPosition = Position;
    }
    /**
     * Stores the transaction without registering it for observation. Its getters are read only
     * when a rebind runs.
     */
    @Override
    public void setRewardTransaction(@Nullable com.solsatro.vendor.model.rewards.RewardTransaction RewardTransaction) {
        this.mRewardTransaction = RewardTransaction;
        synchronized(this) {
            // 0x2 is the rewardTransaction bit in the flag mapping below, and it lies inside the
            // 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that rewardTransaction changed. The views are
        // refreshed by the rebind requested next, not by this call.
        notifyPropertyChanged(BR.rewardTransaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor declared zero local fields and nothing is ever
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A setter that runs during
        // binding raises a fresh bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rewardTransactionRewardType = null;
        // Stays 0 when the transaction is null, which the concatenation below turns into "0".
        long rewardTransactionRewardPoint = 0L;
        java.lang.String stringConcatenationRewardTransactionRewardPoint = null;
        // Stays 0.0 when the transaction is null, so the amount text becomes the Rs string
        // followed by " 0.0". A set amount of 50 likewise shows as "50.0", because Java prints a
        // double with a decimal part.
        double rewardTransactionRewardAmount = 0.0;
        java.lang.String rewardAmtAndroidStringRsRewardTransactionRewardAmount = null;
        // Copied into a local, so the whole pass uses one transaction even if the setter runs
        // meanwhile.
        com.solsatro.vendor.model.rewards.RewardTransaction mRewardTransaction = this.mRewardTransaction;

        // Dirty bits: 0x1 position (never set), 0x2 rewardTransaction, 0x4 full. Rows that show a
        // booking never set a reward transaction, so their hidden reward card shows "0" points.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null transaction skips the reads: the type stays null and the numbers keep
                // their zero defaults.
                if (mRewardTransaction != null) {
                    // read rewardTransaction.rewardType
                    rewardTransactionRewardType = mRewardTransaction.getRewardType();
                    // read rewardTransaction.rewardPoint
                    rewardTransactionRewardPoint = mRewardTransaction.getRewardPoint();
                    // read rewardTransaction.rewardAmount
                    rewardTransactionRewardAmount = mRewardTransaction.getRewardAmount();
                }
                // read ("") + (rewardTransaction.rewardPoint)
                stringConcatenationRewardTransactionRewardPoint = ("") + (rewardTransactionRewardPoint);
                // read @string/Rs + " " + rewardTransaction.rewardAmount, e.g. 50.5 gives the Rs
                // string followed by " 50.5"
                rewardAmtAndroidStringRsRewardTransactionRewardAmount = this.rewardAmt.getResources().getString(R.string.Rs) + (" ") + (rewardTransactionRewardAmount);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // All three writes share one mask test, so the reward texts always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardAmt, rewardAmtAndroidStringRsRewardTransactionRewardAmount);
            // A rewardPoint of 120 arrives here as the string "120".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardPoint, stringConcatenationRewardTransactionRewardPoint);
            // May be null, when no transaction has been set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardType, rewardTransactionRewardType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): rewardTransaction
        flag 2 (0x4L): null
    flag mapping end*/
}
