/*
 * Lists the upload status of each document category for the current driver and lets the user
 * photograph a document for a chosen category. Categories are loaded through the view model with
 * request ID 1014 and come back through LiveData to onAPIResponseHandler, which builds the
 * adapter. A tap opens the camera activity. The returned image URI goes to
 * DriverDocumentUploadService together with the tapped DocumentStatus. Local broadcasts then write
 * progress into that object and, on completion or error, start a reload. mIsUploadingOnProgress
 * blocks new taps while an upload runs, and Skip or a complete submit clears the current driver
 * before finishing.
 */
package com.solsatro.vendor.view.activity.main.driver;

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
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.customcameraandgallery.CameraActivity;
import com.app.customcameraandgallery.OverlayType;
import com.app.progressbar.LoadingProgressBarDialog;
import com.solsatro.vendor.R;
import com.solsatro.vendor.app_services.driver.DriverDocumentUploadService;
import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseHandler;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.databinding.ActivityUploadDriverDocumentBinding;
import com.solsatro.vendor.model.DocumentStatus;
import com.solsatro.vendor.model.driver.pojo.Driver;
import com.solsatro.vendor.view.adapter.UploadDocumentAdapter;
import com.solsatro.vendor.view.dialog.PreviewDocumentDialog;
import com.solsatro.vendor.viewmodel.main.driver.UploadDriverDocumentViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;

public class UploadDriverDocumentActivity extends AppCompatActivity implements APIResponseHandler,
        UploadDocumentAdapter.OnItemClickedListener {

    /**
     * Action of the local broadcasts that the per-upload progress receiver listens for; each
     * carries its value in the PROGRESS int extra.
     */
    public static final String DRIVER_UPLOADING_PROGRESS_RECEIVER = "driverUploadingProgress";
    private static final String TAG = "UploadDriverDocumentActivity";
    private ActivityUploadDriverDocumentBinding mActivityUploadDriverDocumentBinding;
    private UploadDriverDocumentViewModel mViewModel;
    private AlertDialog mProgressDialog;
    private RecyclerView mRecyclerView;
    /**
     * Category list from the last successful 1014 response; it stays null until one arrives, and
     * onSaveButtonClick treats null as a failed load.
     */
    private ArrayList<DocumentStatus> mDocumentStatusList;
    /**
     * The category the user last tapped; the status reset, the service request and the progress
     * updates all act on this one object.
     */
    private DocumentStatus mUserClickedDocumentObject;
    /**
     * Value of the KEY_OPEN_FROM extra; when it equals the driver-details title (ignoring case),
     * both the submit button and the Skip menu are hidden.
     */
    private String mOpenFrom;
    private Driver mDriver;
    /**
     * IDs of categories that were neither uploaded nor verified at the last load, sent with every
     * upload request.
     */
    private HashSet<String> mUnUploadDriverDocuments;
    private UploadDocumentAdapter mRecyclerAdapter;
    /**
     * Position of the last tapped row; each reload scrolls toward the row after it.
     */
    private int focusIndex = 0;
    private boolean mIsUploadingOnProgress;
    private BroadcastReceiver uploadProgressBroadcast;
    /**
     * Runs on the local "upload_completed" and "upload_error" broadcasts. It clears the in-progress
     * flag so another category can be tapped, then reloads the categories so the list shows the
     * new state. The reload is skipped when offline.
     */
    private BroadcastReceiver mUploadDocumentResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mIsUploadingOnProgress = false;
            if (Utility.isNetworkAvailable(UploadDriverDocumentActivity.this)) {
                mViewModel.getDriverDocumentCategories(mDriver.getDriverId(), 1014);
            }
        }
    };

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. Only an OK result with a non-null USER_SELECTED_URI extra starts an
     * upload; a cancel leaves mIsUploadingOnProgress false, so any category can be tapped again.
     */
    private ActivityResultLauncher<Intent> cameraLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        Uri userSelectedImageUri = data.getParcelableExtra("USER_SELECTED_URI");
                        if (userSelectedImageUri != null) {
                            startServiceForUploadDocument(userSelectedImageUri);
                        }
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initialize();
    }

    private void initialize() {
        mDriver = AppInstance.getCurrentDriver();
        // Opened again (e.g. from the finished-upload notification) after Skip or submit cleared
        // the driver, there is nothing to show.
        if (mDriver == null) {
            finish();
            return;
        }

        mActivityUploadDriverDocumentBinding = DataBindingUtil.setContentView(
                this, R.layout.activity_upload_driver_document);
        mViewModel = ViewModelProviders.of(this).get(UploadDriverDocumentViewModel.class);
        mViewModel.init();
        mActivityUploadDriverDocumentBinding.setViewModel(mViewModel);
        mRecyclerView = mActivityUploadDriverDocumentBinding.cabDocumentRecyclerview;
        mProgressDialog = new LoadingProgressBarDialog.Builder().setContext(this)
                .setMessage(getString(R.string.please_wait))
                .build();
        // Registered here and removed in onDestroy, so completion and error broadcasts reach the
        // activity for its whole life, also while it is in the background.
        LocalBroadcastManager.getInstance(this).registerReceiver(mUploadDocumentResultReceiver,
                DriverDocumentUploadService.getIntentFilter());
        mViewModel.apiResponseMutableLiveData.observe(this, new Observer<APIResponse>() {
            @Override
            public void onChanged(APIResponse apiResponse) {
                onAPIResponseHandler(apiResponse);
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            mOpenFrom = intent.getStringExtra("KEY_OPEN_FROM");
            // Compared with the localized title string, so a caller must pass that same string to
            // get driver-details mode.
            if (getString(R.string.title_driver_details).equalsIgnoreCase(mOpenFrom)) {
                mViewModel.submitButtonVisibility.set(View.GONE);
            } else {
                mViewModel.submitButtonVisibility.set(View.VISIBLE);
            }
            // Offline, nothing is requested and the list stays empty; submit then shows the
            // API-failure toast because mDocumentStatusList is still null.
            if (Utility.isNetworkAvailable(this)) {
                mViewModel.getDriverDocumentCategories(mDriver.getDriverId(), 1014);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false shows no options menu, so Skip is not offered in driver-details mode.
        if (getString(R.string.title_driver_details).equalsIgnoreCase(mOpenFrom)) {
            return false;
        } else {
            getMenuInflater().inflate(R.menu.upload_document, menu);
            return true;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.action_skip) {
            // Skip leaves without checking any category, unlike onSaveButtonClick.
            AppInstance.setCurrentDriver(null);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mUploadDocumentResultReceiver);
        // The progress receiver exists only after the first upload has started.
        if (uploadProgressBroadcast != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(uploadProgressBroadcast);
        }
        super.onDestroy();
    }

    /**
     * Finishes only when every listed category is uploaded. The first missing one is named in a
     * toast and stops the check. Without a loaded list (offline, or the load failed or runs) it
     * fails.
     */
    public void onSaveButtonClick(View view) {
        if (mDocumentStatusList == null) {
            Toast.makeText(this, R.string.err_on_api_failure, Toast.LENGTH_SHORT).show();
            return;
        }

        // A loaded but empty list passes this loop, so a load with no categories lets submit
        // finish at once.
        for (DocumentStatus ds : mDocumentStatusList) {
            if (!ds.isUploaded()) {
                Toast.makeText(this, getString(R.string.text_please_upload, ds.getDocumentCategoryName()), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        AppInstance.setCurrentDriver(null);
        finish();
    }

    /**
     * Opens the custom camera with no overlay; the chosen image comes back in cameraLauncher.
     */
    public void selectImg() {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("OVERLAY_TYPE", OverlayType.NONE);
        cameraLauncher.launch(intent);
    }

    /**
     * Maps the content type reported by the resolver to an extension, e.g. image/jpeg gives jpg;
     * the result is null when MimeTypeMap knows no extension for the type.
     */
    private String getFileExtension(Uri uri) {
        ContentResolver contentResolver = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        return mime.getExtensionFromMimeType(contentResolver.getType(uri));
    }

    private void startServiceForUploadDocument(Uri imageFileUri) {
        String imageName;
        String fileExtension = getFileExtension(imageFileUri);
        // The pattern gives ten digits, two each for year, month, day, hour and minute, in the
        // device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMMddHHmm");
        String format = simpleDateFormat.format(new Date());
        String referralCode = mDriver.getReferralCode();
        // Storage file name: <referral code>_<category>_<timestamp>.<extension>, with no extension
        // for an unknown type
        imageName = referralCode + "_" + mUserClickedDocumentObject.getDocumentCategoryName() + "_" + format + (fileExtension != null ? "." + fileExtension : "");
        // Reset before the object is put in the service intent, so the service receives the
        // category as neither uploaded nor verified and with no rejection reason.
        mUserClickedDocumentObject.setUploaded(false);
        mUserClickedDocumentObject.setVerified(false);
        mUserClickedDocumentObject.setReasonForRejection("");
        // Blocks further taps in onClicked until the completion or error broadcast arrives.
        mIsUploadingOnProgress = true;

        // Writes PROGRESS (0 when absent) into whichever object mUserClickedDocumentObject refers
        // to when each broadcast arrives. The previous upload's receiver is unregistered first, so
        // one stays registered, until onDestroy.
        if (uploadProgressBroadcast != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(uploadProgressBroadcast);
        }
        uploadProgressBroadcast = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int progress = intent.getIntExtra("PROGRESS", 0);
                mUserClickedDocumentObject.setProgress(progress);
            }
        };

        LocalBroadcastManager.getInstance(this).registerReceiver(uploadProgressBroadcast,
                new IntentFilter(DRIVER_UPLOADING_PROGRESS_RECEIVER));

        // The service gets the file URI, the tapped category, the pending ID set and the storage
        // name under action_upload. The activity learns of progress and of the result through the
        // local broadcasts registered above and in initialize.
        startService(new Intent(this, DriverDocumentUploadService.class)
                .putExtra("extra_file_uri", imageFileUri)
                .putExtra("DOCUMENT_STATUS_DATA", mUserClickedDocumentObject)
                .putExtra("UN_UPLOAD_DOCUMENT_LIST", mUnUploadDriverDocuments)
                .putExtra("firebase_storage_reference_file_name", imageName)
                .setAction("action_upload"));
    }

    /**
     * Runs on every LiveData update from the view model. LOADING shows the wait dialog, and
     * SUCCESS and ERROR dismiss it. Only a SUCCESS for request 1014 changes the list; ERROR leaves
     * the previous list in place.
     */
    @Override
    public void onAPIResponseHandler(APIResponse apiResponse) {
        switch (apiResponse.status) {
            case LOADING:
                mProgressDialog.show();
                break;

            case SUCCESS:
                mProgressDialog.dismiss();
                if (apiResponse.requestID == 1014) {
                    // An empty result still replaces mDocumentStatusList, but the previous adapter
                    // stays on screen and the pending set is not rebuilt.
                    mDocumentStatusList = (ArrayList<DocumentStatus>) apiResponse.data;
                    if (mDocumentStatusList.size() > 0) {
                        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                        mRecyclerView.setHasFixedSize(true);
                        // Targets the row after the last tapped one, e.g. focusIndex 2 scrolls
                        // toward position 3.
                        mRecyclerView.smoothScrollToPosition(focusIndex + 1);
                        // Every reload builds a new adapter over the new list instead of updating
                        // the old one.
                        mRecyclerAdapter = new UploadDocumentAdapter(this, mDocumentStatusList, this);
                        mRecyclerView.setAdapter(mRecyclerAdapter);
                        setUnUploadDocumentsToHashset();
                    }
                }
                break;

            case ERROR:
                mProgressDialog.dismiss();
                break;
        }
    }

    @Override
    public void onClicked(DocumentStatus documentStatus, int position) {
        // While an upload runs, a tap only shows a toast. Otherwise the tapped object and its
        // position are kept for the upload and for the next reload.
        if (!mIsUploadingOnProgress) {
            this.mUserClickedDocumentObject = documentStatus;
            selectImg();
            this.focusIndex = position;
        } else {
            Toast.makeText(this, R.string.msg_upload_on_progress, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPreviewIconClicked(DocumentStatus documentStatus) {
        // Preview does not check the upload flag, so it also works during an upload.
        PreviewDocumentDialog previewDocumentDialog = PreviewDocumentDialog.newInstance(this, this, documentStatus);
        previewDocumentDialog.show();
    }

    private void setUnUploadDocumentsToHashset() {
        mUnUploadDriverDocuments = new HashSet<>();
        for (DocumentStatus ds : mDocumentStatusList) {
            // A category counts as pending only when it is neither uploaded nor verified; for
            // example, one that is verified but not uploaded is left out.
            if (!ds.isUploaded() && !ds.isVerified()) {
                mUnUploadDriverDocuments.add(ds.getDocumentCategoryID());
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up leaves without clearing the current driver, unlike Skip and submit, so reopening the
        // screen shows the same driver.
        finish();
        return true;
    }
}
