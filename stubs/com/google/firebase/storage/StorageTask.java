/*
 * Stand-in for the Firebase Storage SDK (not served here): a Task that also reports progress.
 * It completes through an internal TaskCompletionSource of the real Tasks library; progress is
 * delivered on the main thread, and a listener added after progress was reported gets the last
 * report.
 */
package com.google.firebase.storage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Success and failure listeners and result queries go to the wrapped task, which the package
 * completes through source.
 */
public class StorageTask<ResultT> extends Task<ResultT> {

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    final TaskCompletionSource<ResultT> source = new TaskCompletionSource<>();
    private final Task<ResultT> task = source.getTask();
    private final List<OnProgressListener<? super ResultT>> progressListeners = new ArrayList<>();
    private ResultT lastProgress;

    StorageTask() {
    }

    /** Called on the main thread. */
    void reportProgress(ResultT snapshot) {
        List<OnProgressListener<? super ResultT>> listeners;
        synchronized (this) {
            lastProgress = snapshot;
            // Listeners run from a copy taken under the lock, so one added during delivery gets
            // the posted replay instead of disturbing the loop.
            listeners = new ArrayList<>(progressListeners);
        }
        for (OnProgressListener<? super ResultT> listener : listeners) {
            listener.onProgress(snapshot);
        }
    }

    public StorageTask<ResultT> addOnProgressListener(final OnProgressListener<? super ResultT> listener) {
        synchronized (this) {
            progressListeners.add(listener);
            final ResultT last = lastProgress;
            if (last != null) {
                // Posted, not called, so the replay comes only after this method returns.
                MAIN.post(() -> listener.onProgress(last));
            }
        }
        return this;
    }

    public boolean isInProgress() {
        return !task.isComplete();
    }

    @Override
    public StorageTask<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnSuccessListener(Activity activity, OnSuccessListener<? super ResultT> listener) {
        task.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnFailureListener(Activity activity, OnFailureListener listener) {
        task.addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public <ContinuationResultT> Task<ContinuationResultT> continueWithTask(
            Continuation<ResultT, Task<ContinuationResultT>> continuation) {
        return task.continueWithTask(continuation);
    }

    @Override
    public Exception getException() {
        return task.getException();
    }

    @Override
    public ResultT getResult() {
        return task.getResult();
    }

    @Override
    public <X extends Throwable> ResultT getResult(Class<X> exceptionType) throws X {
        return task.getResult(exceptionType);
    }

    @Override
    public boolean isCanceled() {
        return task.isCanceled();
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }
}
