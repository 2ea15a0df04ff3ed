package com.solsatro.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsatro.vendor.R;

/**
 * Holds the views of the bottomsheet_transaction_details layout. The fragment writes the three
 * values itself; there is no variable.
 */
public abstract class BottomsheetTransactionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView availableReward;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView costPerReward;

  @NonNull
  public final TextView rewardAmount;

  /**
   * The view arguments come in the order of the fields, not the layout order.
   */
  protected BottomsheetTransactionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView availableReward, Button btnOk, TextView costPerReward,
      TextView rewardAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableReward = availableReward;
    this.btnOk = btnOk;
    this.costPerReward = costPerReward;
    this.rewardAmount = rewardAmount;
  }

  /**
   * Uses the default component set through DataBindingUtil.
   */
  @NonNull
  public static BottomsheetTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottomsheet_transaction_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomsheetTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetTransactionDetailsBinding>inflateInternal(inflater, R.layout.bottomsheet_transaction_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static BottomsheetTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottomsheet_transaction_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomsheetTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetTransactionDetailsBinding>inflateInternal(inflater, R.layout.bottomsheet_transaction_details, null, false, component);
  }

  /**
   * The view must be the root inflated from bottomsheet_transaction_details.
   */
  public static BottomsheetTransactionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomsheetTransactionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetTransactionDetailsBinding)bind(component, view, R.layout.bottomsheet_transaction_details);
  }
}
