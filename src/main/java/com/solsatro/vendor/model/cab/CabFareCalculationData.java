/*
 * Holds the fare breakdown of one booking: totals with and without GST, the driver and company
 * shares with their CGST and SGST parts, distance and time costs, reward and GST-percentage
 * details, an invoice number, a pending amount and a discount. It computes nothing; each amount
 * arrives through its setter, from Gson using the @SerializedName keys, or from Firestore using
 * the getter names. Data binding observes only isRewardPointUsed and pendingPaymentAmount.
 */
package com.solsatro.vendor.model.cab;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;
import com.solsatro.vendor.BR;
import com.solsatro.vendor.model.booking.pojo.GstPercentageInfo;
import com.solsatro.vendor.model.booking.pojo.RewardPointInfo;

@IgnoreExtraProperties
public class CabFareCalculationData extends BaseObservable {

    /**
     * Amounts are doubles, so derived sums can differ in the last digits, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004; round before comparing or showing.
     */
    @SerializedName("fareCostWithoutGst")
    private double fareCostWithoutGst;

    @SerializedName("fareCostWithGst")
    private double fareCostWithGst;

    @SerializedName("fareCostWithoutGstForDriver")
    private double fareCostWithoutGstForDriver;

    @SerializedName("fareCostWithoutGstForCompany")
    private double fareCostWithoutGstForCompany;

    /**
     * No check ties the parts together: nothing here keeps cgstCostForDriver plus
     * sgstCostForDriver equal to gstCostForDriver, or the driver and company shares equal to the
     * totals.
     */
    @SerializedName("gstCostForDriver")
    private double gstCostForDriver;

    @SerializedName("gstCostForCompany")
    private double gstCostForCompany;

    @SerializedName("gstCost")
    private double gstCost;

    @SerializedName("costAsPerDistance")
    private double costAsPerDistance;

    @SerializedName("costAsPerTime")
    private double costAsPerTime;

    @SerializedName("roundUpAmount")
    private double roundUpGstCost;

    /**
     * The getter getIsRewardPointUsed yields the Firestore property name isRewardPointUsed and the
     * binding id BR.isRewardPointUsed, both matching this Gson key.
     */
    @SerializedName("isRewardPointUsed")
    private boolean isRewardPointUsed;

    @SerializedName("cgstCostForDriver")
    private double cgstCostForDriver;

    @SerializedName("sgstCostForDriver")
    private double sgstCostForDriver;

    @SerializedName("cgstCostForCompany")
    private double cgstCostForCompany;

    @SerializedName("sgstCostForCompany")
    private double sgstCostForCompany;

    @SerializedName("driverEarning")
    private double driverEarning;

    /**
     * Stays null when the JSON or stored record has no invoice number.
     */
    @SerializedName("invoiceNo")
    private String invoiceNo;

    /**
     * Gson builds these nested objects from the matching JSON objects; each stays null when its
     * key is absent, so callers must check before reading into them.
     */
    @SerializedName("rewardInfo")
    private RewardPointInfo rewardInfo;

    @SerializedName("gstPercentageInfo")
    private GstPercentageInfo gstPercentageInfo;

    @SerializedName("pendingPaymentAmount")
    private double pendingPaymentAmount;

    @SerializedName("discountAppliedToFareCostWithGst")
    private double discountAppliedToFareCostWithGst;

    public double getFareCostWithoutGst() {
        return fareCostWithoutGst;
    }

    /**
     * Setters store values as given with no range check, so negative, zero, NaN or infinite
     * amounts are all accepted.
     */
    public void setFareCostWithoutGst(double fareCostWithoutGst) {
        this.fareCostWithoutGst = fareCostWithoutGst;
    }

    public double getFareCostWithGst() {
        return fareCostWithGst;
    }

    public void setFareCostWithGst(double fareCostWithGst) {
        this.fareCostWithGst = fareCostWithGst;
    }

    public double getFareCostWithoutGstForDriver() {
        return fareCostWithoutGstForDriver;
    }

    public void setFareCostWithoutGstForDriver(double fareCostWithoutGstForDriver) {
        this.fareCostWithoutGstForDriver = fareCostWithoutGstForDriver;
    }

    public double getFareCostWithoutGstForCompany() {
        return fareCostWithoutGstForCompany;
    }

    public void setFareCostWithoutGstForCompany(double fareCostWithoutGstForCompany) {
        this.fareCostWithoutGstForCompany = fareCostWithoutGstForCompany;
    }

    public double getGstCostForDriver() {
        return gstCostForDriver;
    }

    public void setGstCostForDriver(double gstCostForDriver) {
        this.gstCostForDriver = gstCostForDriver;
    }

    public double getGstCostForCompany() {
        return gstCostForCompany;
    }

    public void setGstCostForCompany(double gstCostForCompany) {
        this.gstCostForCompany = gstCostForCompany;
    }

    public double getGstCost() {
        return gstCost;
    }

    public void setGstCost(double gstCost) {
        this.gstCost = gstCost;
    }

    public double getCostAsPerDistance() {
        return costAsPerDistance;
    }

    public void setCostAsPerDistance(double costAsPerDistance) {
        this.costAsPerDistance = costAsPerDistance;
    }

    public double getCostAsPerTime() {
        return costAsPerTime;
    }

    public void setCostAsPerTime(double costAsPerTime) {
        this.costAsPerTime = costAsPerTime;
    }

    public double getRoundUpGstCost() {
        return roundUpGstCost;
    }

    public void setRoundUpGstCost(double roundUpGstCost) {
        this.roundUpGstCost = roundUpGstCost;
    }

    @Bindable
    public boolean getIsRewardPointUsed() {
        return isRewardPointUsed;
    }

    /**
     * Reports the change so views bound to isRewardPointUsed read the getter again; the setters
     * without notifyPropertyChanged here give bound views no such signal.
     */
    public void setIsRewardPointUsed(boolean isRewardPointUsed) {
        this.isRewardPointUsed = isRewardPointUsed;
        notifyPropertyChanged(BR.isRewardPointUsed);
    }

    public double getCgstCostForDriver() {
        return cgstCostForDriver;
    }

    public void setCgstCostForDriver(double cgstCostForDriver) {
        this.cgstCostForDriver = cgstCostForDriver;
    }

    public double getSgstCostForDriver() {
        return sgstCostForDriver;
    }

    public void setSgstCostForDriver(double sgstCostForDriver) {
        this.sgstCostForDriver = sgstCostForDriver;
    }

    public double getCgstCostForCompany() {
        return cgstCostForCompany;
    }

    public void setCgstCostForCompany(double cgstCostForCompany) {
        this.cgstCostForCompany = cgstCostForCompany;
    }

    public double getSgstCostForCompany() {
        return sgstCostForCompany;
    }

    public void setSgstCostForCompany(double sgstCostForCompany) {
        this.sgstCostForCompany = sgstCostForCompany;
    }

    public double getDriverEarning() {
        return driverEarning;
    }

    public void setDriverEarning(double driverEarning) {
        this.driverEarning = driverEarning;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public RewardPointInfo getRewardInfo() {
        return rewardInfo;
    }

    public void setRewardInfo(RewardPointInfo rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    public GstPercentageInfo getGstPercentageInfo() {
        return gstPercentageInfo;
    }

    public void setGstPercentageInfo(GstPercentageInfo gstPercentageInfo) {
        this.gstPercentageInfo = gstPercentageInfo;
    }

    @Bindable
    public double getPendingPaymentAmount() {
        return pendingPaymentAmount;
    }

    /**
     * Same pattern as setIsRewardPointUsed: views bound to the pending amount refresh after this
     * call.
     */
    public void setPendingPaymentAmount(double pendingPaymentAmount) {
        this.pendingPaymentAmount = pendingPaymentAmount;
        notifyPropertyChanged(BR.pendingPaymentAmount);
    }

    public double getDiscountAppliedToFareCostWithGst() {
        return discountAppliedToFareCostWithGst;
    }

    public void setDiscountAppliedToFareCostWithGst(double discountAppliedToFareCostWithGst) {
        this.discountAppliedToFareCostWithGst = discountAppliedToFareCostWithGst;
    }

    /**
     * Doubles print in Java's default form, e.g. 150.0, and nested objects print through their own
     * toString or as null.
     */
    @Override
    public String toString() {
        return "CabFareCalculationData{" +
                "fareCostWithoutGst=" + fareCostWithoutGst +
                ", fareCostWithGst=" + fareCostWithGst +
                ", fareCostWithoutGstForDriver=" + fareCostWithoutGstForDriver +
                ", fareCostWithoutGstForCompany=" + fareCostWithoutGstForCompany +
                ", gstCostForDriver=" + gstCostForDriver +
                ", gstCostForCompany=" + gstCostForCompany +
                ", gstCost=" + gstCost +
                ", costAsPerDistance=" + costAsPerDistance +
                ", costAsPerTime=" + costAsPerTime +
                ", isRewardPointUsed=" + isRewardPointUsed +
                ", cgstCostForDriver=" + cgstCostForDriver +
                ", sgstCostForDriver=" + sgstCostForDriver +
                ", cgstCostForCompany=" + cgstCostForCompany +
                ", sgstCostForCompany=" + sgstCostForCompany +
                ", driverEarning=" + driverEarning +
                ", invoiceNo='" + invoiceNo + '\'' +
                ", rewardInfo=" + rewardInfo +
                ", gstPercentageInfo=" + gstPercentageInfo +
                ", pendingPaymentAmount=" + pendingPaymentAmount +
                ", discountAppliedToFareCostWithGst=" + discountAppliedToFareCostWithGst +
                '}';
    }
}
