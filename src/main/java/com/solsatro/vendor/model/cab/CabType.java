package com.solsatro.vendor.model.cab;

import com.google.gson.annotations.SerializedName;

/**
 * A kind of cab offered, from global_cabTypes. The id is the document id, set after mapping.
 * preference orders the types.
 */
public class CabType {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("preference")
    private long preference;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getPreference() {
        return preference;
    }

    public void setPreference(long preference) {
        this.preference = preference;
    }
}
