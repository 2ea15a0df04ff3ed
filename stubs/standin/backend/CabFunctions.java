/*
 * Stand-in for the app's Cloud Functions backend (not reachable here): the cab endpoints
 * (vendorCabCreate, authUserUpdateCabDetails, vendorCabListFetch, vendorChangeAndAssignDriver,
 * vendorRemoveDriverFromCab), working on the shared store's global_cabs and global_drivers.
 */
package standin.backend;

import static standin.backend.Api.bool;
import static standin.backend.Api.json;
import static standin.backend.Api.reply;
import static standin.backend.Api.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Store;

final class CabFunctions {

    static final String CABS = "global_cabs";
    static final String DRIVERS = "global_drivers";
    private static final int PAGE_SIZE = 8;
    /** The cab fields a vendor may change; the rest belong to the backend. */
    private static final List<String> EDITABLE_FIELDS = Arrays.asList(
            "cabTypeId", "chassisNo", "color", "maker", "model", "registrationNo", "year", "imageUrl");

    private CabFunctions() {
    }

    static JsonElement vendorCabCreate(JsonObject body) {
        Store store = Store.get();
        Map<String, Object> cab = new LinkedHashMap<>();
        for (String field : EDITABLE_FIELDS) {
            cab.put(field, str(body, field));
        }
        cab.put("vendorId", str(body, "vendorId"));
        cab.put("timestamp", Api.nowSeconds());
        cab.put("isCabDocumentsVerified", false);
        cab.put("isCabMappedWithDriver", false);
        cab.put("driverId", null);
        cab.put("driverName", null);
        cab.put("documentStatus", "UPLOAD_PENDING");
        String cabId = store.newId();
        store.setDoc(CABS, cabId, cab);
        JsonObject data = new JsonObject();
        data.add("cabDetails", cabJson(cabId, store.getDoc(CABS, cabId)));
        return reply(true, "Cab added successfully", data);
    }

    static JsonElement authUserUpdateCabDetails(JsonObject body) {
        Store store = Store.get();
        String cabId = str(body, "cabId");
        Map<String, Object> cab = cabId == null ? null : store.getDoc(CABS, cabId);
        if (cab == null) {
            return reply(false, "Cab not found", null);
        }
        Map<String, Object> updates = new HashMap<>();
        for (String field : EDITABLE_FIELDS) {
            if (str(body, field) != null) {
                updates.put(field, str(body, field));
            }
        }
        store.updateDoc(CABS, cabId, updates);
        JsonObject data = new JsonObject();
        data.add("cabDetails", cabJson(cabId, store.getDoc(CABS, cabId)));
        return reply(true, "Cab details updated successfully", data);
    }

    /** The vendor's cabs in the order they were added; without isAllCabRequired only free cabs. */
    static JsonElement vendorCabListFetch(JsonObject body) {
        Store store = Store.get();
        String vendorId = str(body, "vendorId");
        boolean allCabs = bool(body, "isAllCabRequired");
        Map<String, Map<String, Object>> cabs = store.getCollection(CABS);
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : cabs.entrySet()) {
            Map<String, Object> cab = entry.getValue();
            if (vendorId != null && vendorId.equals(cab.get("vendorId"))
                    && (allCabs || !Boolean.TRUE.equals(cab.get("isCabMappedWithDriver")))) {
                ids.add(entry.getKey());
            }
        }
        String cursor = bool(body, "isFirstCall") ? null : str(body, "lastVisible");
        List<String> page = Api.page(ids, cursor, PAGE_SIZE);
        List<JsonElement> cabList = new ArrayList<>();
        for (String id : page) {
            cabList.add(cabJson(id, cabs.get(id)));
        }
        JsonObject data = new JsonObject();
        data.add("cabList", Api.array(cabList));
        data.addProperty("lastVisibleId", Api.cursorAfter(page, cursor));
        return reply(true, page.isEmpty() ? "No cabs found" : "Cab list fetched successfully", data);
    }

    /** Takes the cab away from its old driver (and the new driver from any other cab), then maps it. */
    static JsonElement vendorChangeAndAssignDriver(JsonObject body) {
        Store store = Store.get();
        String cabId = str(body, "cabId");
        String newDriverId = str(body, "newDriverId");
        Map<String, Object> cab = cabId == null ? null : store.getDoc(CABS, cabId);
        Map<String, Object> newDriver = newDriverId == null ? null : store.getDoc(DRIVERS, newDriverId);
        if (cab == null) {
            return reply(false, "Cab not found", null);
        }
        if (newDriver == null || !String.valueOf(cab.get("vendorId")).equals(newDriver.get("vendorId"))) {
            return reply(false, "Driver not found", null);
        }
        String oldDriverId = (String) cab.get("driverId");
        if (oldDriverId == null) {
            oldDriverId = str(body, "oldDriverId");
        }
        Map<String, Object> oldDriver = oldDriverId == null ? null : store.getDoc(DRIVERS, oldDriverId);
        if (isOnTrip(oldDriver) || isOnTrip(newDriver)) {
            return reply(false, "The driver is on a trip, try again after the trip", null);
        }
        if (oldDriver != null && !oldDriverId.equals(newDriverId)) {
            store.updateDoc(DRIVERS, oldDriverId, driverCabFields(null, null));
        }
        String previousCabId = Api.first(Api.idsWhere(CABS, "driverId", newDriverId));
        if (previousCabId != null && !previousCabId.equals(cabId)) {
            store.updateDoc(CABS, previousCabId, cabDriverFields(null, null));
        }
        store.updateDoc(CABS, cabId, cabDriverFields(newDriverId, newDriver.get("firstName") + " " + newDriver.get("lastName")));
        Map<String, Object> driverUpdates = driverCabFields(cabId, cab);
        Object preference = preferenceOf(store, (String) cab.get("cabTypeId"));
        if (preference != null) {
            driverUpdates.put("cabPreference", preference);
        }
        store.updateDoc(DRIVERS, newDriverId, driverUpdates);
        JsonObject data = new JsonObject();
        data.add("cabData", cabJson(cabId, store.getDoc(CABS, cabId)));
        return reply(true, "Driver assigned to the cab successfully", data);
    }

    static JsonElement vendorRemoveDriverFromCab(JsonObject body) {
        Store store = Store.get();
        String cabId = str(body, "cabId");
        String driverId = str(body, "driverId");
        Map<String, Object> cab = cabId == null ? null : store.getDoc(CABS, cabId);
        if (cab == null) {
            return reply(false, "Cab not found", null);
        }
        if (driverId == null || !driverId.equals(cab.get("driverId"))) {
            return reply(false, "This driver is not assigned to the cab", null);
        }
        Map<String, Object> driver = store.getDoc(DRIVERS, driverId);
        if (isOnTrip(driver)) {
            return reply(false, "The driver is on a trip, try again after the trip", null);
        }
        store.updateDoc(CABS, cabId, cabDriverFields(null, null));
        if (driver != null) {
            store.updateDoc(DRIVERS, driverId, driverCabFields(null, null));
        }
        JsonObject data = new JsonObject();
        data.add("cabData", cabJson(cabId, store.getDoc(CABS, cabId)));
        return reply(true, "Driver removed from the cab successfully", data);
    }

    /** A stored cab as the app's Cab reads it (the store keeps the same keys), with its id. */
    static JsonObject cabJson(String cabId, Map<String, Object> cab) {
        JsonObject json = json(cab);
        json.addProperty("id", cabId);
        return json;
    }

    static Map<String, Object> cabDriverFields(String driverId, String driverName) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("driverId", driverId);
        fields.put("driverName", driverName);
        fields.put("isCabMappedWithDriver", driverId != null);
        return fields;
    }

    /**
     * The driver's link to its cab. driverVehicleNumber holds the cab's document id, as the app's
     * own driver-cab update writes and reads it.
     */
    static Map<String, Object> driverCabFields(String cabId, Map<String, Object> cab) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("cabId", cabId);
        fields.put("driverVehicleNumber", cabId);
        fields.put("cabImageUrl", cab == null ? null : cab.get("imageUrl"));
        return fields;
    }

    static Object preferenceOf(Store store, String cabTypeId) {
        Map<String, Object> cabType = cabTypeId == null ? null : store.getDoc("global_cabTypes", cabTypeId);
        return cabType == null ? null : cabType.get("preference");
    }

    private static boolean isOnTrip(Map<String, Object> driver) {
        return driver != null && Boolean.TRUE.equals(driver.get("isOntrip"));
    }
}
