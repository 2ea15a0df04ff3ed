package com.solsatro.vendor.app_services.driver;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.IBinder;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.WriteBatch;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.solsatro.vendor.R;
import com.solsatro.vendor.app_services.ForegroundServiceBaseTask;
import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.model.DocumentStatus;
import com.solsatro.vendor.model.driver.pojo.Driver;
import com.solsatro.vendor.model.driver.pojo.DriverDocuments;
import com.solsatro.vendor.view.activity.main.driver.UploadDriverDocumentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Foreground service that uploads one driver document file to Firebase Storage, records the result
 * in Firestore and then broadcasts it inside the app. Each start handles a single file.
 */
public class DriverDocumentUploadService extends ForegroundServiceBaseTask {

    public static final String ACTION_UPLOAD_DOCUMENTS = "action_upload";
    public static final String DOCUMENT_UPLOAD_COMPLETED = "upload_completed";
    public static final String DOCUMENT_UPLOAD_ERROR = "upload_error";
    public static final String EXTRA_FILE_URI = "extra_file_uri";
    public static final String EXTRA_DOWNLOAD_URL = "extra_download_url";
    public static final String EXTRA_IS_FILE_UPLOADED = "extra_is_file_uploaded";
    public static final String STORAGE_REFERENCE_FILE_NAME = "firebase_storage_reference_file_name";
    public static final String UN_UPLOAD_DOCUMENT_LIST = "UN_UPLOAD_DOCUMENT_LIST";
    public static final String DOCUMENT_STATUS_DATA = "DOCUMENT_STATUS_DATA";
    private static final String TAG = DriverDocumentUploadService.class.getSimpleName();
    public static final String STORAGE_DRIVER_UPLOADED_DOCUMENTS = "Driver_Uploaded_Documents";
    private StorageReference mStorageRef;
    private FirebaseFirestore mDatabaseRef;
    private String mFileName;
    private DocumentStatus mDocumentStatusObject;
    private HashSet<String> mUnUploadDriverDocuments;

    @Override
    public void onCreate() {
        super.onCreate();
        mDatabaseRef = FirebaseFirestore.getInstance();
        mStorageRef = FirebaseStorage.getInstance().getReference(STORAGE_DRIVER_UPLOADED_DOCUMENTS);   // "Driver_Uploaded_Documents" is "location" where photo uploads will be stored in the bucket
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // These fields are overwritten on every start, so each upload is handed this start's
        // values and its callbacks use those, not the ones of a later start.
        mFileName = intent.getStringExtra(STORAGE_REFERENCE_FILE_NAME);
        mDocumentStatusObject = intent.getParcelableExtra(DOCUMENT_STATUS_DATA);
        mUnUploadDriverDocuments = (HashSet<String>) intent.getSerializableExtra(UN_UPLOAD_DOCUMENT_LIST);

        if (ACTION_UPLOAD_DOCUMENTS.equals(intent.getAction())) {
            Uri fileUri = intent.getParcelableExtra(EXTRA_FILE_URI);
            uploadFromUri(fileUri, mFileName, mDocumentStatusObject, mUnUploadDriverDocuments);
        }
        // If the process is killed before the service stops, the system restarts it and redelivers
        // this intent, so the whole upload runs again with the same extras.
        return START_REDELIVER_INTENT;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void uploadFromUri(final Uri fileUri, final String fileName, final DocumentStatus documentStatus, final HashSet<String> unUploadDriverDocuments) {
        // Paired with taskCompleted in both the success and the failure listener, so every started
        // upload is closed exactly once.
        taskStarted();
        // Shows an indeterminate 0 of 0 progress until the first progress callback arrives.
        showProgressNotification("driverUploadingProgress", getString(R.string.progress_uploading), 0, 0);

        // Reference to store the file under the driver documents folder
        final StorageReference photoRef = mStorageRef.child(fileName);

        // Upload file to Firebase Storage
        photoRef.putFile(fileUri)
                .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {

                    @Override
                    public void onProgress(@NonNull UploadTask.TaskSnapshot taskSnapshot) {
                        // Passes raw byte counts, for example 512000 of 2048000 bytes transferred
                        // for a quarter done.
                        showProgressNotification("driverUploadingProgress", getString(R.string.progress_uploading), taskSnapshot.getBytesTransferred(), taskSnapshot.getTotalByteCount());
                    }
                })
                .continueWithTask(new Continuation<UploadTask.TaskSnapshot, Task<Uri>>() {
                    @Override
                    public Task<Uri> then(@NonNull Task<UploadTask.TaskSnapshot> task) throws Exception {
                        if (!task.isSuccessful()) {
                            // Rethrowing fails the chained task with the upload's own exception,
                            // so the failure listener runs and no download URL is requested for a
                            // file that was not stored.
                            throw task.getException();
                        }
                        // Request the public download URL
                        return photoRef.getDownloadUrl();
                    }
                })
                .addOnSuccessListener(new OnSuccessListener<Uri>() {
                    @Override
                    public void onSuccess(Uri downloadUri) {
                        String upload_status = downloadUri != null ? DOCUMENT_UPLOAD_COMPLETED : DOCUMENT_UPLOAD_ERROR;
                        updateDriverDocument(downloadUri, fileUri, downloadUri.toString(), fileName, upload_status, documentStatus, unUploadDriverDocuments);
                        showUploadFinishedNotification(downloadUri, fileUri);
                        taskCompleted();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception exception) {
                        // A failed upload still writes to Firestore with uploaded set to false; the
                        // stored URL stays and the category stays in the pending set.
                        updateDriverDocument(null, fileUri, null, fileName, DOCUMENT_UPLOAD_ERROR, documentStatus, unUploadDriverDocuments);
                        showUploadFinishedNotification(null, fileUri);
                        taskCompleted();
                    }
                });

    }

    /**
     * Broadcast finished upload (success or failure).
     *
     * @return true if a running receiver received the broadcast.
     */
    private boolean broadcastUploadFinished(@Nullable Uri downloadUrl, @Nullable Uri fileUri, String fileName) {
        // The two actions are the ones in getIntentFilter, so one receiver registered with that
        // filter hears both outcomes.
        String action = downloadUrl != null ? DOCUMENT_UPLOAD_COMPLETED : DOCUMENT_UPLOAD_ERROR;

        Intent broadcast = new Intent(action)
                .putExtra(EXTRA_DOWNLOAD_URL, downloadUrl != null ? downloadUrl.toString() : null)
                .putExtra(STORAGE_REFERENCE_FILE_NAME, fileName)
                .putExtra(EXTRA_FILE_URI, fileUri);
        // LocalBroadcastManager delivers only to receivers registered in this app's process.
        return LocalBroadcastManager.getInstance(getApplicationContext())
                .sendBroadcast(broadcast);
    }

    /**
     * Show a notification for a finished upload.
     */
    private void showUploadFinishedNotification(@Nullable Uri downloadUrl, @Nullable Uri fileUri) {
        // Hide the progress notification
        dismissProgressNotification();

        // Make Intent to UploadDriverDocumentActivity
        Intent intent = new Intent(this, UploadDriverDocumentActivity.class)
                .putExtra(EXTRA_DOWNLOAD_URL, downloadUrl)
                .putExtra(EXTRA_FILE_URI, fileUri)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);

        boolean success = downloadUrl != null;
        String caption = success ? getString(R.string.upload_success) : getString(R.string.upload_failed);
        // CLEAR_TOP together with SINGLE_TOP lets an UploadDriverDocumentActivity already on top
        // receive the tap through onNewIntent, instead of a new instance being created.
        showFinishedNotification(caption, intent, success);
    }

    /**
     * Get an intent filter which listens for {@link #DOCUMENT_UPLOAD_COMPLETED}
     * and {@link #DOCUMENT_UPLOAD_ERROR}.
     *
     * @return the intent filter
     */
    public static IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(DOCUMENT_UPLOAD_COMPLETED);
        filter.addAction(DOCUMENT_UPLOAD_ERROR);
        return filter;
    }

    /**
     * Updates the status object for the outcome and stores it in the local map under its category
     * ID. It then rebuilds the full list from that map and writes the server changes in one batch.
     * The verification flags are reset separately after the commit.
     */
    private void updateDriverDocument(Uri downloadUrl, Uri fileUri, String downloadUriString, String fileName, String uploadStatus, DocumentStatus documentStatus, HashSet<String> unUploadDriverDocuments) {

        DriverDocuments currentDriverDocuments = AppInstance.getCurrentDriverDocuments();

        // Any other status string leaves the status object unchanged, but it is still written
        // below.
        switch (uploadStatus) {
            case DOCUMENT_UPLOAD_COMPLETED:
                // Here we change all local data and that data we want to put in server
                documentStatus.setUploadedDocumentURL(downloadUriString);
                documentStatus.setUploaded(true);
                documentStatus.setDocumentUploadedDateTime(Timestamp.now());
                // After a fresh upload the rejection-reason field holds the pending-verification
                // text. The uploaded time and the expiry date are both set to this moment.
                documentStatus.setReasonForRejection(getString(R.string.text_document_verification_pending));
                documentStatus.setExpiryDate(Timestamp.now());
                break;

            case DOCUMENT_UPLOAD_ERROR:
                // The URL of the file stored before stays, so a failed re-upload loses nothing.
                documentStatus.setUploaded(false);
                break;
        }

        // First update local
        HashMap<String, DocumentStatus> tempLocalDriverDocumentDetails = currentDriverDocuments.getDriverDocumentDetailsLocal();
        // Keyed by category ID, so re-uploading a category replaces its entry instead of adding a
        // second one.
        tempLocalDriverDocumentDetails.put(documentStatus.getDocumentCategoryID(), documentStatus);

        // Now update firebase
        ArrayList<DocumentStatus> tempDriverDocumentDetailsList = new ArrayList<>(tempLocalDriverDocumentDetails.values());
        // The list follows HashMap value order, which is unspecified, so element order can change
        // between writes.
        currentDriverDocuments.setDriverDocumentDetailsList(tempDriverDocumentDetailsList);

        // Remove that document category from "unUploadDriverDocuments" set, once its file is stored
        if (downloadUrl != null) {
            unUploadDriverDocuments.remove(documentStatus.getDocumentCategoryID());
        }

        // All updates in this batch are committed atomically: either every one applies or none
        // does.
        WriteBatch batch = mDatabaseRef.batch();

        //update global_documents
        DocumentReference pRef = mDatabaseRef.collection("global_documents").document(currentDriverDocuments.getDriverID());

        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("driverDocumentDetailsList", tempDriverDocumentDetailsList);
        // This replaces the whole list field. It fails if the document does not already exist.
        batch.update(pRef, queryMap);

        //update global_drivers
        if (documentStatus.getIsDriverPhoto() && downloadUrl != null) {
            // Only a stored driver photo changes profileUrl; a failed one leaves it as it was.
            pRef = mDatabaseRef.collection("global_drivers").document(currentDriverDocuments.getDriverID());
            batch.update(pRef, "profileUrl", documentStatus.getUploadedDocumentURL());
        }

        // The document status advances only once every pending category has been removed.
        // First-time states become UPLOADED, re-upload states become RE_UPLOADED, and any other
        // state is left as is.
        if (unUploadDriverDocuments.isEmpty()) {

            pRef = mDatabaseRef.collection("global_drivers").document(currentDriverDocuments.getDriverID());

            Driver currentDriver = AppInstance.getCurrentDriver();

            // Skipping the screen clears the current driver; the status is then left as is.
            if (currentDriver != null && (currentDriver.getDocumentStatus().equals("UPLOAD_PENDING") || currentDriver.getDocumentStatus().equals("UPLOADED"))) {
                batch.update(pRef, "documentStatus", "UPLOADED");
            } else if (currentDriver != null && (currentDriver.getDocumentStatus().equals("REQUEST_TO_UPLOAD") || currentDriver.getDocumentStatus().equals("RE_UPLOADED"))) {
                batch.update(pRef, "documentStatus", "RE_UPLOADED");
            }

        }


        // Either outcome of the commit shows a toast and sends the broadcast (a failed commit the
        // error action); only a successful one resets the flags.
        batch.commit().addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Toast.makeText(getApplicationContext(), documentStatus.getDocumentCategoryName() + " " +
                        getString(downloadUrl != null ? R.string.text_successfully_uploaded : R.string.upload_failed), Toast.LENGTH_SHORT).show();

                // downloadUrl is null on the failure path, so the broadcast then carries the error
                // action.
                broadcastUploadFinished(downloadUrl, fileUri, fileName);

                Driver currentDriver = AppInstance.getCurrentDriver();

                // The check reads the locally held driver, not Firestore (none after the screen was
                // skipped). This second write sits outside the batch, so it can fail while the
                // batch has already been applied.
                if (currentDriver != null && currentDriver.getIsDriverDocumentAndCabDocumentVerified()) {

                    mDatabaseRef.collection("global_drivers")
                            .document(currentDriver.getDriverId())
                            .update("isDriverDocumentAndCabDocumentVerified", false,
                                    "isDriverDocumentsVerified", false)
                            .addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {
                                    // nothing to do after the flags are reset
                                }
                            });

                }

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Toast.makeText(getApplicationContext(), documentStatus.getDocumentCategoryName() + " " +
                        getString(R.string.upload_failed), Toast.LENGTH_SHORT).show();
                broadcastUploadFinished(null, fileUri, fileName);
            }
        });

    }

}
