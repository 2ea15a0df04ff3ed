/*
 * Reply of the current-booking call, read through Gson annotations: common holds the outcome, and
 * the nested data object holds the trip's basic information under bookingDetails.
 */
package com.solsatro.vendor.model.booking.pojo;

import com.google.gson.annotations.SerializedName;
import com.solsatro.vendor.model.common.Common;

/**
 * Reply of the current booking call: the outcome and the trip's basic information.
 */
public class DriverBookingInfoResponse {

    @SerializedName("common")
    private Common common;
    /**
     * Null when the reply has no "data" key.
     */
    @SerializedName("data")
    private Data data;

    public Common getCommon() {
        return common;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Null when the data object has no "bookingDetails" key.
         */
        @SerializedName("bookingDetails")
        private TripBasicInfo bookingDetails;

        public TripBasicInfo getBookingDetails() {
            return bookingDetails;
        }
    }
}
