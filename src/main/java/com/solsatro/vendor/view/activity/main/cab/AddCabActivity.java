/*
 * Collects a cab's type, registration number, colour, maker, model, year and chassis number, and
 * sends them to AddCabViewModel as either an add or an update. setupBinding binds the form to the
 * view model's cab and wires the two pickers, whose callbacks write into that same cab. It also
 * observes the view model's response LiveData, so every request's progress and result come back
 * through onAPIResponseHandler. The request code sent with each call is what that handler switches
 * on to choose between going on to document upload and closing after an update. Both outcomes
 * leave the cab in AppInstance for the next screen.
 */
package com.solsatro.vendor.view.activity.main.cab;

import android.content.Intent;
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
import com.solsatro.vendor.databinding.ActivityAddCabBinding;
import com.solsatro.vendor.model.cab.Cab;
import com.solsatro.vendor.model.cab.CabType;
import com.solsatro.vendor.view.fragment.main.cab.CabTypeListBottomsheetFragment;
import com.solsatro.vendor.view.fragment.main.cab.ColourListBottomsheetFragment;
import com.solsatro.vendor.viewmodel.main.cab.AddCabViewModel;

/**
 * Screen for adding a cab and for editing one. Edit mode is chosen when the intent carries a Cab
 * under "KEY_CAB_DATA". The cab type and the colour are picked from their bottom sheets; the other
 * fields are bound to the view model's cab.
 */
public class AddCabActivity extends AppCompatActivity implements APIResponseHandler,
        CabTypeListBottomsheetFragment.CabTypeListFragmentResult, ColourListBottomsheetFragment.ColourListFragmentResult {

    /**
     * Request codes come back in APIResponse.requestID; they only need to differ from each other
     * within this screen.
     */
    private static final int REQ_ADD_CAB = 1001;
    private static final int REQ_UPDATE_CAB_DETAILS = 1002;

    private ActivityAddCabBinding mActivityAddCabBinding;
    private AddCabViewModel mViewModel;
    private AlertDialog mProgressDialog;
    /**
     * Set once in setupBinding from whether a cab extra was present, and read on submit to choose
     * update or add.
     */
    private boolean isCallFromCabDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The up arrow shown here is handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setupBinding();
    }

    private void setupBinding() {
        mActivityAddCabBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_cab);
        // The view model is scoped to this activity through ViewModelProviders, so the cab being
        // edited lives in it rather than in the views.
        mViewModel = ViewModelProviders.of(this).get(AddCabViewModel.class);
        // A null extra means a new cab.
        Cab cab = getIntent().getParcelableExtra("KEY_CAB_DATA");
        // The view model gets the cab, or null, before the layout is bound to it.
        mViewModel.init(cab);
        mActivityAddCabBinding.setViewModel(mViewModel);

        if (cab != null) {
            isCallFromCabDetails = true;
            getSupportActionBar().setTitle(getString(R.string.title_update_cab_details));
            mActivityAddCabBinding.addUpdateBtn.setText(R.string.btn_update_cab);
            // The cab type is not bound, so its name is shown here.
            mActivityAddCabBinding.inputCabtype.setText(cab.getCabName());
        } else {
            isCallFromCabDetails = false;
        }

        // One dialog is built and reused for every request: it is shown on LOADING and dismissed
        // on SUCCESS and ERROR.
        mProgressDialog = new LoadingProgressBarDialog.Builder()
                .setContext(this)
                .setMessage(getString(R.string.please_wait))
                .build();
        // Observing with this activity as the owner means responses are only delivered while the
        // activity is started.
        mViewModel.apiResponseMutableLiveData.observe(this, new Observer<APIResponse>() {
            @Override
            public void onChanged(APIResponse apiResponse) {
                onAPIResponseHandler(apiResponse);
            }
        });

        mActivityAddCabBinding.inputCabtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new sheet, and the activity is passed in so the sheet can call
                // back onCabTypeSelected.
                CabTypeListBottomsheetFragment cabTypeListBottomsheetFragment = new CabTypeListBottomsheetFragment(AddCabActivity.this);
                cabTypeListBottomsheetFragment.show(getSupportFragmentManager(), cabTypeListBottomsheetFragment.getTag());
            }
        });
        mActivityAddCabBinding.inputColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ColourListBottomsheetFragment colourListBottomsheetFragment = new ColourListBottomsheetFragment(AddCabActivity.this);
                colourListBottomsheetFragment.show(getSupportFragmentManager(), colourListBottomsheetFragment.getTag());
            }
        });
        mActivityAddCabBinding.addUpdateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAddUpdateButtonClick();
            }
        });
    }

    private void onAddUpdateButtonClick() {
        Cab cab = mViewModel.getCab();
        // Both gates must pass before any request is sent; checkEmptyField shows its own toast
        // when it fails.
        if (checkEmptyField(cab) && Utility.isNetworkAvailable(this)) {
            if (isCallFromCabDetails) {
                // Update is handed the cab explicitly, while add is called with only the request
                // code after the vendor id is set on the view model's cab.
                mViewModel.doUpdateCabDetails(cab, REQ_UPDATE_CAB_DETAILS);
            } else {
                // The new cab belongs to the signed-in vendor.
                cab.setVendorId(AppInstance.getVendorID());
                mViewModel.doAddCab(REQ_ADD_CAB);
            }
        }
    }

    /**
     * Fields are checked in the order of the form; only the first failing one shows a toast.
     */
    private boolean checkEmptyField(Cab cab) {
        // The type id is only set by onCabTypeSelected and is tested without trim; the typed
        // fields are trimmed, so a registration of "   " trims to empty and is refused with
        // err_empty_registration_no.
        if (cab.getCabTypeId() == null || cab.getCabTypeId().isEmpty()) {
            Toast.makeText(this, R.string.err_empty_cab_type, Toast.LENGTH_SHORT).show();
        } else if (cab.getRegistrationNo() == null || cab.getRegistrationNo().trim().isEmpty()) {
            Toast.makeText(this, R.string.err_empty_registration_no, Toast.LENGTH_SHORT).show();
        } else if (cab.getColor() == null || cab.getColor().trim().isEmpty()) {
            Toast.makeText(this, R.string.err_empty_colour, Toast.LENGTH_SHORT).show();
        } else if (cab.getMaker() == null || cab.getMaker().trim().isEmpty()) {
            Toast.makeText(this, R.string.err_empty_maker, Toast.LENGTH_SHORT).show();
        } else if (cab.getModel() == null || cab.getModel().trim().isEmpty()) {
            Toast.makeText(this, R.string.err_empty_model, Toast.LENGTH_SHORT).show();
        } else if (cab.getYear() == null || cab.getYear().trim().isEmpty()) {
            Toast.makeText(this, R.string.err_empty_year, Toast.LENGTH_SHORT).show();
        } else if (cab.getChassisNo() == null || cab.getChassisNo().trim().isEmpty()) {
            Toast.makeText(this, R.string.err_empty_chassis_no, Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void onCabTypeSelected(CabType cabType) {
        // The id is what checkEmptyField tests and the request carries; the name is kept on the
        // cab so edit mode can show it later.
        mViewModel.getCab().setCabTypeId(cabType.getId());
        mViewModel.getCab().setCabName(cabType.getName());
        mActivityAddCabBinding.inputCabtype.setText(cabType.getName());
    }

    @Override
    public void onColourSelected(String colour) {
        // The colour is bound, so the field follows the cab.
        mViewModel.getCab().setColor(colour);
    }

    @Override
    public void onAPIResponseHandler(APIResponse apiResponse) {
        // LOADING shows the dialog; every later status dismisses it before acting.
        switch (apiResponse.status) {
            case LOADING:
                mProgressDialog.show();
                break;
            case SUCCESS:
                mProgressDialog.dismiss();
                // Which request finished decides the next step; a code not listed here only
                // dismisses the dialog.
                switch (apiResponse.requestID) {
                    case REQ_ADD_CAB:
                        // The documents of the new cab are asked for next; that screen reads the
                        // cab from AppInstance.
                        AppInstance.setCurrentCab((Cab) apiResponse.data);
                        // finish after starting the upload screen, so going back from there does
                        // not return to this form.
                        startActivity(new Intent(this, UploadCabDocumentActivity.class));
                        finish();
                        break;
                    case REQ_UPDATE_CAB_DETAILS:
                        // For an update the response data is a message string; for an add it is
                        // the saved Cab, and the casts rely on that.
                        Utility.showToast(this, (String) apiResponse.data);
                        // CabDetailsActivity reloads the cab from AppInstance when it resumes.
                        AppInstance.setCurrentCab(mViewModel.getCab());
                        finish();
                        break;
                }
                break;
            // On failure the form keeps what was typed, so the user can submit again.
            case ERROR:
                mProgressDialog.dismiss();
                Toast.makeText(this, R.string.err_on_api_failure, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up just finishes this screen, returning to whichever screen opened it.
        finish();
        return true;
    }
}
