/*
 * Pairs a Booking list with one earnings summary so the two travel together. It has no
 * serialization annotations and reuses BookingListResponse's inner EarningDetail type, whose
 * instances need an enclosing response to be created.
 */
package com.solsatro.vendor.model.booking.pojo;

import java.util.ArrayList;

public class DriverEarningDetails {
    private ArrayList<Booking> earningArrayList;
    private BookingListResponse.EarningDetail earningDetails;

    public ArrayList<Booking> getEarningArrayList() {
        return earningArrayList;
    }

    public void setEarningArrayList(ArrayList<Booking> earningArrayList) {
        this.earningArrayList = earningArrayList;
    }

    public BookingListResponse.EarningDetail getEarningDetails() {
        return earningDetails;
    }

    public void setEarningDetails(BookingListResponse.EarningDetail earningDetails) {
        this.earningDetails = earningDetails;
    }
}
