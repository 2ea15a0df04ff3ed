/*
 * Gson fills the fields by their SerializedName keys; with only getters, the client never changes
 * a parsed record.
 */
package com.solsatro.vendor.model.rewards;

import com.google.gson.annotations.SerializedName;

/**
 * A reward point redemption listed in the payment history. The timestamp is in epoch seconds.
 */
public class RewardTransaction {

    @SerializedName("id")
    private String id;
    /**
     * Epoch seconds: multiply by 1000 for a millisecond clock, so 90 becomes 90000.
     */
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("rewardType")
    private String rewardType;
    /**
     * Whole points; their money value is rewardAmount below.
     */
    @SerializedName("rewardPoint")
    private long rewardPoint;
    @SerializedName("rewardAmount")
    private double rewardAmount;

    public String getId() {
        return id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getRewardType() {
        return rewardType;
    }

    public long getRewardPoint() {
        return rewardPoint;
    }

    public double getRewardAmount() {
        return rewardAmount;
    }
}
