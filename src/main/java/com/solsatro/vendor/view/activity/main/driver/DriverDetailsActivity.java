/*
 * Shows one driver's details. The Driver parcelled in the launching intent is stored as the shared
 * current driver in AppInstance and bound to a DriverDetailsViewModel, which fills the cab panel
 * and the pager of uploaded documents. Each view-model request carries a numeric ID: 1020 for
 * documents, 1021 for the profile URL and 1023 for a cab change, and 1022 is also handled. Its
 * LOADING, SUCCESS or ERROR result returns through observed live data to onAPIResponseHandler,
 * which switches on status and then on ID. A new profile photo travels from CameraActivity through
 * cameraLauncher to Firebase Storage, and its download URL is then saved through the view model as
 * request 1021.
 */
package com.solsatro.vendor.view.activity.main.driver;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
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
import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseHandler;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.databinding.ActivityDriverDetailsBinding;
import com.solsatro.vendor.model.DocumentStatus;
import com.solsatro.vendor.model.cab.Cab;
import com.solsatro.vendor.model.cab.CabType;
import com.solsatro.vendor.model.driver.pojo.Driver;
import com.solsatro.vendor.model.driver.pojo.DriverDocuments;
import com.solsatro.vendor.view.adapter.DocumentViewPagerRecyclerAdapter;
import com.solsatro.vendor.view.fragment.main.driver.CabListBottomsheetFragment;
import com.solsatro.vendor.viewmodel.main.driver.DriverDetailsViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Also acts as the listener for the cab bottom sheet, receiving the picked cab in onCabSelected.
 */
public class DriverDetailsActivity extends AppCompatActivity implements APIResponseHandler, CabListBottomsheetFragment.CabListFragmentForBottomsheetResult {

    private static final String TAG = "DriverDetailsActivity";
    private static final int DESIRED_WIDTH = 500;
    private static final int DESIRED_HEIGHT = 500;
    /**
     * Storage folder that holds every profile photo; uploadFile names the files inside it.
     */
    private static final String FOLDER_NAME_DRIVER_IMAGES = "DriverImages";

    private FirebaseFirestore mDatabaseRef;
    private Driver mDriver;
    private ViewPager2 mViewPager;
    private CircleIndicator3 mIndicator;
    private TextView mFabBtnEdit;
    private RelativeLayout mEditImage;

    private StorageReference mStorageRef;
    /**
     * Holds the most recent profile upload so a second pick can be refused while it is still
     * running; it is not cleared when the upload ends.
     */
    private StorageTask mUploadTask;
    private AlertDialog mProgressDialog;

    private DocumentViewPagerRecyclerAdapter mDriverDocumentPagerAdapter;
    private ImageView mImageViewDriver;

    private DriverDetailsViewModel mViewModel;
    private ActivityDriverDetailsBinding mActivityDriverDetailsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The binding and view model must exist before setCabData below, which writes to both.
        setupBinding();

        if (getIntent() != null) {
            // The driver is published to AppInstance before setCabData because setCabData updates
            // the cab preference on AppInstance.getCurrentDriver(), not on mDriver.
            mDriver = getIntent().getParcelableExtra("KEY_DRIVER_DATA");
            AppInstance.setCurrentDriver(mDriver);
            setCabData(mDriver.getCabDetails());
        }
        mDatabaseRef = FirebaseFirestore.getInstance();
        mStorageRef = FirebaseStorage.getInstance().getReference(FOLDER_NAME_DRIVER_IMAGES);
        mImageViewDriver = mActivityDriverDetailsBinding.imageDriver;
        mEditImage = mActivityDriverDetailsBinding.editImage;
        mViewPager = mActivityDriverDetailsBinding.pager;
        mIndicator = mActivityDriverDetailsBinding.indicator;
        mFabBtnEdit = mActivityDriverDetailsBinding.fabBtnEdit;
        // One dialog serves every request: LOADING shows it, and SUCCESS and ERROR dismiss it.
        mProgressDialog = new LoadingProgressBarDialog.Builder()
                .setContext(this)
                .setMessage(getString(R.string.please_wait))
                .build();

        onFabEditButtonClick();
        // Tied to this activity's lifecycle, so responses reach the handler only while the screen
        // is at least started.
        mViewModel.apiResponseMutableLiveData.observe(this, this::onAPIResponseHandler);
        showImage();
        onEditImageClick();
        onChangeCabTextButtonClick();
        if (Utility.isNetworkAvailable(this)) {
            // Request 1020 fetches the driver's document list; without a network it is skipped and
            // the pager stays empty.
            mViewModel.getDriverUploadedDocuments(true, mDriver.getDriverId(), 1020);
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // This also runs right after the first onCreate, and again on every return to the screen.
        // Each time the driver is taken from AppInstance, so any change made to the shared driver
        // while the screen was hidden is shown, and the document pager is rebuilt when a network
        // is available.
        mDriver = AppInstance.getCurrentDriver();
        mViewModel.driver.set(mDriver);
        if (Utility.isNetworkAvailable(this))
            mViewModel.getDriverUploadedDocuments(true, mDriver.getDriverId(),
                    1020);
    }

    private void setupBinding() {
        mActivityDriverDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_driver_details);
        mViewModel = ViewModelProviders.of(this).get(DriverDetailsViewModel.class);

        mViewModel.init(mDriver);
        mActivityDriverDetailsBinding.setViewModel(mViewModel);
        // The formatter keeps at most one fraction digit and drops a zero one, e.g. 4.56 shows as
        // "4.6" and 12.0 as "12".
        mActivityDriverDetailsBinding.setDecimalFormat(new DecimalFormat("##.#"));
    }


    private void onEditImageClick() {
        mEditImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isInProgress is false once an upload has finished or failed, so an old task does
                // not block a new pick.
                if (mUploadTask != null && mUploadTask.isInProgress()) {
                    Toast.makeText(DriverDetailsActivity.this, R.string.msg_uploading_start, Toast.LENGTH_SHORT).show();
                } else {
                    selectImg();
                }
            }
        });
    }

    private void onChangeCabTextButtonClick() {
        mActivityDriverDetailsBinding.txtBtnChangeCab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A driver who is online cannot switch cab; otherwise the bottom sheet opens with
                // this activity as its result listener.
                if (mDriver.getIsOnline()) {
                    Toast.makeText(DriverDetailsActivity.this, R.string.msg_cant_change_cab, Toast.LENGTH_SHORT).show();
                } else {
                    CabListBottomsheetFragment bottomSheetDialogFragment = new CabListBottomsheetFragment(DriverDetailsActivity.this);
                    bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                }
            }
        });
    }

    private void onFabEditButtonClick() {
        mFabBtnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DriverDetailsActivity.this, AddDriverActivity.class);
                // The edit screen gets the current mDriver, which after onPostResume is the driver
                // from AppInstance.
                intent.putExtra("KEY_DRIVER_DATA", mDriver);
                startActivity(intent);
            }
        });
    }


    private void showImage() {
        // A null or empty URL skips loading and leaves the layout's default image; trim drops
        // surrounding whitespace before Glide loads it.
        if (mDriver.getProfileUrl() != null && !mDriver.getProfileUrl().isEmpty())
            Glide
                    .with(this)
                    .load(mDriver.getProfileUrl().trim())
                    .error(R.drawable.no_image_white)
                    .placeholder(R.drawable.no_image_white)
                    .into(mImageViewDriver);
    }

    /**
     * Reads the driver from the launching intent rather than mDriver and sends only its ID to the
     * upload screen; if the extra is absent nothing is opened.
     */
    public void onButtonClick(View view) {
        Intent intent = null;
        if (getIntent() != null) {
            Driver driver = getIntent().getParcelableExtra("KEY_DRIVER_DATA");
            if (null != driver) {
                intent = new Intent(this, UploadDriverDocumentActivity.class);
                intent.putExtra("KEY_OPEN_FROM", getString(R.string.title_driver_details));
                intent.putExtra("KEY_DRIVER_ID", driver.getDriverId());
                startActivity(intent);
            }
        }
    }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    private ActivityResultLauncher<Intent> cameraLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                // A cancelled pick, or a result without the "USER_SELECTED_URI"
                                // extra, does nothing; otherwise the upload starts and the
                                // progress bar is shown.
                                Uri selectedUri = result.getData().getParcelableExtra("USER_SELECTED_URI");
                                if (selectedUri != null) {
                                    uploadFile(selectedUri.getPath(), selectedUri);
                                    Toast.makeText(DriverDetailsActivity.this, R.string.msg_uploading_start, Toast.LENGTH_SHORT).show();
                                    mViewModel.progressVisibility.set(true);
                                }

                            }
                        }
                    });

    public void selectImg() {
        // Opens the custom camera; the chosen image comes back through cameraLauncher.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("OVERLAY_TYPE", OverlayType.NONE);
        cameraLauncher.launch(intent);
    }

    private void uploadFile(String path, Uri imageUri) {
        if (imageUri != null) {
            // The file name depends only on the driver ID and the extension, e.g. driver "d42"
            // with a JPEG gives "DriverImages/driver_image_d42.jpg", so a new photo of the same
            // type replaces the old object.
            StorageReference fileRef = mStorageRef.child("driver_image_" + mDriver.getDriverId() + "." + getFileExtension(imageUri));
            // If the upload succeeds, the download URL is requested, and its success updates the
            // local driver, the image and then Firestore. A failure at either step shows the error
            // text and hides the progress bar.
            mUploadTask = fileRef.putFile(imageUri)
                    .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                            fileRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                                @Override
                                public void onSuccess(Uri uri) {
                                    mDriver.setProfileUrl(uri.toString());
                                    // The user may have left the screen during the upload; Glide
                                    // refuses a destroyed activity, but the URL is still saved.
                                    if (!isDestroyed())
                                        Glide.with(DriverDetailsActivity.this)
                                                .load(uri.toString())
                                                .placeholder(R.drawable.no_image_white)
                                                .error(R.drawable.no_image_white)
                                                .into(mImageViewDriver);
                                    updateImageUrlOnFirestore(uri.toString());
                                }
                            }).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    Toast.makeText(DriverDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    mViewModel.progressVisibility.set(false);
                                }
                            });
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Toast.makeText(DriverDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            mViewModel.progressVisibility.set(false);
                        }
                    })
                    .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onProgress(@NonNull UploadTask.TaskSnapshot taskSnapshot) {
                            // 100.0 comes first so the division is done in double rather than
                            // integer arithmetic; e.g. 250,000 of 1,000,000 bytes gives 25.0,
                            // stored as 25.
                            double progress = (100.0 * taskSnapshot.getBytesTransferred() / taskSnapshot
                                    .getTotalByteCount());
                            mViewModel.uploadingProgress.set((int) progress);
                        }
                    });

        }
    }

    /**
     * The extension comes from the URI's MIME type as reported by the content resolver, e.g.
     * "image/jpeg" maps to "jpg".
     */
    private String getFileExtension(Uri uri) {
        ContentResolver cr = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        return mime.getExtensionFromMimeType(cr.getType(uri));
    }

    /**
     * Without a network the new URL is kept locally but never written; the user is told and the
     * upload progress is hidden.
     */
    private void updateImageUrlOnFirestore(String profile_url) {
        if (Utility.isNetworkAvailable(this)) {
            HashMap<String, Object> requestParams = new HashMap<>();
            // Only the profileUrl field is sent; the outcome comes back as request 1021.
            requestParams.put("profileUrl", profile_url);
            mViewModel.updateDriverDetails(mDriver.getDriverId(), requestParams, 1021);
        } else {
            Toast.makeText(this, R.string.err_on_api_failure, Toast.LENGTH_SHORT).show();
            mViewModel.progressVisibility.set(false);
        }
    }

    @Override
    public void onAPIResponseHandler(APIResponse response) {
        // ERROR and SUCCESS both dismiss the dialog shown by LOADING, whatever the request ID.
        switch (response.status) {
            case ERROR:
                mProgressDialog.dismiss();
                // Errors for 1020 and 1022 only close the dialog and show no message.
                switch (response.requestID) {
                    case 1023:
                        Toast.makeText(DriverDetailsActivity.this, R.string.msg_cab_changed_unduccessfull, Toast.LENGTH_SHORT).show();
                        break;
                    case 1021:
                        Toast.makeText(DriverDetailsActivity.this, R.string.err_on_api_failure, Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
                break;
            case LOADING:
                mProgressDialog.show();
                break;
            case SUCCESS:
                mProgressDialog.dismiss();
                switch (response.requestID) {
                    case 1021:
                        Toast.makeText(this, R.string.msg_uploading_completed, Toast.LENGTH_SHORT).show();
                        // After a good upload the bar is hidden only once the URL is saved in
                        // Firestore, not when the file upload itself finishes.
                        mViewModel.progressVisibility.set(false);
                        break;
                    case 1023:
                        Toast.makeText(DriverDetailsActivity.this, R.string.msg_cab_changed_successfully, Toast.LENGTH_SHORT).show();
                        // The changed cab is shown, and its ID is stored as the vehicle number on
                        // the shared driver in AppInstance.
                        Cab cab = (Cab) response.data;
                        setCabData(cab);
                        AppInstance.getCurrentDriver().setDriverVehicleNumber(cab.getId());
                        break;
                    case 1022:
                        setCabData((Cab) response.data);
                        break;
                    case 1020:
                        DriverDocuments driverDocuments = (DriverDocuments) response.data;
                        ArrayList<DocumentStatus> uploadedDocumentStatus = new ArrayList<>();
                        // Only documents marked uploaded reach the pager; e.g. three entries with
                        // one uploaded give a single page.
                        for (DocumentStatus status : driverDocuments.getDriverDocumentDetailsList()) {
                            if (status.isUploaded()) {
                                uploadedDocumentStatus.add(status);
                            }
                        }

                        // The flag is only ever set to true here; an empty result leaves an
                        // earlier true value in place.
                        if (uploadedDocumentStatus.size() > 0) {
                            mViewModel.isAnyDocumentUploaded.set(true);
                        }

                        // A new adapter is built on each response, and the indicator is
                        // re-attached so its dots match the new page count.
                        mDriverDocumentPagerAdapter = new DocumentViewPagerRecyclerAdapter(this, uploadedDocumentStatus);
                        mViewPager.setAdapter(mDriverDocumentPagerAdapter);
                        mIndicator.setViewPager(mViewPager);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    private void setCabData(Cab cab) {
        // A null cab changes nothing; a cab without an image URL keeps the current image.
        if (cab != null) {
            mViewModel.cabObservableField.set(cab);
            if (cab.getImageUrl() != null && !cab.getImageUrl().isEmpty()) {
                Glide.with(this)
                        .load(cab.getImageUrl())
                        .placeholder(R.drawable.blank_profile_picture)
                        .error(R.drawable.blank_profile_picture)
                        .into(mActivityDriverDetailsBinding.cabImage);
            }

            // Each cab type is checked with no early exit, so when several match, the last one's
            // name and preference remain; with no match the type text is left as it was.
            for (CabType cabType : AppInstance.getCabTypes()) {
                if (cabType.getId().equals(cab.getCabTypeId())) {
                    mActivityDriverDetailsBinding.cabType.setText(cabType.getName());
                    AppInstance.getCurrentDriver().setCabPreference(cabType.getPreference());
                }
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onCabSelected(Cab cab) {
        // A null cab or a missing network drops the choice silently; otherwise request 1023 asks
        // the view model to assign the cab to mDriver.
        if (cab != null) {
            if (Utility.isNetworkAvailable(this)) {
                mViewModel.updateDriverCab(mDriver, cab, 1023);
            }
        }
    }
}
