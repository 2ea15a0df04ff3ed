/*
 * Checks where the app lands on start: the login screen when nobody is signed in, and the main
 * screen with the dashboard fragment in its container once a vendor is signed in.
 */
package com.solsatro.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solsatro.vendor.view.activity.login.LoginActivity;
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
        assertTrue(startMain().getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof DashboardFragment);
    }
}
