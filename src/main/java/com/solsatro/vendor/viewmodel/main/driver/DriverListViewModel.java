/*
 * Supplies a driver list to a bottom-sheet list screen built on CommonBottomsheetListViewModel.
 * Loading, success and error states go out on one LiveData stream keyed by request code.
 * fetchDriverList delegates to DriverRepository with this object as listener. hasMoreData reads a
 * flag from that same repository, so both must use the single instance created in init.
 */
package com.solsatro.vendor.viewmodel.main.driver;

import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.viewmodel.CommonBottomsheetListViewModel;
import com.solsatro.vendor.viewmodel.main.driver.repository.DriverRepository;

public class DriverListViewModel extends CommonBottomsheetListViewModel implements APIResponseListener {
    public MutableLiveData<APIResponse> apiResponseMutableLiveData;
    private DriverRepository driverRepository;

    public void init() {
        apiResponseMutableLiveData = new MutableLiveData<>();
        driverRepository = new DriverRepository();
        // This field is inherited and starts hidden, so the screen shows the empty message only
        // after setting it.
        emptyListMsgVisibility = new ObservableInt(View.GONE);
    }

    public void fetchDriverList(String vendorId, boolean isAllDriverRequired, Integer driverListRequest) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(driverListRequest));
        driverRepository.fetchDriverList(vendorId, isAllDriverRequired, this, driverListRequest);
    }

    /**********Listeners*************/
    @Override
    public void onSuccess(Object object, Integer fetchDataByType) {
        // setValue requires the main thread for this callback.
        apiResponseMutableLiveData.setValue(APIResponse.success(object, fetchDataByType));
    }

    @Override
    public void onFailure(Throwable error, Integer fetchDataByType) {
        apiResponseMutableLiveData.setValue(APIResponse.error(error, fetchDataByType));
    }

    /**********Other Logical Methods*************/
    public boolean hasMoreData() {
        // This throws NullPointerException if called before init, because the repository is still
        // null.
        return driverRepository.isHasMoreData();
    }
}
