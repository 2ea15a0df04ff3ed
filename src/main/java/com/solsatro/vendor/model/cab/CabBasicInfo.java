/*
 * Describes one cab type for Gson: its label, an icon URL, a numeric preference and a RateCard
 * that Gson builds from the nested "rateCard" JSON object. Values move in and out only through
 * plain getters and setters, with no change notification.
 */
package com.solsatro.vendor.model.cab;

import com.google.gson.annotations.SerializedName;

public class CabBasicInfo {

    @SerializedName("cabType")
    private String cabType;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("preference")
    private long preference;
    @SerializedName("rateCard")
    private RateCard rateCard;

    public String getCabType() {
        return cabType;
    }

    public void setCabType(String cabType) {
        this.cabType = cabType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public long getPreference() {
        return preference;
    }

    public void setPreference(long preference) {
        this.preference = preference;
    }

    public RateCard getRateCard() {
        return rateCard;
    }

    public void setRateCard(RateCard rateCard) {
        this.rateCard = rateCard;
    }

    /**
     * Prints preference inside single quotes although it is a number, and rateCard through
     * RateCard.toString, or as null when no rate card was set.
     */
    @Override
    public String toString() {
        return "CabBasicInfo{" +
                "cabType='" + cabType + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", preference='" + preference + '\'' +
                ", rateCard=" + rateCard +
                '}';
    }
}
