package com.solsatro.vendor.model.common;

import com.google.gson.annotations.SerializedName;

/**
 * Outcome part of every server reply: whether the call succeeded and a message for the user.
 * Gson fills it from the "common" object of a reply, or from the whole body when a call returns
 * it alone.
 */
public class Common {

    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
