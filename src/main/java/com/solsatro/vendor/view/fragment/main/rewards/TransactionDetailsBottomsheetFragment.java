/*
 * Shows a confirmation sheet with the available points, the cost per point and their product as
 * the amount to be paid. The host builds it with the three-argument constructor and gets
 * onContinueButtonClick with the same cost when OK is tapped, after which the sheet closes.
 * Without a host callback, as after system re-creation, onCreate closes it at once.
 */
package com.solsatro.vendor.view.fragment.main.rewards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solsatro.vendor.R;
import com.solsatro.vendor.databinding.BottomsheetTransactionDetailsBinding;

public class TransactionDetailsBottomsheetFragment extends BottomSheetDialogFragment {

    private static final String TAG = "TransactionDetailsBottomsheetFragment";
    /**
     * Points to redeem, as passed by the host.
     */
    private long mRewardPoints;
    private BottomsheetTransactionDetailsBinding mViewBinding;
    private double mCostPerReward;
    /**
     * Host told of the confirmation; null only when the no-argument constructor was used.
     */
    private TransactionDetailsBottomsheetResult mBottomsheetResult;

    /**
     * Used by the system to re-create the sheet (rotation, process restore); the host, the cost
     * and the points are lost then, so onCreate closes the sheet at once.
     */
    public TransactionDetailsBottomsheetFragment() {
    }

    /**
     * The values live only in fields, not in arguments, so they are not restored when the sheet is
     * re-created.
     */
    public TransactionDetailsBottomsheetFragment(TransactionDetailsBottomsheetResult bottomsheetResult, double mCostPerReward, long mRewardPoints) {
        this.mBottomsheetResult = bottomsheetResult;
        this.mCostPerReward = mCostPerReward;
        this.mRewardPoints = mRewardPoints;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mBottomsheetResult == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent; the returned root becomes the sheet's content.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.bottomsheet_transaction_details, null, false);
        setCancelable(true);
        showDetail();
        return mViewBinding.getRoot();
    }

    // calculate the reward amount and show it
    // together with the cost per reward and the available rewards
    private void showDetail() {
        // Long times double gives the amount: 75 points at 0.5 each is 37.5, shown after the
        // currency string.
        double rewardAmount = mRewardPoints * mCostPerReward;
        mViewBinding.availableReward.setText(mRewardPoints + "");
        // The cost is prefixed with "*" so it reads as a multiplier next to the points.
        mViewBinding.costPerReward.setText("*"+mCostPerReward);
        mViewBinding.rewardAmount.setText(getContext().getString(R.string.Rs) + rewardAmount);
        // when user press ok button.
        onOkButtonClick(mRewardPoints, rewardAmount);
    }

    private void onOkButtonClick(long mRewardPoints, double rewardAmount) {
        mViewBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the cost is handed back; the host uses its own account and driver IDs for
                // the request.
                mBottomsheetResult.onContinueButtonClick(mCostPerReward);
                dismiss();
            }
        });
    }

    /**
     * Implemented by the host to start the redeem once the user confirms.
     */
    public interface TransactionDetailsBottomsheetResult {
        void onContinueButtonClick(double mCostPerReward);
    }
}
