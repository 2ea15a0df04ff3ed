/*
 * Holds a driver's overall rating and a map from String keys to Integer values. It is Parcelable
 * so that it can travel inside a Driver's Parcel. writeToParcel and the Parcel constructor move
 * the map first and the float second, and that order must stay matched on both sides.
 */
package com.solsatro.vendor.model.driver.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class Rating implements Parcelable
{
    private HashMap<String, Integer> ratingRecordMap;
    private float overAllRating ;

    public Rating() {
    }

    protected Rating(Parcel in)
    {
        // Reads the map at the same position where writeMap put it. The framework class loader is
        // enough here because the keys and values are String and Integer.
        ratingRecordMap = in.readHashMap(Map.class.getClassLoader());
        overAllRating = in.readFloat();
    }

    public static final Creator<Rating> CREATOR = new Creator<Rating>()
    {
        @Override
        public Rating createFromParcel(Parcel in)
        {
            return new Rating(in);
        }

        @Override
        public Rating[] newArray(int size)
        {
            return new Rating[size];
        }
    };

    public HashMap<String, Integer> getRatingRecordMap() {
        return ratingRecordMap;
    }

    /**
     * Looks up one key and returns null when the key is absent. It requires the map to have been
     * set, because a null map throws here. A caller that unboxes the result into an int also
     * throws when the key is missing.
     */
    public Integer filterRatingRecordMap(String key){
        return getRatingRecordMap().get(key);
    }

    public void setRatingRecordMap(HashMap<String, Integer> ratingRecordMap) {
        this.ratingRecordMap = ratingRecordMap;
    }

    public float getOverAllRating() {
        return overAllRating;
    }

    public void setOverAllRating(float overAllRating) {
        this.overAllRating = overAllRating;
    }

    @Override
    public String toString() {
        return "Rating{" +
                "ratingRecordMap=" + ratingRecordMap +
                ", overAllRating=" + overAllRating +
                '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeMap(ratingRecordMap);
        dest.writeFloat(overAllRating);
    }
}
