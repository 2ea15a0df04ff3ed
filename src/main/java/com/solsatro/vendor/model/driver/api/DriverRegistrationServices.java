package com.solsatro.vendor.model.driver.api;

import com.google.gson.JsonObject;
import com.solsatro.vendor.model.common.Common;
import com.solsatro.vendor.model.driver.pojo.DriverListResponse;
import com.solsatro.vendor.model.driver.pojo.DriverResponse;
import com.solsatro.vendor.model.driver.pojo.OTPSendResponse;
import com.solsatro.vendor.model.driver.pojo.OTPVerificationResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for driver OTP and registration. Each request body is the given JsonObject,
 * sent as JSON, and nothing goes out until the returned Call is executed or enqueued. The
 * mobile-number update returns the shared Common type.
 */
public interface DriverRegistrationServices
{
    @POST("authUserSendOtp")
    Call<OTPSendResponse> doSendOtp(@Body JsonObject body);

    @POST("authUserBySendingOtpToUpdate")
    Call<OTPSendResponse> doSendOTPForMobileUpdate(@Body JsonObject body);

    @POST("authUserVerifyOtp")
    Call<OTPVerificationResponse> doVerifyOtp(@Body JsonObject body);

    @POST("authUserAndUpdateMobileNo")
    Call<Common> doVerifyOTPAndUpdateMobileNumber(@Body JsonObject body);

    @POST("authUserCreateDriver")
    Call<DriverResponse> doDriverRegistration(@Body JsonObject body);

    @POST("vendorDriverListFetch")
    Call<DriverListResponse> doGetVendorDriverList(@Body JsonObject body);

}
