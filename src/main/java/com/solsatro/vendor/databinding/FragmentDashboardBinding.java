/*
 * Declares the dashboard layout's refresh button, driver list and empty message, the bindable view
 * model, and the static inflate and bind entry points. Each factory passes
 * R.layout.fragment_dashboard to ViewDataBinding's inflateInternal or bind and returns the
 * concrete subclass built by the binding machinery. The view fields are final and are set once by
 * the constructor from the views the subclass maps, so after construction only mViewModel changes,
 * through setViewModel.
 */
package com.solsatro.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsatro.vendor.R;
import com.solsatro.vendor.viewmodel.main.dashboard.DashboardViewModel;

/**
 * Base binding for fragment_dashboard: the driver list under the map, its refresh button and the
 * empty message. The map itself is a SupportMapFragment with id map, found through the child
 * fragment manager rather than through this binding.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final RecyclerView driverRecyclerView;

  @NonNull
  public final TextView emptyListMsg;

  /**
   * Kept for getViewModel only; no expression in this layout reads it, so setting it updates no
   * view.
   */
  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * FragmentDashboardBindingImpl passes 0 here because this layout has no observable fields to
   * listen to.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRefresh, RecyclerView driverRecyclerView, TextView emptyListMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.driverRecyclerView = driverRecyclerView;
    this.emptyListMsg = emptyListMsg;
  }

  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and then delegates to the component form below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached until the caller adds it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * The view must be the root of a fragment_dashboard layout.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_dashboard layout, or the cast below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so a view from another layout does not give this type.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
