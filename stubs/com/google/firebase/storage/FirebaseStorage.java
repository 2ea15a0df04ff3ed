/*
 * Stand-in for the Firebase Storage SDK (not served here): the bucket is a local folder,
 * standin.Store.storageDir(), holding uploaded files by their path.
 */
package com.google.firebase.storage;

public class FirebaseStorage {

    private static FirebaseStorage instance;

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference(String location) {
        return new StorageReference(location);
    }
}
