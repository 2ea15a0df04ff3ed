package com.solsatro.vendor.model.driver.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * A referral code record of global_referrals: the code, the type of its owner ("PRO", "Driver"
 * or "Customer") and, for a PRO, the PRO's own referral code.
 */
public class Referral {

    @SerializedName("referralCode")
    private String referralCode;
    @SerializedName("type")
    private String type;
    @SerializedName("proReferralCode")
    private String proReferralCode;

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProReferralCode() {
        return proReferralCode;
    }

    public void setProReferralCode(String proReferralCode) {
        this.proReferralCode = proReferralCode;
    }
}
