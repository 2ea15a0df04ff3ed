package com.solsatro.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsatro.vendor.R;
import com.solsatro.vendor.viewmodel.CommonBottomsheetListViewModel;

/**
 * Holds the views of the fragment_bottomsheet_list layout, shared by the cab, cab type and driver
 * bottom sheets. The variable takes their common view model base.
 */
public abstract class FragmentBottomsheetListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyData;

  @NonNull
  public final RecyclerView recyclerview;

  @Bindable
  protected CommonBottomsheetListViewModel mViewModel;

  /**
   * The view arguments come in the order of the fields, not the layout order.
   */
  protected FragmentBottomsheetListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyData, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyData = emptyData;
    this.recyclerview = recyclerview;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind. All three bottom
   * sheets pass their own subclass.
   */
  public abstract void setViewModel(@Nullable CommonBottomsheetListViewModel viewModel);

  @Nullable
  public CommonBottomsheetListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component set through DataBindingUtil.
   */
  @NonNull
  public static FragmentBottomsheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bottomsheet_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBottomsheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomsheetListBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentBottomsheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bottomsheet_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBottomsheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomsheetListBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet_list, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_bottomsheet_list.
   */
  public static FragmentBottomsheetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBottomsheetListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBottomsheetListBinding)bind(component, view, R.layout.fragment_bottomsheet_list);
  }
}
