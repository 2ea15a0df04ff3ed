/*
 * Stand-in for the Firestore SDK (not served here): a collection of the shared in-memory store
 * (standin.Store); as a Query it reads all of its documents.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;

public class CollectionReference extends Query {

    CollectionReference(String collection) {
        super(collection, new ArrayList<>());
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(collection, documentPath);
    }
}
