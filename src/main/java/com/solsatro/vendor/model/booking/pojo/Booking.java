/*
 * Booking record that Firestore maps and that Android data binding can observe. It holds the
 * booking, customer and driver ids alongside nested objects for trip status, trip details,
 * feedback, the booked driver, the chosen cab and the fare. Getters marked @Bindable expose values
 * to layouts, but only setId and setCustomerId raise change notifications. The other setters
 * replace their value without telling bound views. Firestore's class mapper reads and writes
 * through the public getter and setter pairs, not the private fields.
 */
package com.solsatro.vendor.model.booking.pojo;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.solsatro.vendor.BR;
import com.solsatro.vendor.model.cab.CabBasicInfo;
import com.solsatro.vendor.model.cab.CabFareCalculationData;
import com.solsatro.vendor.model.driver.pojo.Driver;

/**
 * When a document is converted to Booking, any document field with no matching property is ignored
 * rather than reported.
 */
@IgnoreExtraProperties
public class Booking extends BaseObservable {

    private String id, customerId, driverId;
    private boolean hasRevenueGenerated;
    private TripStatusInfo tripStatusInfo;
    private TripBasicInfo tripBasicInfo;
    private TripFeedbackAndRatingInfo tripFeedbackAndRatingInfo;
    private Driver bookedDriverData;
    private CabBasicInfo userSelectedCabData;
    private CabFareCalculationData fairCalculation;


    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;

        // BR.id is the binding id generated for the @Bindable getId, and this notification makes
        // views bound to id read it again.
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
        notifyPropertyChanged(BR.customerId);
    }

    @Bindable
    public Driver getBookedDriverData() {
        return bookedDriverData;
    }

    public void setBookedDriverData(Driver bookedDriverData) {
        this.bookedDriverData = bookedDriverData;
    }

    @Bindable
    public TripFeedbackAndRatingInfo getTripFeedbackAndRatingInfo() {
        return tripFeedbackAndRatingInfo;
    }

    public void setTripFeedbackAndRatingInfo(TripFeedbackAndRatingInfo tripFeedbackAndRatingInfo) {
        this.tripFeedbackAndRatingInfo = tripFeedbackAndRatingInfo;
    }

    @Bindable
    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {

        this.driverId = driverId;
    }

    @Bindable
    public TripStatusInfo getTripStatusInfo() {
        return tripStatusInfo;
    }

    public void setTripStatusInfo(TripStatusInfo tripStatusInfo) {
        this.tripStatusInfo = tripStatusInfo;
    }

    public TripBasicInfo getTripBasicInfo() {
        return tripBasicInfo;
    }

    public void setTripBasicInfo(TripBasicInfo tripBasicInfo) {
        this.tripBasicInfo = tripBasicInfo;
    }


    /**
     * Firestore takes property names from the accessors, so this pair maps the document field
     * isReveGenCalculated, not hasRevenueGenerated.
     */
    public boolean getIsReveGenCalculated() {
        return hasRevenueGenerated;
    }

    public void setIsReveGenCalculated(boolean hasRevenueGenerated) {
        this.hasRevenueGenerated = hasRevenueGenerated;
    }

    public void setUserSelectedCabData(CabBasicInfo userSelectedCabData) {
        this.userSelectedCabData = userSelectedCabData;
    }

    /**
     * The stored property name follows the accessor spelling fairCalculation, so renaming this
     * pair changes which Firestore field is read and written.
     */
    public CabFareCalculationData getFairCalculation() {
        return fairCalculation;
    }

    public void setFairCalculation(CabFareCalculationData fairCalculation) {
        this.fairCalculation = fairCalculation;
    }

    public CabBasicInfo getUserSelectedCabData() {

        return userSelectedCabData;
    }


    @Override
    public String toString() {
        return "Booking{" +
                "id='" + id + '\'' +
                ", customerId='" + customerId + '\'' +
                ", driverId='" + driverId + '\'' +
                ", hasRevenueGenerated=" + hasRevenueGenerated +
                ", tripStatusInfo=" + tripStatusInfo +
                ", tripBasicInfo=" + tripBasicInfo +
                ", tripFeedbackAndRatingInfo=" + tripFeedbackAndRatingInfo +
                ", bookedDriverData=" + bookedDriverData +
                ", userSelectedCabData=" + userSelectedCabData +
                '}';
    }
}
