/*
 * Lets a vendor edit their profile fields and replace their profile image. On create it fetches
 * the vendor with request 1026 and puts it in the view model. Submit validates the form and sends
 * request 1027 with the full name and email. An image picked on the camera screen is uploaded to
 * Firebase Storage, and its download URL is then sent as another 1027. A successful 1027 that
 * returns a user leads to request 1028, which writes names, email, mobile and photo URL to the
 * vendor record. onAPIResponseHandler tells these steps apart by request id, and mVendor and
 * mIsImageuploadingStart carry state between the callbacks.
 */
package com.solsatro.vendor.view.activity.main;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.app.customcameraandgallery.CameraActivity;
import com.app.customcameraandgallery.OverlayType;
import com.app.progressbar.LoadingProgressBarDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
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
import com.solsatro.vendor.databinding.ActivityEditProfileBinding;
import com.solsatro.vendor.model.vendor.Vendor;
import com.solsatro.vendor.viewmodel.main.EditProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

public class EditProfileActivity extends AppCompatActivity implements APIResponseHandler {

    private static final String TAG = "EditProfileActivity";
    /**
     * Storage folder that holds the uploaded vendor images; onCreate builds the root reference
     * from it.
     */
    private static final String FOLDER_NAME_VENDOR_IMAGES = "VendorImages";
    private static final String PREFFIX_FOR_FILENAME = "vendor_image";
    private static final int DESIRED_WIDTH = 500;
    private static final int DESIRED_HEIGHT = 500;

    private ActivityEditProfileBinding mActivityEditProfileBinding;
    private RelativeLayout mBtnEditImage;
    private CircleImageView mCircleImageView;
    private AlertDialog mProgressDialog;
    private EditProfileViewModel mViewModel;
    /**
     * Null until the 1026 response, a submit or a 1027 success sets it; while it is null, a picked
     * image is not uploaded.
     */
    private Vendor mVendor;
    private StorageReference mStorageRef;
    /**
     * Holds the latest upload task so that the edit button can refuse a second pick while this one
     * is still running.
     */
    private StorageTask mUploadTask;
    /**
     * Set when an upload starts and cleared on upload failure or on the 1028 success; it decides
     * which success toast 1028 shows.
     */
    private boolean mIsImageuploadingStart = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The up arrow shown here is handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must exist before any upload, since uploadFile builds each object reference as a child
        // of it.
        mStorageRef = FirebaseStorage.getInstance().getReference(FOLDER_NAME_VENDOR_IMAGES);

        // Must run before the observer below and before the view fields are read, because it
        // creates both mViewModel and the binding.
        setupBinding();
        mProgressDialog = new LoadingProgressBarDialog.Builder()
                .setContext(this)
                .setMessage(getString(R.string.please_wait))
                .build();

        mCircleImageView = mActivityEditProfileBinding.profileImage;
        mBtnEditImage = mActivityEditProfileBinding.editImage;

        // The observer is tied to this activity's lifecycle, and every response, whatever its
        // request id, goes through onAPIResponseHandler.
        mViewModel.apiResponseMutableLiveData.observe(this, new Observer<APIResponse>() {
            @Override
            public void onChanged(APIResponse apiResponse) {
                onAPIResponseHandler(apiResponse);
            }
        });

        // When offline, nothing is fetched and nothing here fetches again, so mVendor stays null
        // and the form stays empty.
        if (Utility.isNetworkAvailable(this)) {
            String id = AppInstance.getAppVendorInstance(this).getId();
            mViewModel.doGetVendorData(id, 1026);
        }

        // Needs mBtnEditImage, which is assigned a few lines above.
        onEditImageClick();
    }

    private void setupBinding() {
        mActivityEditProfileBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        mViewModel = new ViewModelProvider(this).get(EditProfileViewModel.class);
        mViewModel.init();
        mActivityEditProfileBinding.setViewModel(mViewModel);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_submit) {
            // The vendor object bound to the form, which includes the user's edits; when it is
            // null, submit does nothing.
            mVendor = mViewModel.vendor.get();
            if (mVendor != null) {
                if (isValidAndNonEmptyDataForUpdate(mVendor)) {
                    if (Utility.isNetworkAvailable(this)) {
                        // For example, firstName "Sam" and lastName "Kay" give "Sam Kay"; the
                        // photo argument is null because submit changes only text fields.
                        String fullName = mVendor.getFirstName() + " " + mVendor.getLastName();
                        mViewModel.doUpdateUserData(fullName, null, mVendor.getEmail(), 1027);
                    }
                }
            }
            // The item counts as handled even when validation fails or the device is offline.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void onEditImageClick() {
        mBtnEditImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A finished, failed or never-started task lets the picker open; only a running
                // upload blocks it.
                if (mUploadTask != null && mUploadTask.isInProgress()) {
                    Toast.makeText(EditProfileActivity.this, R.string.msg_uploading_start, Toast.LENGTH_SHORT).show();
                } else {
                    selectImg();
                }
            }
        });
    }

    public void selectImg() {
        Intent intent = new Intent(this, CameraActivity.class);
        // Asks the camera screen to show an oval overlay.
        intent.putExtra("OVERLAY_TYPE", OverlayType.OVAL);
        cameraLauncher.launch(intent);
    }

    /**
     * Registered as a field initializer, so registration happens when the activity is constructed,
     * before it starts, as the Activity Result API requires.
     */
    private ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult> () {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled pick or any other result code is ignored without a message.
                    if (result.getResultCode() == Activity.RESULT_OK) {

                        Intent data = result.getData();
                        // On RESULT_OK the camera screen is expected to return the picked image
                        // under "USER_SELECTED_URI". A null Uri is ignored. Until the vendor has
                        // loaded (offline, or the 1026 fetch has not answered) there is no vendor
                        // to upload for, so the failure message is shown instead.
                        Uri uri = data.getParcelableExtra("USER_SELECTED_URI");

                        if (uri != null && mVendor == null) {
                            Toast.makeText(EditProfileActivity.this, R.string.err_on_api_failure, Toast.LENGTH_SHORT).show();
                        } else if (uri != null) {
                            // requireNonNull throws if the returned Uri has no path component.
                            File file = new File(Objects.requireNonNull(uri.getPath()));
                            String path = file.getPath();
                            uploadFile(path, uri);
                            Toast.makeText(EditProfileActivity.this, R.string.msg_uploading_start, Toast.LENGTH_SHORT).show();
                            // Set once the upload has been started, so that the 1028 success that
                            // follows shows the profile-image message.
                            mIsImageuploadingStart = true;
                            mViewModel.progressVisibility.set(true);
                        }
                    }
                }
            });

    private void uploadFile(final String fileName, Uri selectedUri) {
        if (selectedUri != null) {
            // The object name is built from the vendor id, so each new upload with the same
            // extension replaces the vendor's earlier image. mVendor is already set, either by the
            // 1026 response or by a submit.
            final StorageReference fileReference = mStorageRef.child(PREFFIX_FOR_FILENAME + "_" + mVendor.getId() + "." + getFileExtension(selectedUri));
            // Firebase task listeners run on the main thread, so these callbacks can touch views
            // and the view model directly.
            mUploadTask = fileReference.putFile(selectedUri)
                    .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(final UploadTask.TaskSnapshot taskSnapshot) {

                            // The download URL is requested only after the upload has succeeded,
                            // because it exists only once the object is stored.
                            fileReference.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                                @Override
                                public void onSuccess(Uri uri) {

                                    Log.d("ImageUpload", "onSuccess: uri= " + uri.toString());
                                    mVendor.setProfileURL(uri.toString());

                                    // A screen destroyed meanwhile (rotated or left) loads no
                                    // image; the update below still reaches the shared view model.
                                    if (!isDestroyed())
                                        loadImageWithGlide(uri.toString());

                                    // Only the photo URL is sent; name and email are passed as
                                    // null.
                                    mViewModel.doUpdateUserData(null,
                                            uri.toString(),
                                            null,
                                            1027);
                                }
                            });

                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // Clears the progress bar and the flag so that a later 1028 shows the
                            // plain data message, and the edit button can start a new pick.
                            mViewModel.progressVisibility.set(false);
                            mIsImageuploadingStart = false;
                            Toast.makeText(EditProfileActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    })
                    .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                            // For example, 250000 of 1000000 bytes gives 25.0, which is stored as
                            // 25; with a total of 0 the result is NaN, which the int cast turns
                            // into 0.
                            double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
                            mViewModel.uploadingProgress.set((int) progress);
                        }
                    });
        }
    }

    /**
     * Maps the MIME type from the content resolver to an extension, for example "image/jpeg" to
     * "jpg"; the result is null when the type is unknown.
     */
    private String getFileExtension(Uri uri) {
        ContentResolver contentResolver = getContentResolver();
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        return mimeTypeMap.getExtensionFromMimeType(contentResolver.getType(uri));
    }

    @Override
    public void onAPIResponseHandler(APIResponse apiResponse) {
        // LOADING shows the shared dialog, while SUCCESS and ERROR dismiss it before branching on
        // the request id.
        switch (apiResponse.status) {
            case LOADING:
                mProgressDialog.show();
                break;
            case SUCCESS:
                mProgressDialog.dismiss();
                switch (apiResponse.requestID) {
                    case 1026:
                        // The cast assumes that the payload of request 1026 is a Vendor.
                        mVendor = (Vendor) apiResponse.data;
                        if (mVendor != null) {
                            mViewModel.vendor.set(mVendor);
                            if (mVendor.getProfileURL() != null)
                                loadImageWithGlide(mVendor.getProfileURL());
                        }

                        break;

                    case 1027:
                        // The payload of request 1027 is the Firebase user; if it is null, no 1028
                        // is sent and the progress bar stays as it is.
                        FirebaseUser user = ((FirebaseUser) apiResponse.data);

                        // Read again from the view model so that 1028 carries the current form
                        // names, even after an update that only changed the image.
                        mVendor = mViewModel.vendor.get();

                        if (user != null) {

                            HashMap<String, Object> requestBodyForVendor = new HashMap<>();

                            // profileURL is included only when the user has a photo.
                            if (user.getPhotoUrl() != null)
                                requestBodyForVendor.put("profileURL", user.getPhotoUrl().toString());

                            requestBodyForVendor.put("firstName", mVendor.getFirstName());
                            requestBodyForVendor.put("lastName", mVendor.getLastName());
                            // The email comes from the user returned by 1027, not from the form.
                            requestBodyForVendor.put("email", user.getEmail());
                            // For example, "9876543210" becomes "+919876543210", while a number
                            // that already has the prefix is left unchanged, so it is never
                            // doubled.
                            if (!mVendor.getMobile().startsWith("+91")) {
                                mVendor.setMobile("+91" + mVendor.getMobile());
                            }
                            requestBodyForVendor.put("mobile", mVendor.getMobile());

                            mViewModel.doUpdateVendorData(user.getUid(),
                                    requestBodyForVendor,
                                    1028);

                        }
                        break;

                    // The last step of both flows, and the only success branch that hides the
                    // upload progress bar.
                    case 1028:
                        mViewModel.progressVisibility.set(false);
                        if (mIsImageuploadingStart) {
                            mIsImageuploadingStart = false;
                            Toast.makeText(this, R.string.msg_update_profile_successful, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, R.string.msg_update_data_successful, Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
                break;

            // Errors only dismiss the dialog and show a toast; the progress bar and the upload
            // flag are left as they were.
            case ERROR:
                mProgressDialog.dismiss();
                switch (apiResponse.requestID) {
                    case 1026:
                        Toast.makeText(this, R.string.err_on_api_failure, Toast.LENGTH_SHORT).show();
                        break;

                    case 1027:
                        // Shows the error text carried by the response rather than a fixed string.
                        Utility.showToast(this, apiResponse.error.getMessage());
                        break;

                    case 1028:
                        Toast.makeText(this, R.string.err_on_api_failure, Toast.LENGTH_SHORT).show();
                        break;
                }

        }
    }

    /**
     * Uses a custom target so that the shared dialog is shown when the load starts and dismissed
     * when it ends.
     */
    private void loadImageWithGlide(String path) {

        final CustomTarget<Bitmap> theTarget = new CustomTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Each ending callback dismisses the dialog that onLoadStarted showed.
                mProgressDialog.dismiss();
                mCircleImageView.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                mProgressDialog.dismiss();
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
                mProgressDialog.show();
                mCircleImageView.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                mProgressDialog.dismiss();
                mCircleImageView.setImageDrawable(errorDrawable);
            }
        };

        mCircleImageView.setTag(theTarget);

        // For an empty path no request is made, so the dialog and the image stay untouched.
        if (!path.isEmpty()) {
            Glide.with(this)
                    .asBitmap()
                    .load(path)
                    .error(R.drawable.no_image_white)
                    .placeholder(R.drawable.no_image_white)
                    .into(theTarget);
        }

    }

    /**
     * Checks the fields in a fixed order and shows a toast for the first one that fails; it
     * returns true only when every check passes.
     */
    private boolean isValidAndNonEmptyDataForUpdate(Vendor vendor) {
        if (vendor.getFirstName() == null || vendor.getFirstName().trim().isEmpty()) {
            // in case of first name is empty
            Toast.makeText(this, R.string.err_empty_firstname, Toast.LENGTH_SHORT).show();

        } else if (vendor.getLastName() == null || vendor.getLastName().trim().isEmpty()) {
            // in case of last name is empty
            Toast.makeText(this, R.string.err_empty_lastname, Toast.LENGTH_SHORT).show();

        } else if (vendor.getEmail() == null || vendor.getEmail().trim().isEmpty()) {
            // in case of email text box is empty
            Toast.makeText(this, R.string.err_empty_email, Toast.LENGTH_SHORT).show();

        } else if (!Utility.checkEmail(vendor.getEmail().trim())) {
            // in case of entered email is not valid
            Toast.makeText(this, R.string.err_valid_email, Toast.LENGTH_SHORT).show();

        } else if (vendor.getMobile() == null || vendor.getMobile().trim().isEmpty()) {
            // in case of contact no. text box is empty
            Toast.makeText(this, R.string.err_contact_empty, Toast.LENGTH_SHORT).show();

        } else if (vendor.getMobile().startsWith("+91")) {
            // With the "+91" prefix, only the digits after it are checked, so "+919876543210" is
            // tested as "9876543210".
            if (!Utility.checkContactNo(vendor.getMobile().substring(3))) {
                // in case of entered contact number is not valid
                Toast.makeText(this, R.string.err_contact_invalid, Toast.LENGTH_SHORT).show();
            } else {
                return true;
            }
        } else if (!Utility.checkContactNo(vendor.getMobile())) {
            // in case of entered contact number is not valid
            Toast.makeText(this, R.string.err_contact_invalid, Toast.LENGTH_SHORT).show();
        } else {
            // return : true, Without any validation error
            return true;
        }

        // Reached by every branch that showed an error toast.
        return false;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes the screen without sending any edits that were not submitted.
        finish();
        return true;
    }
}
