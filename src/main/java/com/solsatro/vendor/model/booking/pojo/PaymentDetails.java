package com.solsatro.vendor.model.booking.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * How a trip is paid: the mode ("CASH" or "ONLINE") and the payment status.
 */
public class PaymentDetails {

    @SerializedName("mode")
    private String mode;
    @SerializedName("status")
    private String status;

    public String getMode() {
        return mode;
    }

    public String getStatus() {
        return status;
    }
}
