/*
 * Declares the typed holder for the cab details layout: one final reference to each view the code
 * reaches by id, plus the bound CabDetailsViewModel. Callers get an instance from the static
 * inflate or bind methods. Those methods resolve the activity_cab_details resource through
 * ViewDataBinding and return the concrete subclass. Callers then call setViewModel so that
 * subclass can push the view model's values into the views. The view references are fixed at
 * construction, and mViewModel is the only state that changes afterwards.
 */
package com.solsatro.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.solsatro.vendor.R;
import com.solsatro.vendor.viewmodel.main.cab.CabDetailsViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import me.relex.circleindicator.CircleIndicator3;

public abstract class ActivityCabDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backIc;

  @NonNull
  public final CircleImageView cabImage;

  @NonNull
  public final TextView cabMaker;

  @NonNull
  public final TextView cabType;

  @NonNull
  public final RelativeLayout editImage;

  @NonNull
  public final TextView fabBtnEdit;

  @NonNull
  public final ImageView imageCab;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView removeDriver;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBtnChangeDriver;

  /**
   * Written only through the subclass's setViewModel, which reports the change under BR.viewModel;
   * getViewModel returns it, or null before any model is set.
   */
  @Bindable
  protected CabDetailsViewModel mViewModel;

  /**
   * The subclass finds the views before calling this constructor; _localFieldCount tells the base
   * class how many observable listener slots to reserve.
   */
  protected ActivityCabDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView backIc, CircleImageView cabImage,
      TextView cabMaker, TextView cabType, RelativeLayout editImage, TextView fabBtnEdit,
      ImageView imageCab, CircleIndicator3 indicator, CoordinatorLayout mainCoordinatorLayout,
      ViewPager2 pager, TextView removeDriver, Toolbar toolbar, TextView txtBtnChangeDriver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backIc = backIc;
    this.cabImage = cabImage;
    this.cabMaker = cabMaker;
    this.cabType = cabType;
    this.editImage = editImage;
    this.fabBtnEdit = fabBtnEdit;
    this.imageCab = imageCab;
    this.indicator = indicator;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.pager = pager;
    this.removeDriver = removeDriver;
    this.toolbar = toolbar;
    this.txtBtnChangeDriver = txtBtnChangeDriver;
  }

  /**
   * The subclass implementation also marks every section dirty and schedules a rebind, so
   * assigning mViewModel directly would leave the views stale.
   */
  public abstract void setViewModel(@Nullable CabDetailsViewModel viewModel);

  @Nullable
  public CabDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, so any app-wide binding component is applied without
   * the caller passing one.
   */
  @NonNull
  public static ActivityCabDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCabDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityCabDetailsBinding>inflateInternal(inflater, R.layout.activity_cab_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCabDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout parameters until something attaches
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCabDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCabDetailsBinding>inflateInternal(inflater, R.layout.activity_cab_details, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from activity_cab_details instead of inflating a new
   * one.
   */
  public static ActivityCabDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCabDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCabDetailsBinding)bind(component, view, R.layout.activity_cab_details);
  }
}
