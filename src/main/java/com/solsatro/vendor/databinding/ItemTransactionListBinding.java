/*
 * Base binding for a transaction row that exposes the amount and time views and holds two bindable
 * values, a Transaction and a position. Subclasses implement the abstract setters. In
 * ItemTransactionListBindingImpl, setTransaction schedules a rebind that writes the type and
 * comment into views this class does not expose. The getters only return whatever the setters last
 * stored.
 */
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

import com.solsatro.vendor.R;
import com.solsatro.vendor.model.payment.pojo.Transaction;

/**
 * Binding for R.layout.item_transaction_list, one payment transaction. It holds a Transaction and
 * a position; ItemTransactionListBindingImpl shows the type and the comment, and the adapter writes
 * the amount and the time.
 */
public abstract class ItemTransactionListBinding extends ViewDataBinding {
  /**
   * Slot 4 in the implementation, found by the id timestamp; no binding expression writes to it.
   */
  @NonNull
  public final TextView timestamp;

  /**
   * Slot 3, found by the id total_amount; no binding expression writes to it.
   */
  @NonNull
  public final TextView totalAmount;

  /**
   * Read by the implementation's setter only, so changing it never redraws the row.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The source of the type and comment texts, read by executeBindings in the implementation.
   */
  @Bindable
  protected Transaction mTransaction;

  /**
   * _localFieldCount is the number of observed fields, and the implementation passes 0.
   */
  protected ItemTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timestamp, TextView totalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timestamp = timestamp;
    this.totalAmount = totalAmount;
  }

  /**
   * In the implementation this only stores the value.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    // Null until setPosition or setVariable with BR.position has run.
    return mPosition;
  }

  public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    // Null until a transaction is set; a null transaction produces null texts in the bound views.
    return mTransaction;
  }

  @NonNull
  public static ItemTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper returns ItemTransactionListBindingImpl for this layout id.
    return ViewDataBinding.<ItemTransactionListBinding>inflateInternal(inflater, R.layout.item_transaction_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionListBinding>inflateInternal(inflater, R.layout.item_transaction_list, null, false, component);
  }

  /**
   * The view must be the root of an item_transaction_list layout.
   */
  @NonNull
  public static ItemTransactionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the binding tags of item_transaction_list.
    return (ItemTransactionListBinding)bind(component, view, R.layout.item_transaction_list);
  }
}
