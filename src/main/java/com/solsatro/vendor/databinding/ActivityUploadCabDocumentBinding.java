package com.solsatro.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsatro.vendor.R;
import com.solsatro.vendor.viewmodel.main.cab.UploadCabDocumentViewModel;

/**
 * Holds the views of the activity_upload_cab_document layout: the document list and the submit
 * button whose visibility follows the UploadCabDocumentViewModel.
 */
public abstract class ActivityUploadCabDocumentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView cabDocumentRecyclerview;

  @Bindable
  protected UploadCabDocumentViewModel mViewModel;

  /**
   * The view arguments come in the order of the fields, not the layout order.
   */
  protected ActivityUploadCabDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, RecyclerView cabDocumentRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cabDocumentRecyclerview = cabDocumentRecyclerview;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable UploadCabDocumentViewModel viewModel);

  @Nullable
  public UploadCabDocumentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component set through DataBindingUtil.
   */
  @NonNull
  public static ActivityUploadCabDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_upload_cab_document, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUploadCabDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadCabDocumentBinding>inflateInternal(inflater, R.layout.activity_upload_cab_document, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static ActivityUploadCabDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_upload_cab_document, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUploadCabDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadCabDocumentBinding>inflateInternal(inflater, R.layout.activity_upload_cab_document, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_upload_cab_document.
   */
  public static ActivityUploadCabDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUploadCabDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUploadCabDocumentBinding)bind(component, view, R.layout.activity_upload_cab_document);
  }
}
