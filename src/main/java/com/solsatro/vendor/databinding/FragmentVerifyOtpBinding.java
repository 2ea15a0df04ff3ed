/*
 * Declares typed references to two views of the fragment_verify_otp layout and a bindable
 * VerifyOtpViewModel, plus factories that inflate the layout or attach to an existing view. Every
 * factory casts the result of ViewDataBinding's inflate or bind for R.layout.fragment_verify_otp.
 * The overloads without a component argument pass DataBindingUtil's default component. The
 * concrete subclass in this document implements setViewModel by storing into mViewModel and
 * requesting a rebind.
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
import com.solsatro.vendor.viewmodel.main.driver.VerifyOtpViewModel;

public abstract class FragmentVerifyOtpBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnVerify;
    @NonNull
    public final View view;

    @Bindable
    protected VerifyOtpViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The views arrive
     * already located by the subclass's mapBindings call.
     */
    protected FragmentVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnVerify
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerify = btnVerify;
        this.view = view;
    }

    public abstract void setViewModel(@Nullable VerifyOtpViewModel viewModel);

    @Nullable
    public VerifyOtpViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentVerifyOtpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_otp, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the returned view is not attached anywhere and has no parent layout
        // parameters.
        return (FragmentVerifyOtpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_otp, null, false, component);
    }

    public static FragmentVerifyOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVerifyOtpBinding) ViewDataBinding.bind(component, view, R.layout.fragment_verify_otp);
    }
}
