/*
 * Validates an account number, its confirmation, an IFSC code and a terms checkbox, then asks
 * AddAccountViewModel to save the account for the vendor and its drivers in one request. The form
 * is bound to the view model's account, and the response LiveData feeds onAPIResponseHandler. On
 * success, that handler copies the account into the stored Vendor and either returns to the caller
 * or, when this screen is the task root, replaces the task with MainActivity. A reply whose status
 * is false keeps the screen open and shows the reply's message.
 */
package com.solsatro.vendor.view.activity.main.rewards;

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
import com.solsatro.vendor.R;
import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseHandler;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.databinding.ActivityAddAccountBinding;
import com.solsatro.vendor.model.common.Common;
import com.solsatro.vendor.model.driver.pojo.Account;
import com.solsatro.vendor.model.vendor.Vendor;
import com.solsatro.vendor.view.activity.main.MainActivity;
import com.solsatro.vendor.viewmodel.main.rewards.AddAccountViewModel;

/**
 * Adds or changes the vendor's bank account, which is also set on all the vendor's drivers.
 * Extras: "KEY_ACCOUNT_ACTION" (the button text, add or change) and, when changing,
 * "KEY_ACCOUNT_DATA" (the current Account). Opened right after registration it is the only
 * screen of its task, and goes on to the main screen once the account is saved.
 */
public class AddAccountActivity extends AppCompatActivity implements APIResponseHandler {

    /**
     * This screen sends only this request; a success with any other id is ignored.
     */
    private static final int REQ_UPDATE_ALL_DRIVERS_ACCOUNT_DETAILS = 1001;

    private ActivityAddAccountBinding mActivityAddAccountBinding;
    private AddAccountViewModel mViewModel;
    private AlertDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setupBinding();
    }

    private void setupBinding() {
        mActivityAddAccountBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_account);
        mViewModel = ViewModelProviders.of(this).get(AddAccountViewModel.class);
        // A null account means a new one.
        Account account = (Account) getIntent().getSerializableExtra("KEY_ACCOUNT_DATA");
        mViewModel.init(account);
        mActivityAddAccountBinding.setViewModel(mViewModel);

        // Without the extra, the layout's own title and button text stay.
        String action = getIntent().getStringExtra("KEY_ACCOUNT_ACTION");
        if (action != null) {
            getSupportActionBar().setTitle(action);
            mActivityAddAccountBinding.btnSubmit.setText(action);
        }

        mProgressDialog = new LoadingProgressBarDialog.Builder()
                .setContext(this)
                .setMessage(getString(R.string.please_wait))
                .build();
        mViewModel.apiResponseMutableLiveData.observe(this, new Observer<APIResponse>() {
            @Override
            public void onChanged(APIResponse apiResponse) {
                onAPIResponseHandler(apiResponse);
            }
        });

        mActivityAddAccountBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSubmitButtonClick();
            }
        });
    }

    private void onSubmitButtonClick() {
        // The account is read straight from the view model, which is the object the form edits.
        if (checkEmptyField(mViewModel.account) && Utility.isNetworkAvailable(this)) {
            mViewModel.doUpdateAllDriversAccountDetails(mViewModel.account, AppInstance.getVendorID(), REQ_UPDATE_ALL_DRIVERS_ACCOUNT_DETAILS);
        }
    }

    /**
     * Checks run in the order of the form; only the first failing one shows a toast.
     */
    private boolean checkEmptyField(Account account) {
        // By the match check both numbers are known to be non-null and non-blank; both are
        // trimmed, so "123456789012" and " 123456789012 " match, while "123456789013" against
        // "123456789012" is refused with err_account_no_not_match.
        if (account.getAccountNo() == null || account.getAccountNo().trim().isEmpty()) {
            Toast.makeText(this, R.string.err_empty_account_no, Toast.LENGTH_SHORT).show();
        } else if (account.getConformAccountNo() == null || account.getConformAccountNo().trim().isEmpty()) {
            Toast.makeText(this, R.string.err_empty_confirm_account_no, Toast.LENGTH_SHORT).show();
        } else if (!account.getAccountNo().trim().equals(account.getConformAccountNo().trim())) {
            Toast.makeText(this, R.string.err_account_no_not_match, Toast.LENGTH_SHORT).show();
        } else if (account.getIfscCode() == null || account.getIfscCode().trim().isEmpty()) {
            Toast.makeText(this, R.string.err_empty_ifsc_code, Toast.LENGTH_SHORT).show();
        } else if (!mActivityAddAccountBinding.termsAndCondition.isChecked()) {
            Toast.makeText(this, R.string.err_check_terms_and_conditions, Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void onAPIResponseHandler(APIResponse apiResponse) {
        switch (apiResponse.status) {
            case LOADING:
                mProgressDialog.show();
                break;
            case SUCCESS:
                mProgressDialog.dismiss();
                if (apiResponse.requestID == REQ_UPDATE_ALL_DRIVERS_ACCOUNT_DETAILS) {
                    // For this request the data is a Common, whose status tells whether the server
                    // accepted the change.
                    Common common = (Common) apiResponse.data;
                    if (common.getStatus()) {
                        // The payment, rewards and add-driver screens read the account from the
                        // stored vendor. Right after registration no vendor is stored yet; the
                        // main screen loads it with the account.
                        Vendor vendor = AppInstance.getAppVendorInstance(this);
                        if (vendor != null) {
                            vendor.setAccountDetails(mViewModel.account);
                            AppInstance.setAppVendorInstance(this, vendor);
                        }
                        // isTaskRoot is true when nothing sits below this screen, as right after
                        // registration; clearing the task then leaves MainActivity as the only
                        // screen. Otherwise finish alone returns to the caller.
                        if (isTaskRoot()) {
                            Intent intent = new Intent(this, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                        finish();
                    } else {
                        Utility.showToast(this, common.getMessage());
                    }
                }
                break;
            case ERROR:
                mProgressDialog.dismiss();
                Toast.makeText(this, R.string.err_on_api_failure, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Opens the terms and conditions or the privacy policy page, told apart by view id.
     */
    public void onTAndCViewClicked(View view) {
        // A click from any other view does nothing. The intent declared in the first case is
        // reused in the second, which Java allows because all cases of a switch share one scope.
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

    @Override
    public boolean onSupportNavigateUp() {
        // Up just finishes; after registration that leaves the task without opening the main
        // screen.
        finish();
        return true;
    }
}
