/*
 * Supports a driver details screen. Observable fields hold the driver, its cab and the state of a
 * document upload for data binding, while one LiveData stream reports each network step as
 * loading, success or error, tagged by request code. Every network method publishes loading and
 * then delegates to DriverRepository or DriverDocumentRepository with this object as listener, so
 * results return through onSuccess and onFailure. init must run before anything else, because it
 * creates all fields and both repositories.
 */
package com.solsatro.vendor.viewmodel.main.driver;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.model.cab.Cab;
import com.solsatro.vendor.model.driver.pojo.Driver;
import com.solsatro.vendor.viewmodel.main.driver.repository.DriverDocumentRepository;
import com.solsatro.vendor.viewmodel.main.driver.repository.DriverRepository;

import java.util.HashMap;

public class DriverDetailsViewModel extends ViewModel implements APIResponseListener {
    public MutableLiveData<APIResponse> apiResponseMutableLiveData;
    public ObservableField<Driver> driver;
    private DriverRepository driverRepository;
    public ObservableInt uploadingProgress;
    /**
     * Both flags start false in init, and this class never changes them afterwards, so any update
     * comes from outside.
     */
    public ObservableBoolean progressVisibility, isAnyDocumentUploaded;
    public ObservableField<Cab> cabObservableField;
    private DriverDocumentRepository driverDocumentRepository;

    public void init(Driver driver) {
        apiResponseMutableLiveData = new MutableLiveData<>();
        driverRepository = new DriverRepository();
        driverDocumentRepository = new DriverDocumentRepository();
        this.driver = new ObservableField<>(driver);
        cabObservableField = new ObservableField<>();

        // Progress starts at 0, the default value of ObservableInt.
        uploadingProgress = new ObservableInt();
        progressVisibility = new ObservableBoolean(false);
        isAnyDocumentUploaded = new ObservableBoolean(false);

    }


    /***********Network Operation Methods*************/
    public void updateDriverDetails(String driverId, HashMap<String, Object> hashMap, Integer updateDetailsRequest) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(updateDetailsRequest));

        driverRepository.doUpdateDriverDetails(driverId,hashMap,this,updateDetailsRequest);
    }

    public void doGetCabData(String cabId, Integer getCabDataRequest) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(getCabDataRequest));
        driverRepository.doGetCabData(cabId, this,getCabDataRequest);
    }

    public void getDriverUploadedDocuments(boolean isCallFromDriverDetails, String driverId, Integer uploadedDocumentsRequest) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(uploadedDocumentsRequest));
        // null is passed as the repository's third argument, and the caller's flag is forwarded
        // unchanged.
        driverDocumentRepository.doFeatchUploadedDocumentList(isCallFromDriverDetails, driverId, null,this,uploadedDocumentsRequest);
    }

    public void updateDriverCab(Driver driver, Cab cab, Integer updateCabRequest) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(updateCabRequest));
        driverRepository.updateDriverCab(driver, cab, this,updateCabRequest);
    }

    /**********Listeners*************/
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
