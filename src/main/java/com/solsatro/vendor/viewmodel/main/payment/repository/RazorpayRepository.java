/*
 * Uses static methods to call the payment order service in two steps. getOrderEntity asks the
 * backend to create an order for an amount. verifySigniture sends back the payment id, order id
 * and signature from Razorpay's PaymentData, together with the driver ids and vendor id held in
 * AppInstance. Both methods build Gson bodies, call through RetrofitClient, and report to an
 * APIResponseListener with the caller's requestId.
 */
package com.solsatro.vendor.viewmodel.main.payment.repository;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.common.network.RetrofitClient;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.model.common.Common;
import com.solsatro.vendor.model.payment.pojo.OrderResponse;
import com.razorpay.PaymentData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RazorpayRepository {
    private static final String TAG = "RazorpayRepository";

    public static void getOrderEntity(double amount, String driverId, APIResponseListener apiResponseListener, Integer requestId) {

        JsonObject body = new JsonObject();
        // The amount goes out in the smallest currency unit, rounded to the nearest paisa, e.g. 64.1
        // becomes 6410.
        body.addProperty("amount", (int) Math.round(amount * 100));
        body.addProperty("currency", "INR");
        // The pattern yyMMddHHmmssSSS yields a 15-digit timestamp. The receipt id is those digits,
        // an underscore and the first five characters of the driver id, 21 characters in all.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMMddHHmmssSSS");
        Date date = new Date();
        body.addProperty("receipt_id", simpleDateFormat.format(date) + "_" + driverId.substring(0, 5));
        RetrofitClient.getInstance().getRazorPayOrderService().getOrderData(body).enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                OrderResponse orderResponse = response.body();
                if (orderResponse != null && orderResponse.getCommon() != null) {
                    // A false status still goes to onSuccess, but as the server's message String
                    // rather than OrderResponse.Data, so the observer must tell the two apart by
                    // type.
                    if (orderResponse.getCommon().getStatus()) {
                        OrderResponse.Data data = orderResponse.getData();
                        apiResponseListener.onSuccess(data, requestId);
                    } else {
                        apiResponseListener.onSuccess(orderResponse.getCommon().getMessage(), requestId);
                    }
                } else
                    apiResponseListener.onFailure(new Exception(), requestId);


            }

            @Override
            public void onFailure(Call<OrderResponse> call, Throwable t) {
                apiResponseListener.onFailure(t, requestId);
            }
        });

    }

    public static void verifySigniture(double amount, PaymentData paymentData, APIResponseListener apiResponseListener, Integer requestId) {
        // With null PaymentData nothing is sent and the listener is never called.
        if (paymentData != null) {
            ArrayList<String> driverIds = AppInstance.getDriverIds();
            JsonArray jsonArrayDriverId = new Gson().toJsonTree(driverIds).getAsJsonArray();
            JsonObject body = new JsonObject();
            body.add("driverIdArray", jsonArrayDriverId);
            body.addProperty("razorpay_payment_id", paymentData.getPaymentId());
            body.addProperty("razorpay_order_id", paymentData.getOrderId());
            body.addProperty("razorpay_signature", paymentData.getSignature());
            // Here the amount is sent in the units the caller passed, not multiplied by 100 as in
            // getOrderEntity.
            body.addProperty("amount", amount);
            body.addProperty("comment", "");
            body.addProperty("vendorId", AppInstance.getVendorID());
            RetrofitClient.getInstance().getRazorPayOrderService().verifySigniture(body).enqueue(new Callback<OrderResponse>() {
                @Override
                public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                    // A non-2xx reply has no body; it ends in the failure path below, as no Common does.
                    Common common = response.body() != null ? response.body().getCommon() : null;

                    if (common != null) {
                        if (common.getStatus()) {
                            // Success carries only Boolean true; no order or payment data comes
                            // back to the listener.
                            apiResponseListener.onSuccess(true, requestId);
                        } else
                            apiResponseListener.onFailure(new Exception(), requestId);
                    } else
                        apiResponseListener.onFailure(new Exception(), requestId);
                }

                @Override
                public void onFailure(Call<OrderResponse> call, Throwable t) {
                    apiResponseListener.onFailure(t, requestId);
                }
            });
        }

    }
}
