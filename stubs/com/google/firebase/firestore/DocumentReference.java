/*
 * Stand-in for the Firestore SDK (not served here): one document of the shared in-memory store
 * (standin.Store), read, replaced and updated at once; an update of a missing document fails
 * as in Firestore.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.BeanMapper;
import standin.Store;

public class DocumentReference {

    final String collection;
    final String id;

    DocumentReference(String collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    public Task<DocumentSnapshot> get(Source source) {
        return Tasks.forResult(new DocumentSnapshot(id, Store.get().getDoc(collection, id)));
    }

    /** Replaces the document with a Map or the bean properties of a POJO. */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        Store.get().setDoc(collection, id, (Map<String, Object>) BeanMapper.toPlain(data));
        return Tasks.forResult(null);
    }

    public Task<Void> update(Map<String, Object> data) {
        try {
            Store.get().updateDoc(collection, id, data);
            return Tasks.forResult(null);
        } catch (IllegalStateException e) {
            return Tasks.forException(new FirebaseException(e.getMessage()));
        }
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        return update(fields(field, value, moreFieldsAndValues));
    }

    /** Field/value pairs as a map, in order. */
    static Map<String, Object> fields(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(field, value);
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            fields.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return fields;
    }
}
