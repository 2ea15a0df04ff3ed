/*
 * Holds the pricing rules of a cab type: a base fare, per-kilometre, per-minute and waiting
 * per-minute rates, a cancellation charge, and three whole-number limits. Gson fills it by the
 * @SerializedName keys, and it travels between Android components as a Parcelable. writeToParcel
 * and CREATOR handle the fields in one fixed order, five doubles then three ints, and both must
 * change together.
 */
package com.solsatro.vendor.model.cab;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RateCard implements Parcelable {

    @SerializedName("baseFare")
    private double baseFare;
    @SerializedName("perKm")
    private double perKm;
    @SerializedName("perMin")
    private double perMin;
    @SerializedName("waitingTimePerMin")
    private double waitingTimePerMin;
    @SerializedName("cancellationCharge")
    private double cancellationCharge;
    /**
     * These three are ints, so Gson rejects a JSON value with a fraction such as 2.5 with an
     * exception instead of truncating it.
     */
    @SerializedName("minCancellationTime")
    private int minCancellationTime;
    @SerializedName("thresholdMin")
    private int thresholdMin;
    @SerializedName("thresholdKm")
    private int thresholdKm;

    /**
     * CREATOR builds a RateCard with the implicit no-argument constructor and, being nested in
     * this class, assigns the private fields directly without setters.
     */
    public static final Creator<RateCard> CREATOR = new Creator<RateCard>() {
        @Override
        public RateCard createFromParcel(Parcel in) {
            RateCard rateCard = new RateCard();
            // Reads must mirror writeToParcel exactly: reading an int where a double was written
            // would misread every later field, since a Parcel has no field markers.
            rateCard.baseFare = in.readDouble();
            rateCard.perKm = in.readDouble();
            rateCard.perMin = in.readDouble();
            rateCard.waitingTimePerMin = in.readDouble();
            rateCard.cancellationCharge = in.readDouble();
            rateCard.minCancellationTime = in.readInt();
            rateCard.thresholdMin = in.readInt();
            rateCard.thresholdKm = in.readInt();
            return rateCard;
        }

        @Override
        public RateCard[] newArray(int size) {
            return new RateCard[size];
        }
    };

    public double getBaseFare() {
        return baseFare;
    }

    public void setBaseFare(double baseFare) {
        this.baseFare = baseFare;
    }

    public double getPerKm() {
        return perKm;
    }

    public void setPerKm(double perKm) {
        this.perKm = perKm;
    }

    public double getPerMin() {
        return perMin;
    }

    public void setPerMin(double perMin) {
        this.perMin = perMin;
    }

    public double getWaitingTimePerMin() {
        return waitingTimePerMin;
    }

    public void setWaitingTimePerMin(double waitingTimePerMin) {
        this.waitingTimePerMin = waitingTimePerMin;
    }

    public double getCancellationCharge() {
        return cancellationCharge;
    }

    public void setCancellationCharge(double cancellationCharge) {
        this.cancellationCharge = cancellationCharge;
    }

    public int getMinCancellationTime() {
        return minCancellationTime;
    }

    public void setMinCancellationTime(int minCancellationTime) {
        this.minCancellationTime = minCancellationTime;
    }

    public int getThresholdMin() {
        return thresholdMin;
    }

    public void setThresholdMin(int thresholdMin) {
        this.thresholdMin = thresholdMin;
    }

    public int getThresholdKm() {
        return thresholdKm;
    }

    public void setThresholdKm(int thresholdKm) {
        this.thresholdKm = thresholdKm;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used; fields are written with the same types and in the same order
     * that createFromParcel reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeDouble(this.baseFare);
        dest.writeDouble(this.perKm);
        dest.writeDouble(this.perMin);
        dest.writeDouble(this.waitingTimePerMin);
        dest.writeDouble(this.cancellationCharge);
        dest.writeInt(this.minCancellationTime);
        dest.writeInt(this.thresholdMin);
        dest.writeInt(this.thresholdKm);
    }

    /**
     * Prints every field; doubles appear in Java's default form, e.g. 2.5 or 10.0.
     */
    @Override
    public String toString() {
        return "RateCard{" +
                "baseFare=" + baseFare +
                ", perKm=" + perKm +
                ", perMin=" + perMin +
                ", waitingTimePerMin=" + waitingTimePerMin +
                ", cancellationCharge=" + cancellationCharge +
                ", minCancellationTime=" + minCancellationTime +
                ", thresholdMin=" + thresholdMin +
                ", thresholdKm=" + thresholdKm +
                '}';
    }
}
