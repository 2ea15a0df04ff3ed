/*
 * Declares the Retrofit endpoints for a vendor's cabs: listing, adding and updating cabs, and
 * attaching or removing a cab's driver. Each method POSTs the given JsonObject as the request body
 * to a path taken from AppConstants.FirebaseFunctions. Each returns an unstarted Call, which does
 * nothing until the caller executes or enqueues it.
 */
package com.solsatro.vendor.model.cab.api;

import com.google.gson.JsonObject;
import com.solsatro.vendor.common.constant.AppConstants;
import com.solsatro.vendor.model.cab.pojo.CabDataResponse;
import com.solsatro.vendor.model.cab.pojo.CabDriverUpdateResponse;
import com.solsatro.vendor.model.cab.pojo.CabListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CabServices
{

    @POST(AppConstants.FirebaseFunctions.DO_GET_CAB_LIST)
    Call<CabListResponse> getCabList(@Body JsonObject body);

    @POST(AppConstants.FirebaseFunctions.DO_ADD_VENDOR_CAB)
    Call<CabDataResponse> doAddVendorCab(@Body JsonObject body);

    @POST(AppConstants.FirebaseFunctions.DO_UPDATE_CAB)
    Call<CabDataResponse> doUpdateCab(@Body JsonObject body);

    @POST(AppConstants.FirebaseFunctions.DO_UPDATE_CAB_DRIVER)
    Call<CabDriverUpdateResponse> doUpdateCabDriver(@Body JsonObject body);

    @POST(AppConstants.FirebaseFunctions.DO_REMOVE_CAB_DRIVER)
    Call<CabDriverUpdateResponse> doRemoveCabDriver(@Body JsonObject body);
}
