package com.solsatro.vendor.common.interfaces;

/**
 * Told which button of a confirmation bottom sheet was pressed.
 */
public interface CustomDialogConfirmationInterfaces {

    void callConfirmationDialogPositive();

    void callConfirmationDialogNegative();
}
