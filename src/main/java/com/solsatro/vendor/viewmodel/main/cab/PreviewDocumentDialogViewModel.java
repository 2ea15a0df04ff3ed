/*
 * Provides a bindable image-loading visibility and a response LiveData for a document preview
 * dialog. It starts no requests itself, but as an APIResponseListener it turns any onSuccess or
 * onFailure call into a success or error response on apiResponseMutableLiveData.
 */
package com.solsatro.vendor.viewmodel.main.cab;

import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;

public class PreviewDocumentDialogViewModel extends ViewModel implements APIResponseListener {

    public MutableLiveData<APIResponse> apiResponseMutableLiveData;
    /**
     * Starts GONE; nothing in this class changes it after init.
     */
    public ObservableInt imageLoading;

    public void init() {
        apiResponseMutableLiveData = new MutableLiveData<>();
        imageLoading = new ObservableInt(View.GONE);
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
