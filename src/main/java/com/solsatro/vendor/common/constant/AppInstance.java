/*
 * Keeps process-wide state in static fields, so any screen can read the current vendor, cab,
 * driver, document sets, settings and lists without passing them around. Only the vendor is
 * persisted: setAppVendorInstance writes it to preferences as Gson JSON, and getAppVendorInstance
 * reads it back when the static field is null, for example after the process restarts. Every other
 * field lives only in memory, starts as null, false or 0.0, and is lost with the process. Callers
 * must set those fields before reading them, or handle the default.
 */
package com.solsatro.vendor.common.constant;

import android.content.Context;

import com.google.gson.Gson;
import com.solsatro.vendor.common.preference.AppPreferencesManager;
import com.solsatro.vendor.model.app_data.pojo.AppSettings;
import com.solsatro.vendor.model.cab.Cab;
import com.solsatro.vendor.model.cab.CabDocuments;
import com.solsatro.vendor.model.cab.CabType;
import com.solsatro.vendor.model.driver.pojo.Driver;
import com.solsatro.vendor.model.driver.pojo.DriverDocuments;
import com.solsatro.vendor.model.vendor.Vendor;

import java.util.ArrayList;

/**
 * This is an application instance which will have values of classes pojo
 */
public class AppInstance {
    /**
     * Filled either by the setter or by the first successful load in getAppVendorInstance.
     */
    private static Vendor appVendorInstance = null;
    private static CabDocuments cabDocuments = null;
    private static String vendorID = null;
    private static Cab currentCab = null;
    private static Driver currentDriver = null;
    private static ArrayList<CabType> cabTypes = null;
    private static ArrayList<String> driverIds = null;
    private static ArrayList<String> driversReferralIds = null;
    private static double amountValue;
    private static AppSettings appSettings = null;
    private static boolean isAnyDriverOnTrip = false;
    private static ArrayList<Driver> vendorDriverList = null;
    private static DriverDocuments driverDocuments;

    /**
     * Current vendor, loaded from preferences when not yet in memory
     *
     * @param context application level context
     * @return current vendor
     */
    public static Vendor getAppVendorInstance(Context context) {
        // The null check runs on every call, so a parse that yields null is retried next time.
        // Once a vendor is cached, later calls return it without reading preferences, so
        // preference writes that bypass the setter are not seen.
        if (appVendorInstance == null) {
            // The key is APP_TYPE_VALUE, the same key the setter writes to.
            String appVendorInstanceString = AppPreferencesManager.getString(AppConstants.APP_TYPE_VALUE, context);
            Gson gson = new Gson();
            appVendorInstance = gson.fromJson(appVendorInstanceString, Vendor.class);
        }
        return appVendorInstance;
    }

    /**
     * Setting current vendor in application and saving it in preferences
     *
     * @param context           application level context
     * @param appVendorInstance current vendor
     */
    public static void setAppVendorInstance(Context context, Vendor appVendorInstance) {
        // The static field is updated before saving, so the next get returns this exact object
        // rather than a reparsed copy.
        AppInstance.appVendorInstance = appVendorInstance;
        Gson gson = new Gson();
        String json = gson.toJson(AppInstance.appVendorInstance);
        // Saving is what lets the vendor survive a process restart, which the lazy load in
        // getAppVendorInstance relies on.
        AppPreferencesManager.putString(AppConstants.APP_TYPE_VALUE, json, context);
    }

    public static CabDocuments getCurrentCabDocuments() {
        return cabDocuments;
    }

    public static void setCurrentCabDocuments(CabDocuments cabDocumentsObj) {
        AppInstance.cabDocuments = cabDocumentsObj;
    }

    public static DriverDocuments getCurrentDriverDocuments() {
        return driverDocuments;
    }

    public static void setCurrentDriverDocuments(DriverDocuments driverDocumentsObj) {
        AppInstance.driverDocuments = driverDocumentsObj;
    }

    public static String getVendorID() {
        return vendorID;
    }

    public static void setVendorID(String vendorID) {
        AppInstance.vendorID = vendorID;
    }
    public static Cab getCurrentCab() {
        return currentCab;
    }

    public static void setCurrentCab(Cab _currentCab) {
        currentCab = _currentCab;
    }

    public static Driver getCurrentDriver() {
        return currentDriver;
    }

    public static void setCurrentDriver(Driver currentDriver) {
        AppInstance.currentDriver = currentDriver;
    }

    public static ArrayList<CabType> getCabTypes() {
        return cabTypes;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getCabTypes. The other list setters below behave the same way.
     */
    public static void setCabTypes(ArrayList<CabType> cabTypesArrayList) {
        cabTypes = cabTypesArrayList;
    }

    public static ArrayList<String> getDriverIds() {
        return driverIds;
    }

    public static void setDriverIds(ArrayList<String> ids) {
        driverIds = ids;
    }

    public static ArrayList<String> getDriverReferralIds() {
        return driversReferralIds;
    }

    public static void setDriverReferralIds(ArrayList<String> ids) {
        driversReferralIds = ids;
    }

    /**
     * Returns 0.0 until setAmountValue is called.
     */
    public static double getAmountValue() {
        return amountValue;
    }

    public static void setAmountValue(double amount) {
        amountValue = amount;
    }

    public static AppSettings getAppSettings() {
        return appSettings;
    }

    public static void setAppSettings(AppSettings _appSettings) {
        appSettings = _appSettings;
    }

    /**
     * Returns false until setIsAnyDriverOnTrip is called.
     */
    public static boolean isAnyDriverOnTrip() {
        return isAnyDriverOnTrip;
    }

    public static void setIsAnyDriverOnTrip(boolean status) {
        isAnyDriverOnTrip = status;
    }

    public static ArrayList<Driver> getVendorDriverList() {
        return vendorDriverList;
    }

    public static void setVendorDriverList(ArrayList<Driver> vendorDriverList) {
        AppInstance.vendorDriverList = vendorDriverList;
    }
}
