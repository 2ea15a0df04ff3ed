/*
 * Holds one driver's profile, status, location, referral, payment and cab data, and carries it
 * three ways. Gson reads and writes the fields by their @SerializedName keys. Firestore maps the
 * object through its getters and setters and skips @Exclude members. Android Parcel passes it
 * between components through writeToParcel and the Parcel constructor. Extending BaseObservable
 * lets layouts bind to the @Bindable getters, whose setters call notifyPropertyChanged so bound
 * views refresh. checkEmptyField validates the name, email and mobile fields and reports the first
 * blank or invalid one with a toast.
 */
package com.solsatro.vendor.model.driver.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.Exclude;
import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;
import com.solsatro.vendor.BR;
import com.solsatro.vendor.R;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.model.cab.Cab;

/**
 * Firestore drops document keys that match no property instead of logging a warning, so extra
 * server-side fields do not disturb reads.
 */
@IgnoreExtraProperties
public class Driver extends BaseObservable implements Parcelable
{
    @SerializedName("driverId")
    private String driverId;
    @SerializedName("profileUrl")
    private String profileUrl;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @SerializedName("email")
    private String email;
    @SerializedName("driverVehicleNumber")
    private String driverVehicleNumber;
    @SerializedName("driverLatitude")
    private double driverLatitude;
    @SerializedName("driverLongitude")
    private double driverLongitude ;
    @SerializedName("homeAddress")
    private String homeAddress;
    @SerializedName("isDriverDocumentsVerified")
    private boolean isDriverDocumentsVerified;
    @SerializedName("isDriverDocumentAndCabDocumentVerified")
    private boolean isDriverDocumentAndCabDocumentVerified;
    @SerializedName("ratingDetails")
    private Rating ratingDetails;
    @SerializedName("rewardPoints")
    private long rewardPoints;
    @SerializedName("cabPreference")
    private long cabPreference ;
    @SerializedName("cabId")
    private String cabId;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("blockedReason")
    private String blockedReason;
    @SerializedName("isBlocked")
    private boolean isBlocked;
    @SerializedName("isRegisterByVendor")
    private boolean isRegisterByVendor;
    @SerializedName("referralCode")
    private String referralCode;

    @SerializedName("deviceRegistrationToken")
    private String deviceRegistrationToken;

    private String cabImageUrl;

    @SerializedName("isOnline")
    @Exclude
    private boolean isOnline;

    /**
     * The JSON key isOntrip differs in case from the field name isOnTrip, so incoming JSON must
     * use the lowercase-t spelling for Gson to fill it.
     */
    @SerializedName("isOntrip")
    @Exclude
    private boolean isOnTrip;

    @Exclude
    private Timestamp latestlocationTimestamp;

    @SerializedName("referBy")
    private String referBy;
    @SerializedName("proReferralCode")
    private String proReferralCode;
    @SerializedName("vendorId")
    private String vendorId;
    @SerializedName("paymentAmount")
    private double paymentAmount ;

    @SerializedName("isGPBPaid")
    private boolean isGPBPaid;


    @SerializedName("documentStatus")
    private String documentStatus;

    /**
     * Firestore skips this value, but writeToParcel still includes it, so a parcelled copy of the
     * driver keeps the OTP.
     */
    @Exclude
    private String OTP;

    /**
     * Starts as null, and a driver with no booking keeps null across the Parcel because
     * writeString and readString accept null.
     */
    @SerializedName("driverCurrentBookingId")
    private String driverCurrentBookingId = null;

    /**
     * Nested Cab object, which must be Parcelable because writeToParcel passes it to
     * writeParcelable.
     */
    @SerializedName("cabDetails")
    private Cab cabDetails;

    /**
     * Firestore's object mapping needs a no-argument constructor; every field starts at its Java
     * default, so numbers are 0, booleans false and references null.
     */
    public Driver()
    {
    }

    /**
     * Rebuilds a driver by reading values in exactly the order writeToParcel wrote them. A Parcel
     * carries no field names, so adding, removing or reordering a value on only one side shifts
     * every later read and corrupts the object. For example, swapping cabPreference and
     * rewardPoints here would silently exchange the two numbers.
     */
    protected Driver(Parcel in)
    {
        driverId = in.readString();
        cabId = in.readString();
        profileUrl = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        mobileNumber = in.readString();
        email = in.readString();
        deviceRegistrationToken = in.readString();
        // Booleans travel as one byte, and any nonzero byte reads back as true.
        isBlocked = in.readByte()!=0;
        blockedReason = in.readString();
        isDriverDocumentAndCabDocumentVerified = in.readByte()!=0;
        isDriverDocumentsVerified = in.readByte()!=0;
        driverVehicleNumber = in.readString();
        referralCode = in.readString();
        referBy = in.readString();
        proReferralCode = in.readString();
        isRegisterByVendor = in.readByte()!=0;
        vendorId = in.readString();
        // Each nested Parcelable is read with its own class's loader so the framework can find its
        // CREATOR, and a null written by writeParcelable comes back as null.
        ratingDetails = in.readParcelable(Rating.class.getClassLoader());
        driverLatitude = in.readDouble();
        driverLongitude = in.readDouble();
        homeAddress = in.readString();
        paymentAmount = in.readDouble();
        cabPreference = in.readLong();
        rewardPoints = in.readLong();
        cabImageUrl = in.readString();
        deviceId = in.readString();
        isGPBPaid = in.readByte()!=0;
        documentStatus = in.readString();
        isOnline = in.readByte()!=0;// Converting byte value to boolean.If byte == 1, set isOnline= true else false
        isOnTrip = in.readByte()!=0;
        driverCurrentBookingId = in.readString();
        latestlocationTimestamp = in.readParcelable(Timestamp.class.getClassLoader());
        OTP = in.readString();
        cabDetails = in.readParcelable(Cab.class.getClassLoader());
    }

    /**
     * The framework uses this to rebuild drivers and arrays of drivers from a Parcel; newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<Driver> CREATOR = new Creator<Driver>()
    {
        @Override
        public Driver createFromParcel(Parcel in)
        {
            return new Driver(in);
        }

        @Override
        public Driver[] newArray(int size)
        {
            return new Driver[size];
        }
    };

    public String getDriverId()
    {
            return driverId;
    }

    public void setDriverId(String driverId)
    {
        this.driverId = driverId;
    }


    @Bindable
    public String getProfileUrl() {
        return profileUrl;
    }

    /**
     * Notifies bound views after assigning the value, so a layout showing this URL updates without
     * being rebound.
     */
    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
        this.notifyPropertyChanged(BR.profileUrl);
    }

    @Bindable
    public String getFirstName()
    {
        return firstName;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
        this.notifyPropertyChanged(BR.firstName);
    }

    @Bindable
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
        this.notifyPropertyChanged(BR.lastName);
    }

    @Bindable
    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber)
    {
        this.mobileNumber = mobileNumber;
        this.notifyPropertyChanged(BR.mobileNumber);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
        this.notifyPropertyChanged(BR.email);
    }

    public String getDeviceRegistrationToken() {
        return deviceRegistrationToken;
    }

    /**
     * This setter and every other setter without notifyPropertyChanged changes its value silently,
     * so a bound view will not show the change until it is rebound.
     */
    public void setDeviceRegistrationToken(String deviceRegistrationToken) {
        this.deviceRegistrationToken = deviceRegistrationToken;
    }

    /**
     * This getIs/setIs pair and the isBlocked/setBlocked pair further down read and write the same
     * field, so a change through either pair is visible through the other.
     */
    public boolean getIsBlocked() {
        return isBlocked;
    }

    public void setIsBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public String getBlockedReason() {
        return blockedReason;
    }

    public void setBlockedReason(String blockedReason) {
        this.blockedReason = blockedReason;
    }

    public boolean getIsDriverDocumentsVerified() {
        return isDriverDocumentsVerified;
    }

    public void setIsDriverDocumentsVerified(boolean driverDocumentsVerified) {
        isDriverDocumentsVerified = driverDocumentsVerified;
    }

    public boolean getIsDriverDocumentAndCabDocumentVerified() {
        return isDriverDocumentAndCabDocumentVerified;
    }

    public void setIsDriverDocumentAndCabDocumentVerified(boolean driverDocumentAndCabDocumentVerified) {
        isDriverDocumentAndCabDocumentVerified = driverDocumentAndCabDocumentVerified;
    }

    public String getDriverVehicleNumber() {
        return driverVehicleNumber;
    }

    public void setDriverVehicleNumber(String driverVehicleNumber) {
        this.driverVehicleNumber = driverVehicleNumber;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    @Bindable
    public String getReferBy() {
        return referBy;
    }

    public void setReferBy(String referBy) {
        this.referBy = referBy;
        this.notifyPropertyChanged(BR.referBy);
    }

    public String getProReferralCode() {
        return proReferralCode;
    }

    public void setProReferralCode(String proReferralCode) {
        this.proReferralCode = proReferralCode;
    }

    public boolean getIsRegisterByVendor() {
        return isRegisterByVendor;
    }

    public void setIsRegisterByVendor(boolean registerByVendor) {
        isRegisterByVendor = registerByVendor;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public Rating getRatingDetails() {
        return ratingDetails;
    }

    public void setRatingDetails(Rating ratingDetails) {
        this.ratingDetails = ratingDetails;
    }

    public double getDriverLatitude() {
        return driverLatitude;
    }

    public void setDriverLatitude(double driverLatitude) {
        this.driverLatitude = driverLatitude;
    }

    public double getDriverLongitude() {
        return driverLongitude;
    }

    public void setDriverLongitude(double driverLongitude) {
        this.driverLongitude = driverLongitude;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public long getCabPreference() {
        return cabPreference;
    }

    public void setCabPreference(long cabPreference) {
        this.cabPreference = cabPreference;
    }

    public long getRewardPoints() {
        return rewardPoints;
    }

    public void setRewardPoints(long rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    public String getCabImageUrl() {
        return cabImageUrl;
    }

    public void setCabImageUrl(String cabImageUrl) {
        this.cabImageUrl = cabImageUrl;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean getIsGPBPaid() {
        return isGPBPaid;
    }

    public void setIsGPBPaid(boolean GPBPaid) {
        isGPBPaid = GPBPaid;
    }

    public String getDocumentStatus() {
        return documentStatus;
    }

    public void setDocumentStatus(String documentStatus) {
        this.documentStatus = documentStatus;
    }

    @Exclude
    public boolean getIsOnline() {
        return isOnline;
    }

    @Exclude
    public void setIsOnline(boolean online) {
        isOnline = online;
    }

    @Exclude
    public boolean getIsOnTrip() {
        return isOnTrip;
    }

    @Exclude
    public void setIsOnTrip(boolean onTrip) {
        isOnTrip = onTrip;
    }

    @Exclude
    public Timestamp getLatestlocationTimestamp() {
        return latestlocationTimestamp;
    }

    @Exclude
    public void setLatestlocationTimestamp(Timestamp latestlocationTimestamp) {
        this.latestlocationTimestamp = latestlocationTimestamp;
    }

    @Exclude
    public String getOTP() {
        return OTP;
    }

    @Exclude
    public void setOTP(String OTP) {
        this.OTP = OTP;
    }

    public String getCabId() {
        return cabId;
    }

    public void setCabId(String cabId) {
        this.cabId = cabId;
    }

    /**
     * The bean-style is/set accessors start here, and each shares its field with the matching
     * getIs/setIs pair above.
     */
    public boolean isBlocked() {
        return isBlocked;
    }

    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public boolean isDriverDocumentAndCabDocumentVerified() {
        return isDriverDocumentAndCabDocumentVerified;
    }

    public void setDriverDocumentAndCabDocumentVerified(boolean driverDocumentAndCabDocumentVerified) {
        isDriverDocumentAndCabDocumentVerified = driverDocumentAndCabDocumentVerified;
    }

    public boolean isDriverDocumentsVerified() {
        return isDriverDocumentsVerified;
    }

    public void setDriverDocumentsVerified(boolean driverDocumentsVerified) {
        isDriverDocumentsVerified = driverDocumentsVerified;
    }

    public boolean isRegisterByVendor() {
        return isRegisterByVendor;
    }

    public void setRegisterByVendor(boolean registerByVendor) {
        isRegisterByVendor = registerByVendor;
    }

    public boolean isGPBPaid() {
        return isGPBPaid;
    }

    public void setGPBPaid(boolean GPBPaid) {
        isGPBPaid = GPBPaid;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public boolean isOnTrip() {
        return isOnTrip;
    }

    public void setOnTrip(boolean onTrip) {
        isOnTrip = onTrip;
    }

    public String getDriverCurrentBookingId() {
        return driverCurrentBookingId;
    }

    public void setDriverCurrentBookingId(String driverCurrentBookingId) {
        this.driverCurrentBookingId = driverCurrentBookingId;
    }

    public Cab getCabDetails() {
        return cabDetails;
    }

    public void setCabDetails(Cab cabDetails) {
        this.cabDetails = cabDetails;
    }

    /**
     * Lists every field, including the device token and OTP, and prints the nested Rating and Cab
     * through their own toString.
     */
    @Override
    public String toString() {
        return "Driver{" +
                "driverId='" + driverId + '\'' +
                ", cabId='" + cabId + '\'' +
                ", profileUrl='" + profileUrl + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", email='" + email + '\'' +
                ", deviceRegistrationToken='" + deviceRegistrationToken + '\'' +
                ", isBlocked=" + isBlocked +
                ", blockedReason='" + blockedReason + '\'' +
                ", isDriverDocumentAndCabDocumentVerified=" + isDriverDocumentAndCabDocumentVerified +
                ", isDriverDocumentsVerified=" + isDriverDocumentsVerified +
                ", driverVehicleNumber='" + driverVehicleNumber + '\'' +
                ", referralCode='" + referralCode + '\'' +
                ", referBy='" + referBy + '\'' +
                ", proReferralCode='" + proReferralCode + '\'' +
                ", isRegisterByVendor=" + isRegisterByVendor +
                ", vendorId='" + vendorId + '\'' +
                ", ratingDetails=" + ratingDetails +
                ", driverLatitude=" + driverLatitude +
                ", driverLongitude=" + driverLongitude +
                ", homeAddress='" + homeAddress + '\'' +
                ", paymentAmount=" + paymentAmount +
                ", cabPreference=" + cabPreference +
                ", rewardPoints=" + rewardPoints +
                ", cabImageUrl='" + cabImageUrl + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", isGPBPaid=" + isGPBPaid +
                ", documentStatus='" + documentStatus + '\'' +
                ", isOnline=" + isOnline +
                ", isOnTrip=" + isOnTrip +
                ", latestlocationTimestamp=" + latestlocationTimestamp +
                ", OTP='" + OTP + '\'' +
                ", cabDetails=" + cabDetails +
                '}';
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure: first name, last name,
     * email presence, email format, then mobile number. On a failure it shows a single short toast
     * for that error and returns false; it returns true only when all checks pass. For example,
     * with firstName "Ann" and lastName "  ", the last name trims to empty, so only the last-name
     * toast appears and the method returns false. The view is used only for its Context.
     */
    public boolean checkEmptyField(View view){
         if(firstName == null || firstName.trim().isEmpty()){
            Toast.makeText(view.getContext(), R.string.err_empty_firstname, Toast.LENGTH_SHORT).show();
        }
        else if(lastName == null || lastName.trim().isEmpty()){
            Toast.makeText(view.getContext(), R.string.err_empty_lastname, Toast.LENGTH_SHORT).show();
        }
        else if(email == null || email.trim().isEmpty()){
            Toast.makeText(view.getContext(), R.string.err_empty_email, Toast.LENGTH_SHORT).show();
        }
        else if(!Utility.checkEmail(email.trim())){
            Toast.makeText(view.getContext(), R.string.err_valid_email, Toast.LENGTH_SHORT).show();
        }
        else if(mobileNumber == null || mobileNumber.trim().isEmpty()){
            Toast.makeText(view.getContext(), R.string.err_empty_mobile_no, Toast.LENGTH_SHORT).show();
        }
        else {
            return true;
        }

        // Reached after any failed check, once its toast has already been shown.
        return false;
    }
    /**
     * Returning 0 means the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every value in the same order the Parcel constructor reads them, so both lists must
     * change together when a field is added. flags is passed on to each nested writeParcelable
     * call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(driverId);
        dest.writeString(cabId);
        dest.writeString(profileUrl);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(mobileNumber);
        dest.writeString(email);
        dest.writeString(deviceRegistrationToken);
        dest.writeByte((byte)(isBlocked?1:0));
        dest.writeString(blockedReason);
        dest.writeByte((byte)(isDriverDocumentAndCabDocumentVerified?1:0));
        dest.writeByte((byte)(isDriverDocumentsVerified?1:0));
        dest.writeString(driverVehicleNumber);
        dest.writeString(referralCode);
        dest.writeString(referBy);
        dest.writeString(proReferralCode);
        dest.writeByte((byte)(isRegisterByVendor?1:0));
        dest.writeString(vendorId);
        // writeParcelable records the nested object's class name ahead of its data so
        // readParcelable can find the right CREATOR, and it accepts null.
        dest.writeParcelable(ratingDetails, flags);
        dest.writeDouble(driverLatitude);
        dest.writeDouble(driverLongitude);
        dest.writeString(homeAddress);
        dest.writeDouble(paymentAmount);
        dest.writeLong(cabPreference);
        dest.writeLong(rewardPoints);
        dest.writeString(cabImageUrl);
        dest.writeString(deviceId);
        dest.writeByte((byte)(isGPBPaid?1:0));
        dest.writeString(documentStatus);
        dest.writeByte((byte)(isOnline?1:0));// Converting boolean value to byte.If boolean == true,IsOnline = 1 else 0
        dest.writeByte((byte)(isOnTrip?1:0));
        dest.writeString(driverCurrentBookingId);
        dest.writeParcelable(latestlocationTimestamp, flags);
        dest.writeString(OTP);
        dest.writeParcelable(cabDetails, flags);
    }
}
