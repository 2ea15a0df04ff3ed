/*
 * Creates a vendor account through several chained requests, then opens the screen for adding an
 * account once all of them succeed. After local validation, sign-up creates the auth user. If a
 * referral code was entered, it is looked up next; then the name is updated, the device
 * registration token is fetched, and the vendor document is written. Each result arrives from
 * LoginViewModel's live data in onAPIResponseHandler, which starts the next step, while mUser
 * carries the auth user between steps.
 */
package com.solsatro.vendor.view.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.progressbar.LoadingProgressBarDialog;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.solsatro.vendor.R;
import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseHandler;
import com.solsatro.vendor.common.preference.AppPreferencesManager;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.databinding.ActivityRegisterBinding;
import com.solsatro.vendor.model.driver.pojo.Referral;
import com.solsatro.vendor.model.vendor.Vendor;
import com.solsatro.vendor.view.activity.main.rewards.AddAccountActivity;
import com.solsatro.vendor.viewmodel.login.LoginViewModel;

public class RegisterActivity extends AppCompatActivity implements APIResponseHandler {
    private static final String TAG = RegisterActivity.class.getSimpleName();

    /**
     * IDs tag each chained request for the shared handler. Only their distinctness matters, so
     * their numeric order has no effect.
     */
    private static final int REQ_DO_CHECK_REFERRAL_CODE_IS_VALID = 1001;
    private static final int REQ_DO_SIGN_UP_WITH_EMAIL_AND_PASSWORD = 1002;
    private static final int REQ_DO_UPDATE_USER_DATA = 1003;
    private static final int REQ_DO_RETRIEVE_CURRENT_REGISTRATION_TOKEN = 1004;
    private static final int REQ_DO_DELETE_USER = 1006;
    private static final int REQ_DO_ADD_USER_DATA = 1005;

    LoginViewModel mViewModel;
    ActivityRegisterBinding mActivityRegisterBinding;
    private AlertDialog mProgressDialog;
    /**
     * Set from the sign-up response and replaced by the update response, then passed to the add
     * and delete calls. It is null until sign-up succeeds.
     */
    FirebaseUser mUser;
    /**
     * Referral document found for the entered code; it is read only inside the referral check.
     */
    Referral mReferredBy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupBinding();
    }

    private void setupBinding() {
        mActivityRegisterBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        mViewModel.init();
        mActivityRegisterBinding.setViewModel(mViewModel);
        // One dialog serves the whole chain. It is shown on each LOADING, but a success dismisses
        // it only after the referral check or the final write.
        mProgressDialog = new LoadingProgressBarDialog.Builder()
                .setContext(this).setMessage(getString(R.string.please_wait)).build();

        mViewModel.apiResponseMutableLiveData.observe(this, new Observer<APIResponse>() {
            @Override
            public void onChanged(APIResponse apiResponse) {
                onAPIResponseHandler(apiResponse);
            }
        });
    }

    /**
     * The referral code is upper-cased before validation and sign-up, so "ab12x" becomes "AB12X".
     * All input is read from the view model's vendor.
     */
    public void onRegisterButtonClick(View view) {
        // convert driver referBy into upper case, so that reading by FireBase it can be smoothly fetched
        String referBy = mViewModel.getVendor().getReferBy();
        if (referBy != null)
            mViewModel.getVendor().setReferBy(referBy.toUpperCase());

        // check that all the necessary data must be entered by user.
        if (isValidAndNonEmptyDataForRegister(mViewModel.getVendor())) {
// initiate sign up process if network is available
            if (Utility.isNetworkAvailable(this)) {
                mViewModel.doUserRegistration(mViewModel.getVendor().getEmail(), mViewModel.getVendor().getPassword(), REQ_DO_SIGN_UP_WITH_EMAIL_AND_PASSWORD);
            }
        }
    }

    @Override
    public void onAPIResponseHandler(APIResponse apiResponse) {
        switch (apiResponse.status) {
            case LOADING:
                mProgressDialog.show();
                break;
            case SUCCESS:
                switch (apiResponse.requestID) {
                    case REQ_DO_CHECK_REFERRAL_CODE_IS_VALID:
                        mProgressDialog.dismiss();
                        QuerySnapshot querySnapshot = (QuerySnapshot) apiResponse.data;
                        if (querySnapshot != null) {
                            if (querySnapshot.size() > 0) {
                                // Only the first matching document is taken as the referrer;
                                // further matches are ignored.
                                DocumentSnapshot doc = querySnapshot.getDocuments().get(0);
                                mReferredBy = doc.toObject(Referral.class);

                                if (mReferredBy != null) {
                                    // The branch follows the referrer's type. "Driver" copies its
                                    // proReferralCode, and "Customer" changes nothing. Any other
                                    // type, including null, copies the plain referralCode and
                                    // clears referBy. The name update follows whenever a match was
                                    // found.
                                    if ("Driver"
                                            .equals(mReferredBy.getType())) {
                                        mViewModel.getVendor().setProReferralCode(mReferredBy.getProReferralCode());
                                    } else if (!"Customer"
                                            .equals(mReferredBy.getType())) {
                                        mViewModel.getVendor().setProReferralCode(mReferredBy.getReferralCode());
                                        mViewModel.getVendor().setReferBy(null);
                                    }
                                }
                                // First and last name are joined by one space, so "Ann" and "Lee"
                                // become "Ann Lee".
                                String fullName = mViewModel.getVendor().getFirstName() + " " + mViewModel.getVendor().getLastName();
                                mViewModel.doUpdateUserData(fullName, null, null, REQ_DO_UPDATE_USER_DATA);
                            } else {
                                Utility.showToast(this, getString(R.string.err_valid_referal_code));
                                // delete created user, only when entered referral code is invalid
                                mViewModel.deleteFirebaseUser(mUser, mViewModel.getVendor().getEmail(), mViewModel.getVendor().getPassword(), REQ_DO_DELETE_USER);
                            }
                        }
                        break;
                    case REQ_DO_SIGN_UP_WITH_EMAIL_AND_PASSWORD:
                        // process when user is registered successfully
                        mUser = (FirebaseUser) apiResponse.data;
                        // Without a referral code, the lookup is skipped and the chain goes
                        // straight to the name update.
                        if (mViewModel.getVendor().getReferBy() != null && !mViewModel.getVendor().getReferBy().isEmpty()) {
                            if (Utility.isNetworkAvailable(this)) {
                                mViewModel.doCheckReferByCodeIsValid(REQ_DO_CHECK_REFERRAL_CODE_IS_VALID);
                            } else {
                                // Without a network the check fails as an error of that step does.
                                onAPIResponseHandler(APIResponse.error(new Exception(getString(R.string.err_on_api_failure)), REQ_DO_CHECK_REFERRAL_CODE_IS_VALID));
                            }
                        } else {
                            String fullName = mViewModel.getVendor().getFirstName() + " " + mViewModel.getVendor().getLastName();
                            mViewModel.doUpdateUserData(fullName, null, null, REQ_DO_UPDATE_USER_DATA);
                        }
                        break;
                    case REQ_DO_UPDATE_USER_DATA:
                        // process when required user data updated successfully
                        mUser = (FirebaseUser) apiResponse.data;
                        mViewModel.doRetrieveCurrentRegistrationToken(REQ_DO_RETRIEVE_CURRENT_REGISTRATION_TOKEN);

                        break;
                    case REQ_DO_RETRIEVE_CURRENT_REGISTRATION_TOKEN: // receive registration token and add it on firestore
                        String registrationToken = (String) apiResponse.data;
                        // A null token ends the chain here without the vendor document being
                        // written.
                        if (registrationToken != null) {
                            mViewModel.getVendor().setDeviceRegistrationToken(registrationToken);
                            // add new entry of user that contains registered data
                            doAddEntryInFirestore(mUser);
                        }
                        break;
                    case REQ_DO_ADD_USER_DATA:
                        // The last step saves the new user ID in preferences and AppInstance, and
                        // only then opens AddAccountActivity.
                        mProgressDialog.dismiss();
                        FirebaseUser firebaseUser = (FirebaseUser) apiResponse.data;
                        if (firebaseUser != null) {
                            AppPreferencesManager.putString("AUTHORIZED_USER_FIREBASE_ID", firebaseUser.getUid(), this);
                            AppInstance.setVendorID(firebaseUser.getUid());
                            callAddAccountActivity();
                        }
                        break;
                }
                break;
            case ERROR:
                // An error in any step dismisses the dialog and shows its message. After the
                // sign-up step it also deletes the new auth user again, as an unknown referral code
                // does, so no account without a vendor document is left.
                mProgressDialog.dismiss();
                Toast.makeText(this, apiResponse.error.getMessage(), Toast.LENGTH_SHORT).show();
                // A reply to the delete request matches no case below, so a failed delete only
                // shows its message and is not retried.
                switch (apiResponse.requestID) {
                    case REQ_DO_SIGN_UP_WITH_EMAIL_AND_PASSWORD:
                        break;
                    case REQ_DO_CHECK_REFERRAL_CODE_IS_VALID:
                    case REQ_DO_UPDATE_USER_DATA:
                    case REQ_DO_RETRIEVE_CURRENT_REGISTRATION_TOKEN:
                    case REQ_DO_ADD_USER_DATA:
                        mViewModel.deleteFirebaseUser(mUser, mViewModel.getVendor().getEmail(), mViewModel.getVendor().getPassword(), REQ_DO_DELETE_USER);
                        break;

                }
                break;
        }
    }

    /**
     * @param vendor required to check entered vendor data
     * @return true  if user entered valid data
     * else return false
     * @description method is used to check that user entered valid data or not
     */
    private boolean isValidAndNonEmptyDataForRegister(Vendor vendor) {
        // Checks run top to bottom and only the first failure shows a toast. The confirmation is
        // compared untrimmed with the password, so "abc1 " and "abc1 " match.
        if (vendor.getFirstName() != null && !vendor.getFirstName().trim().isEmpty()) {
            if (vendor.getLastName() != null && !vendor.getLastName().trim().isEmpty()) {
                if (vendor.getEmail() != null && !vendor.getEmail().trim().isEmpty()) {
                    if (Utility.checkEmail(vendor.getEmail().trim())) {
                        // The email is trimmed for its format check. Mobile and password reach
                        // their validators untrimmed, though their emptiness checks trim, so "   "
                        // counts as empty.
                        if (vendor.getMobile() != null && !vendor.getMobile().trim().isEmpty()) {
                            if (Utility.checkContactNo(vendor.getMobile())) {
                                if (vendor.getPassword() != null && !vendor.getPassword().trim().isEmpty()) {
                                    if (Utility.checkValidPassword(vendor.getPassword())) {
                                        if (vendor.getConformPassword() != null && !vendor.getConformPassword().trim().isEmpty()) {
                                            if (vendor.getConformPassword().equals(vendor.getPassword())) {
                                                // The terms checkbox is read straight from the
                                                // binding, not from the vendor.
                                                if (mActivityRegisterBinding.termsAndCondition.isChecked()) {
                                                    return true;
                                                } else
                                                    Utility.showToast(this, getString(R.string.err_check_terms_and_conditions));
                                            } else
                                                Utility.showToast(this, getString(R.string.err_conform_password_invalid));
                                        } else
                                            Utility.showToast(this, getString(R.string.err_conform_password_empty));
                                    } else
                                        Utility.showToast(this, getString(R.string.err_password_invalid_password));
                                } else
                                    Utility.showToast(this, getString(R.string.err_password_empty));
                            } else
                                Utility.showToast(this, getString(R.string.err_contact_invalid));
                        } else
                            Utility.showToast(this, getString(R.string.err_contact_empty));
                    } else
                        Utility.showToast(this, getString(R.string.err_valid_email));
                } else
                    Utility.showToast(this, getString(R.string.err_empty_email));
            } else
                Utility.showToast(this, getString(R.string.err_empty_lastname));
        } else
            Utility.showToast(this, getString(R.string.err_empty_firstname));
        return false;
    }

    /**
     * @param firebaseUser this user is represent data in firebase users
     * @description method is used to add an entry in FireStore with user credentials
     */
    private void doAddEntryInFirestore(FirebaseUser firebaseUser) {
        if (Utility.isNetworkAvailable(this)) { // Initiate process to add user data in FireStore db
            // The document gets the auth user's ID and the current time before it is written.
            // firebaseUser must be non-null here because getUid is called on it.
            mViewModel.getVendor().setId(firebaseUser.getUid());
            mViewModel.getVendor().setTimestamp(Timestamp.now());


            // A mobile without the +91 prefix gets it, so "9876543210" becomes "+919876543210";
            // one already starting with +91 is kept. Validation has already required the mobile to
            // be non-null.
            if (!mViewModel.getVendor().getMobile().startsWith("+91")) {
                mViewModel.getVendor().setMobile("+91" + mViewModel.getVendor().getMobile());
            }

            mViewModel.doAddEntryInFirestore(mViewModel.getVendor(), firebaseUser, REQ_DO_ADD_USER_DATA);
        } else {
            // Without a network the write fails as an error of that step does.
            onAPIResponseHandler(APIResponse.error(new Exception(getString(R.string.err_on_api_failure)), REQ_DO_ADD_USER_DATA));
        }
    }

    /**
     * @description method is used to redirect user to AddAccountActivity after successful registration
     */
    private void callAddAccountActivity() {
        Intent intent = new Intent(this, AddAccountActivity.class);
        // Clearing the task removes login and registration, so back cannot return to them. The
        // extra passes the add-account button text under KEY_ACCOUNT_ACTION.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("KEY_ACCOUNT_ACTION", getString(R.string.btn_add_account));
        startActivity(intent);
    }

    /**
     * @param view required to click listener
     * @description method is used to open privacy policy and t and c page accordingly
     */
    public void onTAndCViewClicked(View view) {
        // Both links share this handler and are told apart by view ID; any other view does
        // nothing. The intent declared in the first case stays in scope for the whole switch, so
        // the second case reassigns it.
        switch (view.getId()) {
            case R.id.tAndCView:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.t_and_c_url)));
                startActivity(intent);
                break;
            case R.id.privacyPolicyView:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy__url)));
                startActivity(intent);
                break;
        }


    }
}
