/*
 * Declares the main screen's binding: the drawer root, the navigation view, the binding of the
 * included app-bar layout, and a MainViewModel slot. Static inflate and bind helpers create the
 * concrete subclass for R.layout.activity_main through the library, which passes the found views
 * to the protected constructor.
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.solsatro.vendor.R;
import com.solsatro.vendor.viewmodel.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding, not a view. The included layout's views and pending work are reached through
   * it.
   */
  @NonNull
  public final AppBarMainBinding mainContent;

  @NonNull
  public final NavigationView navView;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The subclass supplies the drawer root, the included binding and the nav view in this order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, AppBarMainBinding mainContent, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.mainContent = mainContent;
    this.navView = navView;
  }

  /**
   * Returns what setViewModel last stored, or null.
   */
  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  /**
   * Same factory pattern as the other bindings: the default component, and attachToRoot decides
   * whether the tree joins root.
   */
  @Nullable
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainBinding)ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, not attached.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMainBinding)ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps an already inflated activity_main view.
   */
  @Nullable
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
