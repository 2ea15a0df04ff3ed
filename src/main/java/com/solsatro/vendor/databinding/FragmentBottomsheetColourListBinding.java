package com.solsatro.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsatro.vendor.R;

/**
 * Holds the views of the fragment_bottomsheet_colour_list layout: the colour grid and the
 * custom colour input, which starts hidden. There is no variable.
 */
public abstract class FragmentBottomsheetColourListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final EditText inputColor;

  @NonNull
  public final LinearLayout inputCustomColour;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The view arguments come in the order of the fields, not the layout order.
   */
  protected FragmentBottomsheetColourListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDone, EditText inputColor, LinearLayout inputCustomColour,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.inputColor = inputColor;
    this.inputCustomColour = inputCustomColour;
    this.recyclerview = recyclerview;
  }

  /**
   * Uses the default component set through DataBindingUtil.
   */
  @NonNull
  public static FragmentBottomsheetColourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bottomsheet_colour_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBottomsheetColourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomsheetColourListBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet_colour_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentBottomsheetColourListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bottomsheet_colour_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBottomsheetColourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomsheetColourListBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet_colour_list, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_bottomsheet_colour_list.
   */
  public static FragmentBottomsheetColourListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBottomsheetColourListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBottomsheetColourListBinding)bind(component, view, R.layout.fragment_bottomsheet_colour_list);
  }
}
