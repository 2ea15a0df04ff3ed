/*
 * Gson holder for a single int read from the JSON key appCurrentVersionCode; if the key is absent
 * the value stays 0.
 */
package com.solsatro.vendor.model.app_data.pojo;

import com.google.gson.annotations.SerializedName;

public class AppSettings {
    @SerializedName("appCurrentVersionCode")
    private int appCurrentVersionCode;

    public int getAppCurrentVersionCode() {
        return appCurrentVersionCode;
    }

    public void setAppCurrentVersionCode(int appCurrentVersionCode) {
        this.appCurrentVersionCode = appCurrentVersionCode;
    }
}
