/*
 * Gson model for the booking-details reply. It holds a Common block plus a Data block, and Data
 * carries a list of Booking objects, an EarningDetail summary and a lastVisible string. Data and
 * EarningDetail are inner, non-static classes, so code outside a BookingListResponse instance must
 * create them as response.new EarningDetail(). @SerializedName fixes each JSON key, which means
 * the Java fields can be renamed without breaking parsing, but the keys themselves must keep
 * matching the reply exactly.
 */
package com.solsatro.vendor.model.booking.pojo;

import com.google.gson.annotations.SerializedName;
import com.solsatro.vendor.model.common.Common;

import java.util.ArrayList;

public class BookingListResponse {

    @SerializedName("common")
    private Common common;
    @SerializedName("data")
    private Data data;

    public Common getCommon() {
        return common;
    }

    public void setCommon(Common common) {
        this.common = common;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {

        /**
         * This stays null when the reply has no bookingList key, so callers must check for null
         * before iterating. An empty JSON array gives an empty list instead.
         */
        @SerializedName("bookingList")
        private ArrayList<Booking> bookingList = null;
        @SerializedName("earningDetails")
        private EarningDetail earningDetails;

        @SerializedName("lastVisible")
        private String lastVisible;

        public ArrayList<Booking> getBookingList() {
            return bookingList;
        }

        public void setBookingList(ArrayList<Booking> bookingList) {
            this.bookingList = bookingList;
        }

        public EarningDetail getEarningDetails() {
            return earningDetails;
        }

        public void setEarningDetails(EarningDetail earningDetails) {
            this.earningDetails = earningDetails;
        }

        public String getLastVisible() {
            return lastVisible;
        }

        public void setLastVisible(String lastVisible) {
            this.lastVisible = lastVisible;
        }
    }

    public class EarningDetail {

        @SerializedName("totalEarnings")
        private double totalEarnings;
        /**
         * The key is spelled commision in the reply, so keep that exact spelling in the annotation
         * even if the field is renamed.
         */
        @SerializedName("commision")
        private double commision;
        /**
         * Any missing numeric key here leaves its field at 0, so a zero total cannot be told apart
         * from a value the server left out.
         */
        @SerializedName("spendTime")
        private long spendTime;
        @SerializedName("totalTripCount")
        private int totalTripCount;

        public double getTotalEarnings() {
            return totalEarnings;
        }

        public void setTotalEarnings(double totalEarnings) {
            this.totalEarnings = totalEarnings;
        }

        public double getCommision() {
            return commision;
        }

        public void setCommision(double commision) {
            this.commision = commision;
        }

        public long getSpendTime() {
            return spendTime;
        }

        public void setSpendTime(long spendTime) {
            this.spendTime = spendTime;
        }

        public int getTotalTripCount() {
            return totalTripCount;
        }

        public void setTotalTripCount(int totalTripCount) {
            this.totalTripCount = totalTripCount;
        }

    }
}
