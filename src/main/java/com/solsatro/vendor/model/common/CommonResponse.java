package com.solsatro.vendor.model.common;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply that carries only the "common" outcome object.
 */
public class CommonResponse {

    @SerializedName("common")
    private Common common;

    public Common getCommon() {
        return common;
    }
}
