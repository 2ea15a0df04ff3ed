package com.solsatro.vendor.model.vendor.api;

import com.google.gson.JsonObject;
import com.solsatro.vendor.common.constant.AppConstants;
import com.solsatro.vendor.model.common.CommonResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for the vendor's own records. Each method posts the given Gson JsonObject as
 * the JSON request body.
 */
public interface VendorServices {

    @POST(AppConstants.FirebaseFunctions.UPDATE_DEVICE_DETAILS)
    Call<CommonResponse> doUpdateDeviceDetail(@Body JsonObject body);
}
