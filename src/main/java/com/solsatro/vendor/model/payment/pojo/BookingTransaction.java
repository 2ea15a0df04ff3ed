package com.solsatro.vendor.model.payment.pojo;

import com.solsatro.vendor.model.rewards.RewardTransaction;

import java.util.ArrayList;

/**
 * One page of the payment history as shown: bookings and reward transactions, the order of their
 * ids, and the amounts of the latest page. Built on the client, not read from JSON.
 */
public class BookingTransaction {

    private ArrayList<Booking> bookingHistory;
    private ArrayList<RewardTransaction> rewardHistory;
    private ArrayList<String> historyItemsOrder;
    private double paymentAmount;
    private double rewardAmount;

    public ArrayList<Booking> getBookingHistory() {
        return bookingHistory;
    }

    public void setBookingHistory(ArrayList<Booking> bookingHistory) {
        this.bookingHistory = bookingHistory;
    }

    public ArrayList<RewardTransaction> getRewardHistory() {
        return rewardHistory;
    }

    public void setRewardHistory(ArrayList<RewardTransaction> rewardHistory) {
        this.rewardHistory = rewardHistory;
    }

    public ArrayList<String> getHistoryItemsOrder() {
        return historyItemsOrder;
    }

    public void setHistoryItemsOrder(ArrayList<String> historyItemsOrder) {
        this.historyItemsOrder = historyItemsOrder;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setRewardAmount(double rewardAmount) {
        this.rewardAmount = rewardAmount;
    }
}
