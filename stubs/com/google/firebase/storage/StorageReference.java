/*
 * Stand-in for the Firebase Storage SDK (not served here): a path in the local folder
 * standin.Store.storageDir(); uploads copy into it and the download URL is the stored file's
 * file:// Uri.
 */
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.io.File;

import standin.Store;

public class StorageReference {

    private final String path;

    StorageReference(String path) {
        this.path = trimSlashes(path);
    }

    public StorageReference child(String pathString) {
        String child = trimSlashes(pathString);
        return new StorageReference(path.isEmpty() ? child : path + "/" + child);
    }

    /** Starts copying the file or content Uri to this path. */
    public UploadTask putFile(Uri uri) {
        return new UploadTask(uri, file());
    }

    /** The stored file's file:// Uri; fails if nothing is stored at this path. */
    public Task<Uri> getDownloadUrl() {
        File file = file();
        if (!file.isFile()) {
            return Tasks.forException(new FirebaseException("No file is stored under this name."));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }

    private File file() {
        return new File(Store.get().storageDir(), path);
    }

    private static String trimSlashes(String path) {
        return path.replaceAll("^/+|/+$", "");
    }
}
