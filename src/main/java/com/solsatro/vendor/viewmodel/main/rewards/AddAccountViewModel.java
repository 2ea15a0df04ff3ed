/*
 * Holds the account being edited and sends its details for all of a vendor's drivers through
 * RewardRepository. init must run first, since it creates the repository and the LiveData. Each
 * update posts loading, then the repository calls back onSuccess or onFailure with the same
 * requestID.
 */
package com.solsatro.vendor.viewmodel.main.rewards;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.model.driver.pojo.Account;
import com.solsatro.vendor.viewmodel.main.rewards.repository.RewardRepository;

public class AddAccountViewModel extends ViewModel implements APIResponseListener {
    //Observer
    public MutableLiveData<APIResponse> apiResponseMutableLiveData;

    //Data Models
    public Account account;

    //Repository
    private RewardRepository rewardRepository;

    /**
     * A null argument gets a fresh Account, so the field is never null after init.
     */
    public void init(Account account) {
        if(account == null)
            this.account = new Account();
        else
            this.account = account;

        //Init the Repository
        rewardRepository = new RewardRepository();

        //Initialize the MutableLiveData
        apiResponseMutableLiveData = new MutableLiveData<>();
    }

    public void doUpdateAllDriversAccountDetails(Account account, String vendorId, Integer requestID) {
        // Loading is posted before the call so the observer sees it ahead of the result. The
        // Account passed as a parameter is sent, not the account field.
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestID));
        rewardRepository.doUpdateAllDriversAccountDetails(account, vendorId, this, requestID);
    }

    //Response Listener
    @Override
    public void onSuccess(Object data, Integer requestID) {
        apiResponseMutableLiveData.setValue(APIResponse.success(data, requestID));
    }

    @Override
    public void onFailure(Throwable throwable, Integer requestID) {
        apiResponseMutableLiveData.setValue(APIResponse.error(throwable, requestID));
    }
}
