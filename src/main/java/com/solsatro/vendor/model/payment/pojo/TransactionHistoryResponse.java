/*
 * Gson maps it by the SerializedName keys; a missing "data" or "transactions" key leaves that
 * field null rather than empty.
 */
package com.solsatro.vendor.model.payment.pojo;

import com.google.gson.annotations.SerializedName;
import com.solsatro.vendor.model.common.Common;

import java.util.ArrayList;

/**
 * Reply of the transaction history call: the outcome and the payment transactions.
 */
public class TransactionHistoryResponse {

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

    public static class Data {

        /**
         * Gson builds one Transaction per array element and keeps the array's order.
         */
        @SerializedName("transactions")
        private ArrayList<Transaction> transactions;

        public ArrayList<Transaction> getTransactions() {
            return transactions;
        }
    }
}
