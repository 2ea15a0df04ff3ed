package com.solsatro.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsatro.vendor.R;

/**
 * Holds the views of the bottomsheet_custom_messagebox layout: an image, a title, a message and
 * two buttons. The caller fills them in.
 */
public abstract class BottomsheetCustomMessageboxBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * The view arguments come in the order of the fields, not the layout order.
   */
  protected BottomsheetCustomMessageboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNegative, Button btnPositive, ImageView image,
      TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.image = image;
    this.message = message;
    this.title = title;
  }

  /**
   * Uses the default component set through DataBindingUtil.
   */
  @NonNull
  public static BottomsheetCustomMessageboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottomsheet_custom_messagebox, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomsheetCustomMessageboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetCustomMessageboxBinding>inflateInternal(inflater, R.layout.bottomsheet_custom_messagebox, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static BottomsheetCustomMessageboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottomsheet_custom_messagebox, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomsheetCustomMessageboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetCustomMessageboxBinding>inflateInternal(inflater, R.layout.bottomsheet_custom_messagebox, null, false, component);
  }

  /**
   * The view must be the root inflated from bottomsheet_custom_messagebox.
   */
  public static BottomsheetCustomMessageboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomsheetCustomMessageboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetCustomMessageboxBinding)bind(component, view, R.layout.bottomsheet_custom_messagebox);
  }
}
