/*
 * Fetches the global cab types through CommonDataRepository for a bottom-sheet picker, posting a
 * loading response and then the outcome under the caller's requestId. init must be called first;
 * it also sets the inherited emptyListMsgVisibility to GONE.
 */
package com.solsatro.vendor.viewmodel.main.cab;

import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.viewmodel.CommonBottomsheetListViewModel;
import com.solsatro.vendor.viewmodel.main.CommonDataRepository;

public class CabTypeListViewModel extends CommonBottomsheetListViewModel implements APIResponseListener {

    public MutableLiveData<APIResponse> apiResponseMutableLiveData;
    private CommonDataRepository commonDataRepository;

    public void init() {
        apiResponseMutableLiveData = new MutableLiveData<>();
        commonDataRepository = new CommonDataRepository();
        emptyListMsgVisibility = new ObservableInt(View.GONE);
    }

    public void doGetCabTypes(Integer requestId) {
        apiResponseMutableLiveData.setValue(APIResponse.loading(requestId));
        // An empty collection comes back through onFailure, so an empty picker appears as an error
        // response rather than as an empty success list.
        commonDataRepository.doGetCabTypeList(this, requestId);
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
