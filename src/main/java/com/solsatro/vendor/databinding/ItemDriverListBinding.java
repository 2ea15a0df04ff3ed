/*
 * Declares the twelve views of a driver row, from the cab icons and the Lottie animation to the
 * track button card, together with the Driver and position it binds. Static inflate and bind
 * helpers build a binding from item_driver_list. The abstract setters leave it to a subclass to
 * decide which views react. The getters return whatever that subclass stored, or null before any
 * set.
 */
package com.solsatro.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solsatro.vendor.R;
import com.solsatro.vendor.model.driver.pojo.Driver;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.item_driver_list, one driver row of the driver lists and the dashboard. It
 * holds a Driver and a position; ItemDriverListBindingImpl fills the name, the cab and the online
 * status, and the adapters set the rating, the picture and the on-trip state themselves.
 */
public abstract class ItemDriverListBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once, so an adapter can write to these views directly
   * through the binding.
   */
  @NonNull
  public final ImageView cabIc;

  @NonNull
  public final TextView cabModel;

  @NonNull
  public final ImageView driverIc;

  @NonNull
  public final CardView driverItem;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverRating;

  /**
   * Typed as a plain View, so without a cast only View methods such as setVisibility or
   * setBackground apply.
   */
  @NonNull
  public final View driverStatus;

  /**
   * Lottie animation view. This binding has no methods for its playback, so callers control it
   * through the view itself.
   */
  @NonNull
  public final LottieAnimationView lottieCabIc;

  /**
   * Circular image view from the CircleImageView library.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView registrationNo;

  @NonNull
  public final ImageButton trackButton;

  @NonNull
  public final CardView trackButtonCard;

  /**
   * Both bindable fields start null, and getPosition and getDriver return them exactly as stored.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Driver mDriver;

  /**
   * Views must come in the declared field order. There are four TextViews, two ImageViews and two
   * CardViews, so a swap among same-typed views compiles but binds the wrong one.
   */
  protected ItemDriverListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cabIc, TextView cabModel, ImageView driverIc, CardView driverItem,
      TextView driverName, TextView driverRating, View driverStatus,
      LottieAnimationView lottieCabIc, CircleImageView profileImage, TextView registrationNo,
      ImageButton trackButton, CardView trackButtonCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabIc = cabIc;
    this.cabModel = cabModel;
    this.driverIc = driverIc;
    this.driverItem = driverItem;
    this.driverName = driverName;
    this.driverRating = driverRating;
    this.driverStatus = driverStatus;
    this.lottieCabIc = lottieCabIc;
    this.profileImage = profileImage;
    this.registrationNo = registrationNo;
    this.trackButton = trackButton;
    this.trackButtonCard = trackButtonCard;
  }

  /**
   * Abstract, so the subclass decides whether a position change reaches any view.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * The subclass implements this and may register the driver for change notifications. Null is
   * allowed.
   */
  public abstract void setDriver(@Nullable Driver driver);

  @Nullable
  public Driver getDriver() {
    return mDriver;
  }

  @NonNull
  public static ItemDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. Row adapters normally pass false and let
    // the RecyclerView add the row.
    return ViewDataBinding.<ItemDriverListBinding>inflateInternal(inflater, R.layout.item_driver_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row comes back unattached.
    return ViewDataBinding.<ItemDriverListBinding>inflateInternal(inflater, R.layout.item_driver_list, null, false, component);
  }

  /**
   * The view must be the root of an item_driver_list layout.
   */
  @NonNull
  public static ItemDriverListBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriverListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from item_driver_list.
    return (ItemDriverListBinding)bind(component, view, R.layout.item_driver_list);
  }
}
