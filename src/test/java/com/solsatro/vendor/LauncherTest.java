package com.solsatro.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solsatro.vendor.common.preference.AppPreferencesManager;
import com.solsatro.vendor.view.activity.login.LoginActivity;
import com.solsatro.vendor.view.activity.main.MainActivity;
import com.solsatro.vendor.view.fragment.main.DashboardFragment;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import standin.Store;

public class LauncherTest extends AppTestBase {
    @Test
    public void launcherOpensLoginWhenNobodyIsSignedIn() {
        startApp();
        assertEquals(LoginActivity.class, next().getClass());
    }

    @Test
    public void launcherOpensMainWithDashboardForSignedInVendor() {
        Store.User user = store.createUser("owner@fleet.test", "secret12");
        store.signedInUid = user.uid;
        Map<String, Object> vendor = new HashMap<>();
        vendor.put("id", user.uid);
        vendor.put("firstName", "Asha");
        vendor.put("lastName", "Rao");
        vendor.put("email", user.email);
        store.setDoc("global_vendors", user.uid, vendor);
        AppPreferencesManager.putString("AUTHORIZED_USER_FIREBASE_ID", user.uid, app);

        startApp();
        Activity main = next();
        assertEquals(MainActivity.class, main.getClass());
        waitFor(() -> ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container) != null);
        Fragment shown = ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof DashboardFragment);
    }
}
