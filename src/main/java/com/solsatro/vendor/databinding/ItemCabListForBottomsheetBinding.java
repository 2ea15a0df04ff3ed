/*
 * Declares the cab chooser row's image and card, the Cab and position it binds, and the static
 * inflate and bind helpers for item_cab_list_for_bottomsheet. The setters are abstract, so values
 * reach the views only through a concrete subclass. The getters return the protected fields that
 * the subclass writes, or null before any set.
 */
package com.solsatro.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsatro.vendor.R;
import com.solsatro.vendor.model.cab.Cab;

/**
 * Binding for R.layout.item_cab_list_for_bottomsheet, one cab in the cab chooser. It holds a Cab
 * and a position; ItemCabListForBottomsheetBindingImpl shows the cab's model and registration
 * number, and the adapter loads the picture into cabImage.
 */
public abstract class ItemCabListForBottomsheetBinding extends ViewDataBinding {
  /**
   * Neither view is reassigned after construction, so an adapter can keep the binding and reuse
   * these references across rebinds.
   */
  @NonNull
  public final ImageView cabImage;

  @NonNull
  public final CardView cabItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Cab mCab;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register.
   */
  protected ItemCabListForBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cabImage, CardView cabItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabImage = cabImage;
    this.cabItem = cabItem;
  }

  /**
   * Abstract, so the subclass decides whether a position change affects any view.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    // Null until setPosition has run.
    return mPosition;
  }

  public abstract void setCab(@Nullable Cab cab);

  @Nullable
  public Cab getCab() {
    // Null until setCab has run, or after setCab(null).
    return mCab;
  }

  @NonNull
  public static ItemCabListForBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCabListForBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_cab_list_for_bottomsheet. In a RecyclerView adapter attachToRoot is normally
    // false, because the RecyclerView adds the row itself.
    return ViewDataBinding.<ItemCabListForBottomsheetBinding>inflateInternal(inflater, R.layout.item_cab_list_for_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCabListForBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCabListForBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row comes back unattached.
    return ViewDataBinding.<ItemCabListForBottomsheetBinding>inflateInternal(inflater, R.layout.item_cab_list_for_bottomsheet, null, false, component);
  }

  /**
   * The view must be the root of an item_cab_list_for_bottomsheet layout.
   */
  @NonNull
  public static ItemCabListForBottomsheetBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCabListForBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a root inflated from item_cab_list_for_bottomsheet.
    return (ItemCabListForBottomsheetBinding)bind(component, view, R.layout.item_cab_list_for_bottomsheet);
  }
}
