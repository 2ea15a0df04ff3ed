package com.solsatro.vendor.model.booking.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * How a trip is paid: the mode ("CASH" or "ONLINE").
 */
public class PaymentDetails {

    @SerializedName("mode")
    private String mode;

    public String getMode() {
        return mode;
    }
}
