/*
 * Declares the Retrofit endpoints behind driver sign-up and phone-number changes: sending and
 * verifying an OTP, sending and verifying an OTP that updates a mobile number, registering a
 * driver and fetching a vendor's driver list. Each method POSTs its JsonObject body to a path from
 * AppConstants.FirebaseFunctions and returns a Call that runs only once it is executed or
 * enqueued.
 */
package com.solsatro.vendor.model.driver.api;

import com.google.gson.JsonObject;
import com.solsatro.vendor.common.constant.AppConstants;
import com.solsatro.vendor.model.common.Common;
import com.solsatro.vendor.model.driver.pojo.DriverListResponse;
import com.solsatro.vendor.model.driver.pojo.DriverResponse;
import com.solsatro.vendor.model.driver.pojo.OTPSendResponse;
import com.solsatro.vendor.model.driver.pojo.OTPVerificationResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DriverRegistrationServices
{
    @POST(AppConstants.FirebaseFunctions.DO_SEND_OTP)
    Call<OTPSendResponse> doSendOtp(@Body JsonObject body);

    @POST(AppConstants.FirebaseFunctions.DO_SEND_OTP_TO_UPDATE_PHONE_NO)
    Call<OTPSendResponse> doSendOTPForMobileUpdate(@Body JsonObject body);

    @POST(AppConstants.FirebaseFunctions.DO_VERIFY_OTP)
    Call<OTPVerificationResponse> doVerifyOtp(@Body JsonObject body);

    /**
     * Unlike the plain OTP verification above, this call answers with the shared Common response
     * type rather than an OTP-specific one.
     */
    @POST(AppConstants.FirebaseFunctions.DO_VERIFY_OTP_TO_UPDATE_PHONE_NO)
    Call<Common> doVerifyOTPAndUpdateMobileNumber(@Body JsonObject body);

    @POST(AppConstants.FirebaseFunctions.DO_DRIVER_REGISTRATION)
    Call<DriverResponse> doDriverRegistration(@Body JsonObject body);

    @POST(AppConstants.FirebaseFunctions.DO_GET_VENDOR_DRIVER_LIST)
    Call<DriverListResponse> doGetVendorDriverList(@Body JsonObject body);

}
