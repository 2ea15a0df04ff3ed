/*
 * Holds the view references and bound values for the earnings row layout item_earnings_data, and
 * offers static factories that inflate that layout or attach to a view already inflated from it.
 * The protected constructor receives every view already found by a subclass and stores it in a
 * public final field, so callers reach views directly without lookups. The bound values, a
 * position and a RewardTransaction, are only stored here; subclasses implement the setters and
 * decide which views change.
 */
package com.solsatro.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsatro.vendor.R;
import com.solsatro.vendor.model.rewards.RewardTransaction;

public abstract class ItemEarningsDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView collectedAmount;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView dropLocation;

  @NonNull
  public final TextView earningCost;

  @NonNull
  public final TextView fareCost;

  @NonNull
  public final LinearLayout fareDetails;

  @NonNull
  public final TextView gstCost;

  @NonNull
  public final TextView gstRoundUpCost;

  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final TextView labelTotalFare;

  @NonNull
  public final TextView lableCancellation;

  @NonNull
  public final LinearLayout layoutCollectedAmount;

  @NonNull
  public final LinearLayout layoutGstCharge;

  @NonNull
  public final LinearLayout layoutPendingPayment;

  @NonNull
  public final LinearLayout layoutRewardAmount;

  @NonNull
  public final LinearLayout layoutRewardAmt;

  @NonNull
  public final LinearLayout layoutRewardPoint;

  @NonNull
  public final LinearLayout layoutRoundOff;

  @NonNull
  public final LinearLayout layoutServiceCharge;

  @NonNull
  public final LinearLayout layoutTotalFair;

  @NonNull
  public final LinearLayout layoutYourEarning;

  @NonNull
  public final TextView loadMoreButton;

  @NonNull
  public final LinearLayout loadMoreCard;

  @NonNull
  public final View middleLine;

  @NonNull
  public final TextView paymentMode;

  @NonNull
  public final TextView pendingPayment;

  @NonNull
  public final TextView pickupLocation;

  @NonNull
  public final TextView rewardAmount;

  @NonNull
  public final TextView rewardAmt;

  @NonNull
  public final CardView rewardCard;

  @NonNull
  public final TextView rewardPoint;

  @NonNull
  public final TextView rewardType;

  @NonNull
  public final TextView serviceCost;

  @NonNull
  public final TextView timeStamp;

  /**
   * timeStamp and timestamp are separate fields whose names differ only in letter case, so a
   * change must be made on the right one.
   */
  @NonNull
  public final TextView timestamp;

  /**
   * Both bindable fields stay null until a subclass setter stores a value, and they are read
   * through the getters below.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected RewardTransaction mRewardTransaction;

  /**
   * Arguments are positional and many share a type, so a subclass passing them out of order would
   * still compile but swap views; the order here is sorted by field name.
   */
  protected ItemEarningsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView collectedAmount, View divider, TextView driverName, TextView dropLocation,
      TextView earningCost, TextView fareCost, LinearLayout fareDetails, TextView gstCost,
      TextView gstRoundUpCost, CardView itemLayout, TextView labelTotalFare,
      TextView lableCancellation, LinearLayout layoutCollectedAmount, LinearLayout layoutGstCharge,
      LinearLayout layoutPendingPayment, LinearLayout layoutRewardAmount,
      LinearLayout layoutRewardAmt, LinearLayout layoutRewardPoint, LinearLayout layoutRoundOff,
      LinearLayout layoutServiceCharge, LinearLayout layoutTotalFair,
      LinearLayout layoutYourEarning, TextView loadMoreButton, LinearLayout loadMoreCard,
      View middleLine, TextView paymentMode, TextView pendingPayment, TextView pickupLocation,
      TextView rewardAmount, TextView rewardAmt, CardView rewardCard, TextView rewardPoint,
      TextView rewardType, TextView serviceCost, TextView timeStamp, TextView timestamp) {
    // _localFieldCount sizes the base class's observer slots before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectedAmount = collectedAmount;
    this.divider = divider;
    this.driverName = driverName;
    this.dropLocation = dropLocation;
    this.earningCost = earningCost;
    this.fareCost = fareCost;
    this.fareDetails = fareDetails;
    this.gstCost = gstCost;
    this.gstRoundUpCost = gstRoundUpCost;
    this.itemLayout = itemLayout;
    this.labelTotalFare = labelTotalFare;
    this.lableCancellation = lableCancellation;
    this.layoutCollectedAmount = layoutCollectedAmount;
    this.layoutGstCharge = layoutGstCharge;
    this.layoutPendingPayment = layoutPendingPayment;
    this.layoutRewardAmount = layoutRewardAmount;
    this.layoutRewardAmt = layoutRewardAmt;
    this.layoutRewardPoint = layoutRewardPoint;
    this.layoutRoundOff = layoutRoundOff;
    this.layoutServiceCharge = layoutServiceCharge;
    this.layoutTotalFair = layoutTotalFair;
    this.layoutYourEarning = layoutYourEarning;
    this.loadMoreButton = loadMoreButton;
    this.loadMoreCard = loadMoreCard;
    this.middleLine = middleLine;
    this.paymentMode = paymentMode;
    this.pendingPayment = pendingPayment;
    this.pickupLocation = pickupLocation;
    this.rewardAmount = rewardAmount;
    this.rewardAmt = rewardAmt;
    this.rewardCard = rewardCard;
    this.rewardPoint = rewardPoint;
    this.rewardType = rewardType;
    this.serviceCost = serviceCost;
    this.timeStamp = timeStamp;
    this.timestamp = timestamp;
  }

  /**
   * Change tracking is left to the subclass, and each getter returns whatever was last stored
   * without any notification.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setRewardTransaction(@Nullable RewardTransaction rewardTransaction);

  @Nullable
  public RewardTransaction getRewardTransaction() {
    return mRewardTransaction;
  }

  /**
   * attachToRoot true adds the inflated row to root, while false uses root only for layout
   * parameters.
   */
  @NonNull
  public static ItemEarningsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated variants take the component as Object, and the other variants pass
   * DataBindingUtil.getDefaultComponent() to them.
   */
  @NonNull
  @Deprecated
  public static ItemEarningsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEarningsDataBinding>inflateInternal(inflater, R.layout.item_earnings_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters come from a container.
   */
  @NonNull
  public static ItemEarningsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEarningsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEarningsDataBinding>inflateInternal(inflater, R.layout.item_earnings_data, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout and returns the binding as this type, using the
   * default component.
   */
  @NonNull
  public static ItemEarningsDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEarningsDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEarningsDataBinding)bind(component, view, R.layout.item_earnings_data);
  }
}
