package com.solsatro.vendor.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.auth.FirebaseAuth;
import com.solsatro.vendor.R;
import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.common.preference.AppPreferencesManager;
import com.solsatro.vendor.view.activity.login.LoginActivity;
import com.solsatro.vendor.view.activity.main.MainActivity;

/**
 * Launcher. Opens the main screen when the saved vendor is still signed in, otherwise the login
 * screen, and closes itself.
 */
public class SplashScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);

        // The saved uid is the vendor's id everywhere else, so it is restored into AppInstance
        // before the main screen reads it.
        String vendorId = AppPreferencesManager.getString("AUTHORIZED_USER_FIREBASE_ID", this);
        Intent intent;
        if (vendorId != null && !vendorId.isEmpty() && FirebaseAuth.getInstance().getCurrentUser() != null) {
            AppInstance.setVendorID(vendorId);
            intent = new Intent(this, MainActivity.class);
        } else {
            intent = new Intent(this, LoginActivity.class);
        }
        // NEW_TASK together with CLEAR_TASK leaves the opened screen alone in its task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
