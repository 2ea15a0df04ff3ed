/*
 * Serves a cab details screen: it holds the cab in an observable field for data binding and
 * forwards detail, driver and document requests to CabRepository and CabDocumentRepository. Every
 * request first posts a loading response on apiResponseMutableLiveData. The repositories then call
 * onSuccess or onFailure, which post the result under the same requestId. init must run before any
 * other call, since all fields are created there.
 */
package com.solsatro.vendor.viewmodel.main.cab;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.model.cab.Cab;
import com.solsatro.vendor.viewmodel.main.cab.repository.CabDocumentRepository;
import com.solsatro.vendor.viewmodel.main.cab.repository.CabRepository;

public class CabDetailsViewModel extends ViewModel implements APIResponseListener {
    public MutableLiveData<APIResponse> apiResponseMutableLiveData;
    /**
     * Wraps the cab passed to init, which may be null; none of the request methods below writes
     * the edited cab back into this field.
     */
    public ObservableField<Cab> cab;
    /**
     * These bindable flags and the counter start at false, false and zero; nothing in this class
     * changes them after init.
     */
    public ObservableBoolean isAnyDocumentUploaded;
    public ObservableBoolean progressVisibility;
    public ObservableInt uploadingProgress;
    private CabRepository cabRepository;
    private CabDocumentRepository cabDocumentRepository;

    public void init(Cab cab) {
        apiResponseMutableLiveData = new MutableLiveData<>();
        cabRepository = new CabRepository();
        cabDocumentRepository = new CabDocumentRepository();
        this.cab = new ObservableField<>(cab);
        uploadingProgress = new ObservableInt();
        progressVisibility = new ObservableBoolean(false);
        isAnyDocumentUploaded = new ObservableBoolean(false);
    }

    public void updateCabDetails(Cab cab, Integer requestId) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestId));
        cabRepository.doUpdateVendorCab(cab, this, requestId);
    }

    /**
     * Driver removal and driver assignment act on the cab argument, independent of the observable
     * cab field.
     */
    public void removeCabDriver(Cab cab, Integer requestId) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestId));
        cabRepository.removeCabDriver(cab, this, requestId);
    }

    public void updateCabDriver(Cab cab, String driverId, Integer requestId) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestId));
        cabRepository.updateCabDriver(cab, driverId, this, requestId);
    }

    /**
     * The argument order is driverId then cabId, as in
     * UploadCabDocumentViewModel.getCabDocumentCategories. No category list is passed, so the
     * repository is always asked for the cab-details form (the record as stored, or an empty one),
     * whatever isCallFromCabDetails says.
     */
    public void getCabUploadedDocuments(boolean isCallFromCabDetails, String driverId, String cabId, Integer requestId) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestId));
        cabDocumentRepository.doFeatchUploadedDocumentList(true, driverId, cabId, null, this, requestId);
    }

    @Override
    public void onSuccess(Object object, Integer requestId) {
        apiResponseMutableLiveData.setValue(APIResponse.success(object, requestId));
    }

    @Override
    public void onFailure(Throwable throwable, Integer requestId) {
        apiResponseMutableLiveData.setValue(APIResponse.error(throwable, requestId));
    }
}
