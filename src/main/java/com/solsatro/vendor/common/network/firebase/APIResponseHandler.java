package com.solsatro.vendor.common.network.firebase;

/**
 * Implemented by screens that observe a ViewModel's request states.
 */
public interface APIResponseHandler {

    void onAPIResponseHandler(APIResponse apiResponse);
}
