/*
 * Exercises the signed-in main screen: each drawer item must swap the fragment container and the
 * toolbar title, edit profile must validate, save the vendor's details and upload a photo, and
 * losing the network must send the app to the no-internet screen. Each test calls signedInVendor
 * before opening the main activity. The editProfile helper chains the drawer click, the next
 * started activity and a wait for the loaded first name, so it only works after a vendor is signed
 * in. Results are checked on screen, in the latest toast, in store documents and in the uploaded
 * files.
 */
package com.solsatro.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.material.navigation.NavigationView;
import com.solsatro.vendor.view.activity.main.EditProfileActivity;
import com.solsatro.vendor.view.activity.main.MainActivity;
import com.solsatro.vendor.view.activity.nointernet.NoInternetConnectionActivity;
import com.solsatro.vendor.view.fragment.main.DashboardFragment;
import com.solsatro.vendor.view.fragment.main.Earning.EarningFragment;
import com.solsatro.vendor.view.fragment.main.cab.CabListFragment;
import com.solsatro.vendor.view.fragment.main.driver.DriverListFragment;
import com.solsatro.vendor.view.fragment.main.payment.PaymentFragment;
import com.solsatro.vendor.view.fragment.main.rewards.MyRewardsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import standin.Store;

/** Edit profile, the main screen's drawer, the no-internet screen. */
public class MainScreenTest extends AppTestBase {

    /**
     * Starts the main screen, opens edit profile from the drawer and waits until the first-name
     * field shows the stored profile, so any typing afterwards starts from loaded data.
     */
    private Activity editProfile() {
        MainActivity main = startMain();
        drawer(main, R.id.nav_edit_profile);
        Activity edit = next();
        assertEquals(EditProfileActivity.class, edit.getClass());
        waitFor(() -> "Asha".equals(((TextView) edit.findViewById(R.id.input_first_name)).getText().toString()));
        return edit;
    }

    @Test
    public void drawerItemsShowTheirScreenAndTitle() {
        signedInVendor();
        MainActivity main = startMain();
        assertEquals(string(R.string.title_activity_dashboard), main.getSupportActionBar().getTitle());
        // Each row holds a drawer item, the fragment class it must put in the container and the
        // title string it must set; the last row switches back to the dashboard, which checks that
        // returning also works.
        Object[][] items = {
                {R.id.nav_drivers, DriverListFragment.class, R.string.title_drivers},
                {R.id.nav_cabs, CabListFragment.class, R.string.title_cabs},
                {R.id.nav_earnings, EarningFragment.class, R.string.title_earnings},
                {R.id.nav_payments, PaymentFragment.class, R.string.title_payments},
                {R.id.nav_rewards, MyRewardsFragment.class, R.string.title_my_rewards},
                {R.id.nav_dashboard, DashboardFragment.class, R.string.title_activity_dashboard},
        };
        // Every item is picked on the same main activity, so each row also checks the switch away
        // from the fragment the previous row left in place.
        for (Object[] item : items) {
            drawer(main, (Integer) item[0]);
            assertEquals(item[1], main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
            assertEquals(string((Integer) item[2]), main.getSupportActionBar().getTitle());
        }
        // Edit profile is an activity rather than a fragment, so only the started intent's class
        // is checked; the drawer header must show the first and last names joined by a space.
        drawer(main, R.id.nav_edit_profile);
        assertEquals(EditProfileActivity.class.getName(), nextStarted().getComponent().getClassName());
        TextView headerName = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0)
                .findViewById(R.id.nav_header_name);
        assertEquals("Asha Rao", headerName.getText().toString());
    }

    @Test
    public void editProfileSavesDetailsAndPhoto() throws Exception {
        Store.User user = signedInVendor();
        Activity edit = editProfile();
        // All four fields are replaced before submitting, so one save covers the name, email and
        // phone handling together.
        type(edit, R.id.input_first_name, "Asha K");
        type(edit, R.id.input_last_name, "Rao-Menon");
        type(edit, R.id.input_email, "asha@fleet.test");
        type(edit, R.id.input_phone_no, "9000011111");
        shadowOf(edit).clickMenuItem(R.id.action_submit);
        waitForToast(string(R.string.msg_update_data_successful));
        // The vendor document must hold the new values, with the phone stored under a +91 prefix
        // (9000011111 becomes +919000011111); the signed-in user's email and display name, first
        // and last name joined, must follow.
        Map<String, Object> vendor = store.getDoc("global_vendors", user.uid);
        assertEquals("Asha K", vendor.get("firstName"));
        assertEquals("Rao-Menon", vendor.get("lastName"));
        assertEquals("asha@fleet.test", vendor.get("email"));
        assertEquals("+919000011111", vendor.get("mobile"));
        assertEquals("asha@fleet.test", store.userByUid(user.uid).email);
        assertEquals("Asha K Rao-Menon", store.userByUid(user.uid).displayName);

        // Picking a photo must upload exactly one file named vendor_image_<uid>.<extension> under
        // VendorImages, and store the same URL in the vendor's profileURL and in the user's
        // photoUrl.
        click(edit.findViewById(R.id.edit_image));
        pickPicture(edit);
        waitForToast(string(R.string.msg_update_profile_successful));
        String url = (String) store.getDoc("global_vendors", user.uid).get("profileURL");
        assertNotNull(url);
        assertEquals(url, store.userByUid(user.uid).photoUrl);
        File[] uploaded = new File(store.storageDir(), "VendorImages").listFiles();
        assertEquals(1, uploaded.length);
        assertTrue(uploaded[0].getName().startsWith("vendor_image_" + user.uid + "."));
    }

    @Test
    public void editProfileOfflinePhotoPickSaysItFailed() throws Exception {
        signedInVendor();
        MainActivity main = startMain();
        // The network is dropped after the main screen has loaded but before edit profile opens;
        // the pick then only toasts the API failure, and the upload folder is never created.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        drawer(main, R.id.nav_edit_profile);
        Activity edit = next();
        click(edit.findViewById(R.id.edit_image));
        pickPicture(edit);
        assertEquals(string(R.string.err_on_api_failure), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(store.storageDir(), "VendorImages").exists());
    }

    @Test
    public void editProfileRefusals() {
        Store.User user = signedInVendor();
        Activity edit = editProfile();
        // A first name of a single space counts as empty. Each submit here fixes the previous
        // error and exposes the next one, so the toasts come in form order: empty first name, then
        // invalid email, then invalid contact number.
        type(edit, R.id.input_first_name, " ");
        shadowOf(edit).clickMenuItem(R.id.action_submit);
        assertEquals(string(R.string.err_empty_firstname), ShadowToast.getTextOfLatestToast());
        type(edit, R.id.input_first_name, "Asha");
        type(edit, R.id.input_email, "asha@");
        shadowOf(edit).clickMenuItem(R.id.action_submit);
        assertEquals(string(R.string.err_valid_email), ShadowToast.getTextOfLatestToast());
        type(edit, R.id.input_email, "asha@fleet.test");
        type(edit, R.id.input_phone_no, "+91123");
        shadowOf(edit).clickMenuItem(R.id.action_submit);
        assertEquals(string(R.string.err_contact_invalid), ShadowToast.getTextOfLatestToast());
        // Lets pending work finish before checking that the refused submits saved nothing: the
        // stored email on both the vendor and the user is still the original one.
        idle();
        assertEquals("owner@fleet.test", store.getDoc("global_vendors", user.uid).get("email"));
        assertEquals("owner@fleet.test", store.userByUid(user.uid).email);
    }

    @Test
    public void losingTheNetworkOpensNoInternetScreen() {
        // lifecycle-process's provider, which Android starts with the app from the merged manifest:
        // the process lifecycle then follows the activities, so the app counts as in front
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        signedInVendor();
        startMain();
        // Clearing the active network and broadcasting the connectivity change must start the
        // no-internet screen with the clear-task flag, so that screen replaces the task instead of
        // stacking on the main screen.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        Intent shown = nextStarted();
        assertEquals(NoInternetConnectionActivity.class.getName(), shown.getComponent().getClassName());
        assertTrue((shown.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
