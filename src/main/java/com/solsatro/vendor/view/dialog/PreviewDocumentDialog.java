/*
 * Shows a preview of an uploaded document image in a data-bound AlertDialog. newInstance stores
 * the context, host activity and document. show() must then run before anything else, because it
 * sets the binding, view model and image view that the Glide callbacks use. show() builds the
 * dialog, takes the preview view model from the host activity, sizes the window, wires the cancel
 * button and starts the image load. The Glide target reports progress through the view model's
 * imageLoading field, which is VISIBLE while loading and GONE once the image arrives, fails or is
 * cleared.
 */
package com.solsatro.vendor.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solsatro.vendor.R;
import com.solsatro.vendor.databinding.DialogPreviewDocumentBinding;
import com.solsatro.vendor.model.DocumentStatus;
import com.solsatro.vendor.view.activity.main.cab.UploadCabDocumentActivity;
import com.solsatro.vendor.view.activity.main.driver.UploadDriverDocumentActivity;
import com.solsatro.vendor.viewmodel.main.cab.PreviewDocumentDialogViewModel;

public class PreviewDocumentDialog {

    private static final String TAG = "PreviewDocumentDialog";

    private ImageView mBtnCancel;
    private ImageView mImageView;

    Context mContext;
    Activity mActivity;

    DialogPreviewDocumentBinding mDialogBinding;
    PreviewDocumentDialogViewModel mViewModel;
    DocumentStatus mDocumentStatus;

    /**
     * Fills the fields directly and does nothing else; show() reads them later.
     */
    public static PreviewDocumentDialog newInstance(Context context, Activity activity, DocumentStatus documentStatus) {
        PreviewDocumentDialog dialog = new PreviewDocumentDialog();
        dialog.mContext = context;
        dialog.mActivity = activity;
        dialog.mDocumentStatus = documentStatus;
        return dialog;
    }

    public void show() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(true);

        mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_preview_document, null, false);

        // The view model is scoped to the host activity, so repeated dialogs in the same activity
        // get the same instance, and init() runs again on each show.
        if(mActivity instanceof UploadDriverDocumentActivity){
            mViewModel = ViewModelProviders.of((UploadDriverDocumentActivity) mActivity).get(PreviewDocumentDialogViewModel.class);
        } else if(mActivity instanceof UploadCabDocumentActivity) {
            mViewModel = ViewModelProviders.of((UploadCabDocumentActivity) mActivity).get(PreviewDocumentDialogViewModel.class);
        }

        mViewModel.init();
        mDialogBinding.setViewModel(mViewModel);
        builder.setView(mDialogBinding.getRoot());

        mBtnCancel = mDialogBinding.cancleImgBtn;
        mImageView = mDialogBinding.previewDocument;
        int width = mContext.getResources().getDisplayMetrics().widthPixels;

        final AlertDialog alertDialog = builder.create();

        // A transparent window background lets only the layout's own content show instead of the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The dialog is six sevenths of the screen width, using integer division: a 1080 px screen
        // gives 6480 / 7 = 925 px. Set after show(), which would reset a size set before it.
        alertDialog.show();
        alertDialog.getWindow().setLayout(6 * width / 7, FrameLayout.LayoutParams.WRAP_CONTENT);

        onCancelButtonClick(alertDialog);

        // Nothing is loaded when there is no URL, and loadImageWithGlide also skips an empty one,
        // so the image view keeps its layout default.
        if(mDocumentStatus.getUploadedDocumentURL() != null) {
            loadImageWithGlide(mDocumentStatus.getUploadedDocumentURL());
        }
    }

    // Load Image ..
    private void loadImageWithGlide(String imageURL) {
        // The callbacks run in order: onLoadStarted first, then exactly one of onResourceReady or
        // onLoadFailed, and onLoadCleared if the request is released. Each of them except
        // onLoadStarted hides the loading indicator.
        CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                mViewModel.imageLoading.set(View.GONE);
                mImageView.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                mViewModel.imageLoading.set(View.GONE);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                mViewModel.imageLoading.set(View.VISIBLE);
                // The placeholder given here is no_image_white, set on the request below.
                mImageView.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                mViewModel.imageLoading.set(View.GONE);
                // Glide passes the error drawable set on the request, so a failed load also shows
                // no_image_white.
                mImageView.setImageDrawable(errorDrawable);
            }
        };

        mImageView.setTag(target);

        if(!imageURL.isEmpty()) {
            // Placeholder and error share one drawable, so the image view shows it both while
            // loading and after a failure.
            Glide.with(mContext)
                    .asBitmap()
                    .load(imageURL)
                    .error(R.drawable.no_image_white)
                    .placeholder(R.drawable.no_image_white)
                    .into(target);
        }
    }

    /**
     * The button only dismisses; setCancelable(true) also lets back or a tap outside close the
     * dialog.
     */
    private void onCancelButtonClick(final AlertDialog alertDialog) {
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }
}
