/*
 * Retrofit interface with two POST calls, each sending a JsonObject built by the caller as the
 * request body. One reply is parsed into DriverBookingInfoResponse and the other into
 * BookingListResponse. Each method returns an unexecuted Call, so nothing is sent until the caller
 * runs execute or enqueue.
 */
package com.solsatro.vendor.model.booking.api;

import com.google.gson.JsonObject;
import com.solsatro.vendor.common.constant.AppConstants;
import com.solsatro.vendor.model.booking.pojo.BookingListResponse;
import com.solsatro.vendor.model.booking.pojo.DriverBookingInfoResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BookingServices {

    @POST(AppConstants.FirebaseFunctions.DO_GET_CURRENT_BOOKING_DATA)
    Call<DriverBookingInfoResponse> getBookingData(@Body JsonObject jsonObject);


    @POST(AppConstants.FirebaseFunctions.DO_GET_BOOKING_DETAILS)
    Call<BookingListResponse> getBookingDetails(@Body JsonObject jsonBody);

}
