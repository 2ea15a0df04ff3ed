/*
 * Sends cab operations to the backend through the Retrofit cab service: adding and updating a cab,
 * removing or changing its driver, and fetching the vendor's cab list page by page. Each method
 * builds a JsonObject body, logs it, enqueues the call and reports to the APIResponseListener with
 * the caller's requestID. A missing body or a non-2xx response becomes a plain Exception; what a
 * false status gives differs by method. The list fetch keeps state between calls in cabList,
 * lastVisible and hasMoreData, so paging needs the same repository instance for every page.
 */
package com.solsatro.vendor.viewmodel.main.cab.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.common.network.RetrofitClient;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.model.cab.Cab;
import com.solsatro.vendor.model.cab.CabType;
import com.solsatro.vendor.model.cab.pojo.CabDataResponse;
import com.solsatro.vendor.model.cab.pojo.CabDriverUpdateResponse;
import com.solsatro.vendor.model.cab.pojo.CabListResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CabRepository {
    private static final String TAG = "CabRepository";
    private final FirebaseFirestore mDatabaseRef;
    /**
     * Holds every page fetched since the last first call; the same list object is returned to the
     * listener and extended by later pages.
     */
    private ArrayList<Cab> cabList;
    /**
     * Set by each successful list response and read through isHasMoreData; false until a first
     * call has succeeded.
     */
    private boolean hasMoreData;
    /**
     * Cursor returned by the server with each list response, sent back on the next non-first call.
     */
    private String lastVisible;
    private static final int DOCUMENT_LIMIT = 8;

    public CabRepository() {
        this.mDatabaseRef = FirebaseFirestore.getInstance();
    }

    /**
     * Only the listed Cab fields are sent; any other field on the Cab is ignored. On success the
     * listener receives the cab details from the response data.
     */
    public void doAddVendorCab(Cab cab, final APIResponseListener onResponseListener, final Integer requestID) {

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("cabTypeId", cab.getCabTypeId());
        jsonObject.addProperty("chassisNo", cab.getChassisNo());
        jsonObject.addProperty("color", cab.getColor());
        jsonObject.addProperty("maker", cab.getMaker());
        jsonObject.addProperty("model", cab.getModel());
        jsonObject.addProperty("registrationNo", cab.getRegistrationNo());
        jsonObject.addProperty("year", cab.getYear());
        jsonObject.addProperty("vendorId", cab.getVendorId());

        Utility.printLogs(TAG, jsonObject.toString());
        RetrofitClient.getInstance().getCabServices().doAddVendorCab(jsonObject).enqueue(new Callback<CabDataResponse>() {
            @Override
            public void onResponse(Call<CabDataResponse> call, Response<CabDataResponse> response) {
                CabDataResponse cabDataResponse = response.body();
                // Retrofit leaves body null for a non-2xx response, so an HTTP error also lands in
                // the bare Exception branch here.
                if (cabDataResponse != null && cabDataResponse.getCommon().getStatus()) {
                    onResponseListener.onSuccess(cabDataResponse.getData().getCabDetails(), requestID);
                } else {
                    onResponseListener.onFailure(new Exception(), requestID);
                }
            }

            @Override
            public void onFailure(Call<CabDataResponse> call, Throwable t) {
                onResponseListener.onFailure(t, requestID);
            }
        });
    }

    /**
     * The whole Cab is serialized, so any field added to Cab is sent automatically. On success the
     * listener receives the server's message String, not a Cab.
     */
    public void doUpdateVendorCab(final Cab cab, final APIResponseListener onResponseListener, final Integer requestID) {

        Gson gson = new Gson();
        // Gson skips null fields by default, so unset Cab fields are left out of the body.
        JsonObject jsonObject = gson.toJsonTree(cab).getAsJsonObject();
        // The cab's id is moved from the id key to cabId.
        jsonObject.remove("id");
        jsonObject.addProperty("cabId", cab.getId());
        jsonObject.addProperty("isCallFrom", "VENDOR");

        Utility.printLogs(TAG, jsonObject.toString());
        RetrofitClient.getInstance().getCabServices().doUpdateCab(jsonObject).enqueue(new Callback<CabDataResponse>() {
            @Override
            public void onResponse(Call<CabDataResponse> call, Response<CabDataResponse> response) {
                CabDataResponse cabDataResponse = response.body();

                if (cabDataResponse != null && cabDataResponse.getCommon().getStatus()) {
                    onResponseListener.onSuccess(cabDataResponse.getCommon().getMessage(), requestID);
                } else {
                    onResponseListener.onFailure(new Exception(), requestID);
                }
            }

            @Override
            public void onFailure(Call<CabDataResponse> call, Throwable t) {
                Utility.printLogs(TAG, t.getMessage());
                onResponseListener.onFailure(t, requestID);
            }
        });
    }

    /**
     * The driver to remove is taken from the Cab itself. A true status gives the whole response
     * object; a false status still calls onSuccess, but with the message String, so the listener
     * tells the two apart by type.
     */
    public void removeCabDriver(Cab cab, final APIResponseListener onResponseListener, final Integer requestID) {

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("cabId", cab.getId());
        jsonObject.addProperty("driverId", cab.getDriverId());

        Utility.printLogs(TAG, jsonObject.toString());
        RetrofitClient.getInstance().getCabServices().doRemoveCabDriver(jsonObject).enqueue(new Callback<CabDriverUpdateResponse>() {
            @Override
            public void onResponse(Call<CabDriverUpdateResponse> call, Response<CabDriverUpdateResponse> response) {

                // A non-2xx response fails without reading the body.
                if (response.isSuccessful()) {
                    CabDriverUpdateResponse cabDriverUpdateResponse = response.body();
                    if (cabDriverUpdateResponse != null && cabDriverUpdateResponse.getCommon() != null) {
                        if (cabDriverUpdateResponse.getCommon().getStatus()) {
                            onResponseListener.onSuccess(cabDriverUpdateResponse, requestID);
                        } else {
                            onResponseListener.onSuccess(cabDriverUpdateResponse.getCommon().getMessage(), requestID);
                        }
                    } else {
                        onResponseListener.onFailure(new Exception(), requestID);
                    }
                } else {
                    onResponseListener.onFailure(new Exception(), requestID);
                }
            }

            @Override
            public void onFailure(Call<CabDriverUpdateResponse> call, Throwable t) {
                Utility.printLogs(TAG, t.getMessage());
                onResponseListener.onFailure(t, requestID);
            }
        });
    }

    /**
     * The old driver comes from cabDetails and the new one from driverId; results follow the same
     * scheme as removeCabDriver, with the full response on a true status and the message String on
     * a false one.
     */
    public void updateCabDriver(Cab cabDetails, String driverId, final APIResponseListener onResponseListener, final Integer requestID) {

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("cabId", cabDetails.getId());
        jsonObject.addProperty("oldDriverId", cabDetails.getDriverId());
        jsonObject.addProperty("newDriverId", driverId);

        Utility.printLogs(TAG, jsonObject.toString());
        RetrofitClient.getInstance().getCabServices().doUpdateCabDriver(jsonObject).enqueue(new Callback<CabDriverUpdateResponse>() {
            @Override
            public void onResponse(Call<CabDriverUpdateResponse> call, Response<CabDriverUpdateResponse> response) {

                if (response.isSuccessful()) {
                    CabDriverUpdateResponse cabDriverUpdateResponse = response.body();
                    if (cabDriverUpdateResponse != null && cabDriverUpdateResponse.getCommon() != null) {
                        if (cabDriverUpdateResponse.getCommon().getStatus()) {
                            onResponseListener.onSuccess(cabDriverUpdateResponse, requestID);
                        } else {
                            onResponseListener.onSuccess(cabDriverUpdateResponse.getCommon().getMessage(), requestID);
                        }
                    } else {
                        onResponseListener.onFailure(new Exception(), requestID);
                    }
                } else {
                    onResponseListener.onFailure(new Exception(), requestID);
                }

            }

            @Override
            public void onFailure(Call<CabDriverUpdateResponse> call, Throwable t) {
                Utility.printLogs(TAG, t.getMessage());
                onResponseListener.onFailure(t, requestID);
            }
        });
    }

    /**
     * A first call replaces cabList. Later calls append to it and send the lastVisible cursor
     * saved from the previous response, so a first call must come before them. An empty first page
     * reports the message String, not a list. A null body or a false status gives a plain
     * Exception.
     */
    public void fetchVendorCabsList(boolean isFirstCall, boolean isAllCabRequired, String vendorId, final APIResponseListener onResponseListener, final Integer requestID) {

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("isFirstCall", isFirstCall);
        jsonObject.addProperty("vendorId", vendorId);
        jsonObject.addProperty("isAllCabRequired", isAllCabRequired);

        // The cursor from the previous response is sent; before any successful response it is
        // still null.
        if (!isFirstCall) {
            jsonObject.addProperty("lastVisible", lastVisible);
        }

        Utility.printLogs(TAG, jsonObject.toString());
        RetrofitClient.getInstance().getCabServices().getCabList(jsonObject).enqueue(new Callback<CabListResponse>() {
            @Override
            public void onResponse(Call<CabListResponse> call, Response<CabListResponse> response) {
                // Cab types are read from AppInstance when the response arrives, so names reflect
                // the types loaded at that moment.
                final ArrayList<CabType> cabTypes = AppInstance.getCabTypes();
                if (response.isSuccessful()) {
                    CabListResponse cabListResponse = response.body();
                    if (cabListResponse != null) {
                        if (cabListResponse.getCommon().getStatus()) {
                            // The cursor is saved before the list is checked, so it is updated
                            // even when the page is empty.
                            lastVisible = cabListResponse.getData().getLastVisibleId();
                            if (isFirstCall) {

                                // The list reference is replaced, dropping all pages from earlier
                                // calls.
                                cabList = cabListResponse.getData().getCabList();

                                if (cabList == null || cabList.isEmpty()) {
                                    hasMoreData = false;
                                    onResponseListener.onSuccess(cabListResponse.getCommon().getMessage(), requestID);
                                } else {
                                    hasMoreData = true;
                                    setCabNameOnCab(cabTypes);
                                    onResponseListener.onSuccess(cabList, requestID);
                                }
                            } else {
                                // An empty later page only clears hasMoreData; the listener still
                                // gets the accumulated list. Example: a first page of 8 cabs, then
                                // a page of 3, gives 11 cabs with hasMoreData true; a following
                                // empty page leaves 11 cabs and sets it to false.
                                if (cabListResponse.getData().getCabList() == null || cabListResponse.getData().getCabList().isEmpty()) {
                                    hasMoreData = false;
                                } else {
                                    hasMoreData = true;
                                    cabList.addAll(cabListResponse.getData().getCabList());
                                }

                                // Names are reapplied over the whole list, not only the new page.
                                setCabNameOnCab(cabTypes);
                                onResponseListener.onSuccess(cabList, requestID);
                            }
                        } else {
                            onResponseListener.onFailure(new Exception(), requestID);
                        }
                    } else {
                        onResponseListener.onFailure(new Exception(), requestID);
                    }
                } else {
                    onResponseListener.onFailure(new Exception(), requestID);
                }

            }

            @Override
            public void onFailure(Call<CabListResponse> call, Throwable t) {
                onResponseListener.onFailure(t, requestID);
            }
        });

    }

    /**
     * For each cab, every cab type whose id equals the cab's cabTypeId copies its name onto the
     * cab; a cab with no matching type keeps whatever name it already had. The work grows with
     * cabs times types.
     */
    private void setCabNameOnCab(ArrayList<CabType> cabTypes) {
        for (int i = 0; i < cabList.size(); i++) {
            for (CabType cabType : cabTypes) {
                if (cabType.getId().equals(cabList.get(i).getCabTypeId())) {
                    cabList.get(i).setCabName(cabType.getName());
                }
            }
        }
    }

    /**
     * Reflects only the most recent successful list response.
     */
    public boolean isHasMoreData() {
        return hasMoreData;
    }
}
