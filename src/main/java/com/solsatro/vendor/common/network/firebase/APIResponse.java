package com.solsatro.vendor.common.network.firebase;

/**
 * State of one request as a screen observes it: loading, succeeded with data, or failed with an
 * error. requestID tells the screen which of its requests the state belongs to.
 */
public class APIResponse {

    public enum Status {
        LOADING,
        SUCCESS,
        ERROR
    }

    public final Status status;
    public final Integer requestID;
    public final Object data;
    public final Throwable error;

    private APIResponse(Status status, Integer requestID, Object data, Throwable error) {
        this.status = status;
        this.requestID = requestID;
        this.data = data;
        this.error = error;
    }

    public static APIResponse loading(Integer requestID) {
        return new APIResponse(Status.LOADING, requestID, null, null);
    }

    public static APIResponse success(Object data, Integer requestID) {
        return new APIResponse(Status.SUCCESS, requestID, data, null);
    }

    public static APIResponse error(Throwable error, Integer requestID) {
        return new APIResponse(Status.ERROR, requestID, null, error);
    }
}
