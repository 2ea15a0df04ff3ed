/*
 * Builds JSON request bodies with Gson, sends them through the Retrofit payment service, and
 * reports each reply to an APIResponseListener with the caller's requestId. It covers amount
 * details, paged payment and reward history, a payment request to the company, and transaction
 * history. Only the paged history keeps state across calls: two cursors and three lists. A first
 * call replaces that state and follow-ups extend it, so a first call has to come before any
 * follow-up. A missing body becomes a plain Exception, and so does a false status where one is
 * checked.
 */
package com.solsatro.vendor.viewmodel.main.payment.repository;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solsatro.vendor.common.network.RetrofitClient;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.model.common.Common;
import com.solsatro.vendor.model.common.CommonResponse;
import com.solsatro.vendor.model.payment.pojo.Booking;
import com.solsatro.vendor.model.payment.pojo.BookingTransaction;
import com.solsatro.vendor.model.payment.pojo.PaymentDetailResponse;
import com.solsatro.vendor.model.payment.pojo.Transaction;
import com.solsatro.vendor.model.payment.pojo.TransactionHistoryResponse;
import com.solsatro.vendor.model.rewards.RewardTransaction;
import com.solsatro.vendor.model.vendor.Vendor;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentsRepository {

    private static final String TAG = "PaymentsRepository";
    /**
     * This is the server's ordering of items across the booking and reward histories; it grows
     * alongside the two lists below.
     */
    private ArrayList<String> itemHistoryOrders;
    private ArrayList<RewardTransaction> rewardTransactions;
    private ArrayList<Booking> bookingList;
    /**
     * These are the cursors for the two history streams, echoed back on follow-up calls.
     */
    private String lastVisibleBookingID;
    private String lastVisibleRewardID;

    public PaymentsRepository() {
    }

    public void doGetVendorAmountDetails(List<String> driverIdArray, APIResponseListener apiResponseListener, Integer requestId) {
        // The driver ids go out as a JSON array under driverIdArray.
        JsonArray jsonArrayDriverId = new Gson().toJsonTree(driverIdArray).getAsJsonArray();
        JsonObject body = new JsonObject();
        body.add("driverIdArray", jsonArrayDriverId);
        Utility.printLogs("DevUser", body.toString());
        RetrofitClient.getInstance().getPaymentService().getAmountDetails(body).enqueue(new Callback<PaymentDetailResponse>() {
            @Override
            public void onResponse(Call<PaymentDetailResponse> call, Response<PaymentDetailResponse> response) {
                // Three checks run in turn: a body, then a Common block, then its status. Data is
                // forwarded only when all three pass.
                if (response.body() != null) {
                    Common common = response.body().getCommon();
                    if (common != null) {
                        if (common.getStatus()) {
                            PaymentDetailResponse paymentDetailResponse = response.body();
                            apiResponseListener.onSuccess(paymentDetailResponse.getData(), requestId);
                        } else {
                            apiResponseListener.onFailure(new Exception(), requestId);

                        }
                    } else
                        apiResponseListener.onFailure(new Exception(), requestId);
                } else
                    apiResponseListener.onFailure(new Exception(), requestId);
            }

            @Override
            public void onFailure(Call<PaymentDetailResponse> call, Throwable t) {
                apiResponseListener.onFailure(t, requestId);
            }
        });
    }

    public void doGetPaymentTransaction(boolean isPaymentAndRewardDetailsRequired, boolean isFirstCall,
                                        List<String> driverIdArray, List<String> userCodeArray, APIResponseListener apiResponseListener, Integer requestId) {

        Gson gson = new Gson();
        JsonArray jsonArrayDriverId = gson.toJsonTree(driverIdArray).getAsJsonArray();
        JsonArray jsonArrayUserCode = gson.toJsonTree(userCodeArray).getAsJsonArray();
        JsonObject body = new JsonObject();
        body.addProperty("isPaymentAndRewardDetailsRequired", isPaymentAndRewardDetailsRequired);
        // The same flag is sent for both first-call fields, so the payment and reward streams are
        // always paged together.
        body.addProperty("isFirstCallForPayment", isFirstCall);
        body.addProperty("isFirstCallForReward", isFirstCall);
        body.add("driverIdArray", jsonArrayDriverId);
        body.add("userCodeArray", jsonArrayUserCode);
        // Both cursors are sent on every follow-up; a null cursor is added as JSON null.
        if (!isFirstCall) {
            body.addProperty("lastVisibleBookingId", lastVisibleBookingID);
            body.addProperty("lastVisibleRewardId", lastVisibleRewardID);
        }
        Utility.printLogs(TAG, body.toString());
        RetrofitClient.getInstance().getPaymentService().getPaymentTransactions(body).enqueue(new Callback<PaymentDetailResponse>() {
            @Override
            public void onResponse(Call<PaymentDetailResponse> call, Response<PaymentDetailResponse> response) {
                if (response.isSuccessful()) {
                    PaymentDetailResponse paymentTransactionResponse = response.body();
                    if (paymentTransactionResponse.getCommon().getStatus()) {
                        BookingTransaction bookingTransaction = new BookingTransaction();

                        // The cursors change only when at least one is present. If both are null,
                        // the previous pair is kept; if only one is present, the other is
                        // overwritten with null.
                        if (paymentTransactionResponse.getData().getLastVisibleBookingDocumentId() != null || paymentTransactionResponse.getData().getLastVisibleRewardDocumentId() != null) {
                            lastVisibleBookingID = paymentTransactionResponse.getData().getLastVisibleBookingDocumentId();
                            lastVisibleRewardID = paymentTransactionResponse.getData().getLastVisibleRewardDocumentId();
                        }

                        // A first call replaces all three lists with this page, discarding any
                        // earlier pages.
                        if (isFirstCall) {
                            bookingList = paymentTransactionResponse.getData().getBookings();
                            rewardTransactions = paymentTransactionResponse.getData().getRewardHistory();
                            itemHistoryOrders = paymentTransactionResponse.getData().getHistoryItemsOrder();
                        } else {
                            // On a follow-up, historyItemsOrder decides whether the page has
                            // content. Bookings and rewards are each appended only when non-empty,
                            // since a page may carry just one kind.
                            if (paymentTransactionResponse.getData().getHistoryItemsOrder() != null && !paymentTransactionResponse.getData().getHistoryItemsOrder().isEmpty()) {
                                itemHistoryOrders.addAll(paymentTransactionResponse.getData().getHistoryItemsOrder());

                                if (paymentTransactionResponse.getData().getBookings() != null && !paymentTransactionResponse.getData().getBookings().isEmpty()) {
                                    bookingList.addAll(paymentTransactionResponse.getData().getBookings());
                                }
                                if (paymentTransactionResponse.getData().getRewardHistory() != null && !paymentTransactionResponse.getData().getRewardHistory().isEmpty()) {
                                    rewardTransactions.addAll(paymentTransactionResponse.getData().getRewardHistory());
                                }

                            } else {
                                // An empty follow-up page is the end of the list: only the message
                                // is reported.
                                apiResponseListener.onSuccess(paymentTransactionResponse.getCommon().getMessage(), requestId);
                                // Returning here skips building a BookingTransaction, but the
                                // cursor update above has already taken effect.
                                return;
                            }
                        }
                        // The result carries the whole accumulated history, not just this page.
                        // The payment and reward amounts come from this page only.
                        bookingTransaction.setBookingHistory(bookingList);
                        bookingTransaction.setRewardHistory(rewardTransactions);
                        bookingTransaction.setHistoryItemsOrder(itemHistoryOrders);
                        bookingTransaction.setPaymentAmount(paymentTransactionResponse.getData().getPaymentAmount());
                        bookingTransaction.setRewardAmount(paymentTransactionResponse.getData().getRewardAmount());

                        apiResponseListener.onSuccess(bookingTransaction, requestId);

                    } else
                        apiResponseListener.onFailure(new Exception(), requestId);
                } else
                    apiResponseListener.onFailure(new Exception(), requestId);
            }

            @Override
            public void onFailure(Call<PaymentDetailResponse> call, Throwable t) {
                apiResponseListener.onFailure(t, requestId);
            }
        });
    }

    public void doInitiatePaymentRequestToCompany(Vendor vendor, APIResponseListener apiResponseListener, Integer requestId) {
        JsonObject body = new JsonObject();
        // The body identifies the sender as a vendor by its id and carries no amount.
        body.addProperty("userType", "Vendor");
        body.addProperty("vendorId", vendor.getId());
        RetrofitClient.getInstance().getPaymentService().initiatePaymentRequestToCompany(body).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // Any reply with a body counts as success. Its Common block is handed over
                // whatever its status, so the listener has to inspect it.
                CommonResponse commonResponse = response.body();
                if (commonResponse != null) {
                    apiResponseListener.onSuccess(commonResponse.getCommon(), requestId);
                } else {
                    apiResponseListener.onFailure(new Exception(), requestId);
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                apiResponseListener.onFailure(t, requestId);
            }
        });
    }

    public void doGetTransactions(List<String> driverIdArray, APIResponseListener apiResponseListenere, Integer requestId) {
        JsonArray jsonArrayDriverId = new Gson().toJsonTree(driverIdArray).getAsJsonArray();
        JsonObject body = new JsonObject();
        // The array goes under the key driverId, unlike the driverIdArray key used by the other
        // requests here.
        body.add("driverId", jsonArrayDriverId);
        RetrofitClient.getInstance().getPaymentService().doGetTransactionHistory(body).enqueue(new Callback<TransactionHistoryResponse>() {
            @Override
            public void onResponse(Call<TransactionHistoryResponse> call, Response<TransactionHistoryResponse> response) {
                ArrayList<Transaction> transactions = new ArrayList<>();
                TransactionHistoryResponse transactionHistoryResponse = response.body();
                // Only a missing body fails; the transaction list is forwarded with no status
                // check.
                if (transactionHistoryResponse != null) {
                    transactions = transactionHistoryResponse.getData().getTransactions();
                    apiResponseListenere.onSuccess(transactions, requestId);
                } else {
                    apiResponseListenere.onFailure(new Exception(), requestId);
                }
            }

            @Override
            public void onFailure(Call<TransactionHistoryResponse> call, Throwable t) {
                apiResponseListenere.onFailure(t, requestId);
            }
        });

    }
}
