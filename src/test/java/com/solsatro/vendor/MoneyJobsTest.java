/*
 * Drives the money screens reached from the main screen's drawer against the test store: earnings
 * totals, paging, driver filter and date range; the payments balance, history, Razorpay payment
 * and payout request; the all-transactions list; and reward redemption. Each test first signs in a
 * vendor and keeps its id in vendorId. It then seeds drivers, bookings, transactions or rewards
 * through the store before opening a screen, because the screens read the store when they load.
 * The helpers open drawer items on one shared main activity and build bookings with strictly
 * decreasing timestamps. Totals are read by their labels, and money results are checked both on
 * screen and in the documents written back.
 */
package com.solsatro.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.Timestamp;
import com.razorpay.PaymentData;
import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.common.utils.ShowCustomBottomSheet;
import com.solsatro.vendor.common.utils.ShowCustomBottomSheetWithoutImage;
import com.solsatro.vendor.view.activity.main.MainActivity;
import com.solsatro.vendor.view.activity.main.payment.AllTransactionsActivity;
import com.solsatro.vendor.view.fragment.main.Earning.DriverListBottomsheetFragment;
import com.solsatro.vendor.view.fragment.main.Earning.EarningFragment;
import com.solsatro.vendor.view.fragment.main.payment.PaymentFragment;
import com.solsatro.vendor.view.fragment.main.rewards.MyRewardsFragment;
import com.solsatro.vendor.view.fragment.main.rewards.TransactionDetailsBottomsheetFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Earnings, payments, all transactions and rewards, from the drawer of the main screen. */
public class MoneyJobsTest extends AppTestBase {

    /**
     * Uid of the signed-in vendor; every test sets it first, and transaction() copies it into each
     * seeded transaction.
     */
    private String vendorId;
    /**
     * Main screen shared by the helpers: open() starts the app only while this is null, and a test
     * that recreates the activity must store the new instance here or later lookups use the
     * destroyed one.
     */
    private MainActivity main;
    /**
     * Time of the last seeded booking, starting one minute in the past; booking() steps it back
     * one second per call, so each trip gets a distinct time and later-seeded bookings are older.
     */
    private long tripClock = System.currentTimeMillis() - 60_000;

    // ------------------------------------------------------------------ earnings

    @Test
    public void earningsTodayNextPageOneDriverClearedAndDateRange() {
        // Seeds 13 completed trips: 8 cash trips at fare 100 and earning 80 and 4 online trips at
        // 200 and 160, all today, plus one cash trip at 300 and 240 three days back, which stays
        // out of today's totals.
        vendorId = signedInVendor().uid;
        String ravi = driver("Ravi", null);
        String sunil = driver("Sunil", null);
        for (int i = 0; i < 8; i++) {
            booking(ravi, "CASH", 100, 80, 0);
        }
        for (int i = 0; i < 4; i++) {
            booking(sunil, "ONLINE", 200, 160, 0);
        }
        booking(ravi, "CASH", 300, 240, 3);

        View view = open(R.id.nav_earnings, EarningFragment.class).getView();
        RecyclerView list = view.findViewById(R.id.earningRecycleView);
        // The first page holds 10 of today's 12 trips; the other two only arrive when the list is
        // scrolled.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Expected totals, traced: 12 trips; earning 8×80 + 4×160 = 1280; charge = fares minus
        // earnings = 8×100 + 4×200 − 1280 = 320; time 12 × 15 min = 180 min, shown as 3 hr 0 min.
        assertTotals(view, "12", "₹1280", "₹320", "3 hr 0 min");
        assertTrue(texts(view).contains(string(R.string.head_todays_trip)));

        // Drags at most 40 times and stops as soon as the count leaves 10, so a slow page load
        // neither loops forever nor is skipped.
        for (int i = 0; i < 40 && list.getAdapter().getItemCount() == 10; i++) {
            dragUp(list);
        }
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("12", trips(view));

        TextView driverName = view.findViewById(R.id.input_driverName);
        View clear = view.findViewById(R.id.btn_clear);
        click(driverName);
        // Picks the first driver in the sheet; the totals that follow show it is the driver with
        // the 8 cash trips.
        pick(shown(main, DriverListBottomsheetFragment.class), 0);
        waitFor(() -> "8".equals(trips(view)));
        assertEquals("Ravi Kumar", driverName.getText().toString());
        // Only that driver's trips today: 8 trips, earning 8×80 = 640, charge 800 − 640 = 160,
        // time 8 × 15 = 120 min.
        assertTotals(view, "8", "₹640", "₹160", "2 hr 0 min");
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, clear.getVisibility());

        // Clearing the driver must empty the name field, hide the clear button and bring back all
        // 12 trips of today.
        click(clear);
        waitFor(() -> "12".equals(trips(view)));
        assertEquals("", driverName.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());

        // Both ends of the range are the same day three days back, so only the 300/240 trip
        // qualifies: earning 240, charge 300 − 240 = 60, time 15 min.
        pickDate(view.findViewById(R.id.from_date), 3);
        pickDate(view.findViewById(R.id.to_date), 3);
        click(view.findViewById(R.id.btn_go));
        waitFor(() -> "1".equals(trips(view)));
        // The range heading uses the default locale's day, short month and year format, so the
        // expected text is formatted the same way.
        String day = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(daysAgo(3));
        assertTrue(texts(view).contains(day + " - " + day + " TRIPS"));
        assertTotals(view, "1", "₹240", "₹60", "0 hr 15 min");
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("Ravi Kumar"));
        // Filtering only reads, so all 13 seeded bookings must still be in the store.
        assertEquals(13, store.getCollection("app_Bookings").size());
    }

    @Test
    public void earningsRefuseDatesOutOfOrderAndEmptyDates() {
        vendorId = signedInVendor().uid;
        booking(driver("Ravi", null), "CASH", 100, 80, 0);
        View view = open(R.id.nav_earnings, EarningFragment.class).getView();
        TextView from = view.findViewById(R.id.from_date);
        TextView to = view.findViewById(R.id.to_date);
        waitFor(() -> "1".equals(trips(view)));

        // A from date two days ahead is refused with a toast and leaves the field empty, so Go
        // then reports that both dates are missing.
        pickDate(from, -2);
        assertEquals(string(R.string.err_from_date), ShadowToast.getTextOfLatestToast());
        assertEquals("", from.getText().toString());
        click(view.findViewById(R.id.btn_go));
        assertEquals(string(R.string.err_empty_from_and_to_date), ShadowToast.getTextOfLatestToast());

        // A to date earlier than the from date (three days back against one) is refused the same
        // way; today's trip count stays at 1 throughout.
        pickDate(from, 1);
        pickDate(to, 3);
        assertEquals(string(R.string.err_to_date), ShadowToast.getTextOfLatestToast());
        assertEquals("", to.getText().toString());
        assertEquals("1", trips(view));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void earningsRowOfACancelledTripReusedForOthersAndATripWithoutFare() {
        vendorId = signedInVendor().uid;
        String ravi = driver("Ravi", null);
        // Seeds a trip today with earning 0, then reads its status map, sets the status to 9 and
        // writes the whole map back as the tripStatusInfo field.
        String cancelled = booking(ravi, "CASH", 50, 0, 0);
        Map<String, Object> status = (Map<String, Object>) store.getDoc("app_Bookings", cancelled).get("tripStatusInfo");
        status.put("tripStatus", 9L);
        store.updateDoc("app_Bookings", cancelled, map("tripStatusInfo", status));
        // Two trips three days back: one with fare data, and one whose fairCalculation is cleared,
        // so its earnings row must render without fare data.
        booking(ravi, "CASH", 300, 240, 3);
        store.updateDoc("app_Bookings", booking(ravi, "CASH", 100, 80, 3), map("fairCalculation", null));
        View view = open(R.id.nav_earnings, EarningFragment.class).getView();
        RecyclerView list = view.findViewById(R.id.earningRecycleView);
        // Today's list holds only the status-9 trip, and its row must show the cancellation-charge
        // label.
        waitFor(() -> texts(list).contains(string(R.string.lable_cancellation_charge)));

        pickDate(view.findViewById(R.id.from_date), 3);
        pickDate(view.findViewById(R.id.to_date), 3);
        click(view.findViewById(R.id.btn_go));
        // Switching to the day three days back shows the two other trips; bringing row 1 into view
        // makes the list bind that row too, and no row may then show the cancellation label.
        waitFor(() -> "2".equals(trips(view)));
        row(list, 1);
        assertTrue(texts(list).contains(string(R.string.label_total_fare)));
        assertTrue(!texts(list).contains(string(R.string.lable_cancellation_charge)));
    }

    @Test
    public void earningsNextPageIsAskedForAgainAfterAFailedOne() {
        vendorId = signedInVendor().uid;
        String ravi = driver("Ravi", null);
        String last = null;
        // Eleven trips: the first page holds ten, as the first earnings test shows, so the last
        // one seeded, which is the oldest, lands alone on the second page.
        for (int i = 0; i < 11; i++) {
            last = booking(ravi, "CASH", 100, 80, 0);
        }
        // Keeps the valid fare data so it can be put back after the failed page has been seen.
        Object fare = store.getDoc("app_Bookings", last).get("fairCalculation");
        // an unreadable trip on the second page makes the server fail that page (HTTP 500)
        store.updateDoc("app_Bookings", last, map("fairCalculation", "unreadable"));
        View view = open(R.id.nav_earnings, EarningFragment.class).getView();
        RecyclerView list = view.findViewById(R.id.earningRecycleView);
        View progress = view.findViewById(R.id.earning_bottom_progress);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Drags until the bottom progress shows that the second page was asked for, then waits for
        // the progress to hide, which is how the failed request ends on screen.
        for (int i = 0; i < 40 && progress.getVisibility() != View.VISIBLE; i++) {
            dragUp(list);
        }
        waitFor(() -> progress.getVisibility() != View.VISIBLE);

        // With the fare restored and the list back at the top, dragging again must ask for the
        // second page anew and bring the count to 11.
        store.updateDoc("app_Bookings", last, map("fairCalculation", fare));
        list.scrollToPosition(0);
        for (int i = 0; i < 40 && list.getAdapter().getItemCount() == 10; i++) {
            dragUp(list);
        }
        waitFor(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void earningsOpenedWhileTheDriversAreUnknown() {
        vendorId = signedInVendor().uid;
        // a driver record the app cannot read fails the dashboard's driver request
        store.updateDoc("global_drivers", driver("Ravi", null), map("rewardPoints", "unreadable"));
        // Starts the app directly and waits only for the cab types, unlike startMainController,
        // which also waits for the driver ids that never arrive once the driver request fails.
        startApp();
        main = (MainActivity) next();
        waitFor(() -> AppInstance.getCabTypes() != null);
        View view = open(R.id.nav_earnings, EarningFragment.class).getView();
        // Without known driver ids, the earnings screen must show its no-trip text.
        assertTrue(texts(view).contains(string(R.string.txt_no_trip_found)));
    }

    // ------------------------------------------------------------------ payments

    @Test
    public void paymentsHistoryLoadMoreAndPayTheCompanyThroughRazorpay() throws Exception {
        vendorId = signedInVendor().uid;
        String ravi = driver("Ravi", null);
        for (int i = 0; i < 12; i++) {
            // Twelve cash trips at fare 20 and earning 18.24, so every trip leaves a share that
            // the driver owes the company.
            booking(ravi, "CASH", 20, 18.24, 0);
        }
        // The reward is linked to the driver through the referral code read from the driver's
        // document; its timestamp is in seconds and is set to now.
        Map<String, Object> reward = map("userCode", store.getDoc("global_drivers", ravi).get("referralCode"),
                "rewardType", "Referral bonus", "rewardPoint", 50L, "rewardAmount", 25.0,
                "timestamp", System.currentTimeMillis() / 1000);
        store.setDoc("global_rewards", "reward1", reward);

        PaymentFragment payment = open(R.id.nav_payments, PaymentFragment.class);
        View root = payment.getView();
        RecyclerView history = root.findViewById(R.id.booking_list);
        waitFor(() -> history.getAdapter().getItemCount() == 12);
        TextView amount = root.findViewById(R.id.payment_amount);
        TextView pay = root.findViewById(R.id.btn_pay);
        // Cash trips leave the company's share with the driver: 20 × 1.18 − 18.24 = 5.36 per trip,
        // and 12 × 5.36 = 64.32, shown with a minus sign as an amount owed and repeated on the pay
        // button.
        assertEquals("- ₹64.32", amount.getText().toString());
        assertEquals(string(R.string.btn_pay) + " ₹64.32", pay.getText().toString());
        assertEquals(View.VISIBLE, pay.getVisibility());
        // The reward, dated now, must sit above the trips in the history.
        assertTrue(texts(history.getChildAt(0)).contains("Referral bonus"));
        assertTrue(texts(history.getChildAt(1)).contains("Ravi Kumar"));

        // Row 11 is the last row of the first load and carries the load-more button; it must be
        // scrolled into view before it can be clicked, after which the count grows to 14.
        history.scrollToPosition(11);
        idle();
        click(row(history, 11).findViewById(R.id.load_more_button));
        waitFor(() -> history.getAdapter().getItemCount() == 14);

        tap(pay);
        // Paying must create one order whose amount is in the smallest currency unit (64.32 × 100
        // = 6432), then start the Razorpay checkout activity.
        waitFor(() -> store.getCollection("standin_orders").size() == 1);
        String orderId = store.getCollection("standin_orders").keySet().iterator().next();
        assertEquals(6432L, store.getDoc("standin_orders", orderId).get("amount"));
        Intent checkout = nextStarted();
        assertTrue(checkout.getComponent().getClassName().startsWith("com.razorpay."));

        // The checkout result is built by hand with the order's id and a signature from hmac()
        // over orderId|paymentId, then handed straight to the main activity's success callback.
        PaymentData result = new PaymentData();
        set(result, "setPaymentId", "pay_standin1");
        set(result, "setOrderId", orderId);
        set(result, "setSignature", hmac(orderId + "|pay_standin1"));
        main.onPaymentSuccess("pay_standin1", result);
        // A verified payment must zero the balance and hide the pay button. It must also mark the
        // order paid, write one DEBIT transaction of 64.32 and flag every booking's cost to the
        // company as paid.
        waitFor(() -> "₹0".equals(amount.getText().toString()));
        assertEquals(View.GONE, pay.getVisibility());
        assertEquals("paid", store.getDoc("standin_orders", orderId).get("status"));
        Map<String, Object> debit = only(store.getCollection("global_transactions"));
        assertEquals("DEBIT", debit.get("type"));
        assertEquals(64.32, (Double) debit.get("amount"), 0.001);
        for (Map<String, Object> booking : store.getCollection("app_Bookings").values()) {
            assertEquals(true, ((Map<?, ?>) booking.get("tripStatusInfo")).get("isCostToCompanyPaid"));
        }
    }

    @Test
    public void paymentsPayoutNeedsAnAccountThenIsRequestedAfterTheSheet() {
        vendorId = signedInVendor().uid;
        String sunil = driver("Sunil", null);
        // Two online trips: the fare reached the company, so the vendor is owed the earnings, 160
        // + 90.5 = 250.5, shown without a minus.
        booking(sunil, "ONLINE", 200, 160, 0);
        booking(sunil, "ONLINE", 100, 90.5, 0);

        PaymentFragment payment = open(R.id.nav_payments, PaymentFragment.class);
        TextView amount = payment.getView().findViewById(R.id.payment_amount);
        waitFor(() -> "₹250.5".equals(amount.getText().toString()));
        TextView account = payment.getView().findViewById(R.id.btn_account);
        assertEquals(string(R.string.btn_add_account), account.getText().toString());
        // A payout asked for before any bank account exists must be refused with a toast.
        confirmPayout(payment);
        waitForToast(string(R.string.err_no_account_add));

        tap(account);
        // The account screen is told by an extra whether it adds or changes an account.
        Intent toAccount = nextStarted();
        assertEquals(string(R.string.btn_add_account), toAccount.getStringExtra("KEY_ACCOUNT_ACTION"));
        // Saving the account must write the same details to the vendor and to the driver.
        addAccount(toAccount);
        Map<?, ?> saved = (Map<?, ?>) store.getDoc("global_vendors", vendorId).get("accountDetails");
        assertEquals("123456789012", saved.get("accountNo"));
        assertEquals("SBIN0001234", saved.get("ifscCode"));
        assertEquals(saved, store.getDoc("global_drivers", sunil).get("accountDetails"));

        // Reopens payments so the fragment reads the saved account; the button now offers a change
        // and passes the current details along.
        payment = open(R.id.nav_payments, PaymentFragment.class);
        TextView amountNow = payment.getView().findViewById(R.id.payment_amount);
        TextView accountNow = payment.getView().findViewById(R.id.btn_account);
        waitFor(() -> "₹250.5".equals(amountNow.getText().toString()));
        assertEquals(string(R.string.btn_change_account), accountNow.getText().toString());
        tap(accountNow);
        Intent toChange = nextStarted();
        assertEquals(string(R.string.btn_change_account), toChange.getStringExtra("KEY_ACCOUNT_ACTION"));
        assertNotNull(toChange.getSerializableExtra("KEY_ACCOUNT_DATA"));

        // The confirmed payout must zero the balance, hide the receive button and write one
        // REQUESTED transaction of 250.5 that carries the saved account.
        confirmPayout(payment);
        waitFor(() -> "₹0".equals(amountNow.getText().toString()));
        assertEquals(View.GONE, payment.getView().findViewById(R.id.btn_receive_payment).getVisibility());
        Map<String, Object> request = only(store.getCollection("global_transactions"));
        assertEquals("REQUESTED", request.get("type"));
        assertEquals(250.5, (Double) request.get("amount"), 0.001);
        assertEquals(saved, request.get("accountDetails"));
    }

    @Test
    public void paymentsFailedVerificationIsToldAndASettledEmptyHistoryLeavesNothingToPay() throws Exception {
        vendorId = signedInVendor().uid;
        // One cash trip at 100/80 leaves 118 − 80 = 38 owed, so the seeded order holds 3800 in the
        // smallest unit and the balance reads - ₹38.
        String trip = booking(driver("Ravi", null), "CASH", 100, 80, 0);
        store.setDoc("standin_orders", "order_1", map("id", "order_1", "amount", 3800L, "status", "created"));
        PaymentFragment payment = open(R.id.nav_payments, PaymentFragment.class);
        TextView amount = payment.getView().findViewById(R.id.payment_amount);
        waitFor(() -> "- ₹38".equals(amount.getText().toString()));
        PaymentData result = new PaymentData();
        set(result, "setPaymentId", "pay_1");
        set(result, "setOrderId", "order_1");
        set(result, "setSignature", hmac("order_1|pay_1"));

        // without its key secret the server fails the verification request (HTTP 500)
        store.updateDoc("global_appSettings", "razorpay", map("keySecret", null));
        // While the secret is cleared, the app must only toast the API failure.
        main.onPaymentSuccess("pay_1", result);
        waitForToast(string(R.string.err_on_api_failure));

        // the settled trip leaves the history, so the reload after the payment finds none
        store.updateDoc("global_appSettings", "razorpay", map("keySecret", "standin_razorpay_secret"));
        store.updateDoc("app_Bookings", trip, map("driverId", "settled"));
        // The same result is delivered again once the secret is back, so the same order is
        // verified on the second try.
        main.onPaymentSuccess("pay_1", result);
        waitFor(() -> "₹0".equals(amount.getText().toString()));
        assertEquals(View.GONE, payment.getView().findViewById(R.id.btn_pay).getVisibility());
        assertEquals(0, ((RecyclerView) payment.getView().findViewById(R.id.booking_list)).getAdapter().getItemCount());
    }

    @Test
    public void paymentsRefusePayingWhileADriverIsOnATrip() {
        vendorId = signedInVendor().uid;
        String ravi = driver("Ravi", null);
        // A driver flagged as on a trip blocks paying: the toast must appear and no order may be
        // created.
        store.updateDoc("global_drivers", ravi, map("isOntrip", true));
        booking(ravi, "CASH", 100, 80, 0);
        PaymentFragment payment = open(R.id.nav_payments, PaymentFragment.class);
        TextView pay = payment.getView().findViewById(R.id.btn_pay);
        waitFor(() -> pay.getVisibility() == View.VISIBLE);
        tap(pay);
        waitForToast(string(R.string.msg_cannot_do_payment));
        assertEquals(0, store.getCollection("standin_orders").size());
    }

    // ------------------------------------------------------------------ all transactions

    @Test
    public void allTransactionsListsTheDriversTransactions() {
        vendorId = signedInVendor().uid;
        String ravi = driver("Ravi", null);
        // Two transactions for the driver and one for an unrelated driver id; secondsAgo sets
        // their age, making the credit (100 s) newer than the debit (200 s).
        transaction(ravi, "DEBIT", "Payment to company", 456, 200);
        transaction(ravi, "CREDIT", "Reward points redeemed", 75.5, 100);
        transaction("someone-else", "CREDIT", "Not ours", 10, 50);

        PaymentFragment payment = open(R.id.nav_payments, PaymentFragment.class);
        tap(payment.getView().findViewById(R.id.txt_all_transaction));
        Activity all = next();
        assertEquals(AllTransactionsActivity.class, all.getClass());
        RecyclerView list = all.findViewById(R.id.transaction_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        List<String> shown = texts(list);
        // Newest first: the credit from 100 s back precedes the debit from 200 s back, and the
        // other driver's entry is left out, giving the count of 2.
        assertTrue(shown.indexOf("Reward points redeemed") < shown.indexOf("Payment to company"));
        assertTrue(shown.contains("₹75.5"));
        assertTrue(shown.contains("₹456"));
        assertTrue(!shown.contains("Not ours"));
    }

    // ------------------------------------------------------------------ rewards

    @Test
    public void rewardsTotalRedeemThroughTheSheetAndSuccessSheet() {
        vendorId = signedInVendor().uid;
        // Gives the vendor an account up front, so redeeming is not refused for a missing account.
        store.updateDoc("global_vendors", vendorId, map("accountDetails", map("accountNo", "123456789012",
                "conformAccountNo", "123456789012", "ifscCode", "SBIN0001234")));
        String ravi = driver("Ravi", null);
        String sunil = driver("Sunil", null);
        store.updateDoc("global_drivers", ravi, map("rewardPoints", 120L));
        store.updateDoc("global_drivers", sunil, map("rewardPoints", 30L));

        MyRewardsFragment rewards = open(R.id.nav_rewards, MyRewardsFragment.class);
        TextView total = rewards.getView().findViewById(R.id.text_reward_point);
        RecyclerView list = rewards.getView().findViewById(R.id.driverRewardRecyclerView);
        // The total is the sum of the drivers' points, 120 + 30 = 150, and the list pairs each
        // driver's name with their points in that order.
        waitFor(() -> "150".equals(total.getText().toString()));
        List<String> shown = texts(list);
        assertEquals(Arrays.asList("Ravi Kumar", "120", "Sunil Kumar", "30"), shown);
        assertEquals(string(R.string.btn_change_account),
                ((TextView) rewards.getView().findViewById(R.id.btn_account)).getText().toString());

        click(rewards.getView().findViewById(R.id.btn_redeem));
        TransactionDetailsBottomsheetFragment sheet = shown(main, TransactionDetailsBottomsheetFragment.class);
        List<String> details = texts(sheet.getView());
        // The confirmation sheet must show the points, the rate and the value: 150 × 0.5 = 75.0.
        assertTrue(details.toString(), details.contains("150") && details.contains("*0.5") && details.contains("₹75.0"));
        click(sheet.getView().findViewById(R.id.btn_ok));

        // After confirming, the total and each driver's points must drop to 0, one reward record
        // per driver must be written (2 in all), and one CREDIT transaction of 75.0 must carry the
        // vendor's account.
        waitFor(() -> "0".equals(total.getText().toString()));
        Fragment success = shown(main, ShowCustomBottomSheet.class);
        assertTrue(texts(success.getView()).contains(string(R.string.title_redeem_successful)));
        assertEquals(0L, store.getDoc("global_drivers", ravi).get("rewardPoints"));
        assertEquals(0L, store.getDoc("global_drivers", sunil).get("rewardPoints"));
        assertEquals(2, store.getCollection("global_rewards").size());
        Map<String, Object> credit = only(store.getCollection("global_transactions"));
        assertEquals("CREDIT", credit.get("type"));
        assertEquals(75.0, (Double) credit.get("amount"), 0.001);
        assertEquals("123456789012", ((Map<?, ?>) credit.get("accountDetails")).get("accountNo"));
    }

    @Test
    public void rewardsRefuseWithoutPointsAndWithoutAccount() {
        vendorId = signedInVendor().uid;
        String ravi = driver("Ravi", null);
        MyRewardsFragment rewards = open(R.id.nav_rewards, MyRewardsFragment.class);
        TextView total = rewards.getView().findViewById(R.id.text_reward_point);
        // With no points, redeeming is refused; after the driver gets 40 points and the screen is
        // reopened, it is refused again for the missing account, and nothing is written.
        waitFor(() -> "0".equals(total.getText().toString()));
        click(rewards.getView().findViewById(R.id.btn_redeem));
        waitForToast(string(R.string.err_no_reward_available));

        store.updateDoc("global_drivers", ravi, map("rewardPoints", 40L));
        MyRewardsFragment again = open(R.id.nav_rewards, MyRewardsFragment.class);
        TextView totalNow = again.getView().findViewById(R.id.text_reward_point);
        waitFor(() -> "40".equals(totalNow.getText().toString()));
        click(again.getView().findViewById(R.id.btn_redeem));
        waitForToast(string(R.string.err_no_account_add));
        assertEquals(0, store.getCollection("global_rewards").size());
        assertEquals(40L, store.getDoc("global_drivers", ravi).get("rewardPoints"));
    }

    @Test
    public void rewardsRedeemWithTheAccountAddedFromTheRewardsScreen() {
        vendorId = signedInVendor().uid;
        store.updateDoc("global_drivers", driver("Ravi", null), map("rewardPoints", 40L));
        // Keeps the controller so the main screen can be paused and stopped while the account form
        // runs, then restarted and resumed; that return must switch the button to change-account
        // and let redeeming reach the sheet.
        ActivityController<MainActivity> controller = startMainController();
        MyRewardsFragment rewards = open(R.id.nav_rewards, MyRewardsFragment.class);
        TextView total = rewards.getView().findViewById(R.id.text_reward_point);
        TextView account = rewards.getView().findViewById(R.id.btn_account);
        waitFor(() -> "40".equals(total.getText().toString()));
        click(account);
        controller.pause().stop();
        addAccount(nextStarted());
        controller.restart().resume();
        idle();
        assertEquals(string(R.string.btn_change_account), account.getText().toString());
        click(rewards.getView().findViewById(R.id.btn_redeem));
        shown(main, TransactionDetailsBottomsheetFragment.class);
    }

    // ------------------------------------------------------------------ earnings and rewards

    @Test
    public void moneySheetsCloseWhenTheMainScreenIsRecreated() {
        vendorId = signedInVendor().uid;
        store.updateDoc("global_drivers", driver("Ravi", null), map("rewardPoints", 40L));
        // Seeds points and an account so both sheets can be opened.
        store.updateDoc("global_vendors", vendorId, map("accountDetails", map("accountNo", "123456789012")));
        ActivityController<MainActivity> controller = startMainController();

        click(open(R.id.nav_earnings, EarningFragment.class).getView().findViewById(R.id.input_driverName));
        shown(main, DriverListBottomsheetFragment.class);
        // Recreation must not bring the driver sheet back; main takes the new instance so later
        // lookups and open() use it.
        main = controller.recreate().get();
        idle();
        assertTrue(main.getSupportFragmentManager().getFragments().stream().noneMatch(DriverListBottomsheetFragment.class::isInstance));

        MyRewardsFragment rewards = open(R.id.nav_rewards, MyRewardsFragment.class);
        TextView total = rewards.getView().findViewById(R.id.text_reward_point);
        waitFor(() -> "40".equals(total.getText().toString()));
        click(rewards.getView().findViewById(R.id.btn_redeem));
        shown(main, TransactionDetailsBottomsheetFragment.class);
        // The same check for the redeem sheet, on another recreation.
        main = controller.recreate().get();
        idle();
        assertTrue(main.getSupportFragmentManager().getFragments().stream().noneMatch(TransactionDetailsBottomsheetFragment.class::isInstance));
    }

    // ------------------------------------------------------------------ helpers

    /** Starts the app as startMain does, keeping the main screen's controller to recreate or pause it. */
    private ActivityController<MainActivity> startMainController() {
        startApp();
        // Builds and sets up the main screen from the intent that startApp led to, and keeps its
        // controller.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup();
        main = controller.get();
        // Returns only once AppInstance holds both the cab types and the driver ids.
        waitFor(() -> AppInstance.getCabTypes() != null && AppInstance.getDriverIds() != null);
        return controller;
    }

    /** Fills in and submits the account form the intent opens. */
    private void addAccount(Intent toAccount) {
        // Launches the form from the intent, types matching account numbers and an IFSC code,
        // ticks the terms and submits. It returns once the form is finishing, and callers then
        // read the saved details.
        Activity form = launch(toAccount);
        type(form, R.id.input_account_no, "123456789012");
        type(form, R.id.confirmAccount, "123456789012");
        type(form, R.id.input_ifsc_code, "SBIN0001234");
        click(form.findViewById(R.id.terms_and_condition));
        click(form.findViewById(R.id.btn_submit));
        waitFor(form::isFinishing);
    }

    /** Picks the drawer item, starting the app first if need be. */
    private <T extends Fragment> T open(int item, Class<T> type) {
        // The main screen is started only for the first drawer item a test opens; later calls
        // reuse it.
        if (main == null) {
            main = startMain();
        }
        return open(main, item, type);
    }

    /** A completed 15-minute trip of the driver (fare with 18% GST), daysAgo days back. */
    private String booking(String driverId, String mode, double fare, double earning, int daysAgo) {
        // Reads the driver's names so the booking carries them as bookedDriverData.
        Map<String, Object> driver = store.getDoc("global_drivers", driverId);
        // Each booking is one second older than the one before it, then moved back daysAgo whole
        // days; the time is stored under key 1 of tripStatusTimeStampMap.
        tripClock -= 1000;
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(tripClock);
        time.add(Calendar.DAY_OF_MONTH, -daysAgo);
        // Status 8 with a 15-minute duration, and the cost to the company not yet paid, which
        // leaves the booking open in the payments balance.
        Map<String, Object> status = map("tripStatus", 8L, "tripDuration", 15L, "isCostToCompanyPaid", false,
                "tripStatusTimeStampMap", map("1", new Timestamp(time.getTime())));
        Map<String, Object> basic = map("pickUpAddress", "MG Road", "dropAddress", "Airport",
                "paymentDetails", map("mode", mode, "status", "PAID"));
        // GST is 18% of the fare: a fare of 100 gives 18 of GST and 118 in all.
        Map<String, Object> fareData = map("fareCostWithoutGst", fare, "gstCost", fare * 0.18,
                "fareCostWithGst", fare * 1.18, "driverEarning", earning);
        Map<String, Object> booking = map("driverId", driverId, "customerId", "customer1", "tripStatusInfo", status,
                "tripBasicInfo", basic, "fairCalculation", fareData,
                "bookedDriverData", map("firstName", driver.get("firstName"), "lastName", driver.get("lastName")));
        // Returns the new booking's id so tests can change the document afterwards.
        String id = store.newId();
        store.setDoc("app_Bookings", id, booking);
        return id;
    }

    private void transaction(String driverId, String type, String comment, double amount, long secondsAgo) {
        // The timestamp is in seconds, secondsAgo before now; the transaction lists exactly one
        // driver id.
        Map<String, Object> transaction = map("transactionId", store.newId(), "amount", amount,
                "timestamp", System.currentTimeMillis() / 1000 - secondsAgo, "type", type, "comment", comment,
                "vendorId", vendorId, "driverIds", new ArrayList<Object>(Collections.singletonList(driverId)));
        store.setDoc("global_transactions", store.newId(), transaction);
    }

    private void confirmPayout(PaymentFragment payment) {
        // Tapping receive opens the confirmation sheet; the sheet's message is checked before the
        // positive button is pressed.
        tap(payment.getView().findViewById(R.id.btn_receive_payment));
        Fragment sheet = shown(main, ShowCustomBottomSheetWithoutImage.class);
        assertTrue(texts(sheet.getView()).contains(string(R.string.request_confirmation_msg)));
        click(sheet.getView().findViewById(R.id.btn_positive));
    }

    /**
     * Each figure is found by its label, so the order of the checks does not depend on the layout.
     */
    private void assertTotals(View view, String trips, String earning, String charge, String time) {
        assertEquals(trips, trips(view));
        assertEquals(earning, total(view, R.string.label_total_earning));
        assertEquals(charge, total(view, R.string.label_service_charge));
        assertEquals(time, total(view, R.string.label_total_time_spend));
    }

    /** A total of the earnings screen: the text shown above its label (the totals have no ids). */
    private String total(View view, int label) {
        List<String> texts = texts(view);
        // The figure is the text just before its label in the order texts() returns; a missing
        // label gives −1, and get(−2) then throws and fails the test.
        return texts.get(texts.indexOf(string(label)) - 1);
    }

    private String trips(View view) {
        // The completed-trips figure, which most waits poll to know a reload has finished.
        return total(view, R.string.label_completed_trips);
    }

    /** Picks the day that lies daysAgo days back (negative: ahead) in the field's date picker. */
    private void pickDate(View field, int daysAgo) {
        // Opens the field's date picker, sets the target day with Calendar's zero-based month, as
        // the dialog expects, confirms it and lets the app react before returning.
        click(field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.setTime(daysAgo(daysAgo));
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static Date daysAgo(int days) {
        // Counts from the current moment, so the time of day is kept; a negative count gives a day
        // ahead.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return day.getTime();
    }

    private static Map<String, Object> only(Map<String, Map<String, Object>> collection) {
        // Fails unless the collection holds exactly one document, then returns that document.
        assertEquals(1, collection.size());
        return collection.values().iterator().next();
    }

    /** PaymentData's setters are the library's own (package-private): Checkout fills them. */
    private static void set(PaymentData data, String setter, String value) throws Exception {
        // Looks up the setter that takes one String, then makes it callable from here.
        Method method = PaymentData.class.getDeclaredMethod(setter, String.class);
        method.setAccessible(true);
        method.invoke(data, value);
    }

    private static String hmac(String message) throws Exception {
        // HMAC-SHA256 of the message under the same key secret the payment test writes back into
        // the razorpay settings, returned as lowercase hex with two digits per byte: 32 bytes, 64
        // characters.
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec("standin_razorpay_secret".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(message.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
