/*
 * Gson fills it by the SerializedName keys; a key absent from the reply leaves its field null, so
 * getData or getDriverList may return null.
 */
package com.solsatro.vendor.model.driver.pojo;

import com.google.gson.annotations.SerializedName;
import com.solsatro.vendor.model.common.Common;

import java.util.ArrayList;

/**
 * Reply of the vendor's driver list call: the outcome and the vendor's drivers.
 */
public class DriverListResponse {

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

    /**
     * Static so Gson can create it without a DriverListResponse instance.
     */
    public static class Data {

        @SerializedName("driverList")
        private ArrayList<Driver> driverList;

        public ArrayList<Driver> getDriverList() {
            return driverList;
        }
    }
}
