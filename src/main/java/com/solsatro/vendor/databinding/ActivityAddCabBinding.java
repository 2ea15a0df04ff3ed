/*
 * Holds the add-cab screen's views and the AddCabViewModel they show. It keeps the submit button,
 * the seven EditTexts and the current model. The static inflate methods create
 * R.layout.activity_add_cab, and the bind methods wrap views already inflated from it. Both paths
 * go through ViewDataBinding, which yields the concrete subclass. A model is attached with
 * setViewModel, which the subclass implements by scheduling a refresh.
 */
package com.solsatro.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsatro.vendor.R;
import com.solsatro.vendor.viewmodel.main.cab.AddCabViewModel;

public abstract class ActivityAddCabBinding extends ViewDataBinding {
  @NonNull
  public final Button addUpdateBtn;

  @NonNull
  public final EditText inputCabtype;

  @NonNull
  public final EditText inputChassisNo;

  @NonNull
  public final EditText inputColor;

  @NonNull
  public final EditText inputModel;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputRegistration;

  @NonNull
  public final EditText inputYear;

  /**
   * Null until setViewModel runs; getViewModel and the subclass's text listeners read it.
   */
  @Bindable
  protected AddCabViewModel mViewModel;

  /**
   * Views arrive already resolved; _localFieldCount is the number of observables the subclass
   * registers.
   */
  protected ActivityAddCabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addUpdateBtn, EditText inputCabtype, EditText inputChassisNo, EditText inputColor,
      EditText inputModel, EditText inputPassword, EditText inputRegistration, EditText inputYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addUpdateBtn = addUpdateBtn;
    this.inputCabtype = inputCabtype;
    this.inputChassisNo = inputChassisNo;
    this.inputColor = inputColor;
    this.inputModel = inputModel;
    this.inputPassword = inputPassword;
    this.inputRegistration = inputRegistration;
    this.inputYear = inputYear;
  }

  public abstract void setViewModel(@Nullable AddCabViewModel viewModel);

  @Nullable
  public AddCabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; when attachToRoot is true, the inflated view is added to root at
   * once.
   */
  @NonNull
  public static ActivityAddCabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_cab, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddCabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCabBinding>inflateInternal(inflater, R.layout.activity_add_cab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityAddCabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_cab, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddCabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCabBinding>inflateInternal(inflater, R.layout.activity_add_cab, null, false, component);
  }

  /**
   * Used for a view already inflated from activity_add_cab, with the default component.
   */
  public static ActivityAddCabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddCabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCabBinding)bind(component, view, R.layout.activity_add_cab);
  }
}
