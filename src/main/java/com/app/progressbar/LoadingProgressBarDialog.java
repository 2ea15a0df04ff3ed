package com.app.progressbar;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * Loading dialog shown while a request runs: a spinning progress bar beside a message. The screens
 * build it once and then show and dismiss the same dialog for every request.
 */
public class LoadingProgressBarDialog {

    private LoadingProgressBarDialog() {
    }

    public static class Builder {
        private Context mContext;
        private String mMessage;

        public Builder setContext(Context context) {
            this.mContext = context;
            return this;
        }

        public Builder setMessage(String message) {
            this.mMessage = message;
            return this;
        }

        /**
         * The views are built in code, so the dialog needs no layout of its own. It cannot be
         * cancelled by the user; the screen dismisses it when the request ends.
         */
        public AlertDialog build() {
            int padding = (int) (24 * mContext.getResources().getDisplayMetrics().density);

            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setPadding(padding, padding, padding, padding);

            ProgressBar progressBar = new ProgressBar(mContext);
            progressBar.setIndeterminate(true);
            layout.addView(progressBar);

            TextView messageView = new TextView(mContext);
            messageView.setText(mMessage);
            messageView.setPadding(padding, 0, 0, 0);
            layout.addView(messageView);

            return new AlertDialog.Builder(mContext)
                    .setView(layout)
                    .setCancelable(false)
                    .create();
        }
    }
}
