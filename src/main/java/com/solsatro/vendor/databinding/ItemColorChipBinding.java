/*
 * Declares the two views of a colour chooser row and the static helpers that inflate
 * item_color_chip or bind to an already inflated one. There is no variable and no getter here.
 * Callers set the text and the click handling on itemName and itemLayout directly.
 */
package com.solsatro.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsatro.vendor.R;

/**
 * Binding for R.layout.item_color_chip, one colour name in the colour chooser. The whole row
 * (itemLayout) is the click target.
 */
public abstract class ItemColorChipBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are set only by the constructor.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  /**
   * itemLayout comes before itemName, and the subclass must pass them in that order.
   */
  protected ItemColorChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, TextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.itemName = itemName;
  }

  @NonNull
  public static ItemColorChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemColorChipBinding>inflateInternal(inflater, R.layout.item_color_chip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row comes back unattached and uncontained.
    return ViewDataBinding.<ItemColorChipBinding>inflateInternal(inflater, R.layout.item_color_chip, null, false, component);
  }

  /**
   * The view must be the root of an item_color_chip layout.
   */
  @NonNull
  public static ItemColorChipBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorChipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_color_chip. Binding another
    // layout's root here is not supported.
    return (ItemColorChipBinding)bind(component, view, R.layout.item_color_chip);
  }
}
