/*
 * Declares the typed holder for the driver details layout: final references to the views the code
 * reaches by id, plus two bound variables, a DriverDetailsViewModel and a DecimalFormat. The
 * static inflate and bind methods resolve activity_driver_details through ViewDataBinding and
 * return a concrete subclass. Callers then supply both variables through the abstract setters.
 * After construction only those two variables change; the view references stay fixed.
 */
package com.solsatro.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solsatro.vendor.R;
import com.solsatro.vendor.viewmodel.main.driver.DriverDetailsViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;

import me.relex.circleindicator.CircleIndicator3;

public abstract class ActivityDriverDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView cabImage;

  @NonNull
  public final CardView cabItem;

  @NonNull
  public final TextView cabType;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final RelativeLayout editImage;

  @NonNull
  public final TextView fabBtnEdit;

  @NonNull
  public final CircleImageView imageDriver;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final FrameLayout profileFl;

  @NonNull
  public final TextView txtBtnChangeCab;

  @NonNull
  public final TextView uploadingProgress;

  /**
   * Bound variable held beside the view model; getDecimalFormat returns this field, which stays
   * null until something sets it.
   */
  @Bindable
  protected DecimalFormat mDecimalFormat;

  @Bindable
  protected DriverDetailsViewModel mViewModel;

  /**
   * The views are located before this call; _localFieldCount tells the base class how many
   * observable listener slots to reserve.
   */
  protected ActivityDriverDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView cabImage, CardView cabItem, TextView cabType, TextView driverName,
      RelativeLayout editImage, TextView fabBtnEdit, CircleImageView imageDriver,
      CircleIndicator3 indicator, ViewPager2 pager, FrameLayout profileFl, TextView txtBtnChangeCab,
      TextView uploadingProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabImage = cabImage;
    this.cabItem = cabItem;
    this.cabType = cabType;
    this.driverName = driverName;
    this.editImage = editImage;
    this.fabBtnEdit = fabBtnEdit;
    this.imageDriver = imageDriver;
    this.indicator = indicator;
    this.pager = pager;
    this.profileFl = profileFl;
    this.txtBtnChangeCab = txtBtnChangeCab;
    this.uploadingProgress = uploadingProgress;
  }

  /**
   * Abstract, so the concrete binding decides how a new format reaches the views.
   */
  public abstract void setDecimalFormat(@Nullable DecimalFormat decimalFormat);

  @Nullable
  public DecimalFormat getDecimalFormat() {
    return mDecimalFormat;
  }

  /**
   * Abstract like setDecimalFormat; getViewModel returns mViewModel, which is null until a model
   * has been stored.
   */
  public abstract void setViewModel(@Nullable DriverDetailsViewModel viewModel);

  @Nullable
  public DriverDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDriverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument form that takes a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityDriverDetailsBinding>inflateInternal(inflater, R.layout.activity_driver_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout parameters until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverDetailsBinding>inflateInternal(inflater, R.layout.activity_driver_details, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from activity_driver_details instead of inflating a
   * new one.
   */
  public static ActivityDriverDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDriverDetailsBinding)bind(component, view, R.layout.activity_driver_details);
  }
}
