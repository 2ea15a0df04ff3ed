/*
 * Stand-in for the Firebase Storage SDK (not served here): copies a file:// or content:// Uri
 * into the local storage folder (standin.Store.storageDir()) on a background thread, then
 * reports one progress snapshot with all bytes sent and completes, both on the main thread, so
 * the listeners chained right after putFile() are in place first.
 */
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import com.google.firebase.FirebaseException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {

    private static final Executor COPIER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "standin-storage-upload");
        thread.setDaemon(true);
        return thread;
    });

    /** The state of an upload: bytes sent so far of all. */
    public class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }

    UploadTask(final Uri uri, final File target) {
        COPIER.execute(() -> {
            try {
                long bytes = copy(uri, target);
                final TaskSnapshot snapshot = new TaskSnapshot(bytes, bytes);
                MAIN.post(() -> {
                    reportProgress(snapshot);
                    source.setResult(snapshot);
                });
            } catch (Exception e) {
                final Exception failure = new FirebaseException("Could not upload " + uri + ": " + e.getMessage(), e);
                MAIN.post(() -> source.setException(failure));
            }
        });
    }

    private static long copy(Uri uri, File target) throws Exception {
        Context context = (Context) Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null);
        target.getParentFile().mkdirs();
        long bytes = 0;
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
                bytes += read;
            }
        }
        return bytes;
    }
}
