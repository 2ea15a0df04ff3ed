/*
 * Stand-in for the Firebase Storage SDK (not served here): the bucket is a local folder,
 * standin.Store.storageDir(), holding uploaded files by their path.
 */
package com.google.firebase.storage;

public class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference(String location) {
        return new StorageReference(location);
    }
}
