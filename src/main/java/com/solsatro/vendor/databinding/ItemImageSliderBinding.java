/*
 * Base binding for the item_image_slider layout that exposes its text view and image view. Every
 * inflate and bind overload ends in a ViewDataBinding helper that is handed
 * R.layout.item_image_slider. The generated mapper then builds the ItemImageSliderBindingImpl,
 * whose constructor fills both view fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.solsatro.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsatro.vendor.R;

/**
 * Binding for R.layout.item_image_slider, one page of a document slider: the document image and
 * its name. The layout has no variables; the adapter fills both views.
 */
public abstract class ItemImageSliderBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 2, which the implementation finds by the id document_name.
   */
  @NonNull
  public final TextView documentName;

  /**
   * Filled from binding slot 1, which is found by the id image.
   */
  @NonNull
  public final ImageView image;

  /**
   * Runs from the implementation once mapBindings has located the views; _localFieldCount is the
   * number of observed fields, and the implementation passes 0.
   */
  protected ItemImageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView documentName, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentName = documentName;
    this.image = image;
  }

  @NonNull
  public static ItemImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, LayoutInflater still uses root for the layout params but does
    // not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and casts the mapper's binding to this type through the type parameter.
    return ViewDataBinding.<ItemImageSliderBinding>inflateInternal(inflater, R.layout.item_image_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the inflated view with no parent layout params.
    return ViewDataBinding.<ItemImageSliderBinding>inflateInternal(inflater, R.layout.item_image_slider, null, false, component);
  }

  /**
   * The view must be the root of an item_image_slider layout.
   */
  @NonNull
  public static ItemImageSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning the binding class registered for item_image_slider.
    return (ItemImageSliderBinding)bind(component, view, R.layout.item_image_slider);
  }
}
