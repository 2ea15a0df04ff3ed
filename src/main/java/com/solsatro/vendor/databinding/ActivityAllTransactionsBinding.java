/*
 * Declares the typed handle for the all-transactions layout: a bottom progress bar, the
 * transaction RecyclerView and an empty-list message, plus the PaymentViewModel variable they bind
 * to. Every inflate and bind method hands R.layout.activity_all_transactions to ViewDataBinding.
 * The subclass implements setViewModel and applies the view model's values to the views.
 */
package com.solsatro.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsatro.vendor.R;
import com.solsatro.vendor.viewmodel.main.payment.PaymentViewModel;

public abstract class ActivityAllTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final RecyclerView transactionList;

  @NonNull
  public final TextView txtEmptyMsg;

  @Bindable
  protected PaymentViewModel mViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount is its number of observable
   * slots, 2 for this layout.
   */
  protected ActivityAllTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar bottomProgress, RecyclerView transactionList,
      TextView txtEmptyMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomProgress = bottomProgress;
    this.transactionList = transactionList;
    this.txtEmptyMsg = txtEmptyMsg;
  }

  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

  @Nullable
  public PaymentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static ActivityAllTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllTransactionsBinding>inflateInternal(inflater, R.layout.activity_all_transactions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component, so the root is detached and has no parent
   * layout params.
   */
  @NonNull
  public static ActivityAllTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllTransactionsBinding>inflateInternal(inflater, R.layout.activity_all_transactions, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_all_transactions rather than inflating a new one.
   */
  public static ActivityAllTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllTransactionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAllTransactionsBinding)bind(component, view, R.layout.activity_all_transactions);
  }
}
