/*
 * Loads the list of cab types from the Firestore collection global_cabTypes and hands it to an
 * APIResponseListener along with the caller's requestId. Each call issues one server read. The
 * result arrives through exactly one of the listener's two methods: the list on success, or an
 * exception on failure or when the collection holds no documents.
 */
package com.solsatro.vendor.viewmodel.main;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Source;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.model.cab.CabType;

import java.util.ArrayList;
import java.util.List;

public class CommonDataRepository {

    private static final String TAG = "CommonDataRepository";
    /**
     * Firestore instance obtained once in the constructor and reused by every query this
     * repository runs.
     */
    private final FirebaseFirestore mDatabaseRef;

    public CommonDataRepository() {
        mDatabaseRef = FirebaseFirestore.getInstance();
    }

    public void doGetCabTypeList(final APIResponseListener responseListener, final Integer requestId) {

        // Source.SERVER skips the local cache, so an offline device takes the failure path instead
        // of receiving cached data.
        mDatabaseRef.collection("global_cabTypes").get(Source.SERVER)
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        if (!queryDocumentSnapshots.isEmpty()) {
                            List<CabType> cabTypeList = new ArrayList<>();
                            for (DocumentSnapshot document : queryDocumentSnapshots) {
                                CabType cabType = document.toObject(CabType.class);
                                // Copies the document key from the snapshot into the model, so
                                // each CabType carries its Firestore id.
                                cabType.setId(document.getId());
                                cabTypeList.add(cabType);
                            }
                            responseListener.onSuccess(cabTypeList, requestId);
                        } else {
                            // An empty collection is reported as a failure with a message-less
                            // exception, not as an empty list.
                            responseListener.onFailure(new Exception(), requestId);
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                responseListener.onFailure(e, requestId);
            }
        });
    }
}
