/*
 * Declares the views of the earnings screen's layout and the EarningViewModel it binds to. It also
 * gives the static inflate and bind entry points that turn fragment_earning into a concrete
 * binding. A caller inflates or binds first, then hands over a model through setViewModel, which
 * only a subclass implements. getViewModel reads back the protected field that the subclass
 * writes. Each view field is final and set once by the constructor, so a reference taken from the
 * binding stays valid for the binding's life.
 */
package com.solsatro.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.solsatro.vendor.R;
import com.solsatro.vendor.viewmodel.main.earning.EarningViewModel;

/**
 * Base binding for fragment_earning: the date and driver filters, the four totals and the trip
 * list. FragmentEarningBindingImpl fills the totals, the list title, the empty message and the
 * bottom progress from the EarningViewModel.
 */
public abstract class FragmentEarningBinding extends ViewDataBinding {
  /**
   * Each view field below is filled once by the constructor and is never reassigned, so callers
   * may hold on to these references.
   */
  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView btnGo;

  @NonNull
  public final RecyclerView earningRecycleView;

  @NonNull
  public final EditText fromDate;

  @NonNull
  public final EditText inputDriverName;

  @NonNull
  public final TextInputLayout inputLayoutDriverName;

  @NonNull
  public final TextInputLayout inputLayoutFirstName;

  @NonNull
  public final EditText toDate;

  @NonNull
  public final TextView totalCompleteTrip;

  @NonNull
  public final TextView totalEarning;

  @NonNull
  public final TextView totalServiceCharge;

  @NonNull
  public final TextView totalTimeSpend;

  @Bindable
  protected EarningViewModel mViewModel;

  /**
   * Views arrive in a fixed order. Several share a type, for example fromDate and toDate, so a
   * swapped call still compiles but ties each field to the wrong view.
   */
  protected FragmentEarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClear, TextView btnGo, RecyclerView earningRecycleView, EditText fromDate,
      EditText inputDriverName, TextInputLayout inputLayoutDriverName,
      TextInputLayout inputLayoutFirstName, EditText toDate, TextView totalCompleteTrip,
      TextView totalEarning, TextView totalServiceCharge, TextView totalTimeSpend) {
    // The base class records the binding component, the root view and how many observable objects
    // the subclass may track, before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnGo = btnGo;
    this.earningRecycleView = earningRecycleView;
    this.fromDate = fromDate;
    this.inputDriverName = inputDriverName;
    this.inputLayoutDriverName = inputLayoutDriverName;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.toDate = toDate;
    this.totalCompleteTrip = totalCompleteTrip;
    this.totalEarning = totalEarning;
    this.totalServiceCharge = totalServiceCharge;
    this.totalTimeSpend = totalTimeSpend;
  }

  /**
   * Left to the subclass. The Nullable annotation lets a caller pass null, for example to detach a
   * model.
   */
  public abstract void setViewModel(@Nullable EarningViewModel viewModel);

  @Nullable
  public EarningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_earning under root, attaching it only when
    // attachToRoot is true. It returns the binding that the data binding library creates for that
    // layout id.
    return ViewDataBinding.<FragmentEarningBinding>inflateInternal(inflater, R.layout.fragment_earning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params cannot be resolved against a container, so use the
    // three-argument form when one is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentEarningBinding>inflateInternal(inflater, R.layout.fragment_earning, null, false, component);
  }

  /**
   * The view must be the root of a fragment_earning layout.
   */
  @NonNull
  public static FragmentEarningBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for this view from the layout id. The cast holds because that
    // id fixes the binding class.
    return (FragmentEarningBinding)bind(component, view, R.layout.fragment_earning);
  }
}
