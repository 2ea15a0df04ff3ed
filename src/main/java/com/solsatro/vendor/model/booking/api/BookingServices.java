package com.solsatro.vendor.model.booking.api;

import com.google.gson.JsonObject;
import com.solsatro.vendor.model.booking.pojo.BookingListResponse;
import com.solsatro.vendor.model.booking.pojo.DriverBookingInfoResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both calls post a raw JsonObject, so request keys and types go unchecked at compile time.
 */
public interface BookingServices {

    @POST("authUserGetBookingData")
    Call<DriverBookingInfoResponse> getBookingData(@Body JsonObject jsonObject);


    @POST("appBookingDetailsGetByVendor")
    Call<BookingListResponse> getBookingDetails(@Body JsonObject jsonBody);

}
