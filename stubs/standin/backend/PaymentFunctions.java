/*
 * Stand-in for the app's Cloud Functions backend (not reachable here): the money endpoints
 * (fairCalculationForVendorsPaymentAmount, paymentTransaactionHistory, paymentOrderId,
 * paymentByVendorToCompany, paymentRequestFromVendorInitiateToCompany). What a vendor owes is
 * worked out from the drivers' finished, unsettled trips in app_Bookings; a Razorpay payment is
 * accepted when its signature is the hex HMAC-SHA256 of "<order id>|<payment id>" under the key
 * secret in global_appSettings/razorpay. Transactions go to global_transactions.
 */
package standin.backend;

import static standin.backend.Api.bool;
import static standin.backend.Api.number;
import static standin.backend.Api.path;
import static standin.backend.Api.reply;
import static standin.backend.Api.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solsatro.vendor.model.booking.pojo.RewardPointInfo;
import com.solsatro.vendor.model.cab.CabFareCalculationData;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import standin.BeanMapper;
import standin.Store;

final class PaymentFunctions {

    static final String TRANSACTIONS = "global_transactions";
    static final String REWARDS = "global_rewards";
    private static final String ORDERS = "standin_orders";
    private static final int PAGE_SIZE = 10;

    private PaymentFunctions() {
    }

    /**
     * paymentAmount: what the vendor owes the company for the drivers' unsettled trips (negative:
     * what the company owes the vendor); rewardAmount: the reward money paid out for the drivers'
     * codes; also (the app always asks, with isPaymentAndRewardDetailsRequired) a page of the trips
     * and of the reward payouts, newest first, and the order to show them in.
     */
    static JsonElement fairCalculationForVendorsPaymentAmount(JsonObject body) {
        Store store = Store.get();
        Map<String, Map<String, Object>> bookings = store.getCollection(BookingFunctions.BOOKINGS);
        List<String> bookingIds = BookingFunctions.finishedBookingIds(bookings, Api.strings(body, "driverIdArray"));
        Map<String, Map<String, Object>> rewards = store.getCollection(REWARDS);
        List<String> userCodes = Api.strings(body, "userCodeArray");
        List<String> rewardIds = new ArrayList<>();
        double rewardAmount = 0;
        for (Map.Entry<String, Map<String, Object>> entry : rewards.entrySet()) {
            if (userCodes.contains(entry.getValue().get("userCode"))) {
                rewardIds.add(entry.getKey());
                rewardAmount += number(entry.getValue().get("rewardAmount"));
            }
        }
        rewardIds.sort((a, b) -> Long.compare(Api.whole(rewards.get(b).get("timestamp")), Api.whole(rewards.get(a).get("timestamp"))));

        JsonObject data = new JsonObject();
        data.addProperty("paymentAmount", amountDue(bookings, bookingIds));
        data.addProperty("rewardAmount", rewardAmount);
        String bookingCursor = bool(body, "isFirstCallForPayment") ? null : str(body, "lastVisibleBookingId");
        String rewardCursor = bool(body, "isFirstCallForReward") ? null : str(body, "lastVisibleRewardId");
        List<String> bookingPage = Api.page(bookingIds, bookingCursor, PAGE_SIZE);
        List<String> rewardPage = Api.page(rewardIds, rewardCursor, PAGE_SIZE);

        List<JsonElement> bookingList = new ArrayList<>();
        for (String id : bookingPage) {
            bookingList.add(paymentBookingJson(store, id, bookings.get(id)));
        }
        List<JsonElement> rewardHistory = new ArrayList<>();
        for (String id : rewardPage) {
            JsonObject reward = Api.json(rewards.get(id));
            reward.addProperty("id", id);
            rewardHistory.add(reward);
        }
        List<String> order = new ArrayList<>();
        int b = 0;
        int r = 0;
        while (b < bookingPage.size() || r < rewardPage.size()) {
            boolean bookingNext = r >= rewardPage.size() || (b < bookingPage.size()
                    && BookingFunctions.tripTime(bookings.get(bookingPage.get(b))) >= Api.whole(rewards.get(rewardPage.get(r)).get("timestamp")));
            order.add(bookingNext ? bookingPage.get(b++) : rewardPage.get(r++));
        }
        data.add("bookings", Api.array(bookingList));
        data.add("rewardHistory", Api.array(rewardHistory));
        data.add("historyItemsOrder", Api.GSON.toJsonTree(order));
        data.addProperty("lastVisibleBookingDocumentId", Api.cursorAfter(bookingPage, bookingCursor));
        data.addProperty("lastVisibleRewardDocumentId", Api.cursorAfter(rewardPage, rewardCursor));
        return reply(true, order.isEmpty() ? "No more transactions" : "Transactions fetched successfully", data);
    }

    /** The transactions that concern any of the drivers in "driverId", newest first. */
    static JsonElement paymentTransaactionHistory(JsonObject body) {
        List<String> driverIds = Api.strings(body, "driverId");
        Map<String, Map<String, Object>> transactions = Store.get().getCollection(TRANSACTIONS);
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> transaction : transactions.values()) {
            if (!Collections.disjoint(driverIds, (Collection<?>) transaction.get("driverIds"))) {
                matching.add(transaction);
            }
        }
        matching.sort((a, b) -> Long.compare(Api.whole(b.get("timestamp")), Api.whole(a.get("timestamp"))));
        JsonObject data = new JsonObject();
        data.add("transactions", Api.GSON.toJsonTree(matching));
        return reply(true, matching.isEmpty() ? "No transactions found" : "Transactions fetched successfully", data);
    }

    /** A Razorpay order for the amount (in paise), with the key id Checkout needs. */
    static JsonElement paymentOrderId(JsonObject body) {
        Store store = Store.get();
        Map<String, Object> razorpay = store.getDoc("global_appSettings", "razorpay");
        long amount = (long) number(body, "amount");
        if (razorpay == null || amount <= 0) {
            return reply(false, "Unable to create the payment order", null);
        }
        // The order id is made here and kept only in standin_orders, whereas Razorpay issues its
        // order ids from its own Orders API, so Razorpay holds no order under this id.
        String orderId = "order_" + store.newId().substring(0, 14);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", orderId);
        order.put("amount", amount);
        order.put("currency", str(body, "currency"));
        order.put("receipt", str(body, "receipt_id"));
        order.put("status", "created");
        store.setDoc(ORDERS, orderId, order);
        JsonObject data = new JsonObject();
        data.add("order", Api.json(order));
        data.addProperty("keyId", (String) razorpay.get("keyId"));
        return reply(true, "Order created successfully", data);
    }

    /** Checks the payment's signature, then settles the drivers' trips and records the payment. */
    static JsonElement paymentByVendorToCompany(JsonObject body) {
        Store store = Store.get();
        String orderId = str(body, "razorpay_order_id");
        String paymentId = str(body, "razorpay_payment_id");
        Map<String, Object> order = orderId == null ? null : store.getDoc(ORDERS, orderId);
        Map<String, Object> razorpay = store.getDoc("global_appSettings", "razorpay");
        if (order == null || !"created".equals(order.get("status")) || razorpay == null || paymentId == null) {
            return reply(false, "Invalid payment order", null);
        }
        String signature = hmacSha256Hex((String) razorpay.get("keySecret"), orderId + "|" + paymentId);
        if (!signature.equals(str(body, "razorpay_signature"))) {
            return reply(false, "Payment verification failed", null);
        }
        Map<String, Object> paid = new LinkedHashMap<>();
        paid.put("status", "paid");
        paid.put("paymentId", paymentId);
        store.updateDoc(ORDERS, orderId, paid);

        List<String> driverIds = Api.strings(body, "driverIdArray");
        Map<String, Map<String, Object>> bookings = store.getCollection(BookingFunctions.BOOKINGS);
        for (String id : BookingFunctions.finishedBookingIds(bookings, driverIds)) {
            Map<String, Object> tripStatusInfo = Api.map(bookings.get(id).get("tripStatusInfo"));
            if (!Boolean.TRUE.equals(tripStatusInfo.get("isCostToCompanyPaid"))) {
                tripStatusInfo.put("isCostToCompanyPaid", true);
                store.updateDoc(BookingFunctions.BOOKINGS, id, Collections.singletonMap("tripStatusInfo", tripStatusInfo));
            }
        }
        String comment = str(body, "comment");
        recordTransaction(store, paymentId, Api.whole(order.get("amount")) / 100.0, "DEBIT",
                comment == null || comment.isEmpty() ? "Payment to company" : comment, str(body, "vendorId"), driverIds, null);
        return reply(true, "Payment successful", null);
    }

    /** A vendor whom the company owes money asks for it to be paid into the vendor's account. */
    static JsonElement paymentRequestFromVendorInitiateToCompany(JsonObject body) {
        Store store = Store.get();
        String vendorId = str(body, "vendorId");
        Map<String, Object> vendor = vendorId == null ? null : store.getDoc("global_vendors", vendorId);
        if (vendor == null) {
            return reply(false, "Vendor not found", null);
        }
        if (vendor.get("accountDetails") == null) {
            return reply(false, "Please add your account details first", null);
        }
        List<String> driverIds = Api.idsWhere(CabFunctions.DRIVERS, "vendorId", vendorId);
        Map<String, Map<String, Object>> bookings = store.getCollection(BookingFunctions.BOOKINGS);
        double due = amountDue(bookings, BookingFunctions.finishedBookingIds(bookings, driverIds));
        if (due >= 0) {
            return reply(false, "No payment is due to you", null);
        }
        recordTransaction(store, store.newId(), -due, "REQUESTED", "Payment requested from company", vendorId, driverIds, vendor.get("accountDetails"));
        return reply(true, "Your payment request has been sent", null);
    }

    static void recordTransaction(Store store, String transactionId, double amount, String type, String comment,
                                  String vendorId, List<String> driverIds, Object accountDetails) {
        Map<String, Object> transaction = new LinkedHashMap<>();
        transaction.put("transactionId", transactionId);
        transaction.put("amount", amount);
        transaction.put("timestamp", Api.nowSeconds());
        transaction.put("type", type);
        transaction.put("comment", comment);
        transaction.put("vendorId", vendorId);
        transaction.put("driverIds", new ArrayList<Object>(driverIds));
        transaction.put("accountDetails", accountDetails);
        store.setDoc(TRANSACTIONS, store.newId(), transaction);
    }

    /**
     * For each unsettled trip: on a cash trip the driver holds the whole fare, so the vendor owes
     * the fare with GST less the driver's earning; on an online trip the company holds it and owes
     * the driver's earning.
     */
    private static double amountDue(Map<String, Map<String, Object>> bookings, List<String> ids) {
        double due = 0;
        for (String id : ids) {
            Map<String, Object> booking = bookings.get(id);
            if (Boolean.TRUE.equals(path(booking, "tripStatusInfo.isCostToCompanyPaid"))) {
                continue;
            }
            double driverEarning = number(path(booking, "fairCalculation.driverEarning"));
            if ("CASH".equalsIgnoreCase((String) path(booking, "tripBasicInfo.paymentDetails.mode"))) {
                due += number(path(booking, "fairCalculation.fareCostWithGst")) - driverEarning;
            } else {
                due -= driverEarning;
            }
        }
        return Math.round(due * 100) / 100.0;
    }

    /** A trip in the flat form of the payments screen (payment.pojo.Booking). */
    private static JsonObject paymentBookingJson(Store store, String id, Map<String, Object> booking) {
        Map<String, Object> driver = Api.map(booking.get("bookedDriverData"));
        if (driver.isEmpty() && booking.get("driverId") != null) {
            driver = Api.map(store.getDoc(CabFunctions.DRIVERS, (String) booking.get("driverId")));
        }
        CabFareCalculationData fairCalculation = BeanMapper.toObject(Api.map(booking.get("fairCalculation")), CabFareCalculationData.class);
        if (fairCalculation.getRewardInfo() == null) {
            fairCalculation.setRewardInfo(new RewardPointInfo());
        }
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("timestamp", BookingFunctions.tripTime(booking));
        json.addProperty("firstName", (String) driver.get("firstName"));
        json.addProperty("lastName", (String) driver.get("lastName"));
        json.addProperty("pickUpAddress", (String) path(booking, "tripBasicInfo.pickUpAddress"));
        json.addProperty("dropAddress", (String) path(booking, "tripBasicInfo.dropAddress"));
        json.addProperty("paymentMode", (String) path(booking, "tripBasicInfo.paymentDetails.mode"));
        json.addProperty("tripStatus", Api.whole(path(booking, "tripStatusInfo.tripStatus")));
        json.add("fairCalculation", Api.GSON.toJsonTree(fairCalculation));
        return json;
    }

    private static String hmacSha256Hex(String secret, String message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte value : mac.doFinal(message.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", value));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
