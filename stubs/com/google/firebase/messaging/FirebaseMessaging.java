/*
 * Stand-in for Firebase Cloud Messaging (served, but it gets no token without Google's servers,
 * which can't be reached here): hands out this device's token from standin.Store.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import standin.Store;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(Store.get().messagingToken());
    }
}
