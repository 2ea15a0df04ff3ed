/*
 * Loads the document categories for a cab through CabDocumentRepository, posting a loading
 * response before the request and a success or error response afterwards, each tagged with the
 * caller's requestId. init must run first, because it creates the repository, the LiveData and the
 * submit button visibility.
 */
package com.solsatro.vendor.viewmodel.main.cab;

import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.viewmodel.main.cab.repository.CabDocumentRepository;

public class UploadCabDocumentViewModel extends ViewModel implements APIResponseListener {

    public MutableLiveData<APIResponse> apiResponseMutableLiveData;
    /**
     * Starts GONE and this class never changes it, so any change comes from code outside this
     * class.
     */
    public ObservableInt submitButtonVisibility;
    private CabDocumentRepository cabDocumentRepository;

    public void init() {
        cabDocumentRepository = new CabDocumentRepository();
        apiResponseMutableLiveData = new MutableLiveData<>();
        submitButtonVisibility = new ObservableInt(View.GONE);
    }

    /**
     * The argument order is driverId (null for a cab without a driver) then cabId, the
     * repository's order, as in CabDetailsViewModel.getCabUploadedDocuments.
     */
    public void getCabDocumentCategories(String driverId, String cabId, Integer requestId) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestId));
        // A call made while another is pending starts a second request, and both results land on
        // the same LiveData.
        cabDocumentRepository.doFeatchDocumentList(driverId, cabId, this, requestId);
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
