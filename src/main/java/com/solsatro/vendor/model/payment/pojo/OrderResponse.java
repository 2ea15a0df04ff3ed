package com.solsatro.vendor.model.payment.pojo;

import com.google.gson.annotations.SerializedName;
import com.solsatro.vendor.model.common.Common;

/**
 * Reply of the Razorpay order and payment verification calls: the outcome and, for an order, the
 * order and the Razorpay key id that Checkout opens it with.
 */
public class OrderResponse {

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

        @SerializedName("order")
        private Order order;
        @SerializedName("keyId")
        private String keyId;

        public Order getOrder() {
            return order;
        }

        public String getKeyId() {
            return keyId;
        }
    }
}
