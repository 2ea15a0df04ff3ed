/*
 * Declares the public view fields, the bindable view model and the static inflate and bind entry
 * points for the fragment_cab_list layout. Every factory hands R.layout.fragment_cab_list to
 * ViewDataBinding's inflateInternal or bind, and the binding machinery builds the concrete
 * subclass that fills the fields and implements setViewModel. The forms without a component
 * argument first fetch DataBindingUtil's default component and then delegate to the deprecated
 * forms that take one.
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
import com.solsatro.vendor.viewmodel.main.cab.CabListViewModel;

/**
 * Base binding for fragment_cab_list: the cab list and its add button. The empty message and the
 * bottom progress are bound to the CabListViewModel by FragmentCabListBindingImpl.
 */
public abstract class FragmentCabListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cabRecyclerview;

  @NonNull
  public final FloatingActionButton fabBtnAdd;

  @Bindable
  protected CabListViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass registers;
   * FragmentCabListBindingImpl passes 2, one for each bound visibility.
   */
  protected FragmentCabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cabRecyclerview, FloatingActionButton fabBtnAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabRecyclerview = cabRecyclerview;
    this.fabBtnAdd = fabBtnAdd;
  }

  public abstract void setViewModel(@Nullable CabListViewModel viewModel);

  @Nullable
  public CabListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCabListBinding>inflateInternal(inflater, R.layout.fragment_cab_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCabListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, which is the null, false pair used by
    // the delegate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCabListBinding>inflateInternal(inflater, R.layout.fragment_cab_list, null, false, component);
  }

  /**
   * The view must be the root of a fragment_cab_list layout.
   */
  @NonNull
  public static FragmentCabListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCabListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from fragment_cab_list, so that the lookup
    // returns a binding of this type.
    return (FragmentCabListBinding)bind(component, view, R.layout.fragment_cab_list);
  }
}
