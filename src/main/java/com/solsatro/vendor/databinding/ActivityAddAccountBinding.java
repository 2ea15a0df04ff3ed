/*
 * Holds the add-account screen's views and the AddAccountViewModel they show. It keeps the eight
 * views that the layout exposes as public fields, plus the model currently bound. The static
 * inflate methods create R.layout.activity_add_account, and the bind methods attach to views
 * already inflated from it. Both paths go through ViewDataBinding, which returns the concrete
 * subclass for this layout. Callers then hand a model to setViewModel, which the subclass
 * implements by marking the views for a refresh.
 */
package com.solsatro.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsatro.vendor.R;
import com.solsatro.vendor.viewmodel.main.rewards.AddAccountViewModel;

public abstract class ActivityAddAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountDetailLl;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText confirmAccount;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView linkTextTermsAndConditions;

  @NonNull
  public final TextView privacyPolicyView;

  @NonNull
  public final TextView tAndCView;

  @NonNull
  public final CheckBox termsAndCondition;

  /**
   * Written by setViewModel in the subclass and read by getViewModel and the subclass's text
   * listeners; it is null until a model is set.
   */
  @Bindable
  protected AddAccountViewModel mViewModel;

  /**
   * Views arrive already located by the subclass; _localFieldCount tells ViewDataBinding how many
   * observable objects the subclass will register.
   */
  protected ActivityAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountDetailLl, Button btnSubmit, EditText confirmAccount, TextView header,
      TextView linkTextTermsAndConditions, TextView privacyPolicyView, TextView tAndCView,
      CheckBox termsAndCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDetailLl = accountDetailLl;
    this.btnSubmit = btnSubmit;
    this.confirmAccount = confirmAccount;
    this.header = header;
    this.linkTextTermsAndConditions = linkTextTermsAndConditions;
    this.privacyPolicyView = privacyPolicyView;
    this.tAndCView = tAndCView;
    this.termsAndCondition = termsAndCondition;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind; passing null clears the
   * bound texts on the next pass, because every read is null-guarded.
   */
  public abstract void setViewModel(@Nullable AddAccountViewModel viewModel);

  @Nullable
  public AddAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so any custom adapters registered there take part in
   * binding.
   */
  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_account, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAccountBinding>inflateInternal(inflater, R.layout.activity_add_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached and the caller must add it to a
   * view tree.
   */
  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_account, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAccountBinding>inflateInternal(inflater, R.layout.activity_add_account, null, false, component);
  }

  /**
   * Used for a view already inflated from activity_add_account; the default component is used, as
   * in the inflate overloads.
   */
  public static ActivityAddAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddAccountBinding)bind(component, view, R.layout.activity_add_account);
  }
}
