/*
 * Declares the typed handle for one upload-document row built from the item_upload_document_list
 * layout. It exposes three of the row's views as fields and holds the row's position and
 * DocumentStatus. Its static factories either inflate that layout or attach to a view that is
 * already inflated. The setters are abstract, so the concrete subclass decides how a new value
 * reaches the views; the getters only return the stored fields. Every factory ends in the base
 * class with the same layout id, and the ones without a component argument pass the default
 * binding component.
 */
package com.solsatro.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsatro.vendor.R;
import com.solsatro.vendor.model.DocumentStatus;

public abstract class ItemUploadDocumentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView previewIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CardView uploadDocumentCategoryCardView;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected DocumentStatus mDocument;

  /**
   * _localFieldCount is the number of observable objects the subclass may watch. The three views
   * are handed in by the subclass's view lookup rather than found here.
   */
  protected ItemUploadDocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView previewIcon, ProgressBar progress, CardView uploadDocumentCategoryCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewIcon = previewIcon;
    this.progress = progress;
    this.uploadDocumentCategoryCardView = uploadDocumentCategoryCardView;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setDocument(@Nullable DocumentStatus document);

  @Nullable
  public DocumentStatus getDocument() {
    return mDocument;
  }

  @NonNull
  public static ItemUploadDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout parameters for the row even when attachToRoot is
    // false; when attachToRoot is true, the row is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUploadDocumentListBinding>inflateInternal(inflater, R.layout.item_upload_document_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated row gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<ItemUploadDocumentListBinding>inflateInternal(inflater, R.layout.item_upload_document_list, null, false, component);
  }

  public static ItemUploadDocumentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUploadDocumentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an item_upload_document_list layout, because the lookup
    // is made with that layout id.
    return (ItemUploadDocumentListBinding)bind(component, view, R.layout.item_upload_document_list);
  }
}
