package com.solsatro.vendor.common.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solsatro.vendor.R;
import com.solsatro.vendor.common.interfaces.CustomDialogConfirmationInterfaces;
import com.solsatro.vendor.databinding.BottomsheetCustomMessageboxBinding;

/**
 * Message sheet with an image, a title, a message and up to two buttons. The positive button calls
 * the listener's positive callback and the negative one its negative callback; both close the
 * sheet. The listener may be null when the sheet only informs.
 */
public class ShowCustomBottomSheet extends BottomSheetDialogFragment {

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
    public ShowCustomBottomSheet(CustomDialogConfirmationInterfaces listener, String title, String message,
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
        BottomsheetCustomMessageboxBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_custom_messagebox, container, false);
        return showTexts(binding.getRoot(), binding.title, binding.message, binding.btnPositive, binding.btnNegative);
    }

    /** Fills the sheet's texts and buttons and returns its root. */
    protected View showTexts(View root, TextView title, TextView message, Button btnPositive, Button btnNegative) {
        setCancelable(mIsCancelable);

        title.setText(mTitle);
        message.setText(mMessage);
        btnPositive.setText(mPositiveButtonText);
        btnNegative.setText(mNegativeButtonText);
        btnPositive.setVisibility(mIsPositiveButtonVisible ? View.VISIBLE : View.GONE);
        btnNegative.setVisibility(mIsNegativeButtonVisible ? View.VISIBLE : View.GONE);

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.callConfirmationDialogPositive();
                }
                dismiss();
            }
        });
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.callConfirmationDialogNegative();
                }
                dismiss();
            }
        });

        return root;
    }
}
