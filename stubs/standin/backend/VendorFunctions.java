/*
 * Stand-in for the app's Cloud Functions backend (not reachable here): the vendor's own endpoints
 * (paymentByVendorToDriversForRewardPoints, authUserUpdateAccountDetailsOfVendor). Reward payouts
 * go to global_rewards and global_transactions, at the cost per point held in
 * global_appSettings/revenueGeneration.
 */
package standin.backend;

import static standin.backend.Api.reply;
import static standin.backend.Api.str;
import static standin.backend.CabFunctions.DRIVERS;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Store;

final class VendorFunctions {

    private static final String VENDORS = "global_vendors";

    private VendorFunctions() {
    }

    /** Pays each driver's reward points out into the given account and sets the points back to 0. */
    static JsonElement paymentByVendorToDriversForRewardPoints(JsonObject body) {
        Store store = Store.get();
        Map<String, Object> revenueGeneration = store.getDoc("global_appSettings", "revenueGeneration");
        double costPerRewardPoint = Api.number(revenueGeneration == null ? null : revenueGeneration.get("costPerRewardPoint"));
        Object accountDetails = Store.fromJson(body.get("accountDetails"));
        List<String> paidDriverIds = new ArrayList<>();
        double total = 0;
        String vendorId = null;
        for (String driverId : Api.strings(body, "driverIdArray")) {
            Map<String, Object> driver = driverId == null ? null : store.getDoc(DRIVERS, driverId);
            long points = driver == null ? 0 : Api.whole(driver.get("rewardPoints"));
            if (points <= 0) {
                continue;
            }
            double amount = Math.round(points * costPerRewardPoint * 100) / 100.0;
            vendorId = (String) driver.get("vendorId");
            Map<String, Object> reward = new LinkedHashMap<>();
            reward.put("driverId", driverId);
            reward.put("userCode", driver.get("referralCode"));
            reward.put("vendorId", vendorId);
            reward.put("timestamp", Api.nowSeconds());
            reward.put("rewardType", "Reward points redeemed");
            reward.put("rewardPoint", points);
            reward.put("rewardAmount", amount);
            reward.put("costPerRewardPoint", costPerRewardPoint);
            reward.put("accountDetails", accountDetails);
            store.setDoc(PaymentFunctions.REWARDS, store.newId(), reward);
            store.updateDoc(DRIVERS, driverId, Collections.singletonMap("rewardPoints", 0L));
            paidDriverIds.add(driverId);
            total += amount;
        }
        if (paidDriverIds.isEmpty()) {
            return reply(false, "There are no reward points to redeem", null);
        }
        PaymentFunctions.recordTransaction(store, store.newId(), total, "CREDIT", "Reward points redeemed",
                vendorId, paidDriverIds, accountDetails);
        return reply(true, "Reward points redeemed successfully", null);
    }

    /** Keeps the bank account on the vendor and on each of the vendor's drivers. */
    static JsonElement authUserUpdateAccountDetailsOfVendor(JsonObject body) {
        Store store = Store.get();
        String vendorId = str(body, "vendorId");
        if (vendorId == null || store.getDoc(VENDORS, vendorId) == null) {
            return reply(false, "Vendor not found", null);
        }
        Map<String, Object> update = Collections.singletonMap("accountDetails", Store.fromJson(body.get("accountDetails")));
        store.updateDoc(VENDORS, vendorId, update);
        for (String driverId : Api.idsWhere(DRIVERS, "vendorId", vendorId)) {
            store.updateDoc(DRIVERS, driverId, update);
        }
        return reply(true, "Account details updated successfully", null);
    }
}
