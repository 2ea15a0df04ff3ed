package com.solsatro.vendor.model.app_data.pojo;

import com.google.gson.annotations.SerializedName;
import com.solsatro.vendor.model.common.Common;

/**
 * Reply of the app settings call: the outcome and the settings.
 */
public class AppSettingResponse {

    @SerializedName("common")
    private Common common;
    @SerializedName("data")
    private AppSettings data;

    public Common getCommon() {
        return common;
    }

    public AppSettings getData() {
        return data;
    }
}
