/*
 * Keeps the user on an offline screen until connectivity returns, then restarts the app at
 * SplashScreenActivity in a fresh task. Retry checks the network itself. While resumed, the
 * activity is also registered as the application's connectivity listener, so a reconnect report
 * restarts the app without a tap.
 */
package com.solsatro.vendor.view.activity.nointernet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.solsatro.vendor.R;
import com.solsatro.vendor.app_services.receiver.NetworkConnectivityReceiver;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.view.activity.application.OVApplication;
import com.solsatro.vendor.view.activity.SplashScreenActivity;

/**
 * Shown by NetworkConnectivityReceiver when the device goes offline; the task was cleared to open
 * it. When the network is back (reported by the receiver, or found on Retry) the app starts again
 * from the launcher.
 */
public class NoInternetConnectionActivity extends AppCompatActivity implements NetworkConnectivityReceiver.ConnectivityReceiverListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet_connection);

        findViewById(R.id.btn_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utility.isNetworkAvailable(NoInternetConnectionActivity.this)) {
                    restartApp();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause; a report that arrives while paused is not
        // delivered here, and Retry covers that case.
        OVApplication.getInstance().setConnectivityListener(this);
    }

    @Override
    protected void onPause() {
        OVApplication.getInstance().setConnectivityListener(null);
        super.onPause();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // A report of lost connectivity is ignored, and the screen stays.
        if (isConnected) {
            restartApp();
        }
    }

    private void restartApp() {
        Intent intent = new Intent(this, SplashScreenActivity.class);
        // NEW_TASK with CLEAR_TASK removes this screen and anything else in the task, so back from
        // the splash cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
