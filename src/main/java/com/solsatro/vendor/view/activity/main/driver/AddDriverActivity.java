/*
 * Runs one screen that either registers a new driver for the signed-in vendor or edits an existing
 * driver passed in the launching intent. Every backend call goes through the view model with a
 * numeric request ID, and all results return through one LiveData observer into
 * onAPIResponseHandler, which branches on that ID and often starts the next call. A new driver's
 * flow is: check that the phone number is free (1012), verify it by OTP, fetch a referral code
 * (1013), then register (1014), sometimes after fetching the vendor's first driver (1010) first.
 * An edit goes through update (1015), then document reset (1016), then closes. The view model's
 * single Driver object is the shared state that each of these callbacks fills in step by step.
 */
package com.solsatro.vendor.view.activity.main.driver;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.progressbar.LoadingProgressBarDialog;
import com.google.firebase.auth.FirebaseUser;
import com.solsatro.vendor.R;
import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseHandler;
import com.solsatro.vendor.common.preference.AppPreferencesManager;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.databinding.ActivityAddDriverBinding;
import com.solsatro.vendor.model.cab.Cab;
import com.solsatro.vendor.model.cab.CabType;
import com.solsatro.vendor.model.driver.pojo.Driver;
import com.solsatro.vendor.model.driver.pojo.OTPSendResponse;
import com.solsatro.vendor.model.vendor.Vendor;
import com.solsatro.vendor.view.activity.main.rewards.AddAccountActivity;
import com.solsatro.vendor.view.fragment.main.driver.CabListBottomsheetFragment;
import com.solsatro.vendor.view.fragment.main.driver.VerifyOtpFragment;
import com.solsatro.vendor.viewmodel.main.driver.AddDriverViewModel;

import java.util.HashMap;

public class AddDriverActivity extends AppCompatActivity implements APIResponseHandler, VerifyOtpFragment.OnVerifyOtpFragmentResult, CabListBottomsheetFragment.CabListFragmentForBottomsheetResult {
    private static final String TAG = "AddDriverActivity";
    ActivityAddDriverBinding activityAddDriverBinding;
    AddDriverViewModel mViewModel;
    AlertDialog mProgressDialog;
    TextView mPhoneVerifyText;
    /**
     * Set only in onSuccessfullyAuthenticate. Registration reads it after success (1014) to pass
     * the new account's uid on to the document upload screen.
     */
    FirebaseUser mUser;
    EditText mEditTextchooseCab;

    /**
     * True when a Driver arrived under KEY_DRIVER_DATA. It picks the edit flow over the new-driver
     * flow in the click handlers and in the OTP fragment arguments.
     */
    private boolean isCallFromDriverDetails;
    private Vendor mVendor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setupBinding();
    }

    private void setupBinding() {
        // The binding must exist before the fields and listeners below are wired to its views.
        activityAddDriverBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_driver);
        mViewModel = ViewModelProviders.of(this).get(AddDriverViewModel.class);
        mVendor = AppInstance.getAppVendorInstance(this);
        Driver driver = getIntent().getParcelableExtra("KEY_DRIVER_DATA");
        // The view model is seeded with the incoming driver, which may be null for a new one. The
        // layout then binds to it, so text typed in the form ends up on mViewModel.getDriver().
        mViewModel.init(driver);
        activityAddDriverBinding.setViewModel(mViewModel);
        // Edit mode: the cab can't be changed here, and the cab row is hidden when the driver has
        // none. The phone row offers "verify and update" instead of a plain verify.
        if (driver != null) {
            isCallFromDriverDetails = true;
            getSupportActionBar().setTitle(getString(R.string.title_update_driver_details));
            activityAddDriverBinding.btnAddDriver.setText(R.string.btn_update_driver);
            if (driver.getCabDetails() != null) {
                activityAddDriverBinding.chooseCab.setText(driver.getCabDetails().getRegistrationNo());
            } else {
                activityAddDriverBinding.chooseCabLl.setVisibility(View.GONE);
            }
            activityAddDriverBinding.chooseCab.setEnabled(false);
            activityAddDriverBinding.phoneVerifyIcon.setVisibility(View.VISIBLE);
            activityAddDriverBinding.phoneVerifyText.setText(R.string.text_action_btn_verify_and_update);
        } else {
            isCallFromDriverDetails = false;
        }
        mPhoneVerifyText = activityAddDriverBinding.phoneVerifyText;
        mEditTextchooseCab = activityAddDriverBinding.chooseCab;
        mProgressDialog = new LoadingProgressBarDialog.Builder()
                .setContext(this)
                .setMessage(getString(R.string.please_wait))
                .build();
        // Observing with this activity as lifecycle owner ties delivery to the activity's
        // lifecycle. Each emitted APIResponse, whether loading, success or error, is routed to the
        // shared handler.
        mViewModel.apiResponseMutableLiveData.observe(this, new Observer<APIResponse>() {
            @Override
            public void onChanged(APIResponse apiResponse) {
                onAPIResponseHandler(apiResponse);
            }
        });

        onPhoneVerifyTextClick();
        mEditTextchooseCab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The bottom sheet gets this activity as its callback target, so the chosen cab
                // comes back through onCabSelected.
                CabListBottomsheetFragment cabListBottomsheetFragment = new CabListBottomsheetFragment(AddDriverActivity.this);
                cabListBottomsheetFragment.show(getSupportFragmentManager(), cabListBottomsheetFragment.getTag());
            }
        });

    }


    private void onPhoneVerifyTextClick() {
        mPhoneVerifyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is held without the country code until OTP authentication succeeds.
                // "+91" is added only to the outgoing request here.
                // A driver being edited holds it with "+91" already, which is taken off first.
                String mobileNo = mViewModel.getDriver().getMobileNumber();
                if (isCallFromDriverDetails && mobileNo != null && mobileNo.startsWith("+91")) mobileNo = mobileNo.substring(3);
                // Checks run in order: empty number, then format, then network. With no network
                // reported, this handler starts no request itself.
                if (mobileNo == null || mobileNo.isEmpty()) {
                    Toast.makeText(AddDriverActivity.this, R.string.err_empty_mobile_no, Toast.LENGTH_SHORT).show();
                } else if (!Utility.checkContactNo(mobileNo)) {
                    Toast.makeText(AddDriverActivity.this, R.string.err_valid_mobile_no, Toast.LENGTH_SHORT).show();
                } else if (Utility.isNetworkAvailable(AddDriverActivity.this)) {

                    if (isCallFromDriverDetails) {
                        // 1011: send OTP for updating the mobile number
                        mViewModel.doSendOTPForMobileUpdate(mViewModel.getDriver().getDriverId(), "+91" + mobileNo, 1011);
                    } else {
                        // 1012: check whether the phone number is already registered
                        mViewModel.doCheckDriverExists("+91" + mobileNo, 1012);
                    }
                }
            }
        });
    }

    public void onAddDriverButtonClick(View view) {

        // The && short-circuits, so the network is checked only after every field passes
        // checkEmptyField.
        if (checkEmptyField(mViewModel.getDriver()) && Utility.isNetworkAvailable(this)) {
            if (isCallFromDriverDetails) {
                // In edit mode the verify link stays visible until a mobile update or
                // authentication callback hides it. Saving is therefore blocked until the number
                // has been verified on this screen.
                if (activityAddDriverBinding.phoneVerifyText.getVisibility() == View.VISIBLE) {
                    Utility.showToast(this, getString(R.string.err_verify_phone_no_first));
                } else {
                    // Only name and email are sent. The verification flag is forced to false, so
                    // any detail change marks the driver's documents as unverified again.
                    HashMap<String, Object> updateMap = new HashMap<>();
                    updateMap.put("firstName", mViewModel.getDriver().getFirstName());
                    updateMap.put("lastName", mViewModel.getDriver().getLastName());
                    updateMap.put("email", mViewModel.getDriver().getEmail());
                    updateMap.put("isDriverDocumentAndCabDocumentVerified", false);
                    mViewModel.updateDriverDetails(mViewModel.getDriver().getDriverId(), updateMap, 1015);
                }
            } else {
                // When the vendor has no first driver yet, referral data comes from the vendor
                // itself, and registration is called with true. Otherwise it is taken from the
                // first driver in the 1010 branch and called with false.
                if (mVendor.getFirstDriverId() == null) {
                    mViewModel.getDriver().setProReferralCode(mVendor.getProReferralCode());
                    mViewModel.getDriver().setReferBy(mVendor.getReferBy());
                    mViewModel.getDriver().setDocumentStatus("UPLOAD_PENDING");
                    mViewModel.doDriverRegistration(true, mVendor.getAccountDetails(), mViewModel.getDriver(), 1014);
                } else {
                    // 1010: fetch the vendor's first driver to copy its referral data
                    mViewModel.featchFirstDriverData(mVendor.getFirstDriverId(), 1010);
                }
            }
        }
    }

    @Override
    public void onAPIResponseHandler(APIResponse apiResponse) {
        // LOADING only shows the dialog. SUCCESS and ERROR both dismiss it before acting, so the
        // dialog never outlives a finished request.
        switch (apiResponse.status) {
            case LOADING:
                mProgressDialog.show();
                break;
            case SUCCESS:
                mProgressDialog.dismiss();
                switch (apiResponse.requestID) {
                    case 1012:
                        // The cast unboxes the data, so this request must deliver a Boolean. True
                        // means the number is taken, and the OTP step is skipped.
                        boolean phoneNoExist = (boolean) apiResponse.data;
                        if (phoneNoExist) {
                            Toast.makeText(this, R.string.err_phone_no_allready_exist, Toast.LENGTH_SHORT).show();
                        } else {
                            // For a new driver no OTP ID or driver ID exists yet, so both are
                            // passed as null and the fragment handles sending the code.
                            VerifyOtpFragment verifyOtpFragment = new VerifyOtpFragment(this, "+91" + mViewModel.getDriver().getMobileNumber(), null, isCallFromDriverDetails, null);
                            verifyOtpFragment.show(getSupportFragmentManager(), verifyOtpFragment.getTag());
                        }
                        break;
                    case 1011:
                        OTPSendResponse otpSendResponse = (OTPSendResponse) apiResponse.data;
                        // The send call can succeed at transport level yet report failure in its
                        // common status. In that case the server's own message is shown and no OTP
                        // dialog opens.
                        if (otpSendResponse.getCommon().getStatus()) {
                            String otpId = otpSendResponse.getData().getOtpId();
                            VerifyOtpFragment verifyOtpFragment = new VerifyOtpFragment(this, "+91" + mViewModel.getDriver().getMobileNumber(), otpId, isCallFromDriverDetails, mViewModel.getDriver().getDriverId());
                            verifyOtpFragment.show(getSupportFragmentManager(), verifyOtpFragment.getTag());
                        } else {
                            Toast.makeText(this, otpSendResponse.getCommon().getMessage(), Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1013:
                        // The code is stored on the driver so that the later registration call
                        // (1014) sends it along. The request is made from
                        // onSuccessfullyAuthenticate.
                        String referralCode = (String) apiResponse.data;
                        mViewModel.getDriver().setReferralCode(referralCode);
                        break;
                    case 1014:
                        // Registration can return either a String message, which is shown, or the
                        // created Driver. Any other type is ignored.
                        if (apiResponse.data instanceof String) {
                            Utility.showToast(this, (String) apiResponse.data);

                        } else if (apiResponse.data instanceof Driver) {
                            Driver driver = (Driver) apiResponse.data;
                            // The new ID is added to the app-wide driver list and the driver
                            // becomes the current one before leaving for document upload.
                            AppInstance.getDriverIds().add(driver.getDriverId());
                            // The vendor held in memory now has its first driver, as the backend recorded.
                            if (mVendor.getFirstDriverId() == null) mVendor.setFirstDriverId(driver.getDriverId());
                            AppInstance.setCurrentDriver(driver);
                            callUploadDriverDocumentActivity(mUser.getUid());
                        }
                        break;
                    case 1010:
                        // The new driver inherits the first driver's pro referral code. Its
                        // referBy is set to the first driver's own referral code, so the first
                        // driver counts as the referrer.
                        Driver firstDriver = (Driver) apiResponse.data;
                        mViewModel.getDriver().setProReferralCode(firstDriver.getProReferralCode());
                        mViewModel.getDriver().setReferBy(firstDriver.getReferralCode());
                        mViewModel.getDriver().setDocumentStatus("UPLOAD_PENDING");
                        mViewModel.doDriverRegistration(false, mVendor.getAccountDetails(), mViewModel.getDriver(), 1014);
                        break;
                    // Chain for edits: a successful update (1015) triggers the document reset
                    // (1016), and only that reset's success closes the screen.
                    case 1015:
                        Utility.showToast(this, getString(R.string.msg_update_driver_successfull));
                        AppInstance.setCurrentDriver(mViewModel.getDriver());
                        mViewModel.doUnVerifiedAllDriverDocuments(mViewModel.getDriver().getDriverId(), 1016);
                        break;
                    case 1016:
                        finish();
                        break;

                }
                break;
            case ERROR:
                mProgressDialog.dismiss();
                // Only registration, referral-code and detail-update failures show a toast.
                // Failures of other requests just close the progress dialog.
                if (apiResponse.requestID == 1014 || apiResponse.requestID == 1013 || apiResponse.requestID == 1015) {
                    Utility.showToast(this, getString(R.string.err_on_api_failure));
                }
                break;
        }
    }

    @Override
    public void onSuccessfullyAuthenticate(FirebaseUser firebaseUser) {
        mUser = firebaseUser;
        activityAddDriverBinding.phoneVerifyText.setVisibility(View.GONE);
        activityAddDriverBinding.phoneVerifyIcon.setVisibility(View.VISIBLE);
        activityAddDriverBinding.inputPhoneNo.setEnabled(false);
        mViewModel.getDriver().setDriverId(firebaseUser.getUid());
        String authorizedUserFirebaseId = AppPreferencesManager.getString("AUTHORIZED_USER_FIREBASE_ID", this);
        mViewModel.getDriver().setVendorId(authorizedUserFirebaseId);
        mViewModel.getDriver().setIsRegisterByVendor(true);
        mViewModel.getDriver().setMobileNumber("+91" + mViewModel.getDriver().getMobileNumber());
        mViewModel.doGenerateNewReferralCode(1013);
    }

    @Override
    public void OnSuccessfullyMobileNoUpdate() {
        activityAddDriverBinding.phoneVerifyText.setVisibility(View.GONE);
        activityAddDriverBinding.phoneVerifyIcon.setVisibility(View.VISIBLE);
        activityAddDriverBinding.inputPhoneNo.setEnabled(false);
        AppInstance.getCurrentDriver().setMobileNumber(mViewModel.getDriver().getMobileNumber());
    }


    /**
     * Returns false at the first failing rule with one message: missing vendor account details,
     * which also opens AddAccountActivity; blank first name; blank last name; blank email; bad
     * email format; no driver ID. Names and email are trimmed only for the check. Blank-only input
     * such as "  " counts as empty.
     */
    public boolean checkEmptyField(Driver driver) {
        if (mVendor == null || mVendor.getAccountDetails() == null) {
            Utility.showToast(this, getString(R.string.msg_add_account_details_first));
            Intent intent = new Intent(this, AddAccountActivity.class);
            intent.putExtra("KEY_ACCOUNT_ACTION", getString(R.string.btn_add_account));
            startActivity(intent);
            return false;
        }
        if (driver.getFirstName() == null || driver.getFirstName().trim().isEmpty()) {
            Toast.makeText(this, R.string.err_empty_firstname, Toast.LENGTH_SHORT).show();
            return false;
        } else if (driver.getLastName() == null || driver.getLastName().trim().isEmpty()) {
            Toast.makeText(this, R.string.err_empty_lastname, Toast.LENGTH_SHORT).show();
            return false;
        } else if (driver.getEmail() == null || driver.getEmail().trim().isEmpty()) {
            Toast.makeText(this, R.string.err_empty_email, Toast.LENGTH_SHORT).show();
            return false;
        } else if (!Utility.checkEmail(driver.getEmail().trim())) {
            Toast.makeText(this, R.string.err_valid_email, Toast.LENGTH_SHORT).show();
            return false;
        } else if (driver.getDriverId() == null || driver.getDriverId().isEmpty()) {
            Toast.makeText(this, R.string.err_verify_phone_no_first, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    /**
     * Finishing here removes the form from the back stack, so Back from document upload doesn't
     * return to an already-registered driver.
     */
    private void callUploadDriverDocumentActivity(String driverId) {
        Intent intent = new Intent(this, UploadDriverDocumentActivity.class);
        intent.putExtra("KEY_DRIVER_ID", driverId);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onCabSelected(Cab cab) {
        if (cab != null) {
            activityAddDriverBinding.chooseCab.setText(cab.getRegistrationNo());
            mViewModel.getDriver().setCabId(cab.getId());
            mViewModel.getDriver().setDriverVehicleNumber(cab.getId());
            mViewModel.getDriver().setCabImageUrl(cab.getImageUrl());
            // Every cab type is scanned with no break, so if several IDs match, the last one's
            // preference wins. If none match, the driver's previous preference is kept.
            for (CabType cabType : AppInstance.getCabTypes()) {
                if (cabType.getId().equals(cab.getCabTypeId())) {
                    mViewModel.getDriver().setCabPreference(cabType.getPreference());
                }
            }
        }

    }
}
