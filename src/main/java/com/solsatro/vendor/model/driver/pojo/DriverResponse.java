/*
 * Gson maps the reply by the SerializedName keys; the driver sits at data.driver, and any key
 * absent from the reply leaves its field null.
 */
package com.solsatro.vendor.model.driver.pojo;

import com.google.gson.annotations.SerializedName;
import com.solsatro.vendor.model.common.Common;

/**
 * Reply of the driver registration call: the outcome and the registered driver.
 */
public class DriverResponse {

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

        /**
         * Same Driver type the list reply holds.
         */
        @SerializedName("driver")
        private Driver driver;

        public Driver getDriver() {
            return driver;
        }
    }
}
