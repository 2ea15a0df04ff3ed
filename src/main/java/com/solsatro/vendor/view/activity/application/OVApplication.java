package com.solsatro.vendor.view.activity.application;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.solsatro.vendor.app_services.receiver.NetworkConnectivityReceiver;
import com.solsatro.vendor.common.constant.AppConstants;
import com.solsatro.vendor.common.constant.AppInstance;

/**
 * Process-wide application class. It observes the process lifecycle, so the foreground flag and
 * the connectivity receiver follow the whole app rather than any single activity.
 */
public class OVApplication extends Application implements LifecycleObserver {
    private static FirebaseAuth mFirebaseAuth;
    private static OVApplication mOVApplication = new OVApplication();
    private static boolean isAppInForeground;
    private static FirebaseFirestore mDatabaseRef;

    NetworkConnectivityReceiver networkConnectivityReceiver;

    public OVApplication() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // With the process lifecycle, ON_START and ON_STOP below fire once each time the app as a
        // whole becomes visible or hidden, not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Done first so the settings are applied before any other code uses Firestore. Firestore
        // accepts settings only before its first use.
        getFireStoreDatabaseRef();
        // initialize receiver
        networkConnectivityReceiver = new NetworkConnectivityReceiver();

    }

    /**
     * @description: to get a firestore reference, if not create a new instance and return it.
     * this method must be used to get a firestore reference throughout the application.
     */
    public FirebaseFirestore getFireStoreDatabaseRef() {
        // The static cache means the settings are built and applied at most once per process.
        if (mDatabaseRef == null) {
            mDatabaseRef = FirebaseFirestore.getInstance();

            /*Offline persistence is disabled*/
            FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                    .setPersistenceEnabled(false)
                    .build();
            mDatabaseRef.setFirestoreSettings(settings);
            isAppInForeground = true;
        }
        return mDatabaseRef;
    }

    public FirebaseAuth getFirebaseAuth() {
        if (null == mFirebaseAuth) {
            mFirebaseAuth = FirebaseAuth.getInstance();
        }
        return mFirebaseAuth;
    }

    public static OVApplication getInstance() {
        return mOVApplication;
    }

    public void setConnectivityListener(NetworkConnectivityReceiver.ConnectivityReceiverListener listener) {
        // The listener lives in a static field of the receiver, so only one listener exists at a
        // time and each call replaces the previous one.
        NetworkConnectivityReceiver.connectivityReceiverListener = listener;
    }

    /**
     * This method will call when app goes to background, so we use OnLifecycleEvent annotation on this method
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        // This must stay paired with the registration in onAppForegrounded. Unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        isAppInForeground = false;
        //App in background
        unregisterReceiver(networkConnectivityReceiver);
    }

    /**
     * This method will call when app start, so we use OnLifecycleEvent annotation on this method
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        // Connectivity broadcasts are received only while the app is visible.
        registerReceiver(networkConnectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        isAppInForeground = true;
    }

    /**
     * This method will call when app resumes, so we use OnLifecycleEvent annotation on this method
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onAppResume() {
        isAppInForeground = true;

        // The Crashlytics user id is set only once a vendor id exists, and it is set again on
        // every resume.
        String firebaseID = AppInstance.getVendorID();
        if (firebaseID != null)
            FirebaseCrashlytics.getInstance().setUserId(firebaseID);
    }

    public static boolean isAppInForeground() {
        return isAppInForeground;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        // The local broadcast keeps the low-memory signal inside this process.
        Intent broadcastIntent = new Intent(AppConstants.LOW_MEMORY);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broadcastIntent);
    }
}
