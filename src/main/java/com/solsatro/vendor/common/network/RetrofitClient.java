/*
 * Builds a single Retrofit instance on first use and hands out service proxies from it.
 * getInstance creates the client under the class lock, so every caller shares one instance. Each
 * getter calls retrofit.create, so every proxy shares the same base URL, Gson converter and
 * main-thread callback executor.
 */
package com.solsatro.vendor.common.network;

import android.os.Handler;
import android.os.Looper;

import com.solsatro.vendor.model.booking.api.BookingServices;
import com.solsatro.vendor.model.cab.api.CabServices;
import com.solsatro.vendor.model.driver.api.DriverRegistrationServices;
import com.solsatro.vendor.model.map.api.GoogleMapServices;
import com.solsatro.vendor.model.payment.api.PaymentServices;
import com.solsatro.vendor.model.payment.api.RazorpayOrderServices;
import com.solsatro.vendor.model.rewards.api.RewardServices;
import com.solsatro.vendor.model.vendor.api.VendorServices;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. Every service posts to a function name relative to
 * BASE_URL, and every callback runs on the main thread.
 */
public class RetrofitClient {

    /**
     * Where the backend functions are served.
     */
    public static final String BASE_URL = "http://127.0.0.1:8089/";

    /**
     * Null until the first getInstance call, then kept for later calls.
     */
    private static RetrofitClient instance;

    private final Retrofit retrofit;

    private RetrofitClient() {
        // The callback executor posts each callback through a Handler on the main looper, so
        // enqueued callbacks can update views directly.
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(runnable -> new Handler(Looper.getMainLooper()).post(runnable))
                .build();
    }

    /**
     * Synchronized so that two threads making the first call at once cannot each build a client.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    /**
     * Each getter returns a new proxy on every call, but all proxies use the one shared Retrofit
     * configuration.
     */
    public CabServices getCabServices() {
        return retrofit.create(CabServices.class);
    }

    public DriverRegistrationServices getDriverServices() {
        return retrofit.create(DriverRegistrationServices.class);
    }

    public BookingServices getBookingService() {
        return retrofit.create(BookingServices.class);
    }

    public VendorServices getVendorService() {
        return retrofit.create(VendorServices.class);
    }

    public RewardServices getRewardService() {
        return retrofit.create(RewardServices.class);
    }

    public PaymentServices getPaymentService() {
        return retrofit.create(PaymentServices.class);
    }

    public RazorpayOrderServices getRazorPayOrderService() {
        return retrofit.create(RazorpayOrderServices.class);
    }

    public GoogleMapServices getGoogleMapService() {
        return retrofit.create(GoogleMapServices.class);
    }
}
