package com.solsatro.vendor.common.utils;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.Patterns;
import android.widget.Toast;

import com.solsatro.vendor.common.constant.AppConstants;
import com.solsatro.vendor.common.interfaces.DatePickerDialogListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Small helpers shared by the screens and repositories: network state, toasts, logs, input checks,
 * date formatting and a date picker.
 */
public class Utility {

    /**
     * Ten digits; callers take off the "+91" country code first.
     */
    private static final Pattern CONTACT_NO_PATTERN = Pattern.compile("^[0-9]{10}$");
    private static final int MIN_PASSWORD_LENGTH = 6;

    public Utility(Context context) {
    }

    /**
     * @return true when the device has a connected network
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void printLogs(String tag, String message) {
        Log.d(tag, message);
    }

    public static boolean checkEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean checkContactNo(String contactNo) {
        return CONTACT_NO_PATTERN.matcher(contactNo).matches();
    }

    /**
     * @return true when the password has at least 6 characters, the least Firebase accepts
     */
    public static boolean checkValidPassword(String password) {
        return password.length() >= MIN_PASSWORD_LENGTH;
    }

    public static String convertDateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * @return the date re-written from one pattern into another, or null when it does not parse
     */
    public static String convertDate(String date, String fromPattern, String toPattern) {
        Date parsedDate = convertStringToDate(date, fromPattern);
        return parsedDate != null ? convertDateToString(parsedDate, toPattern) : null;
    }

    /**
     * @return the parsed date, or null when the text does not match the pattern
     */
    public static Date convertStringToDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * @param minutes a duration in minutes
     * @return the duration as hours and minutes, e.g. 125 gives "2 hr 5 min"
     */
    public static String timeConvert(long minutes) {
        return (minutes / 60) + " hr " + (minutes % 60) + " min";
    }

    /**
     * @return how long ago the date was, e.g. "5 minutes ago"
     */
    public static String getTimeAgo(Date date) {
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * @return true for the cancelled trip status and each of its cancellation sub-statuses
     */
    public static boolean isTripStatusCancelled(long tripStatus) {
        return tripStatus == AppConstants.DriverCurrentTripStatus.TRIP_CANCELLED
                || (tripStatus >= AppConstants.DriverCurrentTripStatus.TripCancelledSubStatus.TRIP_CANCELLED_BY_CUSTOMER_AFTER_DRIVER_ACCEPTED
                && tripStatus <= AppConstants.DriverCurrentTripStatus.TripCancelledSubStatus.TRIP_CANCELLED_BY_DRIVER_AFTER_DRIVER_ARRIVED_TO_PICKUP);
    }

    /**
     * @return a not yet shown, non-cancelable progress dialog with the message
     */
    public static ProgressDialog getProgressDialog(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    /**
     * Shows a date picker opened at the given date; the picked date goes to the listener as
     * "yyyy-MM-dd".
     */
    public void datePickerDialog(Context context, DatePickerDialogListener datePickerDialogListener, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar selected = Calendar.getInstance();
            selected.set(year, month, dayOfMonth);
            datePickerDialogListener.getSelectedDate(convertDateToString(selected.getTime(), "yyyy-MM-dd"));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }
}
