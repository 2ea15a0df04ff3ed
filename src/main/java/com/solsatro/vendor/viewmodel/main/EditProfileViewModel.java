/*
 * Drives a profile-editing screen. Each public request first publishes a loading response on
 * apiResponseMutableLiveData, then hands the work to a LoginRepository with this object as the
 * listener. The result comes back through onSuccess or onFailure, which replace the LiveData value
 * with a success or error response tagged with the same requestId. One LiveData carries every
 * request type, so observers tell results apart by requestId, and a newer value replaces an older
 * one. init must run before anything else, since every field is null until it does.
 */
package com.solsatro.vendor.viewmodel.main;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.model.vendor.Vendor;
import com.solsatro.vendor.viewmodel.login.repository.LoginRepository;

import java.util.HashMap;

public class EditProfileViewModel extends ViewModel implements APIResponseListener {

    private LoginRepository loginRepository;
    /**
     * Bindable progress state for the screen; it starts hidden and at zero, and nothing in this
     * class changes it after init.
     */
    public ObservableBoolean progressVisibility;
    public ObservableInt uploadingProgress;
    public MutableLiveData<APIResponse> apiResponseMutableLiveData;
    public ObservableField<Vendor> vendor;

    public void init() {
        loginRepository = new LoginRepository();
        apiResponseMutableLiveData = new MutableLiveData<>();
        progressVisibility = new ObservableBoolean(false);
        uploadingProgress = new ObservableInt();
        vendor = new ObservableField<Vendor>();
    }

    public void doGetVendorData(String vendorId, Integer requestId) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestId));
        loginRepository.doGetVendorData(vendorId, this, requestId);
    }

    public void doUpdateUserData(String name, String imageUri, String email, Integer requestId) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestId));
        loginRepository.updateFirebaseUserData(name, imageUri, email, this, requestId);
    }

    public void doUpdateVendorData(String vendorId, HashMap<String, Object> hashMap, Integer requestId) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestId));
        loginRepository.doUpdateVendorData(vendorId, hashMap, this, requestId);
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
