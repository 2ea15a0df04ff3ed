/*
 * Stand-in for the app's Cloud Functions backend (not reachable here): the table of the functions
 * it serves, by the name the app posts to (AppConstants.FirebaseFunctions, plus referralOnCreate).
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public final class Functions {

    private static final Map<String, Function<JsonObject, JsonElement>> BY_NAME = new HashMap<>();

    static {
        BY_NAME.put("vendorCabCreate", CabFunctions::vendorCabCreate);
        BY_NAME.put("authUserUpdateCabDetails", CabFunctions::authUserUpdateCabDetails);
        BY_NAME.put("vendorCabListFetch", CabFunctions::vendorCabListFetch);
        BY_NAME.put("vendorChangeAndAssignDriver", CabFunctions::vendorChangeAndAssignDriver);
        BY_NAME.put("vendorRemoveDriverFromCab", CabFunctions::vendorRemoveDriverFromCab);
        BY_NAME.put("authUserSendOtp", DriverFunctions::authUserSendOtp);
        BY_NAME.put("authUserVerifyOtp", DriverFunctions::authUserVerifyOtp);
        BY_NAME.put("authUserCreateDriver", DriverFunctions::authUserCreateDriver);
        BY_NAME.put("vendorDriverListFetch", DriverFunctions::vendorDriverListFetch);
        BY_NAME.put("authUserBySendingOtpToUpdate", DriverFunctions::authUserBySendingOtpToUpdate);
        BY_NAME.put("authUserAndUpdateMobileNo", DriverFunctions::authUserAndUpdateMobileNo);
        BY_NAME.put("referralOnCreate", DriverFunctions::referralOnCreate);
        BY_NAME.put("authUserGetBookingData", BookingFunctions::authUserGetBookingData);
        BY_NAME.put("appBookingDetailsGetByVendor", BookingFunctions::appBookingDetailsGetByVendor);
        BY_NAME.put("fairCalculationForVendorsPaymentAmount", PaymentFunctions::fairCalculationForVendorsPaymentAmount);
        BY_NAME.put("paymentTransaactionHistory", PaymentFunctions::paymentTransaactionHistory);
        BY_NAME.put("paymentOrderId", PaymentFunctions::paymentOrderId);
        BY_NAME.put("paymentByVendorToCompany", PaymentFunctions::paymentByVendorToCompany);
        BY_NAME.put("paymentRequestFromVendorInitiateToCompany", PaymentFunctions::paymentRequestFromVendorInitiateToCompany);
        BY_NAME.put("paymentByVendorToDriversForRewardPoints", VendorFunctions::paymentByVendorToDriversForRewardPoints);
        BY_NAME.put("authUserUpdateAccountDetailsOfVendor", VendorFunctions::authUserUpdateAccountDetailsOfVendor);
        BY_NAME.put("mapApiForDirection", MapFunctions::mapApiForDirection);
    }

    private Functions() {
    }

    /** The function's answer, or null when no function has this name. */
    public static JsonElement call(String name, JsonObject body) {
        Function<JsonObject, JsonElement> function = BY_NAME.get(name);
        return function == null ? null : function.apply(body);
    }
}
