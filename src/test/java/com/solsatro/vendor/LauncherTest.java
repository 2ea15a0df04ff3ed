package com.solsatro.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solsatro.vendor.view.activity.login.LoginActivity;
import com.solsatro.vendor.view.activity.main.MainActivity;
import com.solsatro.vendor.view.fragment.main.DashboardFragment;

import org.junit.Test;


public class LauncherTest extends AppTestBase {
    @Test
    public void launcherOpensLoginWhenNobodyIsSignedIn() {
        startApp();
        assertEquals(LoginActivity.class, next().getClass());
    }

    @Test
    public void launcherOpensMainWithDashboardForSignedInVendor() {
        signedInVendor();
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
