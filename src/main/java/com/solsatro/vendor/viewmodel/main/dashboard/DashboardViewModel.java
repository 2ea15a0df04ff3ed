/*
 * Connects a dashboard screen to network work through one LiveData stream of APIResponse values.
 * Each fetch method first publishes a loading state tagged with the caller's request code. It then
 * hands that same code, with this object as listener, to DashboardRepository or DriverRepository.
 * The repository answers through onSuccess or onFailure, which publish the result under that code,
 * so an observer can tell overlapping requests apart. init must run before any fetch, because it
 * creates the stream and both repositories.
 */
package com.solsatro.vendor.viewmodel.main.dashboard;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.maps.model.LatLng;
import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.viewmodel.main.dashboard.repository.DashboardRepository;
import com.solsatro.vendor.viewmodel.main.driver.repository.DriverRepository;

public class DashboardViewModel extends ViewModel implements APIResponseListener {
    private DashboardRepository dashboardRepository;
    private DriverRepository driverRepository;
    /**
     * Null until init runs, and each call to init replaces it, so observers must attach after
     * init.
     */
    public MutableLiveData<APIResponse> apiResponseMutableLiveData;

    public void init() {
        apiResponseMutableLiveData = new MutableLiveData<>();
        dashboardRepository = new DashboardRepository();
        driverRepository = new DriverRepository();
    }

    public void fetchDriverList(String vendorId, boolean isAllDriverRequired, Integer fetchDataByType) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(fetchDataByType));
        driverRepository.fetchDriverList(vendorId, isAllDriverRequired, this, fetchDataByType);
    }

    public void fetchBookingDetails(String bookingId, Integer getBookingDetailsRequest) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(getBookingDetailsRequest));
        dashboardRepository.fetchBookingDetails(bookingId, this, getBookingDetailsRequest);
    }

    public void fetchDirectionDataToDrawRoute(String userId, LatLng origin, LatLng destination, Integer fetchDirectionRequest) {
        // Unlike the setValue calls in the sibling methods, postValue may be called from any
        // thread. The loading state reaches observers on a later main-thread pass rather than at
        // once.
        apiResponseMutableLiveData.postValue(APIResponse.loading(fetchDirectionRequest));
        dashboardRepository.fetchDirectionDataToDrawRoute(userId, origin, destination, this, fetchDirectionRequest);
    }

    /**********Listeners*************/
    @Override
    public void onSuccess(Object object, Integer fetchDataByType) {
        // setValue must run on the main thread, so the repository callbacks have to arrive there.
        apiResponseMutableLiveData.setValue(APIResponse.success(object, fetchDataByType));
    }

    @Override
    public void onFailure(Throwable error, Integer fetchDataByType) {
        apiResponseMutableLiveData.setValue(APIResponse.error(error, fetchDataByType));
    }
}
