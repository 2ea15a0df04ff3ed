/*
 * Holds the rating and free-text feedback given by the customer and by the driver, stored inside
 * Booking and mapped through its getter and setter pairs. An unset rating reads as 0.0 and unset
 * feedback as null, so a 0.0 rating cannot be told apart from no rating given.
 */
package com.solsatro.vendor.model.booking.pojo;

public class TripFeedbackAndRatingInfo {

    private double customerGivenRating;
    private String customerGivenFeedback;
    private double driverGivenRating;
    private String driverGivenFeedback;

    public double getCustomerGivenRating() {
        return customerGivenRating;
    }

    public void setCustomerGivenRating(double customerGivenRating) {
        this.customerGivenRating = customerGivenRating;
    }

    public String getCustomerGivenFeedback() {
        return customerGivenFeedback;
    }

    public void setCustomerGivenFeedback(String customerGivenFeedback) {
        this.customerGivenFeedback = customerGivenFeedback;
    }

    public double getDriverGivenRating() {
        return driverGivenRating;
    }

    public void setDriverGivenRating(double driverGivenRating) {
        this.driverGivenRating = driverGivenRating;
    }

    public String getDriverGivenFeedback() {
        return driverGivenFeedback;
    }

    public void setDriverGivenFeedback(String driverGivenFeedback) {
        this.driverGivenFeedback = driverGivenFeedback;
    }
}
