/*
 * Holds a driver's document statuses together with the driver and vendor ids, as an observable
 * model for data binding. Firestore stores the ids and driverDocumentDetailsList. The HashMap copy
 * is marked @Exclude and exists only in memory. The id and list setters notify bound views; the
 * map setter does not.
 */
package com.solsatro.vendor.model.driver.pojo;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.firebase.firestore.Exclude;
import com.google.firebase.firestore.IgnoreExtraProperties;
import com.solsatro.vendor.BR;
import com.solsatro.vendor.model.DocumentStatus;

import java.util.ArrayList;
import java.util.HashMap;

@IgnoreExtraProperties
public class DriverDocuments extends BaseObservable
{
    private String driverID;
    private String VendorID;

    @Exclude
    private HashMap<String, DocumentStatus> driverDocumentDetailsLocal ;
    private ArrayList<DocumentStatus> driverDocumentDetailsList;

    public DriverDocuments() {
    }

    @Bindable
    public String getDriverID() {
        return driverID;
    }

    public void setDriverID(String driverID)
    {
        this.driverID = driverID;
        this.notifyPropertyChanged(BR.driverID);
    }

    @Bindable
    public String getVendorID() {
        return VendorID;
    }

    public void setVendorID(String vendorID) {
        VendorID = vendorID;
        this.notifyPropertyChanged(BR.vendorID);
    }

    @Exclude
    public HashMap<String, DocumentStatus> getDriverDocumentDetailsLocal() {
        return driverDocumentDetailsLocal;
    }
    @Exclude
    public void setDriverDocumentDetailsLocal(HashMap<String, DocumentStatus> driverDocumentDetailsLocal) {
        this.driverDocumentDetailsLocal = driverDocumentDetailsLocal;
    }

    @Bindable
    public ArrayList<DocumentStatus> getDriverDocumentDetailsList() {
        return driverDocumentDetailsList;
    }

    /**
     * Replacing the whole list notifies bindings, but changing the returned list in place runs no
     * notifyPropertyChanged, so bound views are not told.
     */
    public void setDriverDocumentDetailsList(ArrayList<DocumentStatus> driverDocumentDetailsList) {
        this.driverDocumentDetailsList = driverDocumentDetailsList;
        this.notifyPropertyChanged(BR.driverDocumentDetailsList);
    }
}
