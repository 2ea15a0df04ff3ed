/*
 * Retrofit interface with one POST call that sends a JSON body to the app-settings function path
 * and parses the reply into AppSettingResponse.
 */
package com.solsatro.vendor.model.app_data.api;

import com.google.gson.JsonObject;
import com.solsatro.vendor.common.constant.AppConstants;
import com.solsatro.vendor.model.app_data.pojo.AppSettingResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SettingService {
    @POST(AppConstants.FirebaseFunctions.GET_APP_SETTING_DATA)
    Call<AppSettingResponse> getAppSettings(@Body JsonObject jsonBody);

}
