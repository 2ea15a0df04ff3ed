/*
 * Forwards login, registration, profile, vendor-record, password-reset and device-token requests
 * to a LoginRepository and turns each outcome into an APIResponse on one shared LiveData. Every
 * request method except deleteFirebaseUser first posts a loading response tagged with the caller's
 * request code. It then passes this view model as the listener, so the repository's callback later
 * posts success or error with that same code. Observers tell requests apart only by that code.
 * init must run before any other method, since it creates the LiveData, the repository and the
 * vendor.
 */
package com.solsatro.vendor.viewmodel.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.auth.FirebaseUser;
import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.model.vendor.Vendor;
import com.solsatro.vendor.viewmodel.login.repository.LoginRepository;

public class LoginViewModel extends ViewModel implements APIResponseListener {

    /**
     * Null until init; carries loading, success and error states for every request in turn, so an
     * observer sees only the latest one.
     */
    public MutableLiveData<APIResponse> apiResponseMutableLiveData;
    private LoginRepository loginRepository;

    private Vendor vendor;


    public void init() {
        vendor = new Vendor();
        apiResponseMutableLiveData = new MutableLiveData<>();
        loginRepository = new LoginRepository();
    }

    public Vendor getVendor() {
        return vendor;
    }

    public void setVendor(Vendor vendor) {
        this.vendor = vendor;
    }

    /**
     * Sends the refer-by code stored on the current vendor, so that code must be set on the vendor
     * before the call.
     */
    public void doCheckReferByCodeIsValid(Integer requestCode) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestCode));

        loginRepository.doCheckReferByCodeIsValid(vendor.getReferBy(), this, requestCode);
    }

    public void doUserAuthentication(String email, String password, Integer requestCode) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestCode));

        loginRepository.signInWithEmailAndPassword(email, password, this, requestCode);
    }

    public void doUserRegistration(String email, String password, Integer requestCode) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestCode));

        loginRepository.createUserWithEmailAndPassword(email, password, this, requestCode);
    }

    public void doUpdateUserData(String name, String avatar, String email, final Integer requestCode) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestCode));

        loginRepository.updateFirebaseUserData(name, avatar, email, this, requestCode);
    }

    /**
     * The success result is the user passed in here, not the written vendor.
     */
    public void doAddEntryInFirestore(Vendor vendor, FirebaseUser user, Integer requestCode) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestCode));

        loginRepository.doAddVendorEntryInFirestore(vendor, user, this, requestCode);
    }

    public void doSendPasswordResetEmail(String email, Integer requestCode) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestCode));

        loginRepository.doSendPasswordResetEmail(email, this, requestCode);
    }

    /**
     * Unlike the other requests, posts no loading state first, so observers see only the final
     * success or error.
     */
    public void deleteFirebaseUser(FirebaseUser user,
                                   String email, String password,
                                   Integer requestCode) {
        loginRepository.deleteFirebaseUser(user, email, password, this, requestCode);
    }

    public void doRetrieveCurrentRegistrationToken(Integer requestCode) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestCode));

        loginRepository.doRetrieveCurrentRegistrationToken(this, requestCode);
    }

    public void doUpdateCurrentRegistrationToken(String currentRegistrationToken,
                                                 String vendorId,
                                                 Integer requestCode) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestCode));

        loginRepository.doUpdateCurrentRegistrationToken(currentRegistrationToken, vendorId, this, requestCode);
    }


    /**
     * The repository adds its Task listeners without an executor, so they run on the main thread,
     * which setValue requires.
     */
    @Override
    public void onSuccess(Object object, Integer requestCode) {
        apiResponseMutableLiveData.setValue(APIResponse.success(object, requestCode));
    }

    @Override
    public void onFailure(Throwable t, Integer requestCode) {
        apiResponseMutableLiveData.setValue(APIResponse.error(t, requestCode));
    }
}
