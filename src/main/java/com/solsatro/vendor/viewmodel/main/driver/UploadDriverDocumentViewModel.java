/*
 * Loads a document list for a driver and publishes loading, success and error states on one
 * LiveData stream keyed by request code. getDriverDocumentCategories delegates to
 * DriverDocumentRepository with this object as listener. init must run first, because it creates
 * the repository, the stream and the submit-button flag.
 */
package com.solsatro.vendor.viewmodel.main.driver;

import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.viewmodel.main.driver.repository.DriverDocumentRepository;

public class UploadDriverDocumentViewModel extends ViewModel implements APIResponseListener {
    public MutableLiveData<APIResponse> apiResponseMutableLiveData;
    private DriverDocumentRepository driverDocumentRepository;
    /**
     * Holds a View visibility constant for data binding. It starts as GONE, and this class never
     * changes it afterwards.
     */
    public ObservableInt submitButtonVisibility;

    public void init() {
        driverDocumentRepository = new DriverDocumentRepository();
        apiResponseMutableLiveData = new MutableLiveData<>();
        submitButtonVisibility = new ObservableInt(View.GONE);
    }

    public void getDriverDocumentCategories(String driverId, Integer documentCatRequest) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(documentCatRequest));
        driverDocumentRepository.doFeatchDocumentList(driverId, this,documentCatRequest);
    }

    /***** API Listeners *******/
    @Override
    public void onSuccess(Object object, Integer nextTaskRequest) {
        // setValue must run on the main thread, so the repository callbacks have to arrive there.
        apiResponseMutableLiveData.setValue(APIResponse.success(object, nextTaskRequest));
    }

    @Override
    public void onFailure(Throwable error, Integer exceptionTaskRequest) {
        apiResponseMutableLiveData.setValue(APIResponse.error(error, exceptionTaskRequest));
    }
}
