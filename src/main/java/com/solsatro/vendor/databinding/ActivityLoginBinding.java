/*
 * Declares the view handles and the LoginViewModel slot for the login layout, plus static
 * factories that inflate R.layout.activity_login or wrap a view already inflated from it. A
 * concrete subclass fills the final view fields through the protected constructor and supplies
 * setViewModel. Callers obtain instances through inflate or bind, which go through the library
 * helpers with an optional binding component.
 */
package com.solsatro.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solsatro.vendor.R;
import com.solsatro.vendor.viewmodel.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final LottieAnimationView otpAnimationView;

  @NonNull
  public final TextView otpText;

  @NonNull
  public final LinearLayout signUp;

  @NonNull
  public final TextView txtForgotPassword;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate. The subclass
   * passes the views it found in this parameter order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, Button btnLogin, EditText inputEmail, EditText inputPassword,
      TextView mobileNumber, LottieAnimationView otpAnimationView, TextView otpText,
      LinearLayout signUp, TextView txtForgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnLogin = btnLogin;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.mobileNumber = mobileNumber;
    this.otpAnimationView = otpAnimationView;
    this.otpText = otpText;
    this.signUp = signUp;
    this.txtForgotPassword = txtForgotPassword;
  }

  /**
   * Returns what setViewModel last stored, or null before any call.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which here only stores the model.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Uses the app's default DataBindingComponent. attachToRoot decides whether the inflated tree is
   * added to root.
   */
  @Nullable
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginBinding)ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Delegates with the default component to the variant that inflates with no parent.
   */
  @Nullable
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params apply to the root.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLoginBinding)ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login, using the default component.
   */
  @Nullable
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
