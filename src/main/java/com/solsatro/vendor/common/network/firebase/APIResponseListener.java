package com.solsatro.vendor.common.network.firebase;

/**
 * Receives the outcome of a repository request, tagged with the id the caller chose for it.
 */
public interface APIResponseListener {

    void onSuccess(Object data, Integer requestId);

    void onFailure(Throwable t, Integer requestId);
}
