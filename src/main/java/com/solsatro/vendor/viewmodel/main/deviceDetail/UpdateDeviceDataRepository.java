/*
 * Sends device details to the vendor service with Retrofit and reports the outcome to an
 * APIResponseListener, together with the caller's request code. On success the listener receives
 * the server's message string. A false status flag, a missing body or a transport error each
 * become an Exception carrying a message.
 */
package com.solsatro.vendor.viewmodel.main.deviceDetail;

import com.google.gson.JsonObject;
import com.solsatro.vendor.common.network.RetrofitClient;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.model.common.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateDeviceDataRepository {
    public void doUpdateDeviceDetail(JsonObject params, APIResponseListener apiResponseListener, int updateDeviceDetailRequest) {
        //Update device details on the server
        RetrofitClient.getInstance().getVendorService().doUpdateDeviceDetail(params).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                CommonResponse commonResponse = response.body();
                // A null body, as Retrofit gives for non-2xx replies, is reported as a failure.
                if (commonResponse != null){
                    if (commonResponse.getCommon().getStatus()){
                        apiResponseListener.onSuccess(commonResponse.getCommon().getMessage(), updateDeviceDetailRequest);
                    }else{
                        // For a server-side rejection, the server's own message becomes the
                        // exception text.
                        apiResponseListener.onFailure(new Exception(commonResponse.getCommon().getMessage()), updateDeviceDetailRequest);
                    }
                } else {
                    // response.message() is the HTTP reason phrase that comes with the status
                    // code.
                    apiResponseListener.onFailure(new Exception(response.message()), updateDeviceDetailRequest);
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                // Only the message of the original Throwable is kept, so its type and cause are
                // not passed on.
                apiResponseListener.onFailure(new Exception(t.getMessage()), updateDeviceDetailRequest);
            }
        });
    }
}
