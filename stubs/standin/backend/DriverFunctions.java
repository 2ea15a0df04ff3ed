/*
 * Stand-in for the app's Cloud Functions backend (not reachable here): the driver endpoints
 * (authUserSendOtp, authUserVerifyOtp, authUserCreateDriver, vendorDriverListFetch,
 * authUserBySendingOtpToUpdate, authUserAndUpdateMobileNo, referralOnCreate). An OTP is "sent" by
 * keeping it in the store's standin_otps collection (id = otpId; phoneNo, otp, uid, userType).
 */
package standin.backend;

import static standin.backend.Api.bool;
import static standin.backend.Api.json;
import static standin.backend.Api.reply;
import static standin.backend.Api.str;
import static standin.backend.CabFunctions.CABS;
import static standin.backend.CabFunctions.DRIVERS;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Store;

final class DriverFunctions {

    static final String OTPS = "standin_otps";
    private static final String REFERRALS = "global_referrals";
    private static final SecureRandom RANDOM = new SecureRandom();

    private DriverFunctions() {
    }

    static JsonElement authUserSendOtp(JsonObject body) {
        return sendOtp(str(body, "phoneNo"), str(body, "userType"), null);
    }

    /**
     * Signs the phone's owner in: a number that already belongs to a driver keeps that driver's
     * uid, a new number gets a new uid. The reply's custom token signs that uid in.
     */
    static JsonElement authUserVerifyOtp(JsonObject body) {
        Store store = Store.get();
        Map<String, Object> otpDoc = checkOtp(store, body);
        if (otpDoc == null) {
            return reply(false, "Invalid OTP", null);
        }
        String phoneNo = (String) otpDoc.get("phoneNo");
        String uid = Api.first(Api.idsWhere(DRIVERS, "mobileNumber", phoneNo));
        if (uid == null) {
            uid = store.newId();
        }
        store.ensureUser(uid).phoneNumber = phoneNo;
        JsonObject data = new JsonObject();
        data.addProperty("customToken", store.customTokenFor(uid));
        return reply(true, "OTP verified successfully", data);
    }

    static JsonElement authUserCreateDriver(JsonObject body) {
        Store store = Store.get();
        Map<String, Object> driver = Api.map(Store.fromJson(body.get("driver")));
        String driverId = (String) driver.get("driverId");
        if (driverId == null || store.getDoc(DRIVERS, driverId) != null) {
            return reply(false, "This driver is already registered", null);
        }
        String mobileNumber = (String) driver.get("mobileNumber");
        if (mobileNumber == null || !Api.idsWhere(DRIVERS, "mobileNumber", mobileNumber).isEmpty()) {
            return reply(false, "This mobile number is already registered", null);
        }
        String cabId = (String) driver.get("cabId");
        Map<String, Object> cab = cabId == null ? null : store.getDoc(CABS, cabId);
        if (cab != null && cab.get("driverId") != null) {
            return reply(false, "The cab is already assigned to another driver", null);
        }
        String referBy = (String) driver.get("referBy");
        driver.put("referralCode", newReferralCode(store));
        driver.put("proReferralCode", proReferralCodeOf(store, referBy));
        driver.put("documentStatus", "UPLOAD_PENDING");
        driver.put("isOnline", false);
        driver.put("isOntrip", false);
        driver.put("isBlocked", false);
        driver.put("isDriverDocumentsVerified", false);
        driver.put("isDriverDocumentAndCabDocumentVerified", false);
        driver.put("rewardPoints", 0L);
        driver.put("paymentAmount", 0.0);
        driver.put("driverLatitude", 0.0);
        driver.put("driverLongitude", 0.0);
        driver.put("driverCurrentBookingId", null);
        driver.put("ratingDetails", newRating());
        driver.put("accountDetails", Store.fromJson(body.get("accountDetails")));
        driver.putAll(CabFunctions.driverCabFields(cab == null ? null : cabId, cab));
        store.setDoc(DRIVERS, driverId, driver);

        Map<String, Object> referral = new LinkedHashMap<>();
        referral.put("referralCode", driver.get("referralCode"));
        referral.put("type", "Driver");
        referral.put("proReferralCode", driver.get("proReferralCode"));
        referral.put("userId", driverId);
        store.setDoc(REFERRALS, store.newId(), referral);

        if (cab != null) {
            store.updateDoc(CABS, cabId, CabFunctions.cabDriverFields(driverId, driver.get("firstName") + " " + driver.get("lastName")));
        }
        String vendorId = (String) driver.get("vendorId");
        if (bool(body, "isFirstDriver") && vendorId != null && store.getDoc("global_vendors", vendorId) != null) {
            store.updateDoc("global_vendors", vendorId, Collections.singletonMap("firstDriverId", driverId));
        }
        JsonObject data = new JsonObject();
        data.add("driver", driverJson(store, driverId, store.getDoc(DRIVERS, driverId)));
        return reply(true, "Driver registered successfully", data);
    }

    /** The vendor's drivers; without isAllDriverRequired only those not mapped to a cab. */
    static JsonElement vendorDriverListFetch(JsonObject body) {
        Store store = Store.get();
        String vendorId = str(body, "vendorId");
        boolean allDrivers = bool(body, "isAllDriverRequired");
        List<JsonElement> driverList = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : store.getCollection(DRIVERS).entrySet()) {
            if (vendorId != null && vendorId.equals(entry.getValue().get("vendorId"))
                    && (allDrivers || Api.idsWhere(CABS, "driverId", entry.getKey()).isEmpty())) {
                driverList.add(driverJson(store, entry.getKey(), entry.getValue()));
            }
        }
        JsonObject data = new JsonObject();
        data.add("driverList", Api.array(driverList));
        return reply(true, driverList.isEmpty() ? "No drivers found" : "Driver list fetched successfully", data);
    }

    static JsonElement authUserBySendingOtpToUpdate(JsonObject body) {
        Store store = Store.get();
        String uid = str(body, "uid");
        String phoneNo = str(body, "phoneNo");
        if (uid == null || store.getDoc(DRIVERS, uid) == null) {
            return reply(false, "Driver not found", null);
        }
        String owner = Api.first(Api.idsWhere(DRIVERS, "mobileNumber", phoneNo));
        if (owner != null) {
            return reply(false, "This mobile number is already registered", null);
        }
        return sendOtp(phoneNo, str(body, "userType"), uid);
    }

    /** Answers a bare {status, message}. The new number is the one the OTP was sent to. */
    static JsonElement authUserAndUpdateMobileNo(JsonObject body) {
        Store store = Store.get();
        String uid = str(body, "uid");
        Map<String, Object> otpDoc = checkOtp(store, body);
        if (otpDoc == null || uid == null || !uid.equals(otpDoc.get("uid")) || store.getDoc(DRIVERS, uid) == null) {
            return Api.common(false, "Invalid OTP");
        }
        String phoneNo = (String) otpDoc.get("phoneNo");
        store.updateDoc(DRIVERS, uid, Collections.singletonMap("mobileNumber", phoneNo));
        Store.User user = store.userByUid(uid);
        if (user != null) {
            user.phoneNumber = phoneNo;
        }
        return Api.common(true, "Mobile number updated successfully");
    }

    /** Answers {"referalCode": <a code nobody holds yet>} (the key's spelling is the app's). */
    static JsonElement referralOnCreate(JsonObject body) {
        JsonObject reply = new JsonObject();
        reply.addProperty("referalCode", newReferralCode(Store.get()));
        return reply;
    }

    /** A driver as the app's Driver reads it, with its cab's details. */
    static JsonObject driverJson(Store store, String driverId, Map<String, Object> driver) {
        JsonObject json = json(driver);
        json.addProperty("driverId", driverId);
        String cabId = Api.first(Api.idsWhere(CABS, "driverId", driverId));
        if (cabId != null) {
            json.add("cabDetails", CabFunctions.cabJson(cabId, store.getDoc(CABS, cabId)));
        }
        return json;
    }

    private static JsonElement sendOtp(String phoneNo, String userType, String uid) {
        if (phoneNo == null || phoneNo.isEmpty()) {
            return reply(false, "Invalid mobile number", null);
        }
        Store store = Store.get();
        Map<String, Object> otpDoc = new LinkedHashMap<>();
        otpDoc.put("phoneNo", phoneNo);
        otpDoc.put("otp", String.format("%06d", RANDOM.nextInt(1000000)));
        otpDoc.put("uid", uid);
        otpDoc.put("userType", userType);
        otpDoc.put("used", false);
        String otpId = store.newId();
        store.setDoc(OTPS, otpId, otpDoc);
        JsonObject data = new JsonObject();
        data.addProperty("otpId", otpId);
        return reply(true, "OTP sent successfully", data);
    }

    /** The OTP record if otpId and otp match an unused one (which is then used up), else null. */
    private static Map<String, Object> checkOtp(Store store, JsonObject body) {
        String otpId = str(body, "otpId");
        Map<String, Object> otpDoc = otpId == null ? null : store.getDoc(OTPS, otpId);
        if (otpDoc == null || Boolean.TRUE.equals(otpDoc.get("used")) || !otpDoc.get("otp").equals(str(body, "otp"))) {
            return null;
        }
        store.updateDoc(OTPS, otpId, Collections.singletonMap("used", true));
        return otpDoc;
    }

    /** A PRO's own code, or the PRO code behind a driver's or another referral's code. */
    private static String proReferralCodeOf(Store store, String referBy) {
        String referralId = Api.first(Api.idsWhere(REFERRALS, "referralCode", referBy));
        if (referralId == null) {
            return null;
        }
        Map<String, Object> referral = store.getDoc(REFERRALS, referralId);
        return "PRO".equals(referral.get("type")) ? referBy : (String) referral.get("proReferralCode");
    }

    private static String newReferralCode(Store store) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                code.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
            }
            if (Api.idsWhere(REFERRALS, "referralCode", code.toString()).isEmpty()
                    && Api.idsWhere(DRIVERS, "referralCode", code.toString()).isEmpty()) {
                return code.toString();
            }
        }
    }

    private static Map<String, Object> newRating() {
        Map<String, Object> records = new HashMap<>();
        for (int star = 1; star <= 5; star++) {
            records.put(String.valueOf(star), 0L);
        }
        Map<String, Object> rating = new LinkedHashMap<>();
        rating.put("ratingRecordMap", records);
        rating.put("overAllRating", 0.0);
        return rating;
    }
}
