/*
 * Gson fills and writes it by the SerializedName field keys, while Firestore maps it through the
 * public getters and setters, so an annotation on a getter acts on Firestore alone. The class
 * declares no constructor, so the implicit no-argument one is what Firestore's class mapping
 * needs; add one explicitly beside any constructor with arguments. Setters of the @Bindable
 * properties call notifyPropertyChanged so bound views refresh; the other setters notify nothing.
 */
package com.solsatro.vendor.model.vendor;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.Exclude;
import com.google.gson.annotations.SerializedName;
import com.solsatro.vendor.BR;
import com.solsatro.vendor.model.driver.pojo.Account;

/**
 * The signed-in fleet owner. Stored in Firestore as global_vendors/{auth uid}, cached as Gson JSON
 * in the preferences, and bound by the register and edit profile screens. The password fields and
 * the terms check only live on the register screen and are never written to Firestore.
 */
public class Vendor extends BaseObservable {

    /**
     * Plain setter without notify: a view bound to the id would not refresh when it is set.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("password")
    private String password;
    @SerializedName("conformPassword")
    private String conformPassword;
    @SerializedName("referBy")
    private String referBy;
    @SerializedName("proReferralCode")
    private String proReferralCode;
    @SerializedName("deviceRegistrationToken")
    private String deviceRegistrationToken;
    /**
     * A Firebase Timestamp, which Firestore keeps as its native timestamp type, unlike the
     * epoch-second longs of the payment models.
     */
    @SerializedName("timestamp")
    private Timestamp timestamp;
    @SerializedName("profileURL")
    private String profileURL;
    /**
     * Firestore stores the Account as a map nested in the vendor document, keyed by Account's
     * getter names: accountNo, conformAccountNo and ifscCode.
     */
    @SerializedName("accountDetails")
    private Account accountDetails;
    @SerializedName("firstDriverId")
    private String firstDriverId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
        notifyPropertyChanged(BR.firstName);
    }

    @Bindable
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
        notifyPropertyChanged(BR.lastName);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    @Bindable
    @Exclude
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    @Bindable
    @Exclude
    public String getConformPassword() {
        return conformPassword;
    }

    public void setConformPassword(String conformPassword) {
        this.conformPassword = conformPassword;
        notifyPropertyChanged(BR.conformPassword);
    }

    @Bindable
    public String getReferBy() {
        return referBy;
    }

    public void setReferBy(String referBy) {
        this.referBy = referBy;
        notifyPropertyChanged(BR.referBy);
    }

    public String getProReferralCode() {
        return proReferralCode;
    }

    public void setProReferralCode(String proReferralCode) {
        this.proReferralCode = proReferralCode;
    }

    public String getDeviceRegistrationToken() {
        return deviceRegistrationToken;
    }

    public void setDeviceRegistrationToken(String deviceRegistrationToken) {
        this.deviceRegistrationToken = deviceRegistrationToken;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    public String getProfileURL() {
        return profileURL;
    }

    public void setProfileURL(String profileURL) {
        this.profileURL = profileURL;
    }

    public Account getAccountDetails() {
        return accountDetails;
    }

    public void setAccountDetails(Account accountDetails) {
        this.accountDetails = accountDetails;
    }

    public String getFirstDriverId() {
        return firstDriverId;
    }

    public void setFirstDriverId(String firstDriverId) {
        this.firstDriverId = firstDriverId;
    }
}
