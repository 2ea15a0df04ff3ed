package com.solsatro.vendor.model.payment.pojo;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Razorpay order created by the server for a payment from the vendor to the company. The amount
 * is in paise.
 */
public class Order {

    @SerializedName("id")
    private String id;
    @SerializedName("amount")
    private long amount;
    @SerializedName("currency")
    private String currency;

    public String getId() {
        return id;
    }

    public long getAmount() {
        return amount;
    }

    /**
     * @return the Razorpay Checkout options for this order: "order_id", "amount" and "currency"
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject options = new JSONObject();
        options.put("order_id", id);
        options.put("amount", amount);
        options.put("currency", currency);
        return options;
    }
}
