/*
 * Bottom sheet that takes a six-digit code and checks it in one of two modes chosen at
 * construction. In sign-in mode it asks the view model to send a code to mPhoneNo on open and
 * keeps the returned OTP id in mOtpId. A correct code then hands the FirebaseUser to
 * OnVerifyOtpFragmentResult. In mobile-update mode no code is sent; the given OTP id, user id and
 * code go to the view model, and a positive Common reply reports the number change. All replies
 * reach onAPIResponseHandler through the view model's LiveData, keyed by request IDs 1002, 1003
 * and 1004, and both final successes end by dismissing the sheet.
 */
package com.solsatro.vendor.view.fragment.main.driver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.progressbar.LoadingProgressBarDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.auth.FirebaseUser;
import com.solsatro.vendor.R;
import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseHandler;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.databinding.FragmentVerifyOtpBinding;
import com.solsatro.vendor.model.common.Common;
import com.solsatro.vendor.viewmodel.main.driver.VerifyOtpViewModel;

public class VerifyOtpFragment  extends BottomSheetDialogFragment implements APIResponseHandler {
    private static final String TAG = "VerifyOtpFragment";
    FragmentVerifyOtpBinding mFragmentVerifyOtpBinding;
    VerifyOtpViewModel mViewModel;
    OnVerifyOtpFragmentResult mOnVerifyOtpFragmentResult;

    private AlertDialog mProgressDialog;
    private TextView mBtnVerify;
    private String mPhoneNo,mOtpId,mUserId;
    private boolean mIsCallForMobileUpdate;

    /**
     * In sign-in mode otpId is replaced once the send succeeds; in update mode it is the only id
     * ever used.
     */
    public VerifyOtpFragment(OnVerifyOtpFragmentResult onVerifyOtpFragmentResult, String phoneNo, String otpId, boolean isCallForMobileUpdate, String userId) {
        mOnVerifyOtpFragmentResult = onVerifyOtpFragmentResult;
        mPhoneNo = phoneNo;
        mOtpId = otpId;
        mIsCallForMobileUpdate = isCallForMobileUpdate;
        mUserId = userId;
    }

    /**
     * For the framework, which re-creates a shown sheet after a rotation or a process restore;
     * such a sheet has no callback, number or OTP id, and closes at once.
     */
    public VerifyOtpFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mOnVerifyOtpFragmentResult == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentVerifyOtpBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.fragment_verify_otp, null, false);
        mViewModel = ViewModelProviders.of(this).get(VerifyOtpViewModel.class);
        mViewModel.init();
        mFragmentVerifyOtpBinding.setViewModel(mViewModel);
        setCancelable(true);

        // LiveData delivers only once the fragment is started, so the progress dialog built below
        // exists before the handler first runs.
        mViewModel.apiResponseMutableLiveData.observe(this, new Observer<APIResponse>() {
            @Override
            public void onChanged(APIResponse apiResponse) {
                onAPIResponseHandler(apiResponse);
            }
        });

        mProgressDialog = new LoadingProgressBarDialog.Builder()
                .setContext(getContext())
                .setMessage(getString(R.string.please_wait))
                .build();

        mBtnVerify = mFragmentVerifyOtpBinding.btnVerify;

        // For a mobile update, verification relies only on the otpId passed to the constructor. A
        // re-created sheet, closing at once, has no number to send a code to.
        if (!mIsCallForMobileUpdate && mOnVerifyOtpFragmentResult != null) {
            sendVerificationCode(mPhoneNo);
        }

        // The listener reads the typed code, mOtpId and the mode at click time, not when it is
        // set.
        onVerifyButtonClick();

        return mFragmentVerifyOtpBinding.getRoot();
    }

    /**
     * Request to send OTP
     *
     * @param mobile the mobile number to send the OTP
     */
    private void sendVerificationCode(String mobile) {
        // Without a network nothing is sent and no message is shown, so mOtpId keeps the
        // constructor value.
        if (Utility.isNetworkAvailable(getContext())) {
            // Request ID 1002 makes the handler store the returned id in mOtpId.
            mViewModel.doSendOtp(mobile, 1002);
        }
    }

    /**
     * Action on click of 'Verify' button under OTP screen
     */
    private void onVerifyButtonClick() {
        mFragmentVerifyOtpBinding.btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String userOtp = mViewModel.otpCode.get();
                if (userOtp != null && !userOtp.isEmpty()) {
                    // Only the length is checked: "12345" fails here with err_valid_otp, "123456"
                    // passes, and non-digit characters are not rejected.
                    if (userOtp.length() == 6) {
                        // mOtpId is null when neither the constructor nor a successful send
                        // supplied one, for example on a tap before the 1002 reply.
                        if (mOtpId != null) {
                            if(mIsCallForMobileUpdate) {
                                // Request 1004 also carries the user id, for the number change;
                                // request 1003 only checks the code.
                                mViewModel.doOTPVerificationAndUpdateMobileNumber(mUserId, mOtpId, userOtp, 1004);
                            } else {
                                mViewModel.doOTPVerification(mOtpId, userOtp, 1003);
                            }
                        } else {
                            Utility.showToast(getContext(), getString(R.string.err_on_api_failure));
                        }
                    } else {
                        Utility.showToast(getContext(), getString(R.string.err_valid_otp));
                    }
                } else {
                    Utility.showToast(getContext(), getString(R.string.err_empty_otp));
                }
            }
        });
    }

    /**
     * Handle API responses
     */
    @Override
    public void onAPIResponseHandler(APIResponse response) {
        switch (response.status) {
            case LOADING:
                mProgressDialog.show();
                break;
            case SUCCESS:
                mProgressDialog.dismiss();
                switch (response.requestID) {
                    case 1002:
                        // Replaces any constructor id, so later verifies use the id from the
                        // latest send.
                        mOtpId = (String) response.data;
                        break;
                    case 1003:
                        FirebaseUser firebaseUser = (FirebaseUser) response.data;
                        // A null user leaves the sheet open without a message.
                        if (firebaseUser != null) {
                            mOnVerifyOtpFragmentResult.onSuccessfullyAuthenticate(firebaseUser);
                            this.dismiss();
                        }
                        break;
                    case 1004:
                        Common common = (Common) response.data;
                        // data must be a non-null Common. On a false status its message is shown
                        // and the sheet stays open for another try.
                        if (common.getStatus()) {
                            Utility.showToast(getContext(), common.getMessage());
                            mOnVerifyOtpFragmentResult.OnSuccessfullyMobileNoUpdate();
                            this.dismiss();
                        } else {
                            Utility.showToast(getContext(), common.getMessage());
                        }
                        break;
                }
                break;
            case ERROR:
                mProgressDialog.dismiss();
                // A failed send (1002) only closes the dialog and leaves mOtpId unchanged, so a
                // later verify may hit the null-id toast.
                switch (response.requestID) {
                    case 1003:
                        Utility.showToast(getContext(), getString(R.string.err_authentication_failed));
                        break;
                    case 1004:
                        Utility.showToast(getContext(), getString(R.string.err_on_api_failure));
                        break;
                }
                break;
        }
    }

    /**********************
     * CallBack Interface
     **********************/
    public interface OnVerifyOtpFragmentResult {
        /**
         * Sign-in result, called before the sheet dismisses itself.
         */
        void onSuccessfullyAuthenticate(FirebaseUser firebaseUser);
        /**
         * Mobile-update result, called after the success toast and before the sheet dismisses
         * itself.
         */
        void OnSuccessfullyMobileNoUpdate();
    }

}
