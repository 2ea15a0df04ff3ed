/*
 * Stand-in for Firebase Crashlytics (not served here): crash reporting is a service that can't be
 * reached, so the user id that reports would carry is taken and nothing is reported.
 */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
    }
}
