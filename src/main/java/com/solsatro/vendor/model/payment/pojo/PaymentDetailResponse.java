package com.solsatro.vendor.model.payment.pojo;

import com.google.gson.annotations.SerializedName;
import com.solsatro.vendor.model.common.Common;
import com.solsatro.vendor.model.rewards.RewardTransaction;

import java.util.ArrayList;

/**
 * Reply of the vendor payment calls: the outcome, one page of bookings and reward transactions, the
 * order in which their ids are listed, the cursors of both feeds and the amounts due.
 */
public class PaymentDetailResponse {

    @SerializedName("common")
    private Common common;
    @SerializedName("data")
    private Data data;

    public Common getCommon() {
        return common;
    }

    public Data getData() {
        return data;
    }

    /**
     * paymentAmount above 0 is owed by the vendor to the company, below 0 by the company to the
     * vendor.
     */
    public static class Data {

        @SerializedName("lastVisibleBookingDocumentId")
        private String lastVisibleBookingDocumentId;
        @SerializedName("lastVisibleRewardDocumentId")
        private String lastVisibleRewardDocumentId;
        @SerializedName("bookings")
        private ArrayList<Booking> bookings;
        @SerializedName("rewardHistory")
        private ArrayList<RewardTransaction> rewardHistory;
        @SerializedName("historyItemsOrder")
        private ArrayList<String> historyItemsOrder;
        @SerializedName("paymentAmount")
        private double paymentAmount;
        @SerializedName("rewardAmount")
        private double rewardAmount;

        public String getLastVisibleBookingDocumentId() {
            return lastVisibleBookingDocumentId;
        }

        public String getLastVisibleRewardDocumentId() {
            return lastVisibleRewardDocumentId;
        }

        public ArrayList<Booking> getBookings() {
            return bookings;
        }

        public ArrayList<RewardTransaction> getRewardHistory() {
            return rewardHistory;
        }

        public ArrayList<String> getHistoryItemsOrder() {
            return historyItemsOrder;
        }

        public double getPaymentAmount() {
            return paymentAmount;
        }

        public double getRewardAmount() {
            return rewardAmount;
        }
    }
}
