/*
 * Loads a vendor's cabs page by page through CabRepository for a bottom-sheet list. The first
 * fetch reports progress through the loading response on apiResponseMutableLiveData, while later
 * page fetches show only showBottomProgress. Results of both kinds arrive as success or error
 * responses. hasMoreData reads paging state kept inside the repository, so it reflects the most
 * recent fetch.
 */
package com.solsatro.vendor.viewmodel.main.cab;

import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.viewmodel.CommonBottomsheetListViewModel;
import com.solsatro.vendor.viewmodel.main.cab.repository.CabRepository;

public class CabListViewModel extends CommonBottomsheetListViewModel implements APIResponseListener {

    public MutableLiveData<APIResponse> apiResponseMutableLiveData;
    /**
     * Set to VISIBLE for follow-up page fetches; this class never sets it back to GONE, so the
     * observer must hide it when a result arrives.
     */
    public ObservableInt showBottomProgress;
    private CabRepository cabRepository;

    public void init() {
        apiResponseMutableLiveData = new MutableLiveData<>();
        cabRepository = new CabRepository();
        emptyListMsgVisibility = new ObservableInt(View.GONE);
        showBottomProgress = new ObservableInt(View.GONE);
    }

    public void fetchCabList(boolean isInitialFetch, boolean isAllCabRequired, String vendorId, Integer requestId) {

        if (isInitialFetch) {
            apiResponseMutableLiveData.setValue(APIResponse.loading(requestId));
        } else {
            showBottomProgress.set(View.VISIBLE);
        }

        cabRepository.fetchVendorCabsList(isInitialFetch, isAllCabRequired, vendorId, this, requestId);
    }


    @Override
    public void onSuccess(Object object, Integer requestId) {
        apiResponseMutableLiveData.setValue(APIResponse.success(object, requestId));
    }

    @Override
    public void onFailure(Throwable throwable, Integer requestId) {
        apiResponseMutableLiveData.setValue(APIResponse.error(throwable, requestId));
    }

    public boolean hasMoreData() {
        return cabRepository.isHasMoreData();
    }
}
