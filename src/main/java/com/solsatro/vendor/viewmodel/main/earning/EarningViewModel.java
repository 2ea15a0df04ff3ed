/*
 * Shows earnings on a data-bound screen. init builds the observable fields and the repository.
 * doGetEarnings signals loading and forwards the request. The repository then reports back through
 * onSuccess and onFailure, which wrap each outcome in an APIResponse carrying the caller's
 * requestId. Every field is null until init runs, so init must be called before any other method.
 * hasMoreData reads the paging flag that the repository keeps between calls.
 */
package com.solsatro.vendor.viewmodel.main.earning;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.viewmodel.main.CommonDataRepository;
import com.solsatro.vendor.viewmodel.main.earning.repository.EarningRepository;

import java.util.List;

public class EarningViewModel extends ViewModel implements APIResponseListener {

    /**
     * This is the single channel for loading, success and error states; the requestId inside each
     * APIResponse tells an observer which request a result belongs to.
     */
    public MutableLiveData<APIResponse> apiResponseMutableLiveData;
    private EarningRepository earningRepository;
    private CommonDataRepository commonDataRepository;
    public ObservableField<String> totalEarning, totalServiceCharge, totalTimeSpend, listTitle;
    /**
     * These hold View visibility constants, GONE at first, so the layout can bind them directly;
     * totalTrip starts at 0.
     */
    public ObservableInt totalTrip, showEmptyListVisbility, showBottomProgress;

    public void init() {

        apiResponseMutableLiveData = new MutableLiveData<>();
        earningRepository = new EarningRepository();
        commonDataRepository = new CommonDataRepository();
        totalEarning = new ObservableField<>();
        totalServiceCharge = new ObservableField<>();
        totalTimeSpend = new ObservableField<>();
        totalTrip = new ObservableInt(0);
        listTitle = new ObservableField<>();
        showEmptyListVisbility = new ObservableInt(View.GONE);
        showBottomProgress = new ObservableInt(View.GONE);
    }

    public void doGetEarnings(boolean isFirstCall, boolean isRequiredCompleteEarningDetails, String fromDate, String toDate, List<String> driverIds, Integer requestId) {
        // A first page emits a loading state through LiveData. Later pages only raise the bottom
        // progress indicator and emit no loading state.
        if (isFirstCall)
            apiResponseMutableLiveData.setValue(APIResponse.loading(requestId));
        else
            showBottomProgress.set(View.VISIBLE);

        earningRepository.doGetEarnings(isFirstCall, isRequiredCompleteEarningDetails, fromDate, toDate, driverIds, this, requestId);
    }

    @Override
    public void onSuccess(Object data, Integer requestId) {
        apiResponseMutableLiveData.setValue(APIResponse.success(data, requestId));
    }

    @Override
    public void onFailure(Throwable throwable, Integer requestId) {
        apiResponseMutableLiveData.setValue(APIResponse.error(throwable, requestId));
    }

    /**
     * This is meaningful only after a response has arrived; before that the repository flag is
     * still Java's default false.
     */
    public boolean hasMoreData() {
        return earningRepository.hasMoreData();
    }
}
