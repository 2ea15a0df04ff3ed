/*
 * Drives the account screens end to end under Robolectric, against the store fixture from
 * AppTestBase. Each test starts the app and walks from login or register to the screen it checks,
 * typing into fields and clicking through the base class's helpers. It then asserts on the next
 * started activity, on toasts, and on users and documents in the store. The helpers build on each
 * other: registerScreen goes through loginScreen, and fillRegisterForm sets every register field.
 * The refusal tests check that each bad input stops at its own toast and leaves no user, vendor
 * document or new screen behind.
 */
package com.solsatro.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.CheckBox;

import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.common.preference.AppPreferencesManager;
import com.solsatro.vendor.view.activity.login.LoginActivity;
import com.solsatro.vendor.view.activity.login.RegisterActivity;
import com.solsatro.vendor.view.activity.main.MainActivity;
import com.solsatro.vendor.view.activity.main.rewards.AddAccountActivity;
import com.solsatro.vendor.view.fragment.main.DashboardFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.Store;

/** Sign in, forgot password, register (with and without referral code), links, bank account. */
public class AccountJobsTest extends AppTestBase {

    private Activity loginScreen() {
        // The start ends at login here because no user id is stored yet; the last step of the
        // add-account test shows a stored id leads to MainActivity instead.
        startApp();
        Activity login = next();
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    private Activity registerScreen() {
        Activity login = loginScreen();
        click(login.findViewById(R.id.sign_up));
        Activity register = next();
        assertEquals(RegisterActivity.class, register.getClass());
        return register;
    }

    /**
     * Every field is set on each call, including an empty referral, so repeated calls in one test
     * fully replace the earlier input.
     */
    private void fillRegisterForm(Activity register, String password, String confirm, String referral,
                                  boolean terms) {
        type(register, R.id.input_first_name, "Ravi");
        type(register, R.id.input_last_name, "Kumar");
        type(register, R.id.input_email, "ravi@fleet.test");
        type(register, R.id.input_mobile, "9123456780");
        type(register, R.id.input_password, password);
        type(register, R.id.input_conform_password, confirm);
        type(register, R.id.input_refer_by, referral);
        ((CheckBox) register.findViewById(R.id.terms_and_condition)).setChecked(terms);
        // Lets queued main-thread work run before the caller clicks.
        idle();
    }

    private void login(Activity login, String email, String password) {
        type(login, R.id.input_email, email);
        type(login, R.id.input_password, password);
        click(login.findViewById(R.id.btn_login));
    }

    @Test
    public void signInStoresDeviceTokenAndOpensMain() {
        // The credentials used below are the ones registeredVendor's user signs in with.
        Store.User user = registeredVendor();
        Activity login = loginScreen();
        login(login, "owner@fleet.test", "secret12");
        MainActivity main = (MainActivity) next();
        // Sign-in counts as done only when the dashboard fragment is shown and a vendor has been
        // stored.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof DashboardFragment && AppInstance.getAppVendorInstance(app) != null);
        // The vendor document must carry the store's current messaging token after sign-in.
        assertEquals(store.messagingToken(),
                store.getDoc("global_vendors", user.uid).get("deviceRegistrationToken"));
        assertEquals(user.uid, store.signedInUid);
        assertEquals(user.uid, AppPreferencesManager.getString("AUTHORIZED_USER_FIREBASE_ID", app));
    }

    @Test
    public void signInRefusals() {
        registeredVendor();
        Activity login = loginScreen();
        // The first three refusals come from checks on the form and are asserted at once; the last
        // two wait for the toast, because the store answers asynchronously.
        login(login, "  ", "secret12");
        assertEquals(string(R.string.err_empty_email), ShadowToast.getTextOfLatestToast());
        // An address without a full domain is refused with err_valid_email.
        login(login, "owner@fleet", "secret12");
        assertEquals(string(R.string.err_valid_email), ShadowToast.getTextOfLatestToast());
        login(login, "owner@fleet.test", "");
        assertEquals(string(R.string.err_empty_password), ShadowToast.getTextOfLatestToast());
        login(login, "owner@fleet.test", "wrong-pass");
        waitForToast("Wrong password.");
        login(login, "nobody@fleet.test", "secret12");
        waitForToast("No account has this e-mail address.");
        idle();
        // After every refusal no screen was started, nobody is signed in, and no user id was
        // saved.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(store.signedInUid);
        assertNull(AppPreferencesManager.getString("AUTHORIZED_USER_FIREBASE_ID", app));
    }

    @Test
    public void forgotPasswordSendsResetMail() {
        registeredVendor();
        Activity login = loginScreen();
        type(login, R.id.input_email, "owner@fleet.test");
        click(login.findViewById(R.id.txt_forgot_password));
        waitForToast(string(R.string.msg_password_reset_mail_sended));
        // Exactly one reset mail goes out, to the typed address.
        assertEquals(java.util.List.of("owner@fleet.test"), store.passwordResetMails);
    }

    @Test
    public void registerWithReferralCodeOpensBankAccountScreen() {
        Activity register = registerScreen();
        fillRegisterForm(register, "secret12", "secret12", "drv200", true);
        click(register.findViewById(R.id.btn_register));
        Intent toAccount = nextStarted();
        assertEquals(AddAccountActivity.class.getName(), toAccount.getComponent().getClassName());
        // The add-account screen receives the add-account button text as its action.
        assertEquals(string(R.string.btn_add_account), toAccount.getStringExtra("KEY_ACCOUNT_ACTION"));

        Store.User user = store.userByEmail("ravi@fleet.test");
        assertEquals("Ravi Kumar", user.displayName);
        Map<String, Object> vendor = store.getDoc("global_vendors", user.uid);
        // A referral typed as "drv200" is stored upper-cased as "DRV200", and the vendor also gets
        // a proReferralCode, which the no-referral test expects to stay null.
        assertEquals("DRV200", vendor.get("referBy"));
        assertEquals("PRO100", vendor.get("proReferralCode"));
        // The typed mobile "9123456780" is saved with a country prefix as "+919123456780".
        assertEquals("+919123456780", vendor.get("mobile"));
        assertEquals(store.messagingToken(), vendor.get("deviceRegistrationToken"));
        assertEquals(user.uid, AppPreferencesManager.getString("AUTHORIZED_USER_FIREBASE_ID", app));
    }

    @Test
    public void registerWithoutReferralThenAddBankAccountOpensMain() {
        Activity register = registerScreen();
        fillRegisterForm(register, "secret12", "secret12", "", true);
        click(register.findViewById(R.id.btn_register));
        Activity account = next();
        assertEquals(AddAccountActivity.class, account.getClass());
        Store.User user = store.userByEmail("ravi@fleet.test");
        Map<String, Object> vendor = store.getDoc("global_vendors", user.uid);
        assertEquals("Ravi", vendor.get("firstName"));
        // With no referral code, no proReferralCode is written.
        assertNull(vendor.get("proReferralCode"));

        type(account, R.id.input_account_no, "123456789012");
        type(account, R.id.confirmAccount, "123456789012");
        type(account, R.id.input_ifsc_code, "SBIN0001234");
        ((CheckBox) account.findViewById(R.id.terms_and_condition)).setChecked(true);
        idle();
        click(account.findViewById(R.id.btn_submit));
        // Because the account screen is the root of its task after registration, saving opens
        // MainActivity and finishes the account screen.
        Activity main = next();
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(account.isFinishing());
        @SuppressWarnings("unchecked")
        Map<String, Object> details = (Map<String, Object>)
                store.getDoc("global_vendors", user.uid).get("accountDetails");
        // The account lands on the vendor document under accountDetails with the typed values; the
        // confirmation field is not checked here.
        assertEquals("123456789012", details.get("accountNo"));
        assertEquals("SBIN0001234", details.get("ifscCode"));
        // Waiting for cab types gives the main screen time to load the vendor, whose stored copy
        // must then hold the new IFSC code.
        waitFor(() -> AppInstance.getCabTypes() != null);
        assertEquals("SBIN0001234", AppInstance.getAppVendorInstance(app).getAccountDetails().getIfscCode());
        assertTrue(((MainActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container) instanceof DashboardFragment);

        // recognised on the next start
        startApp();
        // A second start skips login, because the user id saved during registration is recognised.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void registerRefusals() {
        // Each local refusal is checked in turn: a three-character password, a mismatched
        // confirmation, then an unchecked terms box. None of them creates a user.
        Activity register = registerScreen();
        fillRegisterForm(register, "abc", "abc", "", true);
        click(register.findViewById(R.id.btn_register));
        assertEquals(string(R.string.err_password_invalid_password), ShadowToast.getTextOfLatestToast());
        fillRegisterForm(register, "secret12", "secret13", "", true);
        click(register.findViewById(R.id.btn_register));
        assertEquals(string(R.string.err_conform_password_invalid), ShadowToast.getTextOfLatestToast());
        fillRegisterForm(register, "secret12", "secret12", "", false);
        click(register.findViewById(R.id.btn_register));
        assertEquals(string(R.string.err_check_terms_and_conditions), ShadowToast.getTextOfLatestToast());
        assertNull(store.userByEmail("ravi@fleet.test"));

        // an unknown referral code: the account made for it is deleted again
        fillRegisterForm(register, "secret12", "secret12", "nope1", true);
        click(register.findViewById(R.id.btn_register));
        // An unknown referral creates the user first, so the test waits both for the referral
        // toast and for that user to be removed again.
        waitFor(() -> string(R.string.err_valid_referal_code).equals(ShadowToast.getTextOfLatestToast())
                && store.userByEmail("ravi@fleet.test") == null);
        idle();
        assertNull(store.signedInUid);
        assertTrue(store.getCollection("global_vendors").isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
        // The register screen stays open so the user can correct the code.
        assertFalse(register.isFinishing());
    }

    @Test
    public void registerLosingTheNetworkMidwaySaysSoAndLeavesNoAccount() {
        Activity register = registerScreen();
        fillRegisterForm(register, "secret12", "secret12", "", true);
        // performClick fires the click without the helper's waiting, so the network can be dropped
        // while registration is still under way.
        register.findViewById(R.id.btn_register).performClick();
        // the account is made; the network drops before the vendor is written
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // A failure midway shows the generic API failure toast, and the user already created is
        // removed.
        waitFor(() -> string(R.string.err_on_api_failure).equals(ShadowToast.getTextOfLatestToast())
                && store.userByEmail("ravi@fleet.test") == null);
        assertTrue(store.getCollection("global_vendors").isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void termsAndPrivacyLinksOpenTheirPages() {
        Activity register = registerScreen();
        // Each link starts an ACTION_VIEW intent whose data is the page address from the string
        // resources.
        click(register.findViewById(R.id.tAndCView));
        Intent terms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(string(R.string.t_and_c_url), terms.getDataString());
        click(register.findViewById(R.id.privacyPolicyView));
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(string(R.string.privacy_policy__url), privacy.getDataString());
    }

    @Test
    public void bankAccountRefusals() {
        // The steps follow the order of AddAccountActivity's checks, adding one valid field per
        // click so each click reaches the next refusal.
        Activity register = registerScreen();
        fillRegisterForm(register, "secret12", "secret12", "", true);
        click(register.findViewById(R.id.btn_register));
        Activity account = next();
        type(account, R.id.input_account_no, "123456789012");
        click(account.findViewById(R.id.btn_submit));
        assertEquals(string(R.string.err_empty_confirm_account_no), ShadowToast.getTextOfLatestToast());
        // "123456789013" against "123456789012" trips the match check before the IFSC code is
        // looked at.
        type(account, R.id.confirmAccount, "123456789013");
        click(account.findViewById(R.id.btn_submit));
        assertEquals(string(R.string.err_account_no_not_match), ShadowToast.getTextOfLatestToast());
        type(account, R.id.confirmAccount, "123456789012");
        click(account.findViewById(R.id.btn_submit));
        assertEquals(string(R.string.err_empty_ifsc_code), ShadowToast.getTextOfLatestToast());
        type(account, R.id.input_ifsc_code, "SBIN0001234");
        click(account.findViewById(R.id.btn_submit));
        assertEquals(string(R.string.err_check_terms_and_conditions), ShadowToast.getTextOfLatestToast());
        // After all the refusals, no accountDetails has been written to the vendor document.
        assertNull(store.getDoc("global_vendors", store.userByEmail("ravi@fleet.test").uid).get("accountDetails"));
    }
}
