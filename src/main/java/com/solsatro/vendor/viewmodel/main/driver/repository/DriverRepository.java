package com.solsatro.vendor.viewmodel.main.driver.repository;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Source;
import com.google.firebase.firestore.WriteBatch;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.common.network.RetrofitClient;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.model.DocumentStatus;
import com.solsatro.vendor.model.cab.Cab;
import com.solsatro.vendor.model.cab.CabType;
import com.solsatro.vendor.model.common.Common;
import com.solsatro.vendor.model.driver.pojo.Account;
import com.solsatro.vendor.model.driver.pojo.Driver;
import com.solsatro.vendor.model.driver.pojo.DriverDocuments;
import com.solsatro.vendor.model.driver.pojo.DriverListResponse;
import com.solsatro.vendor.model.driver.pojo.DriverResponse;
import com.solsatro.vendor.model.driver.pojo.OTPSendResponse;
import com.solsatro.vendor.model.driver.pojo.OTPVerificationResponse;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Data access for drivers, mixing REST calls through RetrofitClient with direct Firestore reads
 * and writes. Every method is asynchronous and reports through APIResponseListener, passing back
 * the caller's requestId unchanged so one listener can serve several requests.
 */
public class DriverRepository {

    private static final String TAG = "DriverRepository";
    private final FirebaseAuth mAuth;
    private final FirebaseFirestore mDatabaseRef;
    private boolean hasMoreData;
    private static final int DOCUMENT_LIMIT = 8;

    public DriverRepository() {
        mAuth = FirebaseAuth.getInstance();
        mDatabaseRef = FirebaseFirestore.getInstance();
    }

    public interface Test {
        void show();
    }

    /**
     * Method to send the OTP to the driver mobile.
     * @param phoneNumber The Mobile number to validate
     * @param apiResponseListener {@link APIResponseListener}
     * @param requestId Transaction ID for the request
     *
     */
    public void doSendOtp(String phoneNumber, final APIResponseListener apiResponseListener, final Integer requestId){
        JsonObject sendOtpRequest=new JsonObject();
        sendOtpRequest.addProperty("phoneNo",phoneNumber);
        sendOtpRequest.addProperty("userType","Driver");
        RetrofitClient.getInstance().getDriverServices().doSendOtp(sendOtpRequest).enqueue(new Callback<OTPSendResponse>() {
            @Override
            public void onResponse(Call<OTPSendResponse> call, Response<OTPSendResponse> response) {
                OTPSendResponse otpSendResponse = response.body();
                // Success needs a non-null body with status true. Retrofit gives a null body for
                // non-2xx replies, so HTTP errors land in the else branch as a bare Exception.
                if(otpSendResponse!=null && otpSendResponse.getCommon().getStatus()){
                    apiResponseListener.onSuccess(otpSendResponse.getData().getOtpId(),requestId);
                }else{
                    apiResponseListener.onFailure(new Exception(),requestId);
                }
            }

            @Override
            public void onFailure(Call<OTPSendResponse> call, Throwable t) {
                apiResponseListener.onFailure(t,requestId);
            }
        });
    }

    /**
     * Method to verify the Otp sent to the mobile number by the server
     * @param otpId The OTP id sent by the server
     * @param otp The OTP enter by user
     * @param apiResponseListener {@link APIResponseListener}
     * @param requestId Transaction ID for the request
     *
     */
    public void doOTPVerification(String otpId,String otp, final APIResponseListener apiResponseListener,final Integer requestId){
        JsonObject otpVerificationRequest = new JsonObject();
        otpVerificationRequest.addProperty("otpId",otpId);
        otpVerificationRequest.addProperty("otp",otp);
        RetrofitClient.getInstance().getDriverServices().doVerifyOtp(otpVerificationRequest).enqueue(new Callback<OTPVerificationResponse>() {
            @Override
            public void onResponse(Call<OTPVerificationResponse> call, Response<OTPVerificationResponse> response) {
                OTPVerificationResponse otpVerificationResponse = response.body();
                if(otpVerificationResponse!=null && otpVerificationResponse.getCommon().getStatus() ){
                    String customToken = otpVerificationResponse.getData().getCustomToken();
                    // On success the listener is not called here. The flow continues into Firebase
                    // sign-in, so the listener receives a FirebaseUser rather than the token,
                    // under the same requestId.
                    signInWithCustomToken(customToken,apiResponseListener,requestId);
                }else{
                    apiResponseListener.onFailure(new Exception(),requestId);
                }
            }

            @Override
            public void onFailure(Call<OTPVerificationResponse> call, Throwable t) {
                apiResponseListener.onFailure(t,requestId);
            }
        });
    }

    /**
     * Method to firebase Authentication
     * @param customToken Custom token generated by the server
     * @param apiResponseListener {@link APIResponseListener}
     * @param requestId Transaction ID for the request
     *
     */
    public void signInWithCustomToken(String customToken, final APIResponseListener apiResponseListener, final Integer requestId) {
        mAuth.signInWithCustomToken(customToken)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            /* Sign in success, pass the signed-in user to the listener */
                            FirebaseUser user = mAuth.getCurrentUser();
                            apiResponseListener.onSuccess(user,requestId);
                        } else {
                            /* If sign in fails, report the error to the listener. */
                            Log.w(TAG, "signInWithCustomToken:failure", task.getException());
                            apiResponseListener.onFailure(task.getException(),requestId);
                        }
                    }
                });
    }

    /**
     * Method to check the existing mobile number in firebase
     * @param contactNumber The mobile number to validate
     * @param apiResponseListener {@link APIResponseListener}
     * @param requestId Transaction ID for the request
     *
     */
    public void isContactNumberExists(String contactNumber, final APIResponseListener apiResponseListener,final Integer requestId){
        mDatabaseRef.collection("global_drivers")
                .whereEqualTo("mobileNumber",contactNumber)
                .get(Source.SERVER)
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        if(queryDocumentSnapshots!=null){
                            // Any match counts. Two documents with the same number still give
                            // true.
                            boolean isMobileNumberExist = (queryDocumentSnapshots.size()>0);
                            apiResponseListener.onSuccess(isMobileNumberExist,requestId);
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        apiResponseListener.onFailure(e,requestId);
                    }
                });
    }

    /**
     * Method to send the driver registration data
     * @param isFirstDriver Whether this driver is a first driver or not
     * @param account The Account of driver / vendor
     * @param driver The Object of driver
     * @param apiResponseListener {@link APIResponseListener}
     * @param requestId Transaction ID for the request
     *
     */
    public void doDriverRegistration(final boolean isFirstDriver, Account account, final Driver driver, final APIResponseListener apiResponseListener, final Integer requestId){
        JsonObject driverJson = new JsonObject();
        // Gson stores a null value passed to addProperty as JSON null, so unset driver fields are
        // sent as explicit nulls rather than left out.
        driverJson.addProperty("driverId",driver.getDriverId());
        driverJson.addProperty("cabId",driver.getCabId());
        driverJson.addProperty("firstName",driver.getFirstName());
        driverJson.addProperty("lastName",driver.getLastName());
        driverJson.addProperty("mobileNumber",driver.getMobileNumber());
        driverJson.addProperty("email",driver.getEmail());
        driverJson.addProperty("referBy",driver.getReferBy());
        driverJson.addProperty("deviceRegistrationToken",driver.getDeviceRegistrationToken());
        driverJson.addProperty("deviceId",driver.getDeviceId());
        driverJson.addProperty("isRegisterByVendor",driver.getIsRegisterByVendor());
        driverJson.addProperty("vendorId",driver.getVendorId());
        driverJson.addProperty("driverVehicleNumber",driver.getDriverVehicleNumber());
        driverJson.addProperty("cabImageUrl",driver.getCabImageUrl());
        driverJson.addProperty("cabPreference",driver.getCabPreference());

        JsonObject driverRegistrationRequest = new JsonObject();
        driverRegistrationRequest.add("driver",driverJson);
        driverRegistrationRequest.addProperty("isFirstDriver", isFirstDriver);
        Gson gson = new Gson();
        // account must not be null. Gson turns null into JsonNull, and getAsJsonObject below would
        // then throw IllegalStateException.
        JsonElement jsonAccount = gson.toJsonTree(account);
        driverRegistrationRequest.add("accountDetails",jsonAccount.getAsJsonObject());

        Utility.printLogs(TAG, driverRegistrationRequest.toString());
        RetrofitClient.getInstance().getDriverServices().doDriverRegistration(driverRegistrationRequest).enqueue(new Callback<DriverResponse>() {
            @Override
            public void onResponse(Call<DriverResponse> call, Response<DriverResponse> response) {
                if(response.isSuccessful()){
                    DriverResponse driverResponse = response.body();
                    // A 2xx reply with status false still goes to onSuccess. The listener then
                    // gets the server's message String instead of a Driver.
                    if(driverResponse.getCommon().getStatus()){
                        apiResponseListener.onSuccess(driverResponse.getData().getDriver(),requestId);
                    }else{
                        apiResponseListener.onSuccess(driverResponse.getCommon().getMessage(),requestId);
                    }
                }else{
                    apiResponseListener.onFailure(new Exception("error"), requestId);
                }

            }
            @Override
            public void onFailure(Call<DriverResponse> call, Throwable t) {
                apiResponseListener.onFailure(t,requestId);
            }
        });
    }

    /**
     * Method to update the driver detail on firestore
     * @param driverId The id of driver for which data want to be update
     * @param driverFields The Hashmap of data which needs to be update for driver
     * @param apiResponseListener {@link APIResponseListener}
     * @param requestId Transaction ID for the request
     *
     */
    public void doUpdateDriverDetails(String driverId, HashMap<String,Object> driverFields,final APIResponseListener apiResponseListener,final Integer requestId){

        // Firestore update changes only the keys in driverFields. It fails with an error, without
        // creating anything, if the driver document does not exist.
        mDatabaseRef.collection("global_drivers")
                .document(driverId)
                .update(driverFields)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        apiResponseListener.onSuccess(aVoid, requestId);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        apiResponseListener.onFailure(exception, requestId);
                    }
                });
    }

    /**
     * Method to get the Driver listing from the server
     * @param vendorId The vendor Id of driver whose driver's list want to be shown
     * @param apiResponseListener {@link APIResponseListener}
     * @param requestId Transaction ID for the request
     *
     */
    public void fetchDriverList(String vendorId,boolean isAllDriverRequired,final APIResponseListener apiResponseListener,final Integer requestId){
        JsonObject requestedObject = new JsonObject();
        requestedObject.addProperty("vendorId",vendorId);
        requestedObject.addProperty("isAllDriverRequired",isAllDriverRequired);
        Utility.printLogs(TAG, requestedObject.toString());
        RetrofitClient.getInstance().getDriverServices().doGetVendorDriverList(requestedObject).enqueue(new Callback<DriverListResponse>() {
            @Override
            public void onResponse(Call<DriverListResponse> call, Response<DriverListResponse> response) {
                DriverListResponse responseObject = response.body();
                if(responseObject!=null && responseObject.getCommon().getStatus()){
                    // The cached id lists are replaced only when the server sends a list. A null
                    // list leaves the previous AppInstance values in place, yet still reaches
                    // onSuccess as null.
                    if(responseObject.getData().getDriverList()!=null){
                        ArrayList<String> driverIdList = new ArrayList<>();
                        ArrayList<String> referralIdList = new ArrayList<>();
                        if(responseObject.getData().getDriverList()!=null && !responseObject.getData().getDriverList().isEmpty()){
                            for(int i=0;i<responseObject.getData().getDriverList().size();i++){
                                Driver driver = responseObject.getData().getDriverList().get(i);
                                // driverIdList and referralIdList are filled in step, so index i
                                // in both refers to the same driver. For example, 3 drivers give
                                // two lists of 3.
                                driverIdList.add(driver.getDriverId());
                                referralIdList.add(driver.getReferralCode());
                            }
                        }
                        // An empty driver list stores two empty lists, clearing any earlier ids.
                        AppInstance.setDriverIds(driverIdList);
                        AppInstance.setDriverReferralIds(referralIdList);
                    }
                    apiResponseListener.onSuccess(responseObject.getData().getDriverList(),requestId);
                }else{
                    apiResponseListener.onFailure(new Exception(),requestId);
                }

            }

            @Override
            public void onFailure(Call<DriverListResponse> call, Throwable t) {
                apiResponseListener.onFailure(t,requestId);
            }
        });
    }

    /**
     * Method to get cab details from firestore
     * @param cabId The cab Id whose details want to be get
     * @param apiResponseListener {@link APIResponseListener}
     * @param requestId Transaction ID for the request
     *
     */
    public void doGetCabData(String cabId,final APIResponseListener apiResponseListener,final Integer requestId){
        // The cab document id is not one of the stored fields, so it is copied onto the Cab object
        // after mapping.
        mDatabaseRef.collection("global_cabs")
                .document(cabId)
                .get(Source.SERVER)
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        // A missing cab document is reported as a failure, not as a null result.
                        if (documentSnapshot.exists()) {
                            Cab cabData = documentSnapshot.toObject(Cab.class);
                            if(cabData!=null){
                                cabData.setId(documentSnapshot.getId());
                                apiResponseListener.onSuccess(cabData, requestId);
                            }
                        }else{
                            apiResponseListener.onFailure(new Exception(), requestId);
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        apiResponseListener.onFailure(exception, requestId);
                    }
                });
    }

    /**
     * Method to update the cab Id of driver
     * @param driver The driver object whose cab Id want to be change
     * @param cab The cab object which needs to be assign to driver
     * @param apiResponseListener {@link APIResponseListener}
     * @param requestId Transaction ID for the request
     *
     */
    public void updateDriverCab(Driver driver, final Cab cab, final APIResponseListener apiResponseListener, final Integer requestId) {

        // Get a new write batch
        WriteBatch batch = mDatabaseRef.batch();

        // Update the old cab of driver, if the driver has one.
        if (driver.getDriverVehicleNumber() != null) {
            DocumentReference oldCabRef = mDatabaseRef.collection("global_cabs").document(driver.getDriverVehicleNumber());
            HashMap<String,Object> oldCabMap = new HashMap<>();
            oldCabMap.put("driverId",null);
            oldCabMap.put("driverName",null);
            oldCabMap.put("isCabMappedWithDriver",false);
            batch.update(oldCabRef, oldCabMap);
        }

        // Map the new cab to the driver.
        DocumentReference cabRef = mDatabaseRef.collection("global_cabs").document(cab.getId());
        HashMap<String,Object> newCabMap = new HashMap<>();
        newCabMap.put("driverId",driver.getDriverId());
        // Names are joined with one space. A driver "Ravi" "K" is written as "Ravi K".
        newCabMap.put("driverName",driver.getFirstName()+" "+driver.getLastName());
        newCabMap.put("isCabMappedWithDriver",true);
        batch.update(cabRef, newCabMap);

        // Update the driver's vehicle number and cab preference
        DocumentReference driverRef = mDatabaseRef.collection("global_drivers").document(driver.getDriverId());
        HashMap<String ,Object> driverMap = new HashMap<>();
        driverMap.put("driverVehicleNumber",cab.getId());


        // cabPreference is written only when a cab type with the new cab's type id is cached.
        // Otherwise the driver's existing preference stays as it is.
        ArrayList<CabType> cabTypeList = AppInstance.getCabTypes();
        if(cabTypeList!=null) {
            for (CabType cabType : cabTypeList) {
                if (cabType.getId().equals(cab.getCabTypeId())) {
                    driverMap.put("cabPreference", cabType.getPreference());
                    break;
                }
            }
        }
        batch.update(driverRef,driverMap);

        // Commit the batch
        batch.commit().addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // The listener gets the Cab that was assigned, not the Void commit result.
                apiResponseListener.onSuccess(cab, requestId);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                apiResponseListener.onFailure(exception, requestId);
            }
        });
    }

    /**
     * Method to send the OTP to the driver new mobile.
     * @param driverId The driver whose mobile number need to be change
     * @param mobNumber The Mobile number to validate
     * @param apiResponseListener {@link APIResponseListener}
     * @param requestId Transaction ID for the request
     *
     */
    public void doSendOTPForMobileUpdate(String driverId, String mobNumber, final APIResponseListener apiResponseListener, final Integer requestId) {
        // Unlike doSendOtp, this also sends the driver's uid.
        JsonObject driverInfo = new JsonObject();
        driverInfo.addProperty("phoneNo",mobNumber);
        driverInfo.addProperty("userType","Driver");
        driverInfo.addProperty("uid", driverId);

        RetrofitClient.getInstance().getDriverServices().doSendOTPForMobileUpdate(driverInfo).enqueue(new Callback<OTPSendResponse>() {
            @Override
            public void onResponse(Call<OTPSendResponse> call, Response<OTPSendResponse> response) {
                OTPSendResponse otpSendResponse = response.body();
                // No status check is made here. Any non-null body is passed on whole, and the
                // receiver has to read its Common status itself.
                if(otpSendResponse!=null ){
                    apiResponseListener.onSuccess(otpSendResponse,requestId);
                }else{
                    apiResponseListener.onFailure(new Exception(),requestId);
                }
            }

            @Override
            public void onFailure(Call<OTPSendResponse> call, Throwable t) {
                apiResponseListener.onFailure(t,requestId);
            }
        });
    }

    /**
     * Method to verify the Otp sent to the mobile number by the server
     * @param driverId The driver whose mobile number need to be verified
     * @param otpId The OTP id sent by the server
     * @param otp The OTP enter by user
     * @param apiResponseListener {@link APIResponseListener}
     * @param requestId Transaction ID for the request
     *
     */
    public void doOTPVerificationAndUpdateMobileNumber(String driverId, String otpId, String otp, final APIResponseListener apiResponseListener, final Integer requestId) {
        JsonObject otpVerificationParams = new JsonObject();
        otpVerificationParams.addProperty("otpId", otpId);
        otpVerificationParams.addProperty("otp", otp);
        otpVerificationParams.addProperty("uid",driverId);
        otpVerificationParams.addProperty("userType","Driver");
        RetrofitClient.getInstance().getDriverServices().doVerifyOTPAndUpdateMobileNumber(otpVerificationParams).enqueue(new Callback<Common>() {
            @Override
            public void onResponse(Call<Common> call, Response<Common> response) {
                Common status = response.body();
                if(status!=null){
                    // The listener receives the Common object whatever its status, so an OTP
                    // rejected by the server still arrives through onSuccess.
                    apiResponseListener.onSuccess(status,requestId);
                }else{
                    apiResponseListener.onFailure(new Exception(),requestId);
                }

            }
            @Override
            public void onFailure(Call<Common> call, Throwable t) {
                apiResponseListener.onFailure(t,requestId);
            }
        });
    }

    /**
     * Method to get the driver documents and mark all of them as unverified
     * @param driverId The Id of driver whose documents need to be get from Firebase
     * @param apiResponseListener {@link APIResponseListener}
     * @param requestId Transaction ID for the request
     *
     */
    public void doFeatchUploadedDriverDocuments(String driverId, final APIResponseListener apiResponseListener, final Integer requestId) {

        mDatabaseRef.collection("global_documents")
                .document(driverId)
                .get(Source.SERVER)
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        if(documentSnapshot!=null && documentSnapshot.exists()){
                            DriverDocuments driverDocuments =  documentSnapshot.toObject(DriverDocuments.class);
                            // The fetched documents are not returned. The flow goes straight into
                            // resetting them, and the listener sees only the result of that
                            // update.
                            doUnVerifiedAllDriverDocuments(driverId, driverDocuments.getDriverDocumentDetailsList(),apiResponseListener,requestId);
                        }else{
                            apiResponseListener.onFailure(new Exception(), requestId);
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        apiResponseListener.onFailure(exception, requestId);
                    }
                });
    }

    /**
     * Method to mark all driver documents as unverified so they have to be uploaded again
     * @param driverId The Id of driver whose documents are reset
     * @param driverDocumentDetailsList The List of status of documents
     * @param apiResponseListener {@link APIResponseListener}
     * @param requestId Transaction ID for the request
     *
     */
    private void doUnVerifiedAllDriverDocuments(String driverId, ArrayList<DocumentStatus> driverDocumentDetailsList, final APIResponseListener apiResponseListener, final Integer requestId) {
        ArrayList<DocumentStatus> driverDocumentList = new ArrayList<>();
        // The DocumentStatus objects are changed in place. Every entry ends with verified false
        // and the same rejection reason, and an empty list writes an empty list.
        for(DocumentStatus documentStatus:driverDocumentDetailsList){
            documentStatus.setVerified(false);
            documentStatus.setReasonForRejection("Reupload Document");
            driverDocumentList.add(documentStatus);
        }
        HashMap<String,Object> documentFields = new HashMap<>();
        // The whole list field is replaced in one update rather than changed entry by entry.
        documentFields.put("driverDocumentDetailsList",driverDocumentList);

        mDatabaseRef.collection("global_documents")
                .document(driverId)
                .update(documentFields)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        apiResponseListener.onSuccess(aVoid, requestId);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        apiResponseListener.onFailure(exception, requestId);
                    }
                });
    }

    /**
     * Method to get the first driver details from driver collection
     * @param driverId The Id of driver whose data needs to be get from Firebase
     * @param apiResponseListener {@link APIResponseListener}
     * @param requestId Transaction ID for the request
     *
     */
    public void featchFirstDriverData(String driverId, final APIResponseListener apiResponseListener, final Integer requestId) {
        mDatabaseRef.collection("global_drivers")
                .document(driverId)
                .get(Source.SERVER)
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        // A missing document and one that cannot be mapped to Driver are both
                        // reported as a bare Exception.
                        if (documentSnapshot.exists()) {
                            Driver firstDriver =  documentSnapshot.toObject(Driver.class);
                            if(firstDriver !=null){
                                apiResponseListener.onSuccess(firstDriver, requestId);
                            }else{
                                apiResponseListener.onFailure(new Exception(), requestId);
                            }
                        }else {
                            apiResponseListener.onFailure(new Exception(), requestId);
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        apiResponseListener.onFailure(exception, requestId);
                    }
                });
    }

    /**
     * Get flag of Has more data
     * @return True if has more data otherwise false
     */
    public boolean isHasMoreData() {
        // Nothing in this class assigns hasMoreData, so this returns the field's default unless it
        // is set elsewhere.
        return hasMoreData;
    }

}
