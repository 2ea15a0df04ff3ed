/*
 * Shows the same message sheet as its parent, but with a layout that has no image. Only
 * onCreateView differs. It inflates the other layout and passes that layout's views to the
 * parent's showTexts. showTexts sets the texts, the button visibility, the click handlers and
 * whether the sheet can be cancelled.
 */
package com.solsatro.vendor.common.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solsatro.vendor.R;
import com.solsatro.vendor.common.interfaces.CustomDialogConfirmationInterfaces;
import com.solsatro.vendor.databinding.BottomsheetCustomWithoutMessageboxBinding;

/**
 * Message sheet without an image: a title, a message and up to two buttons, which behave as in
 * {@link ShowCustomBottomSheet}.
 */
public class ShowCustomBottomSheetWithoutImage extends ShowCustomBottomSheet {

    /**
     * The parameters mean the same as in the parent's constructor and are passed through
     * unchanged.
     */
    public ShowCustomBottomSheetWithoutImage(CustomDialogConfirmationInterfaces listener, String title, String message,
                                             String positiveButtonText, String negativeButtonText, boolean isCancelable,
                                             boolean isNegativeButtonVisible, boolean isPositiveButtonVisible) {
        super(listener, title, message, positiveButtonText, negativeButtonText, isCancelable,
                isNegativeButtonVisible, isPositiveButtonVisible);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must provide title, message, btnPositive and btnNegative views, because their
        // generated binding fields are handed to showTexts.
        BottomsheetCustomWithoutMessageboxBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_custom_without_messagebox, container, false);
        return showTexts(binding.getRoot(), binding.title, binding.message, binding.btnPositive, binding.btnNegative);
    }
}
