package com.solsatro.vendor.model.cab.pojo;

import com.google.gson.annotations.SerializedName;
import com.solsatro.vendor.model.cab.Cab;
import com.solsatro.vendor.model.common.Common;

import java.util.ArrayList;

/**
 * Reply of the vendor's cab list call: the outcome, one page of cabs and the cursor that the next
 * page request sends back as "lastVisible".
 */
public class CabListResponse {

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

        @SerializedName("lastVisibleId")
        private String lastVisibleId;
        @SerializedName("cabList")
        private ArrayList<Cab> cabList;

        public String getLastVisibleId() {
            return lastVisibleId;
        }

        public ArrayList<Cab> getCabList() {
            return cabList;
        }
    }
}
