/*
 * Stand-in for the Firestore SDK (not served here): updates collected and applied to the shared
 * in-memory store (standin.Store) all together on commit, or not at all if a document is missing.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.BeanMapper;
import standin.Store;

public class WriteBatch {

    private final List<DocumentReference> documents = new ArrayList<>();
    private final List<Map<String, Object>> updates = new ArrayList<>();

    WriteBatch() {
    }

    /** The values are taken as they are now (POJOs mapped by their bean properties). */
    @SuppressWarnings("unchecked")
    public WriteBatch update(DocumentReference documentRef, Map<String, Object> data) {
        documents.add(documentRef);
        updates.add((Map<String, Object>) BeanMapper.toPlain(data));
        return this;
    }

    public WriteBatch update(DocumentReference documentRef, String field, Object value, Object... moreFieldsAndValues) {
        return update(documentRef, DocumentReference.fields(field, value, moreFieldsAndValues));
    }

    public Task<Void> commit() {
        Store store = Store.get();
        synchronized (store) {
            for (DocumentReference document : documents) {
                if (store.getDoc(document.collection, document.id) == null) {
                    return Tasks.forException(new FirebaseException("No such document to update: "
                            + document.collection + "/" + document.id));
                }
            }
            for (int i = 0; i < documents.size(); i++) {
                store.updateDoc(documents.get(i).collection, documents.get(i).id, updates.get(i));
            }
        }
        return Tasks.forResult(null);
    }
}
