/*
 * Loads a driver's required document categories from Firestore, reconciles them with the driver's
 * stored documents record, and reports the result through an APIResponseListener tagged with the
 * caller's request id. Control runs from doFeatchDocumentList, which reads the categories, into
 * doFeatchUploadedDocumentList, which reads the driver's record in global_documents and then
 * creates it, rewrites its list, or returns it unchanged. All reads use Source.SERVER, so the
 * local Firestore cache is never used as the source. Every path that reports a list as success
 * first stores the DriverDocuments in AppInstance, so later screens read the same state the
 * callback saw.
 */
package com.solsatro.vendor.viewmodel.main.driver.repository;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Source;
import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.model.DocumentStatus;
import com.solsatro.vendor.model.driver.pojo.DriverDocuments;

import java.util.ArrayList;
import java.util.HashMap;

public class DriverDocumentRepository {

  /*---------------------------------------------------------------------------------------------
  ----------------------------------------->Variables<----------------------------------------*/

  private final FirebaseFirestore mDatabaseRef;

  /*----------------------------------------------------------------------------------------------------
  -------------------------------------->Constructor<--------------------------------------------------*/

  public DriverDocumentRepository() {
    mDatabaseRef = FirebaseFirestore.getInstance();
  }

  /*----------------------------------------------------------------------------------------------------
  -------------------------------------->Internal Methods<---------------------------------------------*/

  public void doFeatchDocumentList(
    String driverID, APIResponseListener apiResponseListener, Integer requestId) {
    // Builds one DocumentStatus per category document, using the Firestore document id as the
    // category ID and the "label" field as its name, then hands the list on for merging with the
    // driver's record.
    mDatabaseRef
      .collection("global_driverMandatoryDocumentCaterogies")
      .get(Source.SERVER)
      .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
        @Override
        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
          ArrayList<DocumentStatus> driverDocumentCategoryList = new ArrayList<>();
          // An empty category collection is reported as a failure with a bare Exception that has
          // no message, so the caller cannot tell it from other failures by the exception alone.
          if (queryDocumentSnapshots.size() > 0) {
            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
              DocumentStatus documentStatus = new DocumentStatus();
              documentStatus.setDocumentCategoryName(documentSnapshot.getString("label"));
              documentStatus.setDocumentCategoryID(documentSnapshot.getId());
              // getBoolean yields null when the field is absent, so these flags may be null for
              // categories that lack them.
              documentStatus.setIsDriverPhoto(documentSnapshot.getBoolean("isDriverPhoto"));
              documentStatus.setHasExpiryDate(documentSnapshot.getBoolean("hasExpiryDate"));
              driverDocumentCategoryList.add(documentStatus);
            }
            if (driverDocumentCategoryList.size() > 0) {
              // Passing false selects the merge-and-save path rather than the raw driver-details
              // path.
              doFeatchUploadedDocumentList(
                false, driverID, driverDocumentCategoryList, apiResponseListener, requestId);
            } else {
              apiResponseListener.onFailure(new Exception(), requestId);
            }
          } else {
            apiResponseListener.onFailure(new Exception(), requestId);
          }
        }
      })
      .addOnFailureListener(new OnFailureListener() {
        @Override
        public void onFailure(@NonNull Exception e) {
          apiResponseListener.onFailure(e, requestId);
        }
      });
  }

  /**
   * With isCallFromDriverDetails the stored record is returned as is, with no merge, no write and
   * no cache update, and a missing record is reported as a failure. Otherwise it is merged with the
   * category list, and a missing record is created from the categories.
   */
  public void doFeatchUploadedDocumentList(boolean isCallFromDriverDetails,
                                           String driverID, ArrayList<DocumentStatus> driverDocumentCategoryList,
                                           APIResponseListener apiResponseListener, Integer requestID) {
    mDatabaseRef
      .collection("global_documents")
      .document(driverID)
      .get(Source.SERVER)
      .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
        @Override
        public void onSuccess(DocumentSnapshot documentSnapshot) {
          // A missing snapshot or document leads to the else branches below: a failure for driver
          // details, or creation of a new record otherwise.
          if (documentSnapshot != null && documentSnapshot.exists()) {
            DriverDocuments driverDocuments = documentSnapshot.toObject(DriverDocuments.class);
            if (driverDocuments != null) {
              if (isCallFromDriverDetails) {
                apiResponseListener.onSuccess(driverDocuments, requestID);
              } else {
                // Stored entries carry the driver's upload state, so they are kept in preference
                // to the bare category objects.
                ArrayList<DocumentStatus> driverDocumentDetailsList = driverDocuments.getDriverDocumentDetailsList();
                ArrayList<DocumentStatus> newUploadedDriverDocList = new ArrayList<>();
                boolean isNewCategoryAdded = false,
                  isCategoryNameOfDocListChanged = false;

                // The merged list follows the order of the category list. For example, categories
                // A, B and C against stored A, B and D give stored A, stored B and new C; D is
                // dropped because its category no longer exists, and isNewCategoryAdded becomes
                // true.
                for (DocumentStatus documentStatus : driverDocumentCategoryList) {
                  boolean isAlreadyAdded = false;
                  for (DocumentStatus driverDocumentDetails : driverDocumentDetailsList) {
                    // Categories are matched by ID only. A renamed category keeps the driver's
                    // stored entry and only its name is refreshed.
                    if (driverDocumentDetails.getDocumentCategoryID().equals(documentStatus.getDocumentCategoryID())) {
                      if (!driverDocumentDetails.getDocumentCategoryName().equals(documentStatus.getDocumentCategoryName())) {
                        driverDocumentDetails.setDocumentCategoryName(documentStatus.getDocumentCategoryName());
                        isCategoryNameOfDocListChanged = true;
                      }
                      // One entry is added for each stored match, so an ID that appears twice in
                      // the stored list appears twice in the merged list.
                      newUploadedDriverDocList.add(driverDocumentDetails);
                      isAlreadyAdded = true;
                    }
                  }
                  if (!isAlreadyAdded) {
                    newUploadedDriverDocList.add(documentStatus);
                    isNewCategoryAdded = true;
                  }
                }
                // A new document category exists: mark the driver's documents as unverified before saving the list.
                if (isNewCategoryAdded) {
                  mDatabaseRef.collection("global_drivers")
                    .document(driverID)
                    .update("isDriverDocumentAndCabDocumentVerified", false, "isDriverDocumentsVerified", false)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                      @Override
                      public void onSuccess(Void unused) {
                        updateDocumentList(driverID, newUploadedDriverDocList, driverDocuments, apiResponseListener, requestID);
                      }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                      @Override
                      public void onFailure(@NonNull Exception e) {
                        apiResponseListener.onFailure(e, requestID);
                      }
                    });
                } else if (driverDocumentCategoryList.size() < driverDocumentDetailsList.size()) {
                  updateDocumentList(driverID, newUploadedDriverDocList, driverDocuments, apiResponseListener, requestID);
                } else if (isCategoryNameOfDocListChanged) {
                  updateDocumentList(driverID, newUploadedDriverDocList, driverDocuments, apiResponseListener, requestID);
                } else {
                  // Nothing changed, so no write is made. Only the client-side map is rebuilt and
                  // the record cached.
                  HashMap<String, DocumentStatus> driverDocumentDetailsLocal = new HashMap<>();
                  for (DocumentStatus data : newUploadedDriverDocList) {
                    // If two entries share an ID, the later one replaces the earlier one in the
                    // map.
                    driverDocumentDetailsLocal.put(data.getDocumentCategoryID(), data);
                  }
                  driverDocuments.setDriverDocumentDetailsLocal(driverDocumentDetailsLocal);
                  AppInstance.setCurrentDriverDocuments(driverDocuments);
                  apiResponseListener.onSuccess(newUploadedDriverDocList, requestID);
                }
              }
            }
          } else if (isCallFromDriverDetails) {
            // Details of a driver with no documents record yet: there is nothing to show.
            apiResponseListener.onFailure(new Exception(), requestID);
          } else {
            // No record exists yet, so one is created from the categories.
            storeDriverDocumentEmptyData(driverID, driverDocumentCategoryList, apiResponseListener, requestID);
          }
        }
      })
      .addOnFailureListener(new OnFailureListener() {
        @Override
        public void onFailure(@NonNull Exception e) {
          apiResponseListener.onFailure(e, requestID);
        }
      });
  }

  /**
   * Creates the driver's documents record from the categories, with the vendor ID taken from
   * AppInstance and every category marked as not uploaded. set() replaces whatever document is
   * stored under this driver ID.
   */
  public void storeDriverDocumentEmptyData(
    String driverID, ArrayList<DocumentStatus> driverDocumentCategory, APIResponseListener apiResponseListener,
    Integer requestID) {
    DriverDocuments driverDocuments = new DriverDocuments();
    driverDocuments.setVendorID(AppInstance.getVendorID());
    driverDocuments.setDriverID(driverID);
    ArrayList<DocumentStatus> driverDocumentDetailsList = new ArrayList<>();
    HashMap<String, DocumentStatus> driverDocumentDetailsLocal = new HashMap<>();
    for (DocumentStatus documentStatus : driverDocumentCategory) {
      // This changes the caller's DocumentStatus objects, so the list passed to onSuccess is the
      // same list the caller gave, now marked as not uploaded.
      documentStatus.setUploaded(false);
      driverDocumentDetailsList.add(documentStatus);
      driverDocumentDetailsLocal.put(documentStatus.getDocumentCategoryID(), documentStatus);
    }
    driverDocuments.setDriverDocumentDetailsList(driverDocumentDetailsList);
    driverDocuments.setDriverDocumentDetailsLocal(driverDocumentDetailsLocal);
    mDatabaseRef
      .collection("global_documents")
      .document(driverID)
      .set(driverDocuments)
      .addOnSuccessListener(new OnSuccessListener<Void>() {
        @Override
        public void onSuccess(Void unused) {
          // The record is cached only after the write succeeds. On failure, AppInstance keeps its
          // previous value.
          AppInstance.setCurrentDriverDocuments(driverDocuments);
          apiResponseListener.onSuccess(driverDocumentCategory, requestID);
        }
      })
      .addOnFailureListener(new OnFailureListener() {
        @Override
        public void onFailure(@NonNull Exception e) {
          apiResponseListener.onFailure(e, requestID);
        }
      });
  }

  /**
   * Only driverDocumentDetailsList is written. The cached list and the local map are both set on
   * the client from the same list, so they always match what was saved.
   */
  private void updateDocumentList(String driverID, ArrayList<DocumentStatus> newUploadedDriverDocList,
                                  DriverDocuments driverDocuments, APIResponseListener apiResponseListener,
                                  Integer requestID) {
    // update() fails when the document does not exist. It is reached only after the record was
    // found by the preceding read.
    mDatabaseRef.collection("global_documents")
      .document(driverID)
      .update("driverDocumentDetailsList", newUploadedDriverDocList)
      .addOnSuccessListener(new OnSuccessListener<Void>() {
        @Override
        public void onSuccess(Void unused) {
          // The map is rebuilt from the same list that was written, keyed by category ID.
          HashMap<String, DocumentStatus> driverDocumentDetailsLocal = new HashMap<>();
          for (DocumentStatus data : newUploadedDriverDocList) {
            driverDocumentDetailsLocal.put(data.getDocumentCategoryID(), data);
          }
          driverDocuments.setDriverDocumentDetailsLocal(driverDocumentDetailsLocal);
          driverDocuments.setDriverDocumentDetailsList(newUploadedDriverDocList);
          AppInstance.setCurrentDriverDocuments(driverDocuments);
          apiResponseListener.onSuccess(newUploadedDriverDocList, requestID);
        }
      })
      .addOnFailureListener(new OnFailureListener() {
        @Override
        public void onFailure(@NonNull Exception e) {
          apiResponseListener.onFailure(e, requestID);
        }
      });
  }
}
