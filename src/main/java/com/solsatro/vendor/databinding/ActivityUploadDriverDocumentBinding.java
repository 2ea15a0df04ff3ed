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
import com.solsatro.vendor.viewmodel.main.driver.UploadDriverDocumentViewModel;

/**
 * Holds the views of the activity_upload_driver_document layout. The list keeps the name
 * cabDocumentRecyclerview, the same as on the cab screen.
 */
public abstract class ActivityUploadDriverDocumentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView cabDocumentRecyclerview;

  @Bindable
  protected UploadDriverDocumentViewModel mViewModel;

  /**
   * The view arguments come in the order of the fields, not the layout order.
   */
  protected ActivityUploadDriverDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, RecyclerView cabDocumentRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cabDocumentRecyclerview = cabDocumentRecyclerview;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable UploadDriverDocumentViewModel viewModel);

  @Nullable
  public UploadDriverDocumentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component set through DataBindingUtil.
   */
  @NonNull
  public static ActivityUploadDriverDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_upload_driver_document, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUploadDriverDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadDriverDocumentBinding>inflateInternal(inflater, R.layout.activity_upload_driver_document, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static ActivityUploadDriverDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_upload_driver_document, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUploadDriverDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadDriverDocumentBinding>inflateInternal(inflater, R.layout.activity_upload_driver_document, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_upload_driver_document.
   */
  public static ActivityUploadDriverDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUploadDriverDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUploadDriverDocumentBinding)bind(component, view, R.layout.activity_upload_driver_document);
  }
}
