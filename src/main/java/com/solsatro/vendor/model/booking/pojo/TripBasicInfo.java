/*
 * Trip coordinates, addresses and payment details, filled by Gson from the keys named in the
 * annotations. The numeric fields are primitive doubles, so a missing key leaves 0.0 rather than
 * null, while missing strings and paymentDetails stay null. There are only getters, so the values
 * are set solely by deserialization.
 */
package com.solsatro.vendor.model.booking.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Where a trip starts and ends, and how it is paid.
 */
public class TripBasicInfo {

    /**
     * 0.0 when absent, which can't be told apart from a real zero coordinate.
     */
    @SerializedName("pickUpLatitude")
    private double pickUpLatitude;
    @SerializedName("pickUpLongitude")
    private double pickUpLongitude;
    @SerializedName("destinationLatitude")
    private double destinationLatitude;
    @SerializedName("destinationLongitude")
    private double destinationLongitude;
    @SerializedName("pickUpAddress")
    private String pickUpAddress;
    @SerializedName("dropAddress")
    private String dropAddress;
    /**
     * Holds the payment mode; null when the key is missing.
     */
    @SerializedName("paymentDetails")
    private PaymentDetails paymentDetails;

    public double getPickUpLatitude() {
        return pickUpLatitude;
    }

    public double getPickUpLongitude() {
        return pickUpLongitude;
    }

    public double getDestinationLatitude() {
        return destinationLatitude;
    }

    public double getDestinationLongitude() {
        return destinationLongitude;
    }

    public String getPickUpAddress() {
        return pickUpAddress;
    }

    public String getDropAddress() {
        return dropAddress;
    }

    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }
}
