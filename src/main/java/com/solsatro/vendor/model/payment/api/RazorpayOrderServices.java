package com.solsatro.vendor.model.payment.api;

import com.google.gson.JsonObject;
import com.solsatro.vendor.common.constant.AppConstants;
import com.solsatro.vendor.model.payment.pojo.OrderResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for Razorpay payments from the vendor to the company: creating the order and
 * verifying the payment's signature. Each method posts the given Gson JsonObject as the JSON
 * request body.
 */
public interface RazorpayOrderServices {

    @POST(AppConstants.FirebaseFunctions.DO_GET_PAYMENT_ORDER_ID)
    Call<OrderResponse> getOrderData(@Body JsonObject body);

    @POST(AppConstants.FirebaseFunctions.DO_PAYMENT_BY_VENDOR_TO_COMPANY)
    Call<OrderResponse> verifySigniture(@Body JsonObject body);
}
