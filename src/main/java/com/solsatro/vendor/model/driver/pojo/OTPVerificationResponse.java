package com.solsatro.vendor.model.driver.pojo;

import com.google.gson.annotations.SerializedName;
import com.solsatro.vendor.model.common.Common;

/**
 * Reply of the OTP verification call: the outcome and a custom token to sign the verified user in
 * with.
 */
public class OTPVerificationResponse {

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

        @SerializedName("customToken")
        private String customToken;

        public String getCustomToken() {
            return customToken;
        }
    }
}
