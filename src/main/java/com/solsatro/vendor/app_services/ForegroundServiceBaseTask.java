package com.solsatro.vendor.app_services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solsatro.vendor.R;
import com.solsatro.vendor.common.constant.AppConstants;

/**
 * Base of the document upload services. It counts the uploads that are running and stops the
 * service when the last one ends, and it shows the upload's progress and result as notifications.
 * The progress is also broadcast inside the app, so the upload screens can show it on their rows.
 */
public abstract class ForegroundServiceBaseTask extends Service {

    private static final int PROGRESS_NOTIFICATION_ID = 0;
    private static final int FINISHED_NOTIFICATION_ID = 1;
    private static final String EXTRA_PROGRESS = "PROGRESS";

    private int mNumTasks = 0;

    /**
     * Called when an upload starts; paired with one {@link #taskCompleted()}.
     */
    protected void taskStarted() {
        changeNumberOfTasks(1);
    }

    protected void taskCompleted() {
        changeNumberOfTasks(-1);
    }

    private synchronized void changeNumberOfTasks(int delta) {
        mNumTasks += delta;
        // No upload left, so the service is no longer needed.
        if (mNumTasks <= 0) {
            stopSelf();
        }
    }

    private void createDefaultChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(AppConstants.CHANNEL_ID,
                    AppConstants.CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(AppConstants.CHANNEL_DESCRIPTION);
            getNotificationManager().createNotificationChannel(channel);
        }
    }

    private NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Shows the progress notification and broadcasts the percentage locally under the given
     * action with the int extra "PROGRESS". A total of 0 shows an indeterminate bar and sends 0.
     *
     * @param action           broadcast action the upload screen listens for
     * @param caption          notification text
     * @param completedUnits   bytes sent so far
     * @param totalUnits       bytes to send
     */
    protected void showProgressNotification(String action, String caption, long completedUnits, long totalUnits) {
        int percentComplete = 0;
        if (totalUnits > 0) {
            percentComplete = (int) ((100 * completedUnits) / totalUnits);
        }

        createDefaultChannel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, AppConstants.CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(caption)
                .setProgress(100, percentComplete, totalUnits <= 0)
                .setOngoing(true)
                .setAutoCancel(false);
        getNotificationManager().notify(PROGRESS_NOTIFICATION_ID, builder.build());

        LocalBroadcastManager.getInstance(getApplicationContext())
                .sendBroadcast(new Intent(action).putExtra(EXTRA_PROGRESS, percentComplete));
    }

    /**
     * Shows the result of an upload; tapping it opens the given intent.
     */
    protected void showFinishedNotification(String caption, Intent intent, boolean success) {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, flags);

        int icon = success ? android.R.drawable.stat_sys_upload_done : android.R.drawable.stat_notify_error;

        createDefaultChannel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, AppConstants.CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(caption)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        getNotificationManager().notify(FINISHED_NOTIFICATION_ID, builder.build());
    }

    protected void dismissProgressNotification() {
        getNotificationManager().cancel(PROGRESS_NOTIFICATION_ID);
    }
}
