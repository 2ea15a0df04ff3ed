package com.solsatro.vendor.model.cab.pojo;

import com.google.gson.annotations.SerializedName;
import com.solsatro.vendor.model.cab.Cab;
import com.solsatro.vendor.model.common.Common;

/**
 * Reply of the cab create and update calls: the outcome and the stored cab.
 */
public class CabDataResponse {

    @SerializedName("common")
    private Common common;
    @SerializedName("data")
    private Data data;

    public Common getCommon() {
        return common;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("cabDetails")
        private Cab cabDetails;

        public Cab getCabDetails() {
            return cabDetails;
        }
    }
}
