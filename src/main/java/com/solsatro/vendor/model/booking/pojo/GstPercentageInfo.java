/*
 * Gson model of eight double values, each read from the key in its @SerializedName, and each key
 * is identical to its field name. Nothing here computes with the values: getters return exactly
 * what was parsed, and setters overwrite without validation. So no range, sum or ratio between the
 * fields is enforced. Keys absent from the JSON leave their field at 0.0, which callers cannot
 * tell apart from an explicit zero.
 */
package com.solsatro.vendor.model.booking.pojo;

import com.google.gson.annotations.SerializedName;

public class GstPercentageInfo {
    @SerializedName("driverGST")
    private double driverGST;
    @SerializedName("driverCGST")
    private double driverCGST;
    @SerializedName("driverSGST")
    private double driverSGST;
    @SerializedName("companyGST")
    private double companyGST;
    @SerializedName("companyCGST")
    private double companyCGST;
    @SerializedName("companySGST")
    private double companySGST;
    /**
     * Unlike the six GST keys, these two keys end in a capital P. The annotation must keep that
     * exact case, because Gson matches key names case-sensitively.
     */
    @SerializedName("serviceChargeP")
    private double serviceChargeP;
    @SerializedName("driverP")
    private double driverP;

    public double getDriverGST() {
        return driverGST;
    }

    public void setDriverGST(double driverGST) {
        this.driverGST = driverGST;
    }

    public double getDriverCGST() {
        return driverCGST;
    }

    public void setDriverCGST(double driverCGST) {
        this.driverCGST = driverCGST;
    }

    public double getDriverSGST() {
        return driverSGST;
    }

    public void setDriverSGST(double driverSGST) {
        this.driverSGST = driverSGST;
    }

    public double getCompanyGST() {
        return companyGST;
    }

    public void setCompanyGST(double companyGST) {
        this.companyGST = companyGST;
    }

    public double getCompanyCGST() {
        return companyCGST;
    }

    public void setCompanyCGST(double companyCGST) {
        this.companyCGST = companyCGST;
    }

    public double getCompanySGST() {
        return companySGST;
    }

    public void setCompanySGST(double companySGST) {
        this.companySGST = companySGST;
    }

    public double getServiceChargeP() {
        return serviceChargeP;
    }

    public void setServiceChargeP(double serviceChargeP) {
        this.serviceChargeP = serviceChargeP;
    }

    public double getDriverP() {
        return driverP;
    }

    public void setDriverP(double driverP) {
        this.driverP = driverP;
    }

    /**
     * Prints all eight fields in declaration order, which is useful when logging a parsed reply.
     */
    @Override
    public String toString() {
        return "GstPercentageInfo{" +
                "driverGST=" + driverGST +
                ", driverCGST=" + driverCGST +
                ", driverSGST=" + driverSGST +
                ", companyGST=" + companyGST +
                ", companyCGST=" + companyCGST +
                ", companySGST=" + companySGST +
                ", serviceChargeP=" + serviceChargeP +
                ", driverP=" + driverP +
                '}';
    }
}
