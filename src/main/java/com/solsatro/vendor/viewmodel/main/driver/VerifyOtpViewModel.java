/*
 * Sends and checks one-time codes for a driver's mobile number, publishing loading, success and
 * error states on one LiveData stream keyed by request code. Each method delegates to
 * DriverRepository with this object as listener. Both verification methods take an otpId along
 * with the entered code, and the second also passes the driver id on to the repository. init must
 * run before any call.
 */
package com.solsatro.vendor.viewmodel.main.driver;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.viewmodel.main.driver.repository.DriverRepository;

public class VerifyOtpViewModel extends ViewModel implements APIResponseListener {
    public MutableLiveData<APIResponse> apiResponseMutableLiveData;
    private DriverRepository driverRepository;
    /**
     * Bound to the code input. It starts as null rather than an empty string, so readers must
     * handle null.
     */
    public ObservableField<String> otpCode;

    public void init() {
        apiResponseMutableLiveData = new MutableLiveData<>();
        driverRepository = new DriverRepository();
        otpCode = new ObservableField<>();

    }

    /***********Network Operation Methods*************/
    public void doSendOtp(String mobile, Integer sendOTPRequest) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(sendOTPRequest));
        driverRepository.doSendOtp(mobile, this, sendOTPRequest);
    }

    public void doOTPVerification(String otpId, String enteredOTP, Integer verifyOTPRequest) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(verifyOTPRequest));
        driverRepository.doOTPVerification(otpId, enteredOTP, this,verifyOTPRequest);
    }

    public void doOTPVerificationAndUpdateMobileNumber(String driverId, String otpId, String enteredOTP, Integer verifyAndUpdateMobile) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(verifyAndUpdateMobile));
        // This differs from doOTPVerification only by also forwarding driverId.
        driverRepository.doOTPVerificationAndUpdateMobileNumber(driverId,otpId, enteredOTP, this,verifyAndUpdateMobile);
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
