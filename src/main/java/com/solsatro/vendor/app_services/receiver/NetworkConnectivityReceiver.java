/*
 * Reacts to connectivity broadcasts by checking whether the device has a connected network and, if
 * it has none, opening NoInternetConnectionActivity in a fresh task. After that, it passes the
 * result to the single static listener if one is set. isNetworkAvailable can also be called
 * directly, which gives the same check and side effects outside a broadcast.
 */
package com.solsatro.vendor.app_services.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.solsatro.vendor.view.activity.nointernet.NoInternetConnectionActivity;

/**
 * This is internet broadcast manager if internet will be disconnected then it will open {@link NoInternetConnectionActivity}
 */
public class NetworkConnectivityReceiver extends BroadcastReceiver {
    /**
     * One callback shared by every receiver instance and by direct calls. It is told the result
     * after the activity launch decision, and it is skipped while null.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        isNetworkAvailable(context);
    }

    /**
     * Network(Internet) availability Check
     *
     * @param context application level context
     */
    public static void isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        NetworkInfo wifiCheck = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // && binds tighter than ||, so either a connected active network or a connected Wi-Fi
        // network alone counts as connected.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected() || (wifiCheck != null && wifiCheck.isConnected());
        if (!isConnected) {
            Intent intentNoInternetConnection = new Intent(context, NoInternetConnectionActivity.class);
            // NEW_TASK lets a non-Activity context start the activity. Combined with CLEAR_TASK,
            // it also removes the existing task's activities.
            intentNoInternetConnection.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intentNoInternetConnection);
        }
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected);
        }
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }

}
