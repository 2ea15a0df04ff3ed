/*
 * Holds one cab's details so that Gson can fill it from JSON through the @SerializedName keys,
 * data binding can observe a few of its properties, and Android can pass it between components as
 * a Parcelable. A Parcel carries no field names, so writeToParcel and the protected Parcel
 * constructor, which CREATOR calls, must handle the seventeen fields in the same order and with
 * the same types. Any field added later must be written and read at the same position in both.
 */
package com.solsatro.vendor.model.cab;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.solsatro.vendor.BR;

public class Cab extends BaseObservable implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("cabTypeId")
    private String cabTypeId;
    private String cabName;
    @SerializedName("chassisNo")
    private String chassisNo;
    @SerializedName("color")
    private String color;
    @SerializedName("maker")
    private String maker;
    @SerializedName("model")
    private String model;
    @SerializedName("registrationNo")
    private String registrationNo;
    @SerializedName("year")
    private String year;
    @SerializedName("vendorId")
    private String vendorId;
    @SerializedName("isCabDocumentsVerified")
    private boolean isCabDocumentsVerified;
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("isCabMappedWithDriver")
    private boolean isCabMappedWithDriver;
    @SerializedName("driverId")
    private String driverId;
    @SerializedName("driverName")
    private String driverName;
    @SerializedName("documentStatus")
    private String documentStatus;

    /**
     * Android calls createFromParcel to rebuild a Cab from a Parcel produced by writeToParcel, and
     * newArray to allocate a typed array whose slots start as null.
     */
    public static final Creator<Cab> CREATOR = new Creator<Cab>() {
        @Override
        public Cab createFromParcel(Parcel in) {
            return new Cab(in);
        }

        @Override
        public Cab[] newArray(int size) {
            return new Cab[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getCabTypeId() {
        return cabTypeId;
    }

    public void setCabTypeId(String cabTypeId) {
        this.cabTypeId = cabTypeId;
        notifyPropertyChanged(BR.cabTypeId);
    }

    public String getChassisNo() {
        return chassisNo;
    }

    public void setChassisNo(String chassisNo) {
        this.chassisNo = chassisNo;
    }

    @Bindable
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
        notifyPropertyChanged(BR.color);
    }

    public String getMaker() {
        return maker;
    }

    public void setMaker(String maker) {
        this.maker = maker;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getRegistrationNo() {
        return registrationNo;
    }

    public void setRegistrationNo(String registrationNo) {
        this.registrationNo = registrationNo;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public boolean getIsCabDocumentsVerified() {
        return isCabDocumentsVerified;
    }

    public void setCabDocumentsVerified(boolean cabDocumentsVerified) {
        isCabDocumentsVerified = cabDocumentsVerified;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyPropertyChanged(BR.imageUrl);
    }

    public boolean getIsCabMappedWithDriver() {
        return isCabMappedWithDriver;
    }

    public void setIsCabMappedWithDriver(boolean cabMappedWithDriver) {
        isCabMappedWithDriver = cabMappedWithDriver;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDocumentStatus() {
        return documentStatus;
    }

    public void setDocumentStatus(String documentStatus) {
        this.documentStatus = documentStatus;
    }

    public String getCabName() {
        return cabName;
    }

    public void setCabName(String cabName) {
        this.cabName = cabName;
    }

    /**
     * Leaves every String null, both booleans false and timestamp 0; Gson uses this constructor
     * and then sets only the keys present in the JSON, so missing keys keep these defaults.
     */
    public Cab() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: seventeen values, with the two
     * booleans as bytes and timestamp as a long. Reading a type or position out of step would
     * shift every later value into the wrong field.
     */
    protected Cab(Parcel in) {
        id = in.readString();
        cabTypeId = in.readString();
        cabName = in.readString();
        chassisNo = in.readString();
        color = in.readString();
        maker = in.readString();
        model = in.readString();
        registrationNo = in.readString();
        year = in.readString();
        vendorId = in.readString();
        // Booleans travel as one byte: true is written as 1, and 1 != 0 reads back as true; a
        // written 0 reads back as false.
        isCabDocumentsVerified = in.readByte() != 0;
        timestamp = in.readLong();
        imageUrl = in.readString();
        isCabMappedWithDriver = in.readByte() != 0;
        driverId = in.readString();
        driverName = in.readString();
        documentStatus = in.readString();
    }

    /**
     * String fields are shown in single quotes; a null field prints as 'null', which looks the
     * same as the text "null".
     */
    @Override
    public String toString() {
        return "Cab{" +
                "id='" + id + '\'' +
                ", cabTypeId='" + cabTypeId + '\'' +
                ", cabName='" + cabName + '\'' +
                ", chassisNo='" + chassisNo + '\'' +
                ", color='" + color + '\'' +
                ", maker='" + maker + '\'' +
                ", model='" + model + '\'' +
                ", registrationNo='" + registrationNo + '\'' +
                ", year='" + year + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", isCabDocumentsVerified=" + isCabDocumentsVerified +
                ", timestamp=" + timestamp +
                ", imageUrl='" + imageUrl + '\'' +
                ", isCabMappedWithDriver=" + isCabMappedWithDriver +
                ", driverId='" + driverId + '\'' +
                ", driverName='" + driverName + '\'' +
                ", documentStatus='" + documentStatus + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the exact order the Parcel constructor reads them; writeString accepts
     * null and readString returns it as null, so unset strings survive the round trip. The flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(cabTypeId);
        dest.writeString(cabName);
        dest.writeString(chassisNo);
        dest.writeString(color);
        dest.writeString(maker);
        dest.writeString(model);
        dest.writeString(registrationNo);
        dest.writeString(year);
        dest.writeString(vendorId);
        dest.writeByte((byte) (isCabDocumentsVerified ? 1 : 0));
        dest.writeLong(timestamp);
        dest.writeString(imageUrl);
        dest.writeByte((byte) (isCabMappedWithDriver ? 1 : 0));
        dest.writeString(driverId);
        dest.writeString(driverName);
        dest.writeString(documentStatus);

    }

}
