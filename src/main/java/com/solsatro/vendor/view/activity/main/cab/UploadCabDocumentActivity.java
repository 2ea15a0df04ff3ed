/*
 * Lists the current cab's document categories and lets the user capture or pick a file for each
 * row through CameraActivity, which returns a URI that is handed to CabDocumentUploadService along
 * with the chosen document. The service reports back by local broadcast: progress percentages go
 * to a per-upload receiver, and the completion or error broadcast clears the busy flag and reloads
 * the list. The current cab is shared through AppInstance; Skip and a passing submit clear it, and
 * every later load reads it again. Results of the category fetch arrive through the view model's
 * LiveData and are routed to onAPIResponseHandler.
 */
package com.solsatro.vendor.view.activity.main.cab;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.customcameraandgallery.CameraActivity;
import com.app.customcameraandgallery.OverlayType;
import com.app.progressbar.LoadingProgressBarDialog;
import com.solsatro.vendor.R;
import com.solsatro.vendor.app_services.cab.CabDocumentUploadService;
import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseHandler;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.databinding.ActivityUploadCabDocumentBinding;
import com.solsatro.vendor.model.DocumentStatus;
import com.solsatro.vendor.model.cab.Cab;
import com.solsatro.vendor.view.adapter.UploadDocumentAdapter;
import com.solsatro.vendor.view.dialog.PreviewDocumentDialog;
import com.solsatro.vendor.viewmodel.main.cab.UploadCabDocumentViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;

public class UploadCabDocumentActivity extends AppCompatActivity implements APIResponseHandler, UploadDocumentAdapter.OnItemClickedListener {

    private static final String TAG = "UploadCabDocumentActivity";
    /**
     * Action the progress receiver filters on; upload percentages are expected under this action
     * with a PROGRESS int extra.
     */
    public static final String CAB_UPLOADING_PROGRESS_RECEIVER = "cabUploadingProgress";
    private ActivityUploadCabDocumentBinding mActivityUploadCabDocumentBinding;
    private UploadDocumentAdapter mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Cab mCab;
    /**
     * Row the user last tapped; set in onClicked and read both when the camera result arrives and
     * by each progress broadcast.
     */
    private DocumentStatus mUserClickedDocumentObject;
    private ActivityResultLauncher<Intent> cameraLauncher;
    private UploadCabDocumentViewModel mViewModel;
    private AlertDialog mProgressDialog;
    private String mOpenFrom;
    /**
     * Index of the last tapped row; each list load scrolls to the row after it, so the first load,
     * with 0, targets position 1.
     */
    private int focusIndex=0;
    /**
     * True from the moment an upload is started until either result broadcast arrives; while set,
     * row taps only show a toast.
     */
    private boolean mIsUploadingOnProgress;
    /**
     * Category IDs that are neither uploaded nor verified, rebuilt on each non-empty list load and
     * sent to the service with every upload.
     */
    private HashSet<String> mUnUploadCabDocuments;
    /**
     * Stays null until the first successful category fetch, which is what submit checks.
     */
    private ArrayList<DocumentStatus> mDocumentStatusList;
    private BroadcastReceiver mProgressPercentageReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initialize();
    }

    private void initialize() {
        mCab = AppInstance.getCurrentCab();
        // Opened again (e.g. from the finished-upload notification) after Skip or submit cleared
        // the cab, there is nothing to show.
        if (mCab == null) {
            finish();
            return;
        }
        mActivityUploadCabDocumentBinding = DataBindingUtil.setContentView(this, R.layout.activity_upload_cab_document);
        // Registered during onCreate because the Activity Result API requires registration before
        // the activity is started; cancelled results and a missing URI start no upload.
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Uri userSelectedURI = result.getData().getParcelableExtra("USER_SELECTED_URI");
                            if (userSelectedURI != null) {
                                startServiceForUploadDocument(userSelectedURI);
                            }
                        }
                    }
                });
        // The view model is scoped to this activity, so it outlives configuration changes, but
        // init still runs on every create.
        mViewModel = new ViewModelProvider(this).get(UploadCabDocumentViewModel.class);
        mViewModel.init();
        mActivityUploadCabDocumentBinding.setViewModel(mViewModel);
        mProgressDialog = new LoadingProgressBarDialog.Builder()
                .setContext(this)
                .setMessage(getString(R.string.please_wait))
                .build();
        mRecyclerView = mActivityUploadCabDocumentBinding.cabDocumentRecyclerview;
        // Both outcomes of an upload ("upload_completed" and "upload_error") free the screen.
        LocalBroadcastManager.getInstance(this).registerReceiver(mUploadDocumentResultReceiver,
                CabDocumentUploadService.getIntentFilter());
        // Observed with the activity as lifecycle owner, so responses arrive only while it is
        // started and the observer is dropped on destroy.
        mViewModel.apiResponseMutableLiveData.observe(this, new Observer<APIResponse>() {
            @Override
            public void onChanged(APIResponse apiResponse) {
                onAPIResponseHandler(apiResponse);
            }
        });
        Intent intent = getIntent();
        if(intent != null) {
            mOpenFrom = intent.getStringExtra("KEY_OPEN_FROM");
            // Opened from the cab details screen, the page is view-only: submit is hidden and
            // onCreateOptionsMenu adds no Skip item. A missing extra compares as unequal, giving
            // the editable mode.
            if(getString(R.string.title_cab_details).equalsIgnoreCase(mOpenFrom)) {
                mViewModel.submitButtonVisibility.set(View.GONE);
            } else {
                mViewModel.submitButtonVisibility.set(View.VISIBLE);
            }
        }
        // fetch the document categories for the current cab
        if(Utility.isNetworkAvailable(this)) {
            // 1001 is the request ID echoed back in the response, which onAPIResponseHandler uses
            // to pick the branch; the driver ID is sent only when the cab is mapped to a driver.
            // Offline, nothing is fetched and the list stays null.
            if (mCab.getIsCabMappedWithDriver()) {
                mViewModel.getCabDocumentCategories(mCab.getDriverId(), mCab.getId(), 1001);
            } else {
                mViewModel.getCabDocumentCategories(null, mCab.getId(), 1001);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the options menu from being shown.
        if(getString(R.string.title_cab_details).equalsIgnoreCase(mOpenFrom)) {
            return false;
        }
        getMenuInflater().inflate(R.menu.upload_document, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Clearing the shared cab makes a later launch of this screen, and any pending result
        // broadcast, find no cab and do nothing.
        if(item.getItemId() == R.id.action_skip) {
            AppInstance.setCurrentCab(null);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initialize, and with the last upload's progress receiver.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mUploadDocumentResultReceiver);
        if (mProgressPercentageReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mProgressPercentageReceiver);
        }
        super.onDestroy();
    }

    /**
     * Runs for both outcomes without inspecting the intent; the busy flag is cleared even when the
     * reload below is skipped.
     */
    private BroadcastReceiver mUploadDocumentResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mIsUploadingOnProgress = false;
            if(Utility.isNetworkAvailable(UploadCabDocumentActivity.this) && AppInstance.getCurrentCab() != null) {
                // The cab is read again from AppInstance instead of reusing the field; after Skip
                // or submit there is none, and nothing is reloaded.
                mCab = AppInstance.getCurrentCab();
                if(mCab.getIsCabMappedWithDriver()) {
                    mViewModel.getCabDocumentCategories(mCab.getDriverId(), mCab.getId(), 1001);
                }
                else {
                    mViewModel.getCabDocumentCategories(null, mCab.getId(), 1001);
                }
            }
        }
    };

    public void onSaveButtonClick(View view) {
        // Submit succeeds only when every listed document is uploaded; the first missing one is
        // named in the toast. Without a loaded list (offline, or the load failed or runs) it fails.
        if (mDocumentStatusList == null) {
            Toast.makeText(this, R.string.err_on_api_failure, Toast.LENGTH_SHORT).show();
            return;
        }
        for (DocumentStatus document : mDocumentStatusList) {
            if(!document.isUploaded()) {
                Toast.makeText(UploadCabDocumentActivity.this,getString(R.string.text_please_upload,document.getDocumentCategoryName()),Toast.LENGTH_SHORT).show();
                return;
            }
        }
        AppInstance.setCurrentCab(null);
        finish();
    }

    /**
     * Returns null when the resolver reports no type or the type has no known extension, which the
     * caller turns into a name without an extension.
     */
    private String getFileExtension(Uri uri) {
        ContentResolver contentResolver = getContentResolver();
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        return mimeTypeMap.getExtensionFromMimeType(contentResolver.getType(uri));
    }

    @Override
    public void onAPIResponseHandler(APIResponse apiResponse) {
        // LOADING shows the dialog and both SUCCESS and ERROR dismiss it, so each fetch brackets
        // the dialog.
        switch ( apiResponse.status ) {
            case LOADING:
                mProgressDialog.show();
                break;

            case SUCCESS:
                mProgressDialog.dismiss();
                int requestID = apiResponse.requestID;
                switch ( requestID ) {
                    case 1001:
                        // An empty result replaces the list but keeps the previous adapter and
                        // un-uploaded set; submit then passes because there is nothing to check.
                        mDocumentStatusList = (ArrayList<DocumentStatus>) apiResponse.data;
                        if(mDocumentStatusList.size() > 0) {
                            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                            mRecyclerView.setHasFixedSize(true);
                            mRecyclerView.smoothScrollToPosition(focusIndex+1);
                            // A new adapter is built on each load, so rows always reflect the
                            // statuses just fetched rather than local edits.
                            mRecyclerAdapter = new UploadDocumentAdapter(this,mDocumentStatusList,this);
                            mRecyclerView.setAdapter(mRecyclerAdapter);
                            setUnUploadDocumentsToHashset();
                        }
                        break;
                }
                break;

            case ERROR:
                mProgressDialog.dismiss();
                Toast.makeText(this, R.string.err_on_api_failure, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onClicked(DocumentStatus documentStatus,int focusIndex) {
        // The tapped row and index are stored right after launching the camera; the result
        // callback always runs later, so they are set in time.
        if(!mIsUploadingOnProgress) {
            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra("OVERLAY_TYPE",OverlayType.NONE);
            cameraLauncher.launch(intent);
            mUserClickedDocumentObject = documentStatus;
            this.focusIndex = focusIndex;
        } else {
            Toast.makeText(this, R.string.msg_upload_on_progress, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPreviewIconClicked(DocumentStatus documentStatus) {
        // Preview is available regardless of whether an upload is in progress.
        PreviewDocumentDialog.newInstance(this, this, documentStatus).show();
    }

    private void startServiceForUploadDocument(Uri userSelectedURI) {
        // Builds the storage name as cab id, category name, a minute-resolution timestamp (HH is
        // the 24-hour clock) and an extension from the URI's MIME type, e.g. cab "c7", category
        // "Insurance", type application/pdf gives "c7_Insurance_" plus ten digits plus ".pdf"; an
        // unknown type gives no extension.
        String fileExtension = getFileExtension(userSelectedURI);
        String storageFileName = mCab.getId() + "_" + mUserClickedDocumentObject.getDocumentCategoryName()
                + "_" + new SimpleDateFormat("yyMMddHHmm").format(new Date())
                + (fileExtension != null ? "." + fileExtension : "");

        // Resets the tapped document before it is put in the intent, so the service receives it as
        // not uploaded, not verified and with an empty rejection reason.
        mUserClickedDocumentObject.setUploaded(false);
        mUserClickedDocumentObject.setVerified(false);
        mUserClickedDocumentObject.setReasonForRejection("");
        // Blocks further row clicks until the "upload_completed" or "upload_error" broadcast clears
        // this flag.
        mIsUploadingOnProgress = true;
        // Progress broadcasts write their percentage into whichever document was last clicked; a
        // missing PROGRESS extra reads as 0. The previous upload's receiver is unregistered first,
        // so one stays registered, until onDestroy.
        if (mProgressPercentageReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mProgressPercentageReceiver);
        }
        mProgressPercentageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int percentage = intent.getIntExtra("PROGRESS",0);
                mUserClickedDocumentObject.setProgress(percentage);
            }
        };

        LocalBroadcastManager
                .getInstance(this)
                .registerReceiver(mProgressPercentageReceiver,
                        new IntentFilter(CAB_UPLOADING_PROGRESS_RECEIVER)
                );

        // The service reads the file URI, the document, the un-uploaded category set and the
        // storage name under these keys, with action "action_upload".
        Intent intent = new Intent(this, CabDocumentUploadService.class)
                .putExtra("extra_file_uri", userSelectedURI)
                .putExtra("DOCUMENT_STATUS_DATA", mUserClickedDocumentObject)
                .putExtra("UN_UPLOAD_DOCUMENT_LIST",mUnUploadCabDocuments)
                .putExtra("firebase_storage_reference_file_name", storageFileName)
                .setAction("action_upload");

        startService(intent);
    }


    /**
     * For example, rows A uploaded, B verified but not uploaded, and C neither give a set holding
     * only C's category ID, since either flag alone keeps a row out.
     */
    private void setUnUploadDocumentsToHashset() {
        mUnUploadCabDocuments = new HashSet<>();
        for (DocumentStatus documentStatus :mDocumentStatusList) {
            if(!documentStatus.isUploaded() && !documentStatus.isVerified()) {
                mUnUploadCabDocuments.add(documentStatus.getDocumentCategoryID());
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation simply closes the screen without clearing the current cab, unlike Skip.
        finish();
        return true;
    }
}
