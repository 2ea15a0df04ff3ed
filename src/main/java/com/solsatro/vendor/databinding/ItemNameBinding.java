/*
 * Base binding for the item_name layout that exposes the row container and its text. Each inflate
 * and bind overload passes R.layout.item_name to a ViewDataBinding helper. The mapper then builds
 * ItemNameBindingImpl, which supplies both views from its slot array. The overloads without a
 * component argument fall back to DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_name, one cab type name in the cab type chooser. The whole row
 * (itemLayout) is the click target.
 */
public abstract class ItemNameBinding extends ViewDataBinding {
  /**
   * The layout root in slot 0, so it covers the whole row.
   */
  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Found by the id item_name in slot 1.
   */
  @NonNull
  public final TextView itemName;

  /**
   * The implementation passes 0 as _localFieldCount because the layout observes nothing.
   */
  protected ItemNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, TextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.itemName = itemName;
  }

  @NonNull
  public static ItemNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper picks the implementation by the layout id, and the type parameter casts the
    // result.
    return ViewDataBinding.<ItemNameBinding>inflateInternal(inflater, R.layout.item_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemNameBinding>inflateInternal(inflater, R.layout.item_name, null, false, component);
  }

  /**
   * The view must be the root of an item_name layout.
   */
  @NonNull
  public static ItemNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the layout's binding tags, or the mapper cannot match it to item_name.
    return (ItemNameBinding)bind(component, view, R.layout.item_name);
  }
}
