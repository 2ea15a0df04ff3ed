package com.solsatro.vendor.common.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solsatro.vendor.R;
import com.solsatro.vendor.common.interfaces.CustomDialogConfirmationInterfaces;
import com.solsatro.vendor.databinding.BottomsheetCustomWithoutMessageboxBinding;

/**
 * Message sheet without an image: a title, a message and up to two buttons. The positive button calls
 * the listener's positive callback and the negative one its negative callback; both close the
 * sheet. The listener may be null when the sheet only informs.
 */
public class ShowCustomBottomSheetWithoutImage extends BottomSheetDialogFragment {

    private final CustomDialogConfirmationInterfaces mListener;
    private final String mTitle;
    private final String mMessage;
    private final String mPositiveButtonText;
    private final String mNegativeButtonText;
    private final boolean mIsCancelable;
    private final boolean mIsNegativeButtonVisible;
    private final boolean mIsPositiveButtonVisible;

    /**
     * @param listener                button callbacks, or null
     * @param title                   sheet title
     * @param message                 sheet message
     * @param positiveButtonText      text of the positive button
     * @param negativeButtonText      text of the negative button, or null when it is hidden
     * @param isCancelable            whether back or a tap outside closes the sheet
     * @param isNegativeButtonVisible whether the negative button is shown
     * @param isPositiveButtonVisible whether the positive button is shown
     */
    public ShowCustomBottomSheetWithoutImage(CustomDialogConfirmationInterfaces listener, String title, String message,
                                             String positiveButtonText, String negativeButtonText, boolean isCancelable,
                                             boolean isNegativeButtonVisible, boolean isPositiveButtonVisible) {
        this.mListener = listener;
        this.mTitle = title;
        this.mMessage = message;
        this.mPositiveButtonText = positiveButtonText;
        this.mNegativeButtonText = negativeButtonText;
        this.mIsCancelable = isCancelable;
        this.mIsNegativeButtonVisible = isNegativeButtonVisible;
        this.mIsPositiveButtonVisible = isPositiveButtonVisible;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BottomsheetCustomWithoutMessageboxBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_custom_without_messagebox, container, false);
        setCancelable(mIsCancelable);

        binding.title.setText(mTitle);
        binding.message.setText(mMessage);
        binding.btnPositive.setText(mPositiveButtonText);
        binding.btnNegative.setText(mNegativeButtonText);
        binding.btnPositive.setVisibility(mIsPositiveButtonVisible ? View.VISIBLE : View.GONE);
        binding.btnNegative.setVisibility(mIsNegativeButtonVisible ? View.VISIBLE : View.GONE);

        binding.btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.callConfirmationDialogPositive();
                }
                dismiss();
            }
        });
        binding.btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.callConfirmationDialogNegative();
                }
                dismiss();
            }
        });

        return binding.getRoot();
    }
}
