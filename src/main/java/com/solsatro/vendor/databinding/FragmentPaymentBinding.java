/*
 * Declares the views of the fragment_payment layout and the PaymentViewModel they show. The views
 * include the booking list, a bottom progress bar, pay and receive-payment buttons and the amount
 * text. Static inflate and bind methods pass the layout id to ViewDataBinding, which creates the
 * concrete binding, and overloads without a component use DataBindingUtil.getDefaultComponent().
 * Storing a view model and refreshing views is left to the concrete class through setViewModel.
 */
package com.solsatro.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsatro.vendor.R;
import com.solsatro.vendor.viewmodel.main.payment.PaymentViewModel;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView bookingList;

    @NonNull
    public final ProgressBar bottomProgress;

    @NonNull
    public final TextView btnAccount;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final Button btnReceivePayment;

    @NonNull
    public final TextView paymentAmount;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView txtAllTransaction;

    @Bindable
    protected PaymentViewModel mViewModel;

    /**
     * The view references are fixed at construction; _localFieldCount is how many observables the
     * concrete binding can listen to.
     */
    protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView bookingList, ProgressBar bottomProgress, TextView btnAccount, Button btnPay,
        Button btnReceivePayment, TextView paymentAmount, TextView title,
        TextView txtAllTransaction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingList = bookingList;
        this.bottomProgress = bottomProgress;
        this.btnAccount = btnAccount;
        this.btnPay = btnPay;
        this.btnReceivePayment = btnReceivePayment;
        this.paymentAmount = paymentAmount;
        this.title = title;
        this.txtAllTransaction = txtAllTransaction;
    }

    public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

    @Nullable
    public PaymentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root, when given, supplies layout parameters, and with attachToRoot true it becomes the
        // parent of the inflated layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
    }

    public static FragmentPaymentBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_payment layout for the cast in the
        // overload below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
    }
}
