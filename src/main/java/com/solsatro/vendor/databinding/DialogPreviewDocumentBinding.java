package com.solsatro.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsatro.vendor.R;
import com.solsatro.vendor.viewmodel.main.cab.PreviewDocumentDialogViewModel;

/**
 * Holds the views of the dialog_preview_document layout and the PreviewDocumentDialogViewModel
 * whose imageLoading drives the progress bar.
 */
public abstract class DialogPreviewDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancleImgBtn;

  @NonNull
  public final ImageView previewDocument;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected PreviewDocumentDialogViewModel mViewModel;

  /**
   * The view arguments come in the order of the fields, not the layout order.
   */
  protected DialogPreviewDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancleImgBtn, ImageView previewDocument,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancleImgBtn = cancleImgBtn;
    this.previewDocument = previewDocument;
    this.progressBar = progressBar;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable PreviewDocumentDialogViewModel viewModel);

  @Nullable
  public PreviewDocumentDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component set through DataBindingUtil.
   */
  @NonNull
  public static DialogPreviewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_preview_document, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogPreviewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPreviewDocumentBinding>inflateInternal(inflater, R.layout.dialog_preview_document, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static DialogPreviewDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_preview_document, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogPreviewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPreviewDocumentBinding>inflateInternal(inflater, R.layout.dialog_preview_document, null, false, component);
  }

  /**
   * The view must be the root inflated from dialog_preview_document.
   */
  public static DialogPreviewDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogPreviewDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPreviewDocumentBinding)bind(component, view, R.layout.dialog_preview_document);
  }
}
