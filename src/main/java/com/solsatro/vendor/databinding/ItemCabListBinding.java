/*
 * Holds typed references to six views of the item_cab_list layout, together with bindable position
 * and Cab values, and offers inflate and bind factories for that layout. Every factory casts the
 * result of ViewDataBinding's inflate or bind for R.layout.item_cab_list. The overloads without a
 * component argument pass DataBindingUtil's default component. getPosition and getCab return
 * mPosition and mCab, which stay null until a subclass's setters assign them.
 */
package com.solsatro.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsatro.vendor.R;
import com.solsatro.vendor.model.cab.Cab;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCabListBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView cabImage;
    @NonNull
    public final CardView cabItem;
    @NonNull
    public final TextView cabMaker;
    @NonNull
    public final TextView cabType;
    @NonNull
    public final ImageView unverify;
    @NonNull
    public final ImageView verify;

    /**
     * Boxed Integer, so the position may be null as well as any int value.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected Cab mCab;

    /**
     * Views are assigned in parameter order to final fields, so a subclass must pass them in
     * exactly this order.
     */
    protected ItemCabListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView cabImage
        , CardView cabItem
        , TextView cabMaker
        , TextView cabType
        , ImageView unverify
        , ImageView verify
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cabImage = cabImage;
        this.cabItem = cabItem;
        this.cabMaker = cabMaker;
        this.cabType = cabType;
        this.unverify = unverify;
        this.verify = verify;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setCab(@Nullable Cab cab);

    @Nullable
    public Cab getCab() {
        return mCab;
    }

    @NonNull
    public static ItemCabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated item is added to root; with false, root only
        // supplies layout parameters.
        return (ItemCabListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cab_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCabListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCabListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cab_list, null, false, component);
    }

    public static ItemCabListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCabListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCabListBinding) ViewDataBinding.bind(component, view, R.layout.item_cab_list);
    }
}
