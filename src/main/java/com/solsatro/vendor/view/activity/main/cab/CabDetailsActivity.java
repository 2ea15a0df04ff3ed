/*
 * Shows one cab's detail screen and lets the vendor change its photo and its assigned driver. The
 * cab arrives as an intent extra and is kept both in mCab and in AppInstance. onPostResume reads
 * it back from AppInstance on every resume, so a cab stored there elsewhere replaces the local
 * copy. Every view-model request carries a request ID, and its results come back through a
 * LiveData observer into onAPIResponseHandler. That method switches on the same IDs to fill the
 * document pager, refresh the cab after driver changes, or finish a photo upload. A new photo goes
 * from the camera screen to Firebase Storage, then to a download URL, then to a cab update in the
 * view model.
 */
package com.solsatro.vendor.view.activity.main.cab;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.app.customcameraandgallery.CameraActivity;
import com.app.customcameraandgallery.OverlayType;
import com.app.progressbar.LoadingProgressBarDialog;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.UploadTask;
import com.solsatro.vendor.R;
import com.solsatro.vendor.common.constant.AppConstants;
import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.common.interfaces.CustomDialogConfirmationInterfaces;
import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseHandler;
import com.solsatro.vendor.common.utils.ShowCustomBottomSheetWithoutImage;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.databinding.ActivityCabDetailsBinding;
import com.solsatro.vendor.model.DocumentStatus;
import com.solsatro.vendor.model.cab.Cab;
import com.solsatro.vendor.model.cab.CabDocuments;
import com.solsatro.vendor.model.cab.pojo.CabDriverUpdateResponse;
import com.solsatro.vendor.model.driver.pojo.Driver;
import com.solsatro.vendor.view.adapter.DocumentViewPagerRecyclerAdapter;
import com.solsatro.vendor.view.fragment.main.Earning.DriverListBottomsheetFragment;
import com.solsatro.vendor.viewmodel.main.cab.CabDetailsViewModel;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Acts as its own click listener for the back, change-driver and remove-driver views, and as the
 * callback target for the driver-list bottom sheet.
 */
public class CabDetailsActivity extends AppCompatActivity implements APIResponseHandler, DriverListBottomsheetFragment.DriverListFragmentForBottomsheetResult, View.OnClickListener {

    private static final String TAG = "CabDetailsActivity";
    /**
     * Root folder in Firebase Storage under which every cab photo is written; uploadFile names
     * files inside it by cab id.
     */
    private static final String FOLDER_NAME_CAB_IMAGES = "Cab_Uploaded_Documents";
    private static final int DESIRED_WIDTH = 500;
    private static final int DESIRED_HEIGHT = 500;

    // Instance Variables of custom Class Cab
    private Cab mCab;

    // Database
    private FirebaseFirestore mDatabaseRef;
    private StorageReference mStorageRef;
    /**
     * Holds the most recent photo upload so the edit-image click can refuse to start a second one
     * while this one is still running.
     */
    private StorageTask mUploadTask;

    // Binding
    private ActivityCabDetailsBinding mActivityCabDetailsBinding;
    private CabDetailsViewModel mViewModel;

    // UI ELEMENT of class
    private ImageView mImageViewCab;
    private RelativeLayout mEditImage;
    private ViewPager2 mViewPager;
    private CircleIndicator3 mIndicator;
    private DocumentViewPagerRecyclerAdapter mCabDocumentPagerAdapter;
    private TextView mFabBtnEdit;
    private TextView tvChangeDriver;
    private TextView tvRemoveDriver;

    /**
     * Shown on any LOADING response and dismissed on SUCCESS or ERROR, so one dialog covers all
     * request IDs.
     */
    private AlertDialog mProgressDialog;

    /**
     * Time of the last accepted click from SystemClock.elapsedRealtime, used by onClick to drop
     * taps that arrive too soon after it.
     */
    private long mLastClickTime = 0;

    // Launcher to get image for edit from camera
    private ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only a RESULT_OK return from CameraActivity is handled; a cancelled pick
                    // leaves the photo and spinner untouched.
                    if (result.getResultCode() == RESULT_OK) {
                        Uri uri = result.getData().getParcelableExtra("USER_SELECTED_URI");
                        if (uri != null) {
                            // The upload is asynchronous, so the toast and spinner below appear
                            // right after it is queued. The spinner is turned off by a failure
                            // listener, by the offline branch of updateImageUrlOnFirestore, or by
                            // the success response for the cab-update request.
                            uploadFile(uri.getPath(), uri);

                            Toast.makeText(CabDetailsActivity.this, R.string.msg_uploading_start, Toast.LENGTH_SHORT).show();
                            mViewModel.progressVisibility.set(true);
                        }
                    }
                }
            });

    /**
     * Driver chosen in the bottom sheet, set by onDriverSelected just before the driver update
     * request is sent.
     */
    private String mNewDriverId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        doManageStatusBarColor();

        // Storing the cab in AppInstance here is what lets onPostResume, which reads only from
        // AppInstance, find it.
        if (getIntent() != null) {
            mCab = getIntent().getParcelableExtra("KEY_CAB_DATA");
            AppInstance.setCurrentCab(mCab);
        }

        // Initialize Database
        mDatabaseRef = FirebaseFirestore.getInstance();
        mStorageRef = FirebaseStorage.getInstance().getReference(FOLDER_NAME_CAB_IMAGES);

        // Must come after mCab is read, because setupBinding passes mCab to the view model's init.
        // It must also come before the view fields below, which read from the binding it creates.
        setupBinding();

        // Initialise View Components
        mImageViewCab = mActivityCabDetailsBinding.cabImage;
        mEditImage = mActivityCabDetailsBinding.editImage;
        mViewPager = mActivityCabDetailsBinding.pager;
        mIndicator = mActivityCabDetailsBinding.indicator;
        mFabBtnEdit = mActivityCabDetailsBinding.fabBtnEdit;
        tvChangeDriver = mActivityCabDetailsBinding.txtBtnChangeDriver;
        tvRemoveDriver = mActivityCabDetailsBinding.removeDriver;

        // Initialize ProgressDialog
        mProgressDialog = new LoadingProgressBarDialog.Builder()
                .setContext(CabDetailsActivity.this)
                .setMessage(getString(R.string.please_wait))
                .build();

        tvChangeDriver.setOnClickListener(this);
        tvRemoveDriver.setOnClickListener(this);
        mActivityCabDetailsBinding.backIc.setOnClickListener(this);

        // Method for onclick event of extend fab
        onFabEditButtonClick();

        // Routes every response the view model posts into onAPIResponseHandler while this activity
        // is at least started.
        mViewModel.apiResponseMutableLiveData.observe(this, new Observer<APIResponse>() {
            @Override
            public void onChanged(APIResponse response) {
                onAPIResponseHandler(response);
            }
        });

        // Method to Show Images with Glide
        showImage();

        // Method for onclick event of edit Image
        onEditImageClick();

        // A cab with a driver sends the driver id along with the cab id; otherwise null is sent.
        // onPostResume runs after onCreate on first launch and repeats this request, so the
        // documents are fetched twice when the screen first opens.
        if (Utility.isNetworkAvailable(this)) {
            if (mCab.getIsCabMappedWithDriver())
                mViewModel.getCabUploadedDocuments(true, mCab.getDriverId(), mCab.getId(), 1017);
            else
                mViewModel.getCabUploadedDocuments(true, null, mCab.getId(), 1017);
        }
        setCabTypeOnView();
    }

    /**
     * Method to Manage Status Bar Color
     */
    private void doManageStatusBarColor() {
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
    }

    private void setCabTypeOnView() {
        mActivityCabDetailsBinding.cabType.setText(mCab.getCabName());
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Refreshes the cab from AppInstance on every resume and pushes it into the view model's
        // observable field so bound views update. The document list is then requested again.
        mCab = AppInstance.getCurrentCab();
        mViewModel.cab.set(mCab);
        if (Utility.isNetworkAvailable(this)) {
            if (mCab.getIsCabMappedWithDriver())
                mViewModel.getCabUploadedDocuments(true, mCab.getDriverId(), mCab.getId(), 1017);
            else
                mViewModel.getCabUploadedDocuments(true, null, mCab.getId(), 1017);
        }
        setCabTypeOnView();
    }

    private void setupBinding() {
        // Inflates the layout and creates the binding. The view model is scoped to this activity,
        // so it survives configuration changes.
        mActivityCabDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_cab_details);
        mViewModel = new ViewModelProvider(CabDetailsActivity.this)
                .get(CabDetailsViewModel.class);

        mViewModel.init(mCab);
        mActivityCabDetailsBinding.setViewModel(mViewModel);
    }

    /**
     * A method for onclick event of Floating action button.
     */
    private void onFabEditButtonClick() {
        // Opens the add-cab screen with the current mCab as its data.
        mFabBtnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent addCabActivityIntent = new Intent(CabDetailsActivity.this, AddCabActivity.class);
                addCabActivityIntent.putExtra("KEY_CAB_DATA", mCab);
                startActivity(addCabActivityIntent);
            }
        });
    }

    /**
     * A method for onclick event of edit image.
     */
    private void onEditImageClick() {
        mEditImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While an upload is running, a tap repeats the uploading toast instead of opening
                // the camera again.
                if (mUploadTask != null && mUploadTask.isInProgress()) {
                    Toast.makeText(CabDetailsActivity.this, R.string.msg_uploading_start, Toast.LENGTH_SHORT).show();
                } else {
                    selectImg();
                }
            }
        });
    }

    /**
     * Method to Show Image with Glide.
     */
    private void showImage() {
        // An empty or null URL skips Glide, so the layout's own image stays in place. A URL with
        // spaces around it is trimmed before loading.
        if (mCab.getImageUrl() != null && !mCab.getImageUrl().isEmpty()) {
            Glide.with(this).load(mCab.getImageUrl().trim()).error(R.drawable.no_image_white).placeholder(R.drawable.no_image_white).into(mActivityCabDetailsBinding.cabImage);
        }
    }


    /**
     * A method for onClick Event of {@link TextView}
     */
    public void onButtonClick(View view) {
        // Uses the cab id from the launching intent's extra rather than mCab. If the intent or the
        // extra is missing, nothing is opened.
        if (getIntent() != null) {
            Cab cab = getIntent().getParcelableExtra("KEY_CAB_DATA");
            if (cab != null) {
                Intent uploadCabDocIntent = new Intent(this, UploadCabDocumentActivity.class);
                uploadCabDocIntent.putExtra("KEY_OPEN_FROM", getString(R.string.title_cab_details));
                uploadCabDocIntent.putExtra("KEY_CAB_ID", cab.getId());
                startActivity(uploadCabDocIntent);
            }
        }
    }

    /**
     * Method to select image from camera and gallery
     */
    public void selectImg() {
        // OverlayType.NONE asks the camera screen for no overlay. Its result comes back to
        // cameraLauncher, which starts the upload.
        Intent i = new Intent(CabDetailsActivity.this, CameraActivity.class);
        i.putExtra("OVERLAY_TYPE", OverlayType.NONE);
        cameraLauncher.launch(i);
    }

    private void uploadFile(String path, Uri filePath) {
        if (filePath != null) {
            // The object name joins the cab id, a fixed label and the extension from the URI's
            // MIME type. For example, cab id "c7" with a JPEG gives "c7_Vehicle Photo.jpg", so
            // each new photo for a cab of the same type reuses one path.
            final StorageReference fileReference = mStorageRef.child(mCab.getId() + "_" + "Vehicle Photo" + "." + getFileExtension(filePath));

            // Two async steps are chained. A finished upload triggers a download-URL request, and
            // only that URL's success updates mCab, the image view and the stored cab. A failure
            // at either step shows the error text and hides the spinner.
            mUploadTask = fileReference.putFile(filePath).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                    fileReference.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                        @Override
                        public void onSuccess(Uri uri) {
                            mCab.setImageUrl(uri.toString());
                            // The user may have left the screen during the upload; Glide refuses a
                            // destroyed activity, but the URL is still saved.
                            if (!isDestroyed())
                                Glide.with(CabDetailsActivity.this).load(uri.toString()).placeholder(R.drawable.no_image_white).error(R.drawable.no_image_white).into(mImageViewCab);
                            updateImageUrlOnFirestore(uri.toString());
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Toast.makeText(CabDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            mViewModel.progressVisibility.set(false);
                        }
                    });
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    Toast.makeText(CabDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    mViewModel.progressVisibility.set(false);
                }
            }).addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onProgress(UploadTask.TaskSnapshot snapshot) {
                    // Progress is a percentage truncated to int. For example, 250 of 1000 bytes
                    // gives 25.0 and then 25. With a total of zero the double division yields NaN,
                    // which the cast turns into 0.
                    double progress = (100.0 * snapshot.getBytesTransferred() / snapshot.getTotalByteCount());
                    mViewModel.uploadingProgress.set((int) progress);
                }
            });
        }
    }

    /*Helper Method to get fileExtension*/
    private String getFileExtension(Uri uri) {
        // Looks up the URI's MIME type through the content resolver and maps it to an extension
        // such as "jpg" for image/jpeg.
        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        return mime.getExtensionFromMimeType(cR.getType(uri));
    }

    /*Helper Method to save the new image url in the cab details*/
    private void updateImageUrlOnFirestore(String url) {
        // mCab already holds the URL from the download success callback. Offline, no update
        // request is sent, so the file stays in Storage while only the in-memory cab knows the new
        // URL.
        if (Utility.isNetworkAvailable(this)) {
            mCab.setImageUrl(url);

            mViewModel.updateCabDetails(mCab, 1016);
        } else {
            Toast.makeText(this, R.string.err_on_api_failure, Toast.LENGTH_SHORT).show();
            mViewModel.progressVisibility.set(false);
        }
    }

    @Override
    public void onAPIResponseHandler(APIResponse response) {
        // Every ERROR and SUCCESS dismisses the shared progress dialog first. Inner switches then
        // act on the request ID the caller passed to the view model.
        switch (response.status) {
            case ERROR: {
                mProgressDialog.dismiss();
                switch (response.requestID) {
                    // Errors from the documents request are ignored, leaving the pager as it was.
                    case 1017:
                        break;
                    case 1002:
                    case 1003:
                    case 1016:
                        Toast.makeText(this, R.string.err_on_api_failure, Toast.LENGTH_SHORT).show();
                        break;
                }
                break;
            }
            case LOADING: {
                mProgressDialog.show();
                break;
            }
            case SUCCESS: {
                mProgressDialog.dismiss();

                switch (response.requestID) {
                    case 1017:
                        // Only documents marked uploaded reach the pager. For example, three
                        // documents with two uploaded give a two-page pager. The flag is only ever
                        // set true here and is not cleared when the list is empty. A new adapter
                        // is built on each response, and the indicator is rebound to follow it.
                        CabDocuments cabDocuments = (CabDocuments) response.data;
                        ArrayList<DocumentStatus> newlist = new ArrayList<>();
                        for (DocumentStatus cabDocStatus : cabDocuments.getCabDocumentDetailsList()) {
                            if (cabDocStatus.isUploaded()) {
                                newlist.add(cabDocStatus);
                            }
                        }
                        if (newlist.size() > 0) mViewModel.isAnyDocumentUploaded.set(true);
                        mCabDocumentPagerAdapter = new DocumentViewPagerRecyclerAdapter(this, newlist);
                        mViewPager.setAdapter(mCabDocumentPagerAdapter);
                        mIndicator.setViewPager(mViewPager);
                        break;
                    case 1002:
                    case 1003:
                        String message;
                        // The driver-change responses carry either a plain message or a full
                        // update object. Only the object form replaces mCab, and it also writes
                        // that cab to AppInstance so the next onPostResume keeps the new driver
                        // state.
                        if (response.data instanceof String) {
                            message = (String) response.data;
                        } else {
                            CabDriverUpdateResponse cabDriverUpdateResponse = (CabDriverUpdateResponse) response.data;
                            message = cabDriverUpdateResponse.getCommon().getMessage();
                            mCab = cabDriverUpdateResponse.getData().getCabData();
                            AppInstance.setCurrentCab(mCab);
                            mViewModel.cab.set(mCab);
                        }
                        Utility.showToast(this, message);
                        break;

                    case 1016:
                        Toast.makeText(this, R.string.msg_uploading_completed, Toast.LENGTH_SHORT).show();
                        // After a good upload the spinner turned on when it began is only
                        // turned off here, once the URL has been saved.
                        mViewModel.progressVisibility.set(false);
                        break;
                }

                break;
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Only the views registered with this listener are debounced. The edit button and edit-image
     * views use their own listeners and are not.
     */
    @Override
    public void onClick(View view) {
        // preventing double, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < AppConstants.DOUBLE_CLICK_THRESHOLD_VALUE) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        switch (view.getId()) {
            case R.id.back_ic:
                finish();
                break;
            case R.id.txt_btn_change_driver:
                // Passing this as the result target routes the chosen driver to onDriverSelected.
                // TAG identifies the screen that opened the sheet.
                DriverListBottomsheetFragment bottomsheetFragment = new DriverListBottomsheetFragment(this, false, TAG);
                bottomsheetFragment.show(getSupportFragmentManager(), bottomsheetFragment.getTag());
                break;
            case R.id.remove_driver:
                showRemoveDriverBottomSheet();
                break;
        }
    }

    private void showRemoveDriverBottomSheet() {
        // The Yes choice sends the remove-driver request only when a network is available.
        // Offline, or on No, nothing happens and the sheet just closes.
        ShowCustomBottomSheetWithoutImage showCustomBottomSheet = new ShowCustomBottomSheetWithoutImage(new CustomDialogConfirmationInterfaces() {
            @Override
            public void callConfirmationDialogPositive() {
                if (Utility.isNetworkAvailable(CabDetailsActivity.this)) {
                    mViewModel.removeCabDriver(mCab, 1002);
                }
            }

            @Override
            public void callConfirmationDialogNegative() {

            }
        }, getString(R.string.txt_remove), getString(R.string.msg_remove_driver), getString(R.string.btn_yes), getString(R.string.btn_no), true, true, true);
        showCustomBottomSheet.show(getSupportFragmentManager(), showCustomBottomSheet.getTag());
    }

    @Override
    public void onDriverSelected(Driver selectedDriver) {
        // The update request goes out with the current mCab and the new driver id. Its response
        // replaces mCab through onAPIResponseHandler.
        mNewDriverId = selectedDriver.getDriverId();
        if (Utility.isNetworkAvailable(this)) {
            mViewModel.updateCabDriver(mCab, mNewDriverId, 1003);
        }
    }
}
