/*
 * Declares the typed handle for the add-driver layout. It holds one final field per view that code
 * reaches by id, plus the AddDriverViewModel variable the layout binds to. The static inflate and
 * bind methods all hand R.layout.activity_add_driver to ViewDataBinding, so callers get a binding
 * either from a LayoutInflater or from a view already inflated. Moving view model values into the
 * views is left to the subclass that implements setViewModel.
 */
package com.solsatro.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsatro.vendor.R;
import com.solsatro.vendor.viewmodel.main.driver.AddDriverViewModel;

public abstract class ActivityAddDriverBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddDriver;

  @NonNull
  public final EditText chooseCab;

  @NonNull
  public final LinearLayout chooseCabLl;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputFirstName;

  @NonNull
  public final EditText inputLastName;

  @NonNull
  public final EditText inputPhoneNo;

  @NonNull
  public final ImageView phoneVerifyIcon;

  @NonNull
  public final TextView phoneVerifyText;

  @Bindable
  protected AddDriverViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is how many observable slots
   * the subclass registers, 3 for this layout.
   */
  protected ActivityAddDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddDriver, EditText chooseCab, LinearLayout chooseCabLl, EditText inputEmail,
      EditText inputFirstName, EditText inputLastName, EditText inputPhoneNo,
      ImageView phoneVerifyIcon, TextView phoneVerifyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDriver = btnAddDriver;
    this.chooseCab = chooseCab;
    this.chooseCabLl = chooseCabLl;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputPhoneNo = inputPhoneNo;
    this.phoneVerifyIcon = phoneVerifyIcon;
    this.phoneVerifyText = phoneVerifyText;
  }

  public abstract void setViewModel(@Nullable AddDriverViewModel viewModel);

  @Nullable
  public AddDriverViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityAddDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDriverBinding>inflateInternal(inflater, R.layout.activity_add_driver, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root is detached and gets no parent layout params.
   */
  @NonNull
  public static ActivityAddDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDriverBinding>inflateInternal(inflater, R.layout.activity_add_driver, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_add_driver instead of inflating a new one.
   */
  public static ActivityAddDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDriverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddDriverBinding)bind(component, view, R.layout.activity_add_driver);
  }
}
