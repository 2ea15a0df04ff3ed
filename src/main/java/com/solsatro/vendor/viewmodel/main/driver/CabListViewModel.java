/*
 * Holds a LiveData stream of APIResponse values for a cab list screen. init creates the stream and
 * a DriverRepository and must run before any other call. The listener callbacks publish results
 * under the request code they receive.
 */
package com.solsatro.vendor.viewmodel.main.driver;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.viewmodel.main.driver.repository.DriverRepository;

public class CabListViewModel extends ViewModel implements APIResponseListener {
    public MutableLiveData<APIResponse> apiResponseMutableLiveData;
    private DriverRepository driverRepository;

    public void init() {
        apiResponseMutableLiveData = new MutableLiveData<>();
        driverRepository = new DriverRepository();
    }

    public void doGetCabList(Integer cabListRequest) {
        // Publishes a loading state under the given code.
        apiResponseMutableLiveData.setValue(APIResponse.loading(cabListRequest));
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
}
