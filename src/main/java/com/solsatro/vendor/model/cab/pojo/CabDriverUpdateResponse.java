package com.solsatro.vendor.model.cab.pojo;

import com.google.gson.annotations.SerializedName;
import com.solsatro.vendor.model.cab.Cab;
import com.solsatro.vendor.model.common.Common;

/**
 * Reply of the calls that assign a driver to a cab or remove it: the outcome and the updated cab.
 */
public class CabDriverUpdateResponse {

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

        @SerializedName("cabData")
        private Cab cabData;

        public Cab getCabData() {
            return cabData;
        }
    }
}
