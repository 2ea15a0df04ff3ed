package com.solsatro.vendor.model.payment.api;

import com.google.gson.JsonObject;
import com.solsatro.vendor.common.constant.AppConstants;
import com.solsatro.vendor.model.common.CommonResponse;
import com.solsatro.vendor.model.payment.pojo.PaymentDetailResponse;
import com.solsatro.vendor.model.payment.pojo.TransactionHistoryResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for the payments between the vendor and the company. Each method posts the
 * given Gson JsonObject as the JSON request body. The amount details and the payment history share
 * one function; the history request says so with "isPaymentAndRewardDetailsRequired".
 */
public interface PaymentServices {

    @POST(AppConstants.FirebaseFunctions.DO_GET_FAIR_CALCULATION_FOR_VENDOR_PAYMENT_AMOUNT)
    Call<PaymentDetailResponse> getAmountDetails(@Body JsonObject body);

    @POST(AppConstants.FirebaseFunctions.DO_GET_FAIR_CALCULATION_FOR_VENDOR_PAYMENT_AMOUNT)
    Call<PaymentDetailResponse> getPaymentTransactions(@Body JsonObject body);

    @POST(AppConstants.FirebaseFunctions.DO_INITIATE_PAYMENT_REQUEST_TO_COMPANY)
    Call<CommonResponse> initiatePaymentRequestToCompany(@Body JsonObject body);

    @POST(AppConstants.FirebaseFunctions.DO_GET_TRANSACTION_HISTORY)
    Call<TransactionHistoryResponse> doGetTransactionHistory(@Body JsonObject body);
}
