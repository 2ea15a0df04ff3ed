package com.solsatro.vendor.model.rewards.api;

import com.google.gson.JsonObject;
import com.solsatro.vendor.common.constant.AppConstants;
import com.solsatro.vendor.model.common.CommonResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for reward point redemption and the payout account of the vendor's drivers.
 * Each method posts the given Gson JsonObject as the JSON request body.
 */
public interface RewardServices {

    @POST(AppConstants.FirebaseFunctions.DO_PAYMENT_VENDOR_BY_DRIVER_FOR_REWARD_POINT)
    Call<CommonResponse> doRedeemRequest(@Body JsonObject body);

    @POST(AppConstants.FirebaseFunctions.AUTH_USER_UPDATE_ACCOUNT_DETAILS_OF_VENDOR)
    Call<CommonResponse> doUpdateAllDriversAccountDetails(@Body JsonObject body);
}
