/*
 * Holds the status of one document: its category, whether it is uploaded and verified, its URL,
 * rejection reason, timestamps, photo-kind flags, and an in-memory upload progress. Only uploaded,
 * verified and progress are observable: their setters fire property events through BaseObservable
 * that a bound row listens to, while the other setters only assign. Gson maps the fields by their
 * SerializedName keys, and Firestore maps the object through its accessors with progress excluded.
 * The object is also flattened into a Parcel, and CREATOR reads the fields in exactly the order
 * writeToParcel writes them.
 */
package com.solsatro.vendor.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.Exclude;
import com.google.gson.annotations.SerializedName;
import com.solsatro.vendor.BR;

/*
* Document Status
* */
public class DocumentStatus extends BaseObservable implements Parcelable {

    /**
     * Reads must follow writeToParcel's order; adding or moving a field on one side only shifts
     * every later read. progress is not parceled, so a copy starts at 0.
     */
    public static final Creator<DocumentStatus> CREATOR = new Creator<DocumentStatus>() {
        @Override
        public DocumentStatus createFromParcel(Parcel in) {
            DocumentStatus mDoc = new DocumentStatus();
            mDoc.setDocumentCategoryID(in.readString());
            // Each boolean travels as one byte, and any non-zero byte reads as true.
            mDoc.setUploaded(in.readByte() != 0);
            mDoc.setVerified(in.readByte() != 0);
            mDoc.setDocumentCategoryName(in.readString());
            mDoc.setUploadedDocumentURL(in.readString());
            mDoc.setReasonForRejection(in.readString());
            // Both timestamps may be null: writeParcelable records a null marker, and
            // readParcelable returns null for it.
            mDoc.setDocumentUploadedDateTime(in.readParcelable(Timestamp.class.getClassLoader()));
            mDoc.setIsCabPhoto(in.readByte() != 0);
            mDoc.setIsDriverPhoto(in.readByte() != 0);
            mDoc.setExpiryDate(in.readParcelable(Timestamp.class.getClassLoader()));
            mDoc.setHasExpiryDate(in.readByte() != 0);
            return mDoc;
        }

        @Override
        public DocumentStatus[] newArray(int size) {
            return new DocumentStatus[size];
        }
    };
    //Type of document
    @SerializedName("documentCategoryID")
    private String documentCategoryID;

    //Document upload status
    @SerializedName("uploaded")
    private boolean uploaded;

    //Document verification status
    @SerializedName("verified")
    private boolean verified;

    //Document name
    @SerializedName("documentCategoryName")
    private String documentCategoryName;

    //Document url
    @SerializedName("uploadedDocumentURL")
    private String uploadedDocumentURL;

    //Reason for document rejection
    @SerializedName("reasonForRejection")
    private String reasonForRejection;

    //Document uploaded date and time
    @SerializedName("documentUploadedDateTime")
    private Timestamp documentUploadedDateTime;

    //Document progress
    @SerializedName("progress")
    @Exclude
    private int progress;

    //Whether the document is a cab photo
    @SerializedName("isCabPhoto")
    private boolean isCabPhoto;

    //Whether the document is a driver photo
    @SerializedName("isDriverPhoto")
    private boolean isDriverPhoto;

    @SerializedName("expiryDate")
    private Timestamp expiryDate;

    @SerializedName("hasExpiryDate")
    private boolean hasExpiryDate;

    public String getDocumentCategoryID() {
        return documentCategoryID;
    }

    public void setDocumentCategoryID(String documentCategoryID) {
        this.documentCategoryID = documentCategoryID;
    }

    /**
     * The event ids fired by the setters (uploaded here, verified and progress below) are the ones
     * the row binding matches in onChangeDocument. Changing an id stops that partial update.
     */
    @Bindable
    public boolean isUploaded() {
        return uploaded;
    }

    /**
     * The event fires after the assignment, so listeners that call isUploaded see the new value.
     */
    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
        notifyPropertyChanged(BR.uploaded);
    }

    @Bindable
    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
        notifyPropertyChanged(BR.verified);
    }

    public String getDocumentCategoryName() {
        return documentCategoryName;
    }

    /**
     * Plain setters like this one fire no event, so a bound row shows a new name only after the
     * whole document is set again.
     */
    public void setDocumentCategoryName(String documentCategoryName) {
        this.documentCategoryName = documentCategoryName;
    }

    public String getUploadedDocumentURL() {
        return uploadedDocumentURL;
    }

    public void setUploadedDocumentURL(String uploadedDocumentURL) {
        this.uploadedDocumentURL = uploadedDocumentURL;
    }

    public String getReasonForRejection() {
        return reasonForRejection;
    }

    public void setReasonForRejection(String reasonForRejection) {
        this.reasonForRejection = reasonForRejection;
    }

    public Timestamp getDocumentUploadedDateTime() {
        return documentUploadedDateTime;
    }

    public void setDocumentUploadedDateTime(Timestamp documentUploadedDateTime) {
        this.documentUploadedDateTime = documentUploadedDateTime;
    }

    @Bindable
    @Exclude
    public int getProgress() {
        return progress;
    }

    @Exclude
    public void setProgress(int progress) {
        this.progress = progress;
        notifyPropertyChanged(BR.progress);
    }

    /**
     * The getIs prefix gives the bean property name isCabPhoto, which matches the SerializedName
     * key; the same holds for getIsDriverPhoto.
     */
    public boolean getIsCabPhoto() {
        return isCabPhoto;
    }

    public void setIsCabPhoto(boolean cabPhoto) {
        isCabPhoto = cabPhoto;
    }

    public boolean getIsDriverPhoto() {
        return isDriverPhoto;
    }

    public void setIsDriverPhoto(boolean driverPhoto) {
        isDriverPhoto = driverPhoto;
    }

    public Timestamp getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Timestamp expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * With the is prefix the property name becomes hasExpiryDate, which matches its key.
     */
    public boolean isHasExpiryDate() {
        return hasExpiryDate;
    }

    public void setHasExpiryDate(boolean hasExpiryDate) {
        this.hasExpiryDate = hasExpiryDate;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The written order is the contract with CREATOR: one string, two flag bytes, three
        // strings, a timestamp, two flag bytes, a timestamp, and a flag byte.
        dest.writeString(getDocumentCategoryID());
        dest.writeByte((byte) (isUploaded() ? 1 : 0));
        dest.writeByte((byte) (isVerified() ? 1 : 0));
        dest.writeString(getDocumentCategoryName());
        dest.writeString(getUploadedDocumentURL());
        dest.writeString(getReasonForRejection());
        dest.writeParcelable(documentUploadedDateTime, flags);
        dest.writeByte((byte) (getIsCabPhoto() ? 1 : 0));
        dest.writeByte((byte) (getIsDriverPhoto() ? 1 : 0));
        dest.writeParcelable(expiryDate, flags);
        dest.writeByte((byte) (isHasExpiryDate() ? 1 : 0));
    }
}
