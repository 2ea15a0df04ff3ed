/*
 * Signs a vendor in with email and password, then chains two more requests before opening the main
 * screen. It can also send a password reset mail. Clicks pass trimmed input to LoginViewModel
 * along with a request ID. The view model reports each request through apiResponseMutableLiveData,
 * which this activity routes to onAPIResponseHandler. Each success starts the next step: sign-in
 * saves the user ID, the device registration token is fetched and then written for that vendor ID,
 * and only then is MainActivity started.
 */
package com.solsatro.vendor.view.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.solsatro.vendor.databinding.ActivityLoginBinding;
import com.solsatro.vendor.view.activity.main.MainActivity;
import com.solsatro.vendor.viewmodel.login.LoginViewModel;

public class LoginActivity extends AppCompatActivity implements APIResponseHandler {
    private static final String TAG = LoginActivity.class.getSimpleName();

    /**
     * Request IDs tag each view model call so the one shared handler can tell which step answered.
     * RegisterActivity uses the same numbers with other meanings, and each activity observes its
     * own LoginViewModel.
     */
    private static final int REQ_DO_SIGN_IN_WITH_EMAIL_AND_PASSWORD = 1001;
    private static final int REQ_DO_RETRIEVE_CURRENT_REGISTRATION_TOKEN = 1002;
    private static final int REQ_DO_UPDATE_CURRENT_REGISTRATION_TOKEN = 1003;
    private static final int REQ_SEND_PASSWORD_RESET_EMAIL = 1004;

    private TextView mTxtViewForgotPassword;
    private EditText mEdTxtEmail, mEdTxtPassword;
    private ActivityLoginBinding mActivityLoginBinding;
    private LoginViewModel mViewModel;
    private AlertDialog mProgressDialog;
    private LinearLayout mLayoutSignUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupBinding();
        onForgotTextClick();
        onSignUpTextClick();
    }

    private void setupBinding() {
        mActivityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        mViewModel.init();
        mActivityLoginBinding.setViewModel(mViewModel);

        mEdTxtEmail = mActivityLoginBinding.inputEmail;
        mEdTxtPassword = mActivityLoginBinding.inputPassword;
        mTxtViewForgotPassword = mActivityLoginBinding.txtForgotPassword;
        mLayoutSignUp = mActivityLoginBinding.signUp;

        // One dialog is built here and reused for every request. It is shown on LOADING and
        // dismissed on any SUCCESS or ERROR.
        mProgressDialog = new LoadingProgressBarDialog.Builder()
                .setContext(this).setMessage(getString(R.string.please_wait)).build();
        // With this activity as lifecycle owner, responses are delivered only while it is started,
        // and observation ends when it is destroyed.
        mViewModel.apiResponseMutableLiveData.observe(this, new Observer<APIResponse>() {
            @Override
            public void onChanged(APIResponse apiResponse) {
                onAPIResponseHandler(apiResponse);
            }
        });
    }

    public void onLoginButtonClick(View view) {
        String email = mEdTxtEmail.getText().toString().trim(), pasword = mEdTxtPassword.getText().toString().trim();
        if (email != null && !email.isEmpty()) {
            if (Utility.checkEmail(email)) {
                if (pasword != null && !pasword.isEmpty()) {
                    if (Utility.isNetworkAvailable(this)) {
                        mViewModel.doUserAuthentication(email, pasword, REQ_DO_SIGN_IN_WITH_EMAIL_AND_PASSWORD);
                    }
                } else
                    Toast.makeText(this, R.string.err_empty_password, Toast.LENGTH_SHORT).show();
            } else
                Toast.makeText(this, R.string.err_valid_email, Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(this, R.string.err_empty_email, Toast.LENGTH_SHORT).show();
    }

    private void onForgotTextClick() {
        mTxtViewForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reset uses only the email field, with the same empty and format checks as
                // sign-in on the trimmed text. The password field is ignored.
                if (mEdTxtEmail.getText() != null && !mEdTxtEmail.getText().toString().trim().isEmpty()) {
                    if (Utility.checkEmail(mEdTxtEmail.getText().toString().trim())) {
                        if (Utility.isNetworkAvailable(LoginActivity.this)) {
                            mViewModel.doSendPasswordResetEmail(mEdTxtEmail.getText().toString().trim(), REQ_SEND_PASSWORD_RESET_EMAIL);
                        }
                    } else
                        Toast.makeText(LoginActivity.this, R.string.err_valid_email, Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(LoginActivity.this, R.string.err_empty_email, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void onSignUpTextClick() {
        mLayoutSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Registration opens on top of this screen without finishing it.
                Intent signUpIntent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(signUpIntent);
            }
        });
    }

    @Override
    public void onAPIResponseHandler(APIResponse apiResponse) {
        switch (apiResponse.status) {
            case LOADING:
                mProgressDialog.show();
                break;
            case SUCCESS:
                mProgressDialog.dismiss();
                switch (apiResponse.requestID) {
                    case REQ_DO_SIGN_IN_WITH_EMAIL_AND_PASSWORD:
                        // The user ID is saved both in preferences under
                        // AUTHORIZED_USER_FIREBASE_ID and in AppInstance. The token update below
                        // reads it back from AppInstance, so this must come first. The token
                        // request is made even when no user came back.
                        FirebaseUser firebaseUser = (FirebaseUser) apiResponse.data;
                        if (firebaseUser != null) {
                            AppPreferencesManager.putString("AUTHORIZED_USER_FIREBASE_ID", firebaseUser.getUid(), this);
                            AppInstance.setVendorID(firebaseUser.getUid());
                        }

                        mViewModel.doRetrieveCurrentRegistrationToken(REQ_DO_RETRIEVE_CURRENT_REGISTRATION_TOKEN);

                        break;
                    case REQ_DO_RETRIEVE_CURRENT_REGISTRATION_TOKEN: // receive registration token and update it on firestore
                        // The token is kept on the view model's vendor and then written for the
                        // vendor ID saved at sign-in. A null token or no network stops the flow
                        // here, and MainActivity is not opened.
                        String registrationToken = (String) apiResponse.data;
                        if (registrationToken != null) {
                            mViewModel.getVendor().setDeviceRegistrationToken(registrationToken);
                            if (Utility.isNetworkAvailable(this)) {
                                mViewModel.doUpdateCurrentRegistrationToken(registrationToken, AppInstance.getVendorID(), REQ_DO_UPDATE_CURRENT_REGISTRATION_TOKEN);
                            }
                        }

                        break;
                    case REQ_DO_UPDATE_CURRENT_REGISTRATION_TOKEN: // registration token updated successfully
                        callMainActivity();
                        break;
                    case REQ_SEND_PASSWORD_RESET_EMAIL:
                        // The data is unboxed from Boolean, and only true shows the confirmation.
                        boolean bIsMailSent = (Boolean) apiResponse.data;
                        if (bIsMailSent) {
                            Toast.makeText(this, R.string.msg_password_reset_mail_sended, Toast.LENGTH_LONG).show();
                        }

                        break;
                }
                break;
            case ERROR:
                mProgressDialog.dismiss();
                // Only a failed sign-in shows its error text. Errors from the reset mail and the
                // token steps just close the dialog.
                switch (apiResponse.requestID) {
                    case REQ_DO_SIGN_IN_WITH_EMAIL_AND_PASSWORD:
                        Toast.makeText(this, apiResponse.error.getMessage(), Toast.LENGTH_SHORT).show();
                        break;
                    case REQ_SEND_PASSWORD_RESET_EMAIL:
                        break;

                }
                break;
        }
    }

    private void callMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task before MainActivity starts, so back cannot
        // return to the login screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
