package com.solsatro.vendor.common.interfaces;

/**
 * Receives the date picked in Utility's date picker dialog, formatted as "yyyy-MM-dd".
 */
public interface DatePickerDialogListener {

    void getSelectedDate(String date);
}
