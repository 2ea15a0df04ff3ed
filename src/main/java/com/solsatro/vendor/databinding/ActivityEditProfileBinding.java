/*
 * Declares the views of the edit-profile layout as final fields and holds its EditProfileViewModel
 * variable. Static inflate and bind factories build the binding for
 * R.layout.activity_edit_profile. A concrete subclass implements setViewModel, and getViewModel
 * returns whatever that setter stored in mViewModel.
 */
package com.solsatro.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsatro.vendor.R;
import com.solsatro.vendor.viewmodel.main.EditProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout editImage;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputFirstName;

  @NonNull
  public final EditText inputLastName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutLastName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutPhoneNo;

  @NonNull
  public final EditText inputPhoneNo;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView uploadingProgress;

  @Bindable
  protected EditProfileViewModel mViewModel;

  /**
   * The subclass passes the views found in the inflated layout and the number of observables it
   * tracks. The base class uses that count to size its listener storage.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout editImage, EditText inputEmail, EditText inputFirstName, EditText inputLastName,
      com.google.android.material.textfield.TextInputLayout inputLayoutEmail,
      com.google.android.material.textfield.TextInputLayout inputLayoutFirstName,
      com.google.android.material.textfield.TextInputLayout inputLayoutLastName,
      com.google.android.material.textfield.TextInputLayout inputLayoutPhoneNo,
      EditText inputPhoneNo, CircleImageView profileImage, TextView uploadingProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editImage = editImage;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutPhoneNo = inputLayoutPhoneNo;
    this.inputPhoneNo = inputPhoneNo;
    this.profileImage = profileImage;
    this.uploadingProgress = uploadingProgress;
  }

  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding for its views.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
