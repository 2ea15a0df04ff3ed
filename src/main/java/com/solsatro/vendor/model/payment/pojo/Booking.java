package com.solsatro.vendor.model.payment.pojo;

import com.google.gson.annotations.SerializedName;
import com.solsatro.vendor.model.cab.CabFareCalculationData;

/**
 * A trip as listed in the payment history, flattened by the server: the driver's name, the trip's
 * addresses, payment mode, status and fare. The timestamp is in epoch seconds.
 */
public class Booking {

    @SerializedName("id")
    private String id;
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("pickUpAddress")
    private String pickUpAddress;
    @SerializedName("dropAddress")
    private String dropAddress;
    @SerializedName("paymentMode")
    private String paymentMode;
    @SerializedName("tripStatus")
    private long tripStatus;
    @SerializedName("fairCalculation")
    private CabFareCalculationData fairCalculation;

    public String getId() {
        return id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPickUpAddress() {
        return pickUpAddress;
    }

    public String getDropAddress() {
        return dropAddress;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public long getTripStatus() {
        return tripStatus;
    }

    public CabFareCalculationData getFairCalculation() {
        return fairCalculation;
    }
}
