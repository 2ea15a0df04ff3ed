/*
 * Declares the view holder for the driver reward row: one public view reference, the position and
 * driver values a subclass binds, and static factories for layout item_driver_reward_list. Every
 * factory delegates to inflateInternal or bind, passing the default binding component when none is
 * given, and returns the result as this type.
 */
package com.solsatro.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsatro.vendor.R;
import com.solsatro.vendor.model.driver.pojo.Driver;

public abstract class ItemDriverRewardListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Driver mDriver;

  /**
   * _localFieldCount tells the base class how many observed objects a subclass tracks; mainLayout
   * has already been found by the subclass and is passed in.
   */
  protected ItemDriverRewardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
  }

  /**
   * Subclasses decide whether a new value marks views dirty, and the getters simply return the
   * stored field.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setDriver(@Nullable Driver driver);

  @Nullable
  public Driver getDriver() {
    return mDriver;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static ItemDriverRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriverRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDriverRewardListBinding>inflateInternal(inflater, R.layout.item_driver_reward_list, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the row has no parent and takes no layout parameters from one
   * until it is attached.
   */
  @NonNull
  public static ItemDriverRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriverRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDriverRewardListBinding>inflateInternal(inflater, R.layout.item_driver_reward_list, null, false, component);
  }

  @NonNull
  public static ItemDriverRewardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriverRewardListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDriverRewardListBinding)bind(component, view, R.layout.item_driver_reward_list);
  }
}
