/*
 * Backs the main screen by routing vendor lookup, cab-type listing and payment signature checks to
 * three repositories, each reporting back to this object as the listener. Each request sets a
 * loading response on the single apiResponseMutableLiveData before delegating. onSuccess and
 * onFailure then overwrite it with the outcome under the same requestId. init must be called
 * first, because the repositories and the LiveData are created there.
 */
package com.solsatro.vendor.viewmodel.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.viewmodel.login.repository.LoginRepository;
import com.solsatro.vendor.viewmodel.main.payment.repository.RazorpayRepository;
import com.razorpay.PaymentData;

public class MainViewModel extends ViewModel implements APIResponseListener {

    public MutableLiveData<APIResponse> apiResponseMutableLiveData;
    private RazorpayRepository razorpayRepository;
    private LoginRepository loginRepository;
    private CommonDataRepository commonDataRepository;

    public void init() {
        razorpayRepository = new RazorpayRepository();
        loginRepository = new LoginRepository();
        commonDataRepository = new CommonDataRepository();
        apiResponseMutableLiveData = new MutableLiveData<>();
    }

    public void doGetVendorData(final String vendorId, Integer requestId) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestId));
        loginRepository.doGetVendorData(vendorId, this, requestId);
    }

    public void doGetCabTypeList(Integer requestId) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestId));
        // An empty cab-type collection reaches this model as an error response, not as an empty
        // list.
        commonDataRepository.doGetCabTypeList(this, requestId);
    }

    public void verifySigniture(double priceToPay, PaymentData paymentData, Integer requestId) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestId));
        // Calls the static verification method on RazorpayRepository with the amount and the
        // gateway's PaymentData, so the result lands in onSuccess or onFailure.
        RazorpayRepository.verifySigniture(priceToPay, paymentData, this, requestId);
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
