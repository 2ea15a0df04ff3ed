/*
 * Declares the driver list layout's RecyclerView and add button, the bindable view model and the
 * static inflate and bind entry points. Each factory passes R.layout.fragment_driver_list to
 * ViewDataBinding's inflateInternal or bind and gets back the concrete subclass, which fills the
 * fields and implements setViewModel. The forms without a component argument fetch
 * DataBindingUtil's default component and then delegate to the deprecated forms that take one.
 */
package com.solsatro.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solsatro.vendor.R;
import com.solsatro.vendor.viewmodel.main.driver.DriverListViewModel;

/**
 * Base binding for fragment_driver_list: the driver list and its add button. The empty message is
 * bound to the DriverListViewModel by FragmentDriverListBindingImpl.
 */
public abstract class FragmentDriverListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView driverRecyclerview;

  @NonNull
  public final FloatingActionButton fabBtnAdd;

  @Bindable
  protected DriverListViewModel mViewModel;

  /**
   * FragmentDriverListBindingImpl passes 1, for the single observable visibility it tracks.
   */
  protected FragmentDriverListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView driverRecyclerview, FloatingActionButton fabBtnAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverRecyclerview = driverRecyclerview;
    this.fabBtnAdd = fabBtnAdd;
  }

  public abstract void setViewModel(@Nullable DriverListViewModel viewModel);

  @Nullable
  public DriverListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverListBinding>inflateInternal(inflater, R.layout.fragment_driver_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached view with no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentDriverListBinding>inflateInternal(inflater, R.layout.fragment_driver_list, null, false, component);
  }

  /**
   * The view must be the root of a fragment_driver_list layout.
   */
  @NonNull
  public static FragmentDriverListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view was inflated from fragment_driver_list.
    return (FragmentDriverListBinding)bind(component, view, R.layout.fragment_driver_list);
  }
}
