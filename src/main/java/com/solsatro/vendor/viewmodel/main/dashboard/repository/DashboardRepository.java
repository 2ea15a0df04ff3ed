/*
 * Runs two Retrofit requests for the dashboard and reports each outcome to an APIResponseListener,
 * together with the caller's request code. fetchBookingDetails posts a JSON body holding the
 * booking id and passes on only the booking-details part of a successful reply.
 * fetchDirectionDataToDrawRoute posts origin and destination coordinates and passes on the reply
 * as an org.json JSONObject when its status is "OK". Transport errors are passed through as the
 * original Throwable.
 */
package com.solsatro.vendor.viewmodel.main.dashboard.repository;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solsatro.vendor.common.network.RetrofitClient;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.model.booking.pojo.DriverBookingInfoResponse;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardRepository {
    private static final String TAG = DashboardRepository.class.getSimpleName();

    private final FirebaseFirestore mDatabaseRef;

    public DashboardRepository() {
        mDatabaseRef = FirebaseFirestore.getInstance();
    }

    public void fetchBookingDetails(String bookingId, APIResponseListener apiResponseListener, Integer getBooking) {
        JsonObject param = new JsonObject();
        param.addProperty("bookingId", bookingId);
        Utility.printLogs(TAG,param.toString());
        RetrofitClient.getInstance().getBookingService().getBookingData(param).enqueue(new Callback<DriverBookingInfoResponse>() {
            @Override
            public void onResponse(Call<DriverBookingInfoResponse> call, Response<DriverBookingInfoResponse> response) {
                DriverBookingInfoResponse driverBookingInfoResponse = response.body();
                // The null check comes first, so getCommon is never called on a missing body. A
                // missing body and a false status flag both become a plain Exception with no
                // message, so observers receive no server text for these cases.
                if (driverBookingInfoResponse != null && driverBookingInfoResponse.getCommon().getStatus()){
                    // Only the inner booking details are handed on, not the response wrapper, so
                    // observers must cast to that inner type.
                    apiResponseListener.onSuccess(driverBookingInfoResponse.getData().getBookingDetails(), getBooking);
                }else {
                    apiResponseListener.onFailure(new Exception(), getBooking);
                }
            }

            @Override
            public void onFailure(Call<DriverBookingInfoResponse> call, Throwable t) {
                apiResponseListener.onFailure(t, getBooking);
            }
        });


    }

    public void fetchDirectionDataToDrawRoute(String vendorId, LatLng startLatLng, LatLng endLatLng, APIResponseListener apiResponseListener, Integer fetchDirectionRequest) {
        JsonObject param = new JsonObject();
        // Each point is sent as "lat,lng" text made by concatenating doubles, so 12.5 and 77.25
        // become "12.5,77.25".
        param.addProperty("origin", startLatLng.latitude + "," + startLatLng.longitude);
        param.addProperty("destination", endLatLng.latitude + "," + endLatLng.longitude);
        param.addProperty("appCallFrom", "Vendor");
        param.addProperty("userId",vendorId);
        param.addProperty("referralCode", "");
        RetrofitClient.getInstance().getGoogleMapService().getDirection(param).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse( Call<JsonObject> call,  Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                // A null body, as Retrofit gives for non-2xx replies, is reported as a failure.
                if (jsonObject != null) {
                    JsonParser parser = new JsonParser();
                    // The Gson tree is serialised and parsed again, and is then rebuilt as an
                    // org.json JSONObject. The listener therefore receives an org.json object, not
                    // a Gson one.
                    JsonObject dirExternal = parser.parse(jsonObject.toString()).getAsJsonObject();

                    JSONObject jsonObj = null;
                    try {
                        jsonObj = new JSONObject(dirExternal.toString());

                        // get returns an Object, so equals compares it with the string "OK". Any
                        // other status reports a generic failure. A missing "status" key throws
                        // JSONException, which the catch below turns into the same failure.
                        if ("OK".equals(jsonObj.get("status"))) {
                            apiResponseListener.onSuccess(jsonObj, fetchDirectionRequest);
                        }else{
                            apiResponseListener.onFailure(new Exception("Error"), fetchDirectionRequest);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        apiResponseListener.onFailure(new Exception("Error"), fetchDirectionRequest);
                    }
                } else {
                    apiResponseListener.onFailure(new Exception("Error"), fetchDirectionRequest);
                }
            }

            @Override
            public void onFailure( Call<JsonObject> call,  Throwable t) {
                // The Throwable from Retrofit is passed through unchanged.
                apiResponseListener.onFailure(t, fetchDirectionRequest);
            }
        });

    }
}
