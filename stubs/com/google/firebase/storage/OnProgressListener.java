/*
 * Stand-in for the Firebase Storage SDK (not served here): told of an upload's progress.
 */
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {

    void onProgress(ProgressT snapshot);
}
