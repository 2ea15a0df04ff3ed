package com.solsatro.vendor.model.driver.pojo;

import com.google.gson.annotations.SerializedName;
import com.solsatro.vendor.model.common.Common;

/**
 * Reply of the OTP send calls: the outcome and the id of the OTP that was sent, which the
 * verification call passes back.
 */
public class OTPSendResponse {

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

        @SerializedName("otpId")
        private String otpId;

        public String getOtpId() {
            return otpId;
        }
    }
}
