/*
 * Keeps a cab's stored document record in Firestore in step with the current set of mandatory
 * document categories. doFeatchDocumentList reads the categories, turns each into a DocumentStatus
 * and passes the list to doFeatchUploadedDocumentList, which reads the cab's record in
 * global_documents. An existing record is merged with the categories and written back through
 * updateDocumentList when the merge changed it. A missing record is created by
 * storeCabDocumentEmptyData. Every merge and create path stores the resulting CabDocuments in
 * AppInstance before it reports success, and every failure reaches the same listener with the
 * caller's requestID.
 */
package com.solsatro.vendor.viewmodel.main.cab.repository;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Source;
import com.google.firebase.firestore.WriteBatch;
import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.model.DocumentStatus;
import com.solsatro.vendor.model.cab.CabDocuments;

import java.util.ArrayList;
import java.util.HashMap;

public class CabDocumentRepository {

    /**
     * Obtained once per repository, so every read, batch and write in this class goes through the
     * same Firestore instance.
     */
    private final FirebaseFirestore mDatabaseRef;

    public CabDocumentRepository() {
        this.mDatabaseRef = FirebaseFirestore.getInstance();
    }

    /**
     * Entry point for the full refresh. cabId selects the record to merge into; driverID is passed
     * through only so the driver's combined verification flag can be cleared when a new category
     * appears.
     */
    public void doFeatchDocumentList(String driverID, final String cabId, final APIResponseListener apiResponseListener, final Integer requestID) {
        // Source.SERVER skips the local cache, so a category added on the server is always seen;
        // when the server can't be reached the read fails and goes to the failure listener instead
        // of using cached data.
        mDatabaseRef.collection("global_cabMandatoryDocument").get(Source.SERVER).addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                ArrayList<DocumentStatus> cabDocumentCategoryList = new ArrayList<>();
                // An empty category collection is reported as a failure with a bare Exception, so
                // callers can't tell it apart from a read error by message.
                if (queryDocumentSnapshots.size() > 0) {
                    for (DocumentSnapshot snapshot : queryDocumentSnapshots) {
                        DocumentStatus status = new DocumentStatus();
                        status.setDocumentCategoryName(snapshot.getString("label"));
                        // The Firestore document id becomes the category ID, the key used both to
                        // match uploaded entries during the merge and to key the local map.
                        status.setDocumentCategoryID(snapshot.getId());
                        status.setIsCabPhoto(snapshot.getBoolean("isCabPhoto"));
                        status.setHasExpiryDate(snapshot.getBoolean("hasExpiryDate"));
                        cabDocumentCategoryList.add(status);
                    }
                    if (cabDocumentCategoryList.size() > 0) {
                        // Passing false selects the merge path, which may write to the server,
                        // rather than the read-only cab-details path.
                        doFeatchUploadedDocumentList(false, driverID, cabId, cabDocumentCategoryList, apiResponseListener, requestID);
                    } else {
                        apiResponseListener.onFailure(new Exception(), requestID);
                    }
                } else {
                    apiResponseListener.onFailure(new Exception(), requestID);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                apiResponseListener.onFailure(e, requestID);
            }
        });
    }

    /**
     * With isCallFromCabDetails set, an existing record is returned as is, without merging, and a
     * missing one as an empty record. Otherwise, if the cab has no record yet, one is created from
     * cabDocumentCategoryList.
     */
    public void doFeatchUploadedDocumentList(final boolean isCallFromCabDetails, final String driverID, final String cabID, final ArrayList<DocumentStatus> cabDocumentCategoryList, final APIResponseListener apiResponseListener, final Integer requestID) {
        // The record is keyed by cab ID, so each cab has at most one record.
        mDatabaseRef.collection("global_documents").document(cabID).get(Source.SERVER).addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                if (documentSnapshot != null && documentSnapshot.exists()) {
                    CabDocuments cabDocuments = documentSnapshot.toObject(CabDocuments.class);
                    if (cabDocuments != null) {
                        if (isCallFromCabDetails) {
                            apiResponseListener.onSuccess(cabDocuments, requestID);
                        } else {
                            ArrayList<DocumentStatus> cabDocumentDetailsList = cabDocuments.getCabDocumentDetailsList();
                            ArrayList<DocumentStatus> newUploadedCabDocList = new ArrayList<>();
                            // Example: categories A "RC" and B "Insurance", stored entries A "Reg
                            // cert" and C "Permit". A is matched and renamed to "RC" (name
                            // changed), B has no stored entry so it is added as is (new document
                            // found), and C is not in the category list so it is left out; the
                            // merged list is A, B, in category order.
                            boolean isNewDocumentFound = false;
                            boolean isDocumentNameChanged = false;
                            // Merge the mandatory categories with the already uploaded documents
                            for (DocumentStatus documentStatus : cabDocumentCategoryList) {
                                boolean isDocumentMatched = false;
                                for (DocumentStatus uploadedDocumentStatus : cabDocumentDetailsList) {
                                    // Matching is by category ID only; the category's label wins
                                    // over the stored name, while the stored entry keeps its own
                                    // upload data.
                                    if (uploadedDocumentStatus.getDocumentCategoryID().equals(documentStatus.getDocumentCategoryID())) {
                                        if (!uploadedDocumentStatus.getDocumentCategoryName().equals(documentStatus.getDocumentCategoryName())) {
                                            uploadedDocumentStatus.setDocumentCategoryName(documentStatus.getDocumentCategoryName());
                                            isDocumentNameChanged = true;
                                        }
                                        // The stored entry object itself is reused, so its upload
                                        // fields carry over into the merged list.
                                        newUploadedCabDocList.add(uploadedDocumentStatus);
                                        isDocumentMatched = true;
                                    }
                                }
                                if (!isDocumentMatched) {
                                    // The category's own DocumentStatus goes in unchanged; unlike
                                    // storeCabDocumentEmptyData, its uploaded flag is not set
                                    // here.
                                    newUploadedCabDocList.add(documentStatus);
                                    isNewDocumentFound = true;
                                }
                            }
                            // The list is written only after the batch commits, so a failed batch
                            // leaves both the flags and the stored list untouched.
                            if (isNewDocumentFound) {
                                // A new mandatory document invalidates the cab's (and driver's) verification
                                WriteBatch batch = mDatabaseRef.batch();
                                DocumentReference cabReference = mDatabaseRef.collection("global_cabs").document(cabID);
                                // Firestore's batch update fails when the target document doesn't
                                // exist, and then the whole batch fails, including the driver
                                // flag.
                                batch.update(cabReference, "isCabDocumentsVerified", false);
                                // With a null driverID only the cab flag is cleared.
                                if (driverID != null) {
                                    DocumentReference driverReference = mDatabaseRef.collection("global_drivers").document(driverID);
                                    batch.update(driverReference, "isDriverDocumentAndCabDocumentVerified", false);
                                }
                                batch.commit().addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void unused) {
                                        updateDocumentList(cabID, newUploadedCabDocList, cabDocuments, apiResponseListener, requestID);
                                    }
                                }).addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(Exception e) {
                                        apiResponseListener.onFailure(e, requestID);
                                    }
                                });
                            } else if (cabDocumentCategoryList.size() < cabDocumentDetailsList.size()) {
                                updateDocumentList(cabID, newUploadedCabDocList, cabDocuments, apiResponseListener, requestID);
                            } else if (isDocumentNameChanged) {
                                updateDocumentList(cabID, newUploadedCabDocList, cabDocuments, apiResponseListener, requestID);
                            } else {
                                // Nothing changed, so there is no write; the local map is still
                                // rebuilt from the merged list so the cached record can be looked
                                // up by category ID.
                                HashMap<String, DocumentStatus> cabDocumentDetailsLocal = new HashMap<>();
                                for (DocumentStatus uploadedDocumentStatus : newUploadedCabDocList) {
                                    // If two entries share a category ID, the later one overwrites
                                    // the earlier in the map.
                                    cabDocumentDetailsLocal.put(uploadedDocumentStatus.getDocumentCategoryID(), uploadedDocumentStatus);
                                }
                                cabDocuments.setCabDocumentDetailsLocal(cabDocumentDetailsLocal);
                                AppInstance.setCurrentCabDocuments(cabDocuments);
                                // This path reports the merged list, while the cab-details path
                                // reports a CabDocuments object, so the listener must handle both
                                // result types.
                                apiResponseListener.onSuccess(newUploadedCabDocList, requestID);
                            }
                        }
                    }
                } else if (isCallFromCabDetails) {
                    // Cab details pass no category list: a cab without a record has no uploaded documents yet.
                    CabDocuments cabDocuments = new CabDocuments();
                    cabDocuments.setCabDocumentDetailsList(new ArrayList<>());
                    apiResponseListener.onSuccess(cabDocuments, requestID);
                } else {
                    // No record yet: one is created with every category marked not uploaded.
                    storeCabDocumentEmptyData(cabID, cabDocumentCategoryList, apiResponseListener, requestID);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                apiResponseListener.onFailure(e, requestID);
            }
        });
    }

    /**
     * Replaces only the cabDocumentDetailsList field. Firestore's update fails if the record
     * doesn't exist, so this is only reached after a successful read. The cached list, the local
     * map and AppInstance are set only once the write succeeds.
     */
    private void updateDocumentList(String cabId, final ArrayList<DocumentStatus> newUploadedCabDocList, final CabDocuments cabDocuments, final APIResponseListener apiResponseListener, final Integer requestID) {
        mDatabaseRef.collection("global_documents").document(cabId).update("cabDocumentDetailsList", newUploadedCabDocList).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                // The map is rebuilt from the merged list so it matches what was just written.
                HashMap<String, DocumentStatus> cabDocumentDetailsLocal = new HashMap<>();
                for (DocumentStatus uploadedDocumentStatus : newUploadedCabDocList) {
                    cabDocumentDetailsLocal.put(uploadedDocumentStatus.getDocumentCategoryID(), uploadedDocumentStatus);
                }
                cabDocuments.setCabDocumentDetailsLocal(cabDocumentDetailsLocal);
                // The cached record gets the new list only after the server accepted it, keeping
                // AppInstance in step with the stored data.
                cabDocuments.setCabDocumentDetailsList(newUploadedCabDocList);
                AppInstance.setCurrentCabDocuments(cabDocuments);
                apiResponseListener.onSuccess(newUploadedCabDocList, requestID);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                apiResponseListener.onFailure(e, requestID);
            }
        });
    }

    /**
     * Builds a fresh record owned by the current vendor from AppInstance, with one not-uploaded
     * entry per category, and writes it with set, which replaces any existing content at that
     * path.
     */
    public void storeCabDocumentEmptyData(final String cabId, final ArrayList<DocumentStatus> cabDocumentCategory, final APIResponseListener apiResponseListener, final Integer requestID) {
        final CabDocuments cabDocuments = new CabDocuments();
        cabDocuments.setVendorID(AppInstance.getVendorID());
        cabDocuments.setCabID(cabId);
        ArrayList<DocumentStatus> cabDocumentDetailsList = new ArrayList<>();
        HashMap<String, DocumentStatus> cabDocumentDetailsLocal = new HashMap<>();
        for (DocumentStatus documentStatus : cabDocumentCategory) {
            // This changes the caller's DocumentStatus objects in place, so the list reported on
            // success holds the same objects as the stored record.
            documentStatus.setUploaded(false);
            cabDocumentDetailsList.add(documentStatus);
            cabDocumentDetailsLocal.put(documentStatus.getDocumentCategoryID(), documentStatus);
        }
        cabDocuments.setCabDocumentDetailsList(cabDocumentDetailsList);
        cabDocuments.setCabDocumentDetailsLocal(cabDocumentDetailsLocal);
        mDatabaseRef.collection("global_documents").document(cabId).set(cabDocuments).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                // AppInstance is updated only after the write succeeds, so a failed write leaves
                // the previous current record in place.
                AppInstance.setCurrentCabDocuments(cabDocuments);
                // The listener gets the category list, which now holds the same objects as the
                // record's list, not the CabDocuments wrapper.
                apiResponseListener.onSuccess(cabDocumentCategory, requestID);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                apiResponseListener.onFailure(e, requestID);
            }
        });
    }

}
