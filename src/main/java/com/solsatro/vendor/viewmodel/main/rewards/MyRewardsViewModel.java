/*
 * Backs the rewards screen: it loads the vendor's drivers, reads the cost per reward point and
 * sends a redeem request. Each call goes through a repository that reports back through this
 * class's listener methods. All three share one LiveData, so each emits loading and then success
 * or error tagged with the caller's requestID. Observers tell the requests apart by that ID. init
 * must be called before any request, because it creates the LiveData, the repositories and the
 * bound fields.
 */
package com.solsatro.vendor.viewmodel.main.rewards;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.model.driver.pojo.Account;
import com.solsatro.vendor.viewmodel.main.driver.repository.DriverRepository;
import com.solsatro.vendor.viewmodel.main.rewards.repository.RewardRepository;

import java.util.List;

public class MyRewardsViewModel extends ViewModel implements APIResponseListener {
    //Observable
    public MutableLiveData<APIResponse> apiResponseMutableLiveData;

    //Repository
    private RewardRepository rewardRepository;
    private DriverRepository driverRepository;

    //Data Models
    public ObservableInt emptyListMsgVisibility;
    public ObservableBoolean isAccountAvailable;

    public void init() {
        //Initialize MutableLiveData
        this.apiResponseMutableLiveData = new MutableLiveData<>();

        //Initialize Repository
        rewardRepository = new RewardRepository();
        driverRepository = new DriverRepository();

        //Init the data model
        emptyListMsgVisibility = new ObservableInt(View.GONE);
        isAccountAvailable = new ObservableBoolean(false);
    }

    public void featchDriverList(String vendorId, Integer requestID) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestID));
        // The driver repository gets this same listener, so driver results arrive through the same
        // LiveData as reward results.
        driverRepository.fetchDriverList(vendorId, true, this, requestID);
    }

    public void doGetCostPerRewardPoint(Integer requestID) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestID));
        rewardRepository.doGetCostPerRewardPoint(this, requestID);
    }

    public void doRedeemRequest(List<String> driverIdArray, Account accountDetails,
                                double costPerRewardPoint, Integer requestID) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestID));
        rewardRepository.doRedeemRequest(driverIdArray, accountDetails, costPerRewardPoint, this, requestID);
    }

    //Response Listener
    @Override
    public void onSuccess(Object data, Integer requestID) {
        // LiveData.setValue throws when called off the main thread, so the repository callbacks
        // must arrive on it.
        apiResponseMutableLiveData.setValue(APIResponse.success(data, requestID));
    }

    @Override
    public void onFailure(Throwable throwable, Integer requestID) {
        apiResponseMutableLiveData.setValue(APIResponse.error(throwable, requestID));
    }
}
