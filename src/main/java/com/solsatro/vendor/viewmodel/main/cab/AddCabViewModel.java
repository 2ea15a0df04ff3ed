/*
 * Holds the cab being added or edited and sends it to CabRepository, publishing loading, success
 * and error responses on apiResponseMutableLiveData keyed by requestId. init must be called before
 * any other method.
 */
package com.solsatro.vendor.viewmodel.main.cab;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.model.cab.Cab;
import com.solsatro.vendor.viewmodel.main.cab.repository.CabRepository;

public class AddCabViewModel extends ViewModel implements APIResponseListener {

    public MutableLiveData<APIResponse> apiResponseMutableLiveData;
    private CabRepository cabRepository;
    private Cab cab;

    public void init(Cab cab) {
        apiResponseMutableLiveData = new MutableLiveData<>();
        cabRepository = new CabRepository();
        // A null argument means a new cab, so an empty Cab is created; otherwise the given
        // instance is kept and later saved as it stands.
        if (cab == null) {
            this.cab = new Cab();
        } else {
            this.cab = cab;
        }
    }

    public Cab getCab() {
        return cab;
    }

    public void setCab(Cab cab) {
        this.cab = cab;
    }

    public void doAddCab(Integer requestId) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestId));
        cabRepository.doAddVendorCab(cab, this, requestId);
    }

    /**
     * Saves the cab passed in, not the one held by this model, and leaves the held cab unchanged;
     * call setCab if both should match.
     */
    public void doUpdateCabDetails(Cab cab, Integer requestId) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestId));
        cabRepository.doUpdateVendorCab(cab, this, requestId);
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
