/*
 * Status block of a booking. It holds a numeric trip status and per-status Firebase timestamps
 * keyed by string, along with pickup and waiting times kept as strings, a duration, who cancelled,
 * a cancellation issue id and a paid flag. getTripSpecificTimeStamp reads the timestamp map by
 * turning an integer status key into its decimal text.
 */
package com.solsatro.vendor.model.booking.pojo;

import com.google.firebase.Timestamp;

import java.util.HashMap;

public class TripStatusInfo {
    private String pickUpTime;
    /**
     * Keys are strings because Firestore map keys must be strings, and getTripSpecificTimeStamp
     * looks entries up by decimal text.
     */
    private HashMap<String, Timestamp> tripStatusTimeStampMap;
    private long tripStatus;
    private String bookingCancelledBy;
    private boolean isCostToCompanyPaid;

    private String waitingTime;
    private long tripDuration;
    private String cancellationIssueId;

    public String getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public long getTripStatus() {
        return tripStatus;
    }

    public void setTripStatus(long tripStatus) {
        this.tripStatus = tripStatus;
    }

    public String getCancellationIssueId() {
        return cancellationIssueId;
    }

    public void setCancellationIssueId(String cancellationIssueId) {
        this.cancellationIssueId = cancellationIssueId;
    }

    public long getTripDuration() {
        return tripDuration;
    }

    public void setTripDuration(long tripDuration) {
        this.tripDuration = tripDuration;
    }

    public String getBookingCancelledBy() {
        return bookingCancelledBy;
    }

    public void setBookingCancelledBy(String bookingCancelledBy) {
        this.bookingCancelledBy = bookingCancelledBy;
    }

    public String getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(String waitingTime) {
        this.waitingTime = waitingTime;
    }

    /**
     * Firestore takes the property name from these is-prefixed accessors, so the mapped field is
     * isCostToCompanyPaid.
     */
    public boolean getIsCostToCompanyPaid() {
        return isCostToCompanyPaid;
    }

    public void setIsCostToCompanyPaid(boolean costToCompanyPaid) {
        isCostToCompanyPaid = costToCompanyPaid;
    }


    public HashMap<String, Timestamp> getTripStatusTimeStampMap() {
        return tripStatusTimeStampMap;
    }

    public void setTripStatusTimeStampMap(HashMap<String, Timestamp> tripStatusTimeStampMap) {
        this.tripStatusTimeStampMap = tripStatusTimeStampMap;
    }

    /**
     * Converts the int to text before the lookup, so key 3 reads entry "3". It returns null when
     * that entry is absent and throws NullPointerException if the map itself was never set.
     */
    public Timestamp getTripSpecificTimeStamp(int key) {
        return getTripStatusTimeStampMap().get(key + "");
    }
}
