package com.solsatro.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.Timestamp;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.databinding.FragmentEarningBinding;
import com.solsatro.vendor.view.activity.main.MainActivity;
import com.solsatro.vendor.view.activity.main.payment.AllTransactionsActivity;
import com.solsatro.vendor.view.fragment.main.Earning.DriverListBottomsheetFragment;
import com.solsatro.vendor.view.fragment.main.Earning.EarningFragment;
import com.solsatro.vendor.view.fragment.main.payment.PaymentFragment;
import com.solsatro.vendor.view.fragment.main.rewards.MyRewardsFragment;
import com.solsatro.vendor.view.fragment.main.rewards.TransactionDetailsBottomsheetFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Jobs 21-24: earnings, payments, all transactions and rewards, from the drawer of the main screen. */
public class MoneyJobsTest extends AppTestBase {

    private String vendorId;
    private MainActivity main;
    private long tripClock = System.currentTimeMillis() - 60_000;

    // ------------------------------------------------------------------ job 21

    @Test
    public void earningsTodayNextPageOneDriverClearedAndDateRange() {
        vendorId = signedInVendor().uid;
        String ravi = driver("Ravi", "Kumar", 0);
        String sunil = driver("Sunil", "Das", 0);
        for (int i = 0; i < 8; i++) {
            booking(ravi, "CASH", 100, 80, 0);
        }
        for (int i = 0; i < 4; i++) {
            booking(sunil, "ONLINE", 200, 160, 0);
        }
        booking(ravi, "CASH", 300, 240, 3);

        EarningFragment earning = open(R.id.nav_earnings, EarningFragment.class);
        FragmentEarningBinding view = field(earning, "mFragmentEarningBinding");
        RecyclerView list = view.earningRecycleView;
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertTotals(view, "12", "₹1280", "₹320", "3 hr 0 min");
        assertTrue(texts(view.getRoot()).contains(string(R.string.head_todays_trip)));

        for (int i = 0; i < 40 && list.getAdapter().getItemCount() == 10; i++) {
            dragUp(list);
        }
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("12", view.totalCompleteTrip.getText().toString());

        click(view.inputDriverName);
        DriverListBottomsheetFragment sheet = (DriverListBottomsheetFragment) shown(DriverListBottomsheetFragment.class);
        RecyclerView drivers = field(sheet, "mRecyclerView");
        waitFor(() -> drivers.getAdapter().getItemCount() == 2);
        click(row(drivers, "Ravi Kumar"));
        waitFor(() -> "8".equals(view.totalCompleteTrip.getText().toString()));
        assertEquals("Ravi Kumar", view.inputDriverName.getText().toString());
        assertTotals(view, "8", "₹640", "₹160", "2 hr 0 min");
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, view.btnClear.getVisibility());

        click(view.btnClear);
        waitFor(() -> "12".equals(view.totalCompleteTrip.getText().toString()));
        assertEquals("", view.inputDriverName.getText().toString());
        assertEquals(View.GONE, view.btnClear.getVisibility());

        pickDate(view.fromDate, 3);
        pickDate(view.toDate, 3);
        click(view.btnGo);
        waitFor(() -> "1".equals(view.totalCompleteTrip.getText().toString()));
        String day = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(daysAgo(3));
        assertTrue(texts(view.getRoot()).contains(day + " - " + day + " TRIPS"));
        assertTotals(view, "1", "₹240", "₹60", "0 hr 15 min");
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("Ravi Kumar"));
        assertEquals(13, store.getCollection("app_Bookings").size());
    }

    @Test
    public void earningsRefuseDatesOutOfOrderAndEmptyDates() {
        vendorId = signedInVendor().uid;
        booking(driver("Ravi", "Kumar", 0), "CASH", 100, 80, 0);
        EarningFragment earning = open(R.id.nav_earnings, EarningFragment.class);
        FragmentEarningBinding view = field(earning, "mFragmentEarningBinding");
        waitFor(() -> "1".equals(view.totalCompleteTrip.getText().toString()));

        pickDate(view.fromDate, -2);
        assertEquals(string(R.string.err_from_date), ShadowToast.getTextOfLatestToast());
        assertEquals("", view.fromDate.getText().toString());
        click(view.btnGo);
        assertEquals(string(R.string.err_empty_from_and_to_date), ShadowToast.getTextOfLatestToast());

        pickDate(view.fromDate, 1);
        pickDate(view.toDate, 3);
        assertEquals(string(R.string.err_to_date), ShadowToast.getTextOfLatestToast());
        assertEquals("", view.toDate.getText().toString());
        assertEquals("1", view.totalCompleteTrip.getText().toString());
    }

    // ------------------------------------------------------------------ job 22

    @Test
    public void paymentsHistoryLoadMoreAndPayTheCompanyThroughRazorpay() throws Exception {
        vendorId = signedInVendor().uid;
        String ravi = driver("Ravi", "Kumar", 0);
        for (int i = 0; i < 12; i++) {
            booking(ravi, "CASH", 100, 80, 0);
        }
        Map<String, Object> reward = new HashMap<>();
        reward.put("userCode", store.getDoc("global_drivers", ravi).get("referralCode"));
        reward.put("rewardType", "Referral bonus");
        reward.put("rewardPoint", 50L);
        reward.put("rewardAmount", 25.0);
        reward.put("timestamp", System.currentTimeMillis() / 1000);
        store.setDoc("global_rewards", "reward1", reward);

        PaymentFragment payment = open(R.id.nav_payments, PaymentFragment.class);
        View root = payment.getView();
        RecyclerView history = root.findViewById(R.id.booking_list);
        waitFor(() -> history.getAdapter().getItemCount() == 12);
        TextView amount = root.findViewById(R.id.payment_amount);
        TextView pay = root.findViewById(R.id.btn_pay);
        assertEquals("- ₹456", amount.getText().toString());
        assertEquals(string(R.string.btn_pay) + " ₹456", pay.getText().toString());
        assertEquals(View.VISIBLE, pay.getVisibility());
        assertTrue(texts(history.getChildAt(0)).contains("Referral bonus"));
        assertTrue(texts(history.getChildAt(1)).contains("Ravi Kumar"));

        history.scrollToPosition(11);
        idle();
        click(row(history, string(R.string.btn_load_more)).findViewById(R.id.load_more_button));
        waitFor(() -> history.getAdapter().getItemCount() == 14);

        tap(pay);
        waitFor(() -> store.getCollection("standin_orders").size() == 1);
        String orderId = store.getCollection("standin_orders").keySet().iterator().next();
        assertEquals(45600L, store.getDoc("standin_orders", orderId).get("amount"));
        Intent checkout = nextStarted();
        assertTrue(checkout.getComponent().getClassName().startsWith("com.razorpay."));

        PaymentData result = new PaymentData();
        set(result, "setPaymentId", "pay_standin1");
        set(result, "setOrderId", orderId);
        set(result, "setSignature", hmac(orderId + "|pay_standin1"));
        ((PaymentResultWithDataListener) main).onPaymentSuccess("pay_standin1", result);
        waitFor(() -> "₹0".equals(amount.getText().toString()));
        assertEquals(View.GONE, pay.getVisibility());
        assertEquals("paid", store.getDoc("standin_orders", orderId).get("status"));
        Map<String, Object> debit = only(store.getCollection("global_transactions"));
        assertEquals("DEBIT", debit.get("type"));
        assertEquals(456.0, (Double) debit.get("amount"), 0.001);
        for (Map<String, Object> booking : store.getCollection("app_Bookings").values()) {
            assertEquals(true, ((Map<?, ?>) booking.get("tripStatusInfo")).get("isCostToCompanyPaid"));
        }
    }

    @Test
    public void paymentsPayoutNeedsAnAccountThenIsRequestedAfterTheSheet() {
        vendorId = signedInVendor().uid;
        String sunil = driver("Sunil", "Das", 0);
        booking(sunil, "ONLINE", 200, 160, 0);
        booking(sunil, "ONLINE", 100, 90.5, 0);

        PaymentFragment payment = open(R.id.nav_payments, PaymentFragment.class);
        TextView amount = payment.getView().findViewById(R.id.payment_amount);
        waitFor(() -> "₹250.5".equals(amount.getText().toString()));
        TextView account = payment.getView().findViewById(R.id.btn_account);
        assertEquals(string(R.string.btn_add_account), account.getText().toString());
        confirmPayout(payment);
        waitForToast(string(R.string.err_no_account_add));

        tap(account);
        Intent toAccount = nextStarted();
        assertEquals(string(R.string.btn_add_account), toAccount.getStringExtra("KEY_ACCOUNT_ACTION"));
        Activity form = launch(toAccount);
        type(form, R.id.input_account_no, "123456789012");
        type(form, R.id.confirmAccount, "123456789012");
        type(form, R.id.input_ifsc_code, "SBIN0001234");
        click(form.findViewById(R.id.terms_and_condition));
        click(form.findViewById(R.id.btn_submit));
        waitFor(form::isFinishing);
        Map<?, ?> saved = (Map<?, ?>) store.getDoc("global_vendors", vendorId).get("accountDetails");
        assertEquals("123456789012", saved.get("accountNo"));
        assertEquals("SBIN0001234", saved.get("ifscCode"));
        assertEquals(saved, store.getDoc("global_drivers", sunil).get("accountDetails"));

        payment = open(R.id.nav_payments, PaymentFragment.class);
        TextView amountNow = payment.getView().findViewById(R.id.payment_amount);
        TextView accountNow = payment.getView().findViewById(R.id.btn_account);
        waitFor(() -> "₹250.5".equals(amountNow.getText().toString()));
        assertEquals(string(R.string.btn_change_account), accountNow.getText().toString());
        tap(accountNow);
        Intent toChange = nextStarted();
        assertEquals(string(R.string.btn_change_account), toChange.getStringExtra("KEY_ACCOUNT_ACTION"));
        assertNotNull(toChange.getSerializableExtra("KEY_ACCOUNT_DATA"));

        confirmPayout(payment);
        waitFor(() -> "₹0".equals(amountNow.getText().toString()));
        assertEquals(View.GONE, payment.getView().findViewById(R.id.btn_receive_payment).getVisibility());
        Map<String, Object> request = only(store.getCollection("global_transactions"));
        assertEquals("REQUESTED", request.get("type"));
        assertEquals(250.5, (Double) request.get("amount"), 0.001);
        assertEquals(saved, request.get("accountDetails"));
    }

    @Test
    public void paymentsRefusePayingWhileADriverIsOnATrip() {
        vendorId = signedInVendor().uid;
        String ravi = driver("Ravi", "Kumar", 0);
        store.updateDoc("global_drivers", ravi, Collections.singletonMap("isOntrip", true));
        booking(ravi, "CASH", 100, 80, 0);
        PaymentFragment payment = open(R.id.nav_payments, PaymentFragment.class);
        TextView pay = payment.getView().findViewById(R.id.btn_pay);
        waitFor(() -> pay.getVisibility() == View.VISIBLE);
        tap(pay);
        waitForToast(string(R.string.msg_cannot_do_payment));
        assertEquals(0, store.getCollection("standin_orders").size());
    }

    // ------------------------------------------------------------------ job 23

    @Test
    public void allTransactionsListsTheDriversTransactions() {
        vendorId = signedInVendor().uid;
        String ravi = driver("Ravi", "Kumar", 0);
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
        assertTrue(shown.indexOf("Reward points redeemed") < shown.indexOf("Payment to company"));
        assertTrue(shown.contains("₹75.5"));
        assertTrue(shown.contains("₹456"));
        assertTrue(!shown.contains("Not ours"));
    }

    // ------------------------------------------------------------------ job 24

    @Test
    public void rewardsTotalRedeemThroughTheSheetAndSuccessSheet() {
        vendorId = signedInVendor().uid;
        store.updateDoc("global_vendors", vendorId, Collections.singletonMap("accountDetails", account()));
        String ravi = driver("Ravi", "Kumar", 120);
        String sunil = driver("Sunil", "Das", 30);

        MyRewardsFragment rewards = open(R.id.nav_rewards, MyRewardsFragment.class);
        TextView total = rewards.getView().findViewById(R.id.text_reward_point);
        RecyclerView list = rewards.getView().findViewById(R.id.driverRewardRecyclerView);
        waitFor(() -> "150".equals(total.getText().toString()));
        List<String> shown = texts(list);
        assertEquals(Arrays.asList("Ravi Kumar", "120", "Sunil Das", "30"), shown);
        assertEquals(string(R.string.btn_change_account),
                ((TextView) rewards.getView().findViewById(R.id.btn_account)).getText().toString());

        click(rewards.getView().findViewById(R.id.btn_redeem));
        TransactionDetailsBottomsheetFragment sheet =
                (TransactionDetailsBottomsheetFragment) shown(TransactionDetailsBottomsheetFragment.class);
        List<String> details = texts(sheet.getView());
        assertTrue(details.toString(), details.contains("150") && details.contains("*0.5") && details.contains("₹75.0"));
        click(sheet.getView().findViewById(R.id.btn_ok));

        waitFor(() -> "0".equals(total.getText().toString()));
        Fragment success = shown(com.solsatro.vendor.common.utils.ShowCustomBottomSheet.class);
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
        String ravi = driver("Ravi", "Kumar", 0);
        MyRewardsFragment rewards = open(R.id.nav_rewards, MyRewardsFragment.class);
        TextView total = rewards.getView().findViewById(R.id.text_reward_point);
        waitFor(() -> "0".equals(total.getText().toString()));
        click(rewards.getView().findViewById(R.id.btn_redeem));
        waitForToast(string(R.string.err_no_reward_available));

        store.updateDoc("global_drivers", ravi, Collections.singletonMap("rewardPoints", 40L));
        MyRewardsFragment again = open(R.id.nav_rewards, MyRewardsFragment.class);
        TextView totalNow = again.getView().findViewById(R.id.text_reward_point);
        waitFor(() -> "40".equals(totalNow.getText().toString()));
        click(again.getView().findViewById(R.id.btn_redeem));
        waitForToast(string(R.string.err_no_account_add));
        assertEquals(0, store.getCollection("global_rewards").size());
        assertEquals(40L, store.getDoc("global_drivers", ravi).get("rewardPoints"));
    }

    // ------------------------------------------------------------------ helpers

    /** Starts the app, waits for the dashboard's driver list, then picks the drawer item. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T open(int item, Class<T> type) {
        if (main == null) {
            main = startMain();
            waitFor(() -> AppInstance.getDriverIds() != null);
        }
        com.google.android.material.navigation.NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(item, 0);
        waitFor(() -> {
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            return type.isInstance(shown) && shown.getView() != null && shown.isResumed();
        });
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private Fragment shown(Class<?> type) {
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                for (Fragment f : withChildren(fragment)) {
                    if (type.isInstance(f) && f.getView() != null) {
                        found[0] = f;
                    }
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static List<Fragment> withChildren(Fragment fragment) {
        List<Fragment> all = new ArrayList<>();
        all.add(fragment);
        if (fragment.getHost() != null) {
            all.addAll(fragment.getChildFragmentManager().getFragments());
        }
        return all;
    }

    private String driver(String first, String last, long points) {
        String id = store.newId();
        Map<String, Object> rating = new LinkedHashMap<>();
        Map<String, Object> records = new HashMap<>();
        for (int star = 1; star <= 5; star++) {
            records.put(String.valueOf(star), 0L);
        }
        rating.put("ratingRecordMap", records);
        rating.put("overAllRating", 0.0);
        Map<String, Object> driver = new LinkedHashMap<>();
        driver.put("driverId", id);
        driver.put("vendorId", vendorId);
        driver.put("firstName", first);
        driver.put("lastName", last);
        driver.put("mobileNumber", "+9198" + (10000000 + store.getCollection("global_drivers").size()));
        driver.put("referralCode", "RC" + id.substring(0, 6).toUpperCase());
        driver.put("documentStatus", "UPLOADED");
        driver.put("isOnline", false);
        driver.put("isOntrip", false);
        driver.put("isBlocked", false);
        driver.put("isDriverDocumentsVerified", true);
        driver.put("isDriverDocumentAndCabDocumentVerified", true);
        driver.put("rewardPoints", points);
        driver.put("paymentAmount", 0.0);
        driver.put("driverLatitude", 0.0);
        driver.put("driverLongitude", 0.0);
        driver.put("driverCurrentBookingId", null);
        driver.put("ratingDetails", rating);
        driver.put("accountDetails", null);
        driver.put("cabId", null);
        driver.put("driverVehicleNumber", null);
        driver.put("cabImageUrl", null);
        store.setDoc("global_drivers", id, driver);
        return id;
    }

    /** A completed 15-minute trip of the driver (fare with 18% GST), daysAgo days back. */
    private void booking(String driverId, String mode, double fare, double earning, int daysAgo) {
        Map<String, Object> driver = store.getDoc("global_drivers", driverId);
        tripClock -= 1000;
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(tripClock);
        time.add(Calendar.DAY_OF_MONTH, -daysAgo);
        Map<String, Object> stamps = new HashMap<>();
        stamps.put("1", new Timestamp(time.getTime()));
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("tripStatus", 8L);
        status.put("tripDuration", 15L);
        status.put("isCostToCompanyPaid", false);
        status.put("tripStatusTimeStampMap", stamps);
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("mode", mode);
        payment.put("status", "PAID");
        Map<String, Object> basic = new LinkedHashMap<>();
        basic.put("pickUpAddress", "MG Road");
        basic.put("dropAddress", "Airport");
        basic.put("paymentDetails", payment);
        Map<String, Object> fareData = new LinkedHashMap<>();
        fareData.put("fareCostWithoutGst", fare);
        fareData.put("gstCost", fare * 0.18);
        fareData.put("fareCostWithGst", fare * 1.18);
        fareData.put("driverEarning", earning);
        Map<String, Object> booked = new LinkedHashMap<>();
        booked.put("firstName", driver.get("firstName"));
        booked.put("lastName", driver.get("lastName"));
        Map<String, Object> booking = new LinkedHashMap<>();
        booking.put("driverId", driverId);
        booking.put("customerId", "customer1");
        booking.put("tripStatusInfo", status);
        booking.put("tripBasicInfo", basic);
        booking.put("fairCalculation", fareData);
        booking.put("bookedDriverData", booked);
        store.setDoc("app_Bookings", store.newId(), booking);
    }

    private void transaction(String driverId, String type, String comment, double amount, long secondsAgo) {
        Map<String, Object> transaction = new LinkedHashMap<>();
        transaction.put("transactionId", store.newId());
        transaction.put("amount", amount);
        transaction.put("timestamp", System.currentTimeMillis() / 1000 - secondsAgo);
        transaction.put("type", type);
        transaction.put("comment", comment);
        transaction.put("vendorId", vendorId);
        transaction.put("driverIds", new ArrayList<Object>(Collections.singletonList(driverId)));
        store.setDoc("global_transactions", store.newId(), transaction);
    }

    private static Map<String, Object> account() {
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("accountNo", "123456789012");
        account.put("conformAccountNo", "123456789012");
        account.put("ifscCode", "SBIN0001234");
        return account;
    }

    private void confirmPayout(PaymentFragment payment) {
        tap(payment.getView().findViewById(R.id.btn_receive_payment));
        Fragment sheet = shown(com.solsatro.vendor.common.utils.ShowCustomBottomSheetWithoutImage.class);
        assertTrue(texts(sheet.getView()).contains(string(R.string.request_confirmation_msg)));
        click(sheet.getView().findViewById(R.id.btn_positive));
    }

    private void assertTotals(FragmentEarningBinding view, String trips, String earning, String charge, String time) {
        assertEquals(trips, view.totalCompleteTrip.getText().toString());
        assertEquals(earning, view.totalEarning.getText().toString());
        assertEquals(charge, view.totalServiceCharge.getText().toString());
        assertEquals(time, view.totalTimeSpend.getText().toString());
    }

    /** Picks the day that lies daysAgo days back (negative: ahead) in the field's date picker. */
    private void pickDate(View field, int daysAgo) {
        click(field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.setTime(daysAgo(daysAgo));
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static Date daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return day.getTime();
    }

    /** One finger drag upwards over the list, as a user scrolls down. */
    private void dragUp(RecyclerView list) {
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() - 10f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * (y - 10f) / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, 10f, 0));
        idle();
    }

    /** Clicks past the screens' one-second double-tap guard. */
    private void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        click(view);
    }

    /** The list's row (child of the list) showing the text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    /** The texts of the shown TextViews under the view, in layout order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static Map<String, Object> only(Map<String, Map<String, Object>> collection) {
        assertEquals(1, collection.size());
        return collection.values().iterator().next();
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** PaymentData's setters are the library's own (package-private): Checkout fills them. */
    private static void set(PaymentData data, String setter, String value) throws Exception {
        Method method = PaymentData.class.getDeclaredMethod(setter, String.class);
        method.setAccessible(true);
        method.invoke(data, value);
    }

    private static String hmac(String message) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec("standin_razorpay_secret".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(message.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
