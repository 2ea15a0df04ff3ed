/*
 * Declares the views of the fragment_my_rewards layout and the MyRewardsViewModel they show. It
 * also offers static ways to inflate that layout or to attach to an already inflated view. Each
 * inflate and bind call hands the layout id to ViewDataBinding, which builds the concrete binding,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete
 * class supplies setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solsatro.vendor.R;
import com.solsatro.vendor.viewmodel.main.rewards.MyRewardsViewModel;

public abstract class FragmentMyRewardsBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAccount;

    @NonNull
    public final TextView btnRedeem;

    @NonNull
    public final RecyclerView driverRewardRecyclerView;

    @NonNull
    public final TextView headRewardHistory;

    @NonNull
    public final TextView textRewardPoint;

    @Bindable
    protected MyRewardsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    protected FragmentMyRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnAccount, TextView btnRedeem, RecyclerView driverRewardRecyclerView,
        TextView headRewardHistory, TextView textRewardPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccount = btnAccount;
        this.btnRedeem = btnRedeem;
        this.driverRewardRecyclerView = driverRewardRecyclerView;
        this.headRewardHistory = headRewardHistory;
        this.textRewardPoint = textRewardPoint;
    }

    public abstract void setViewModel(@Nullable MyRewardsViewModel viewModel);

    @Nullable
    public MyRewardsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root, when given, supplies layout parameters, and with attachToRoot true it also becomes
        // the parent of the inflated layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyRewardsBinding>inflateInternal(inflater, R.layout.fragment_my_rewards, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentMyRewardsBinding>inflateInternal(inflater, R.layout.fragment_my_rewards, null, false, component);
    }

    public static FragmentMyRewardsBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_my_rewards layout for the cast in the
        // overload below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyRewardsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyRewardsBinding)bind(component, view, R.layout.fragment_my_rewards);
    }
}
