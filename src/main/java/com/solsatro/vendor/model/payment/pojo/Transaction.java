package com.solsatro.vendor.model.payment.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * A payment transaction between the vendor and the company, as listed in the transaction
 * history. The timestamp is in epoch seconds.
 */
public class Transaction {

    @SerializedName("amount")
    private double amount;
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("type")
    private String type;
    @SerializedName("comment")
    private String comment;

    public double getAmount() {
        return amount;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    public String getComment() {
        return comment;
    }
}
