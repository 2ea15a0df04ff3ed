/*
 * Groups the document statuses of one cab with the cab and vendor ids, shaped for Firestore and
 * observed by data binding. Firestore maps it through the public getters and setters, skips stored
 * fields it has no property for because of @IgnoreExtraProperties, and leaves out the HashMap
 * marked @Exclude, so the stored form holds cabID, vendorID and the status list.
 */
package com.solsatro.vendor.model.cab;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.firebase.firestore.Exclude;
import com.google.firebase.firestore.IgnoreExtraProperties;
import com.solsatro.vendor.BR;
import com.solsatro.vendor.model.DocumentStatus;

import java.util.ArrayList;
import java.util.HashMap;

@IgnoreExtraProperties
public class CabDocuments extends BaseObservable {

    private String cabID;
    private String VendorID;

    /**
     * The map exists only in memory; an entry put here is lost on a Firestore round trip unless it
     * is also in the list.
     */
    @Exclude
    private HashMap<String, DocumentStatus> cabDocumentDetailsLocal;
    private ArrayList<DocumentStatus> cabDocumentDetailsList;

    @Bindable
    public String getCabID() {
        return cabID;
    }

    public void setCabID(String cabID) {
        this.cabID = cabID;
        notifyPropertyChanged(BR.cabID);
    }

    @Bindable
    public String getVendorID() {
        return VendorID;
    }

    /**
     * Notifies BR.vendorID, the id data binding derives from the getter name getVendorID rather
     * than from the field VendorID.
     */
    public void setVendorID(String vendorID) {
        VendorID = vendorID;
        notifyPropertyChanged(BR.vendorID);
    }

    @Exclude
    public HashMap<String, DocumentStatus> getCabDocumentDetailsLocal() {
        return cabDocumentDetailsLocal;
    }

    @Exclude
    public void setCabDocumentDetailsLocal(HashMap<String, DocumentStatus> cabDocumentDetailsLocal) {
        this.cabDocumentDetailsLocal = cabDocumentDetailsLocal;
    }

    @Bindable
    public ArrayList<DocumentStatus> getCabDocumentDetailsList() {
        return cabDocumentDetailsList;
    }

    public void setCabDocumentDetailsList(ArrayList<DocumentStatus> cabDocumentDetailsList) {
        this.cabDocumentDetailsList = cabDocumentDetailsList;
        notifyPropertyChanged(BR.cabDocumentDetailsList);
    }
}
