/*
 * Gson model of reward point figures: the two point counts are long integers and the three cost
 * figures are doubles. Values are stored as parsed, with no arithmetic linking counts to costs, so
 * any such relation must come from the server or the caller. Keys absent from the reply leave
 * their field at zero.
 */
package com.solsatro.vendor.model.booking.pojo;

import com.google.gson.annotations.SerializedName;

public class RewardPointInfo {
    @SerializedName("totalCostOfRewardPoint")
    private double totalCostOfRewardPoint;
    /**
     * Because point counts are long, a JSON value with a fractional part such as 2.5 fails to
     * parse, while 2.0 is accepted as 2.
     */
    @SerializedName("userRewardPoint")
    private long userRewardPoint;
    @SerializedName("balancedRewardPoint")
    private long balancedRewardPoint;
    @SerializedName("appliedCostOfRewardPoint")
    private double appliedCostOfRewardPoint;
    @SerializedName("costPerRewardPoint")
    private double costPerRewardPoint;

    public double getTotalCostOfRewardPoint() {
        return totalCostOfRewardPoint;
    }

    public void setTotalCostOfRewardPoint(double totalCostOfRewardPoint) {
        this.totalCostOfRewardPoint = totalCostOfRewardPoint;
    }

    public long getUserRewardPoint() {
        return userRewardPoint;
    }

    public void setUserRewardPoint(long userRewardPoint) {
        this.userRewardPoint = userRewardPoint;
    }

    public long getBalancedRewardPoint() {
        return balancedRewardPoint;
    }

    public void setBalancedRewardPoint(long balancedRewardPoint) {
        this.balancedRewardPoint = balancedRewardPoint;
    }

    public double getAppliedCostOfRewardPoint() {
        return appliedCostOfRewardPoint;
    }

    public void setAppliedCostOfRewardPoint(double appliedCostOfRewardPoint) {
        this.appliedCostOfRewardPoint = appliedCostOfRewardPoint;
    }

    public double getCostPerRewardPoint() {
        return costPerRewardPoint;
    }

    public void setCostPerRewardPoint(double costPerRewardPoint) {
        this.costPerRewardPoint = costPerRewardPoint;
    }

    /**
     * Lists every field in declaration order, for logging a parsed value.
     */
    @Override
    public String toString() {
        return "RewardPointInfo{" +
                "totalCostOfRewardPoint=" + totalCostOfRewardPoint +
                ", userRewardPoint=" + userRewardPoint +
                ", balancedRewardPoint=" + balancedRewardPoint +
                ", appliedCostOfRewardPoint=" + appliedCostOfRewardPoint +
                ", costPerRewardPoint=" + costPerRewardPoint +
                '}';
    }
}
