package com.solsatro.vendor.model.map.api;

import com.google.gson.JsonObject;
import com.solsatro.vendor.common.constant.AppConstants;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoint for driving directions, answered in the Google Directions JSON shape.
 */
public interface GoogleMapServices {

    @POST(AppConstants.FirebaseFunctions.DO_GET_DIRECTION_API_DATA)
    Call<JsonObject> getDirection(@Body JsonObject body);
}
