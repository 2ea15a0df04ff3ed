/*
 * Talks to the rewards backend for the view models, using one Firestore read of a global settings
 * document and two Retrofit POSTs built as Gson JSON bodies. Each method returns at once and later
 * reports to the given APIResponseListener. It echoes the caller's requestID, so one listener can
 * serve several request types. Missing data or an empty response body is reported as a failure
 * with a bare Exception. Transport errors are passed through unchanged. Calls share no state apart
 * from the Firestore instance.
 */
package com.solsatro.vendor.viewmodel.main.rewards.repository;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Source;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solsatro.vendor.common.network.RetrofitClient;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.model.common.CommonResponse;
import com.solsatro.vendor.model.driver.pojo.Account;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RewardRepository {
    //Firebase
    private final FirebaseFirestore mDatabaseRef = FirebaseFirestore.getInstance();

    public void doGetCostPerRewardPoint(APIResponseListener listener, Integer requestID) {
        //Create the query
        mDatabaseRef.collection("global_appSettings")
                .document("revenueGeneration")
                .get(Source.SERVER)
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        if(documentSnapshot.exists()) {
                            // getDouble returns null when the document lacks the field, and that
                            // null is still delivered as a success.
                            Double costPerRewardPoint = documentSnapshot.getDouble("costPerRewardPoint");

                            //Return the success response
                            listener.onSuccess(costPerRewardPoint, requestID);
                        } else {
                            //Return a generic error if the data is not found
                            listener.onFailure(new Exception(), requestID);
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        //Propagate the error
                        listener.onFailure(e, requestID);
                    }
                });


    }


    public void doRedeemRequest(List<String> driverIdArray, Account accountDetails,
                                double costPerRewardPoint, APIResponseListener listener, Integer requestID) {
        //Parse the data to json object
        Gson gson = new Gson();

        // Gson turns the list into a JSON array, for example ["d1","d2"]. A null list becomes
        // JsonNull, and getAsJsonArray then throws before any request is made; a null
        // accountDetails below fails the same way.
        JsonArray jsonDriverIdArray = gson.toJsonTree(driverIdArray).getAsJsonArray();

        //Parse the account details data to json object
        JsonObject accountDetailsObj = gson.toJsonTree(accountDetails).getAsJsonObject();

        //Create a request body
        JsonObject reqBody = new JsonObject();
        reqBody.add("driverIdArray", jsonDriverIdArray);
        reqBody.add("accountDetails", accountDetailsObj);
        // With two drivers and a cost of 0.5, the body is
        // {"driverIdArray":["d1","d2"],"accountDetails":{...},"costPerRewardPoint":0.5}.
        reqBody.addProperty("costPerRewardPoint", costPerRewardPoint);

        //Make the request
        RetrofitClient.getInstance().getRewardService().doRedeemRequest(reqBody)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call,
                                           Response<CommonResponse> response) {
                        //Parse the response
                        CommonResponse resBody = response.body();

                        // Retrofit leaves the body null for non-2xx status codes, so server errors
                        // end here as the generic failure. onFailure below only sees network or
                        // conversion errors.
                        if(resBody != null) {
                            //Return successResponse
                            listener.onSuccess(resBody, requestID);
                        } else {
                            //Return generic error
                            listener.onFailure(new Exception(), requestID);
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call,
                                          Throwable t) {
                        //Propagate the error
                        listener.onFailure(t, requestID);
                    }
                });
    }

    public void doUpdateAllDriversAccountDetails(Account accountDetails, String vendorId,
                                                  APIResponseListener listener, Integer requestID) {
        //Parse the data to json object
        Gson gson = new Gson();

        //Parse the account details data to json object
        JsonObject accountDetailsObj = gson.toJsonTree(accountDetails).getAsJsonObject();

        //Create a request body
        JsonObject reqBody = new JsonObject();
        reqBody.addProperty("vendorId", vendorId);
        reqBody.add("accountDetails", accountDetailsObj);

        Utility.printLogs("Rowan", reqBody.toString());

        //Make the request
        RetrofitClient.getInstance().getRewardService().doUpdateAllDriversAccountDetails(reqBody)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call,
                                           Response<CommonResponse> response) {
                        //Parse the response
                        CommonResponse resBody = response.body();

                        // Only the common part of the response is passed on here, and a body
                        // without it counts as a failure. doRedeemRequest instead passes on the
                        // whole CommonResponse.
                        if(resBody != null && resBody.getCommon() != null) {
                            //Return successResponse
                            listener.onSuccess(resBody.getCommon(), requestID);
                        } else {
                            //Return generic error
                            listener.onFailure(new Exception(), requestID);
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call,
                                          Throwable t) {
                        //Propagate the error
                        listener.onFailure(t, requestID);
                    }
                });
    }
}
