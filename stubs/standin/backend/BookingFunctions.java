/*
 * Stand-in for the app's Cloud Functions backend (not reachable here): the booking endpoints
 * (authUserGetBookingData, appBookingDetailsGetByVendor) over the store's app_Bookings, whose
 * documents have the form the Firestore SDK writes for the app's booking.pojo.Booking.
 */
package standin.backend;

import static standin.backend.Api.bool;
import static standin.backend.Api.number;
import static standin.backend.Api.path;
import static standin.backend.Api.reply;
import static standin.backend.Api.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solsatro.vendor.common.constant.AppConstants;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.model.booking.pojo.Booking;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import standin.BeanMapper;
import standin.Store;

final class BookingFunctions {

    static final String BOOKINGS = "app_Bookings";
    private static final int PAGE_SIZE = 10;

    private BookingFunctions() {
    }

    static JsonElement authUserGetBookingData(JsonObject body) {
        String bookingId = str(body, "bookingId");
        Map<String, Object> booking = bookingId == null ? null : Store.get().getDoc(BOOKINGS, bookingId);
        if (booking == null) {
            return reply(false, "Booking not found", null);
        }
        JsonObject data = new JsonObject();
        data.add("bookingDetails", Api.json(Api.map(booking.get("tripBasicInfo"))));
        return reply(true, "Booking details fetched successfully", data);
    }

    /**
     * The finished trips of the given drivers whose trip began (status 1's time) between fromDate
     * and toDate, both whole days in this machine's time zone, newest first. The totals cover the
     * whole range and come only when isRequiredCompleteEarningDetails is set.
     */
    static JsonElement appBookingDetailsGetByVendor(JsonObject body) {
        Store store = Store.get();
        long from;
        long to;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            from = format.parse(str(body, "fromDate")).getTime() / 1000L;
            Calendar end = Calendar.getInstance();
            end.setTime(format.parse(str(body, "toDate")));
            end.add(Calendar.DAY_OF_MONTH, 1);
            to = end.getTimeInMillis() / 1000L;
        } catch (ParseException | NullPointerException e) {
            return reply(false, "Invalid dates", null);
        }
        Map<String, Map<String, Object>> bookings = store.getCollection(BOOKINGS);
        List<String> ids = new ArrayList<>();
        for (String id : finishedBookingIds(bookings, Api.strings(body, "driverIds"))) {
            long time = tripTime(bookings.get(id));
            if (time >= from && time < to) {
                ids.add(id);
            }
        }
        String cursor = bool(body, "isFirstCall") ? null : str(body, "lastVisible");
        List<String> page = Api.page(ids, cursor, PAGE_SIZE);
        List<JsonElement> bookingList = new ArrayList<>();
        for (String id : page) {
            Booking booking = BeanMapper.toObject(bookings.get(id), Booking.class);
            booking.setId(id);
            bookingList.add(Api.GSON.toJsonTree(booking));
        }
        JsonObject data = new JsonObject();
        data.add("bookingList", Api.array(bookingList));
        data.addProperty("lastVisible", Api.cursorAfter(page, cursor));
        if (bool(body, "isRequiredCompleteEarningDetails")) {
            data.add("earningDetails", earningDetails(bookings, ids));
        }
        return reply(true, page.isEmpty() ? "No trips found" : "Trips fetched successfully", data);
    }

    /**
     * totalEarnings: the drivers' earnings; commision: the fares without GST less those earnings
     * (the service charge); spendTime: the trips' durations added up; totalTripCount: the trips.
     */
    private static JsonObject earningDetails(Map<String, Map<String, Object>> bookings, List<String> ids) {
        double totalEarnings = 0;
        double commision = 0;
        long spendTime = 0;
        for (String id : ids) {
            Map<String, Object> booking = bookings.get(id);
            double driverEarning = number(path(booking, "fairCalculation.driverEarning"));
            totalEarnings += driverEarning;
            commision += number(path(booking, "fairCalculation.fareCostWithoutGst")) - driverEarning;
            spendTime += Api.whole(path(booking, "tripStatusInfo.tripDuration"));
        }
        JsonObject details = new JsonObject();
        details.addProperty("totalEarnings", totalEarnings);
        details.addProperty("commision", commision);
        details.addProperty("spendTime", spendTime);
        details.addProperty("totalTripCount", ids.size());
        return details;
    }

    /** Ids of the completed or cancelled trips of these drivers, newest first. */
    static List<String> finishedBookingIds(Map<String, Map<String, Object>> bookings, Collection<String> driverIds) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : bookings.entrySet()) {
            Map<String, Object> booking = entry.getValue();
            long status = Api.whole(path(booking, "tripStatusInfo.tripStatus"));
            boolean finished = status == AppConstants.DriverCurrentTripStatus.TRIP_COMPLETED
                    || Utility.isTripStatusCancelled(status);
            if (finished && driverIds.contains(booking.get("driverId")) && tripTime(booking) >= 0) {
                ids.add(entry.getKey());
            }
        }
        ids.sort((a, b) -> Long.compare(tripTime(bookings.get(b)), tripTime(bookings.get(a))));
        return ids;
    }

    /** Epoch seconds at which the trip was requested (status 1), -1 if unknown. */
    static long tripTime(Map<String, Object> booking) {
        return Api.seconds(path(booking, "tripStatusInfo.tripStatusTimeStampMap.1"));
    }
}
