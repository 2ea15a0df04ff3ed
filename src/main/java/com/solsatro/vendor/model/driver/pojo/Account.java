package com.solsatro.vendor.model.driver.pojo;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.solsatro.vendor.BR;

import java.io.Serializable;

/**
 * Bank account that payouts go to. Bound by the add account screen, sent as "accountDetails" in
 * requests, stored inside the vendor, and passed between screens as a Serializable extra.
 */
public class Account extends BaseObservable implements Serializable {

    @SerializedName("accountNo")
    private String accountNo;
    @SerializedName("conformAccountNo")
    private String conformAccountNo;
    @SerializedName("ifscCode")
    private String ifscCode;

    @Bindable
    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
        notifyPropertyChanged(BR.accountNo);
    }

    @Bindable
    public String getConformAccountNo() {
        return conformAccountNo;
    }

    public void setConformAccountNo(String conformAccountNo) {
        this.conformAccountNo = conformAccountNo;
        notifyPropertyChanged(BR.conformAccountNo);
    }

    @Bindable
    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
        notifyPropertyChanged(BR.ifscCode);
    }
}
