/*
 * Fetches booking earnings for a set of drivers page by page through the Retrofit booking service
 * and hands them to an APIResponseListener. The repository keeps paging state between calls.
 * lastVisible, the cursor the server returns, is sent back on each follow-up request, and
 * bookingList accumulates the pages, so a follow-up result holds the full list so far. A first
 * call resets that list, so a first call must come before any follow-up. hasMoreData records
 * whether the latest page brought any bookings.
 */
package com.solsatro.vendor.viewmodel.main.earning.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solsatro.vendor.common.network.RetrofitClient;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.model.booking.pojo.Booking;
import com.solsatro.vendor.model.booking.pojo.BookingListResponse;
import com.solsatro.vendor.model.booking.pojo.DriverEarningDetails;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EarningRepository {

    private final FirebaseFirestore mDatabaseRef;
    private static final long DOCUMENT_LIMIT = 10;
    /**
     * This is the server-provided cursor from the latest successful reply.
     */
    private String lastVisible;
    private boolean hasMoreData;
    /**
     * The list is replaced on each first call and extended on each follow-up.
     */
    private ArrayList<Booking> bookingList;

    public EarningRepository() {
        mDatabaseRef = FirebaseFirestore.getInstance();
    }

    public void doGetEarnings(boolean isFirstCall, boolean isRequiredCompleteEarningDetails, String fromDate, String toDate, List<String> driverIds, APIResponseListener listener, Integer requestId) {

        // Gson turns the id list into a JSON array, for example ["a","b"], for the driverIds
        // field.
        JsonArray driver_ids = new Gson().toJsonTree(driverIds).getAsJsonArray();
        JsonObject body = new JsonObject();
        body.addProperty("isFirstCall", isFirstCall);
        body.addProperty("isRequiredCompleteEarningDetails", isRequiredCompleteEarningDetails);
        body.add("driverIds", driver_ids);
        body.addProperty("fromDate", fromDate);
        body.addProperty("toDate", toDate);

        // The cursor is added only on follow-ups, so a first call asks the server to start from
        // the beginning.
        if (!isFirstCall) {
            body.addProperty("lastVisible", lastVisible);
        }
        Utility.printLogs("DevUser", body.toString());
        RetrofitClient.getInstance().getBookingService().getBookingDetails(body).enqueue(new Callback<BookingListResponse>() {
            @Override
            public void onResponse(Call<BookingListResponse> call, Response<BookingListResponse> response) {
                if (response.isSuccessful()) {
                    BookingListResponse bookingListResponse = response.body();

                    DriverEarningDetails driverEarningDetails = new DriverEarningDetails();
                    if (bookingListResponse.getCommon().getStatus()) {
                        // The cursor is updated on every reply with a true status, even an empty
                        // one, before the code branches on first call or follow-up.
                        lastVisible = bookingListResponse.getData().getLastVisible();
                        if (isFirstCall) {
                            bookingList = bookingListResponse.getData().getBookingList();
                            if (bookingList != null && !bookingList.isEmpty()) {
                                hasMoreData = true;
                                driverEarningDetails.setEarningArrayList(bookingList);
                                driverEarningDetails.setEarningDetails(bookingListResponse.getData().getEarningDetails());
                                listener.onSuccess(driverEarningDetails, requestId);
                            } else {
                                hasMoreData = false;
                                listener.onSuccess(bookingListResponse.getCommon().getMessage(), requestId);
                            }
                        } else {
                            // A non-empty follow-up page is appended. An empty one only clears
                            // hasMoreData, and the accumulated list is still returned below.
                            if (bookingListResponse.getData().getBookingList() != null && !bookingListResponse.getData().getBookingList().isEmpty()) {
                                hasMoreData = true;
                                bookingList.addAll(bookingListResponse.getData().getBookingList());
                            } else {
                                hasMoreData = false;
                            }
                            driverEarningDetails.setEarningArrayList(bookingList);
                            // Earning totals are set only when this page includes them.
                            if (bookingListResponse.getData().getEarningDetails() != null)
                                driverEarningDetails.setEarningDetails(bookingListResponse.getData().getEarningDetails());

                            listener.onSuccess(driverEarningDetails, requestId);

                        }
                    } else
                        listener.onFailure(new Exception(), requestId);
                } else {
                    // A non-2xx HTTP reply, like a false status above, is reported as a bare
                    // Exception with no message.
                    listener.onFailure(new Exception(), requestId);
                }
            }

            @Override
            public void onFailure(Call<BookingListResponse> call, Throwable t) {
                // Network or conversion errors pass the original Throwable through.
                listener.onFailure(t, requestId);
            }
        });
    }

    public boolean hasMoreData() {
        return hasMoreData;
    }
}
