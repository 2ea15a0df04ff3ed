/*
 * Supports an add-or-edit driver screen. It holds the Driver being edited, two visibility flags
 * for the phone field, and one LiveData stream through which every network step reports loading,
 * success or error tagged with a request code. Each network method publishes loading and then
 * delegates, passing this object as listener. Most calls go to DriverRepository, but new referral
 * codes come from a ReferralTask. init must run first, because it creates the stream, the
 * repository and both flags.
 */
package com.solsatro.vendor.viewmodel.main.driver;

import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.model.driver.pojo.Account;
import com.solsatro.vendor.model.driver.pojo.Driver;
import com.solsatro.vendor.viewmodel.main.driver.repository.DriverRepository;
import com.solsatro.vendor.viewmodel.main.driver.repository.ReferralTask;

import java.util.HashMap;

public class AddDriverViewModel extends ViewModel implements APIResponseListener {
    public MutableLiveData<APIResponse> apiResponseMutableLiveData;
    private Driver driver;
    private DriverRepository driverRepository;
    /**
     * These hold View visibility constants for data binding, and both start as GONE in init.
     */
    public ObservableInt phoneVerifyTextVisibility, phoneCheckIconVisibility;

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public void init(Driver driver) {
        apiResponseMutableLiveData = new MutableLiveData<>();
        driverRepository = new DriverRepository();
        phoneVerifyTextVisibility = new ObservableInt(View.GONE);
        phoneCheckIconVisibility = new ObservableInt(View.GONE);

        // A null argument starts a fresh Driver, so after init getDriver returns null only if
        // setDriver was later given null.
        if (driver == null) {
            this.driver = new Driver();
        }else{
            this.driver = driver;
        }
    }

    /***********Two Way DataBinding*************/
    public void onPhoneTextChanged(CharSequence s, int start, int before, int count) {

        // Input that is blank after trimming hides the verify text. Any other input shows it and
        // hides the check icon, so editing the number clears an earlier check mark. This method
        // never shows the check icon.
        if ("".equals(s.toString().trim())) {
            phoneVerifyTextVisibility.set(View.GONE);
        }else{
            phoneVerifyTextVisibility.set(View.VISIBLE);
            phoneCheckIconVisibility.set(View.GONE);
        }
    }

    /***********Network Operation Methods*************/
    public void doCheckDriverExists(String mobile, Integer checkMobileRequest) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(checkMobileRequest));
        driverRepository.isContactNumberExists(mobile, this, checkMobileRequest);
    }

    public void doSendOTPForMobileUpdate(String driverId, String mobile, Integer sendOTPRequest) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(sendOTPRequest));
        driverRepository.doSendOTPForMobileUpdate(driverId, mobile, this, sendOTPRequest);
    }

    public void doGenerateNewReferralCode(Integer getReferralCodeRequest) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(getReferralCodeRequest));
        // The referral code comes from a ReferralTask rather than the repository. The task is
        // given this object and the request code.
        new ReferralTask(this,getReferralCodeRequest).execute();
    }

    public void featchFirstDriverData(String firstDriverId, Integer getFirstDriverRequest) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(getFirstDriverRequest));
        // Fetches data for the driver id supplied by the caller and reports it under
        // getFirstDriverRequest.
        driverRepository.featchFirstDriverData(firstDriverId, this,getFirstDriverRequest);
    }
    public void doDriverRegistration(boolean isFirstDriver, Account account, Driver driver,Integer driverRegistrationRequest){
        apiResponseMutableLiveData.setValue(APIResponse.loading(driverRegistrationRequest));
        // isFirstDriver and account are forwarded unchanged to the repository, together with the
        // driver.
        driverRepository.doDriverRegistration(isFirstDriver,account,driver,this,driverRegistrationRequest);
    }

    public void updateDriverDetails(String driverId, HashMap<String, Object> hashMap, Integer updateDriverDetailsRequest) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(updateDriverDetailsRequest));
        driverRepository.doUpdateDriverDetails(driverId,hashMap,this,updateDriverDetailsRequest);
    }

    public void doUnVerifiedAllDriverDocuments(String driverId, Integer unVerifiedDocumentsRequest) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(unVerifiedDocumentsRequest));
        // Delegates to the repository's fetch of the driver's uploaded documents, and the result
        // arrives under unVerifiedDocumentsRequest.
        driverRepository.doFeatchUploadedDriverDocuments(driverId,this,unVerifiedDocumentsRequest);
    }


    /**********Listeners*************/
    @Override
    public void onSuccess(Object object, Integer nextTaskRequest) {
        // setValue must run on the main thread, so every listener callback, including the one from
        // ReferralTask, has to arrive there.
        apiResponseMutableLiveData.setValue(APIResponse.success(object, nextTaskRequest));
    }

    @Override
    public void onFailure(Throwable error, Integer exceptionTaskRequest) {
        apiResponseMutableLiveData.setValue(APIResponse.error(error, exceptionTaskRequest));
    }
}
