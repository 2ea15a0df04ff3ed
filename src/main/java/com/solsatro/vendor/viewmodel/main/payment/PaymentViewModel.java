/*
 * Backs the payment screens. Each request method first signals progress, either a loading state
 * or, for later transaction pages, the bottom indicator. It then delegates to PaymentsRepository
 * or the static RazorpayRepository and passes itself as the listener. The callbacks wrap results
 * and errors in APIResponse with the caller's requestId, so one observer can route every response.
 * init must run first, since it creates every field.
 */
package com.solsatro.vendor.viewmodel.main.payment;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.model.driver.pojo.Account;
import com.solsatro.vendor.model.vendor.Vendor;
import com.solsatro.vendor.viewmodel.main.payment.repository.PaymentsRepository;
import com.solsatro.vendor.viewmodel.main.payment.repository.RazorpayRepository;

import java.util.List;

public class PaymentViewModel extends ViewModel implements APIResponseListener {

    /**
     * Both flags are bound by the layout and start false; nothing in this class changes them
     * afterwards.
     */
    public ObservableBoolean isAccountAvailable, isAmountPayToCompany;
    /**
     * Both hold View visibility values and start as GONE.
     */
    public ObservableInt emptyListMsg, bottomProgress;
    public MutableLiveData<APIResponse> apiResponseMutableLiveData;
    /**
     * The account starts as an empty Account from init and is replaced only through setAccount.
     */
    private Account account;
    private PaymentsRepository paymentsRepository;

    public void init() {
        this.account = new Account();
        this.isAccountAvailable = new ObservableBoolean(false);
        this.paymentsRepository = new PaymentsRepository();
        apiResponseMutableLiveData = new MutableLiveData<>();
        isAmountPayToCompany = new ObservableBoolean();
        emptyListMsg = new ObservableInt(View.GONE);
        bottomProgress = new ObservableInt(View.GONE);
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void doGetVendorAmountDetails(List<String> driverIdArray, Integer requestId) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestId));
        paymentsRepository.doGetVendorAmountDetails(driverIdArray, this, requestId);
    }

    public void doGetPaymentTransaction(boolean isPaymentAndRewardDetailsRequired, boolean isFirstCall, List<String> driverIdArray, List<String> userCodeArray, Integer requestId) {
        // Follow-up pages raise only the bottom indicator and emit no loading state, so the
        // observer's current content is not replaced by a loading view.
        if (isFirstCall)
            apiResponseMutableLiveData.setValue(APIResponse.loading(requestId));
        else
            bottomProgress.set(View.VISIBLE);
        paymentsRepository.doGetPaymentTransaction(isPaymentAndRewardDetailsRequired, isFirstCall, driverIdArray, userCodeArray, this, requestId);
    }

    public void doInitiatePaymentRequestToCompany(Vendor vendor, Integer requestId) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestId));
        paymentsRepository.doInitiatePaymentRequestToCompany(vendor, this, requestId);
    }

    public void doGetTransactions(List<String> driverIds, Integer requestId) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestId));
        paymentsRepository.doGetTransactions(driverIds, this, requestId);
    }

    /**
     * This creates a payment order for the amount. The driver id becomes part of the receipt id
     * that RazorpayRepository builds.
     */
    public void getOrderEntity(double amountToPay, String driverId, Integer requestId) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestId));
        RazorpayRepository.getOrderEntity(amountToPay, driverId, this, requestId);
    }

    /**
     * Retrofit on Android delivers enqueue callbacks on the main thread, which is where
     * LiveData.setValue must be called.
     */
    @Override
    public void onSuccess(Object data, Integer requestId) {
        apiResponseMutableLiveData.setValue(APIResponse.success(data, requestId));
    }

    @Override
    public void onFailure(Throwable throwable, Integer requestId) {
        apiResponseMutableLiveData.setValue(APIResponse.error(throwable, requestId));
    }

}
