/*
 * Keeps the earning screen's views in step with an EarningViewModel: it maps the inflated view
 * tree into fields, listens to seven observables of the view model, and rewrites only the views
 * whose inputs changed. Each source of change owns one bit of mDirtyFlags: 0x1 to 0x40 for the
 * observables, 0x80 for a new view model and 0x100 for invalidateAll. setViewModel, onFieldChange
 * and invalidateAll set bits and request a rebind. executeBindings later takes the bits, clears
 * them and applies them. Every read and write of mDirtyFlags here is under the lock on this, so a
 * change that arrives during executeBindings is kept for the next pass.
 */
package com.solsatro.vendor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsatro.vendor.BR;
import com.solsatro.vendor.R;

public class FragmentEarningBindingImpl extends FragmentEarningBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing to bind inside includes.
        sIncludes = null;
        // Maps each view id reached by id to its slot in the bindings array, filling slots 8 to
        // 15; slots 0 to 7 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_layout_first_name, 8);
        sViewsWithIds.put(R.id.from_date, 9);
        sViewsWithIds.put(R.id.to_date, 10);
        sViewsWithIds.put(R.id.btn_go, 11);
        sViewsWithIds.put(R.id.input_layout_driver_name, 12);
        sViewsWithIds.put(R.id.input_driverName, 13);
        sViewsWithIds.put(R.id.btn_clear, 14);
        sViewsWithIds.put(R.id.earningRecycleView, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;

    public FragmentEarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot per mapped view, indices 0 to 15 as read
        // by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, matching ids 0 to 6 handled in onFieldChange
        // and registered in executeBindings.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag used to find this view while mapping is cleared once the view is held in a
        // field; the same is done below for each view that receives a bound value.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.totalCompleteTrip.setTag(null);
        this.totalEarning.setTag(null);
        this.totalServiceCharge.setTag(null);
        this.totalTimeSpend.setTag(null);
        // Links this binding to the root view so the binding can be found again from the view.
        setRootTag(root);
        // Sets 0x100 so the first executeBindings fills every view, including the fallback texts
        // when no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough, because every section mask in executeBindings includes
                // it; the plain assignment also drops pending bits, which this refresh already
                // covers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from an observable, a new view model or a full refresh, means a
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.solsatro.vendor.viewmodel.main.earning.EarningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solsatro.vendor.viewmodel.main.earning.EarningViewModel ViewModel) {
        // 0x80 is part of every section mask, so the next pass re-reads all seven observables from
        // the new object, or treats them all as absent if it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // viewModel is @Bindable, so observers of this binding are told it was replaced.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot N sets
        // dirty bit 1 << N; for example slot 4, totalEarning, sets 0x10. Returning true asks for a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowBottomProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTotalServiceCharge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalTimeSpend((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowEmptyListVisbility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelTotalEarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTotalTrip((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelListTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowBottomProgress(androidx.databinding.ObservableInt ViewModelShowBottomProgress, int fieldId) {
        // Only fieldId BR._all, a change of the observable's whole value, marks the view dirty. Any
        // other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalServiceCharge(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalServiceCharge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalTimeSpend(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalTimeSpend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyListVisbility(androidx.databinding.ObservableInt ViewModelShowEmptyListVisbility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalEarning(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalEarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalTrip(androidx.databinding.ObservableInt ViewModelTotalTrip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelListTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so a change that lands while views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0, null or false and stay so when viewModel is null. The fallbacks below
        // then apply: time spent shows "0", money shows @string/Rs + "0", the trip count shows
        // "0", and both visibilities get 0, which Android reads as View.VISIBLE.
        int viewModelShowBottomProgressGet = 0;
        java.lang.String viewModelTotalServiceChargeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalServiceCharge = null;
        androidx.databinding.ObservableInt viewModelShowBottomProgress = null;
        java.lang.String viewModelTotalTimeSpendGet = null;
        int viewModelShowEmptyListVisbilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalTimeSpend = null;
        com.solsatro.vendor.viewmodel.main.earning.EarningViewModel viewModel = mViewModel;
        java.lang.String viewModelTotalEarningGet = null;
        androidx.databinding.ObservableInt viewModelShowEmptyListVisbility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalEarning = null;
        androidx.databinding.ObservableInt viewModelTotalTrip = null;
        int viewModelTotalTripGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelListTitle = null;
        java.lang.String viewModelListTitleGet = null;
        java.lang.String totalCompleteTripText = null;
        boolean viewModelTotalTimeSpendNull = false;
        boolean viewModelTotalServiceChargeNull = false;
        boolean viewModelTotalEarningNull = false;
        java.lang.String totalEarningText = null;
        java.lang.String totalServiceChargeText = null;
        java.lang.String totalTimeSpendText = null;

        // 0x1ff covers bits 0x1 to 0x100. Each inner block tests its own bit together with 0x80
        // and 0x100; for example 0x181 is used for showBottomProgress.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBottomProgress
                        viewModelShowBottomProgress = viewModel.showBottomProgress;
                    }
                    // Points listener slot 0 at the current observable, or at nothing when it is
                    // null, so a replaced view model stops feeding this binding.
                    updateRegistration(0, viewModelShowBottomProgress);


                    if (viewModelShowBottomProgress != null) {
                        // read viewModel.showBottomProgress.get()
                        viewModelShowBottomProgressGet = viewModelShowBottomProgress.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalServiceCharge
                        viewModelTotalServiceCharge = viewModel.totalServiceCharge;
                    }
                    updateRegistration(1, viewModelTotalServiceCharge);


                    if (viewModelTotalServiceCharge != null) {
                        // read viewModel.totalServiceCharge.get()
                        viewModelTotalServiceChargeGet = viewModelTotalServiceCharge.get();
                    }


                    // read viewModel.totalServiceCharge.get() == null
                    viewModelTotalServiceChargeNull = (viewModelTotalServiceChargeGet) == (null);
                // Records which branch of the null check holds as extra local bits: 0x1000 for a
                // null service charge and 0x800 for a value. Only 0x800 is tested later, to build
                // the text from the value.
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelTotalServiceChargeNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalTimeSpend
                        viewModelTotalTimeSpend = viewModel.totalTimeSpend;
                    }
                    updateRegistration(2, viewModelTotalTimeSpend);


                    if (viewModelTotalTimeSpend != null) {
                        // read viewModel.totalTimeSpend.get()
                        viewModelTotalTimeSpendGet = viewModelTotalTimeSpend.get();
                    }


                    // read viewModel.totalTimeSpend.get() == null
                    viewModelTotalTimeSpendNull = (viewModelTotalTimeSpendGet) == (null);
                // 0x4000 marks a null time spent and 0x2000 a value; the text below is chosen from
                // viewModelTotalTimeSpendNull itself.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelTotalTimeSpendNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmptyListVisbility
                        viewModelShowEmptyListVisbility = viewModel.showEmptyListVisbility;
                    }
                    updateRegistration(3, viewModelShowEmptyListVisbility);


                    if (viewModelShowEmptyListVisbility != null) {
                        // read viewModel.showEmptyListVisbility.get()
                        viewModelShowEmptyListVisbilityGet = viewModelShowEmptyListVisbility.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalEarning
                        viewModelTotalEarning = viewModel.totalEarning;
                    }
                    updateRegistration(4, viewModelTotalEarning);


                    if (viewModelTotalEarning != null) {
                        // read viewModel.totalEarning.get()
                        viewModelTotalEarningGet = viewModelTotalEarning.get();
                    }


                    // read viewModel.totalEarning.get() == null
                    viewModelTotalEarningNull = (viewModelTotalEarningGet) == (null);
                // 0x400 marks a null earning and 0x200 a value; 0x200 gates building @string/Rs +
                // value below.
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelTotalEarningNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // For example, totalTrip.get() returning 12 gives the text "12".
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalTrip
                        viewModelTotalTrip = viewModel.totalTrip;
                    }
                    updateRegistration(5, viewModelTotalTrip);


                    if (viewModelTotalTrip != null) {
                        // read viewModel.totalTrip.get()
                        viewModelTotalTripGet = viewModelTotalTrip.get();
                    }


                    // read ("" + viewModel.totalTrip.get())
                    totalCompleteTripText = ("" + viewModelTotalTripGet);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listTitle
                        viewModelListTitle = viewModel.listTitle;
                    }
                    updateRegistration(6, viewModelListTitle);


                    if (viewModelListTitle != null) {
                        // read viewModel.listTitle.get()
                        viewModelListTitleGet = viewModelListTitle.get();
                    }
            }
        }
        // Runs before the 0x190 step below, which either keeps this text or, for a null earning,
        // replaces it with @string/Rs + "0".
        if ((dirtyFlags & 0x200L) != 0) {

                // read @string/Rs + viewModel.totalEarning.get()
                totalEarningText = this.totalEarning.getResources().getString(R.string.Rs) + viewModelTotalEarningGet;
        }
        // When the value is null, "0" is shown instead of an empty text.
        if ((dirtyFlags & 0x184L) != 0) {

                // read viewModel.totalTimeSpend.get() == null ? "0" : viewModel.totalTimeSpend.get()
                totalTimeSpendText = ((viewModelTotalTimeSpendNull) ? ("0") : (viewModelTotalTimeSpendGet));
        }
        // Built only when the service charge is non-null; the 0x182 step below then keeps this
        // text or substitutes @string/Rs + "0".
        if ((dirtyFlags & 0x800L) != 0) {

                // read @string/Rs + viewModel.totalServiceCharge.get()
                totalServiceChargeText = this.totalServiceCharge.getResources().getString(R.string.Rs) + viewModelTotalServiceChargeGet;
        }
        if ((dirtyFlags & 0x190L) != 0) {

                // read viewModel.totalEarning.get() == null ? @string/Rs + "0" : @string/Rs + viewModel.totalEarning.get()
                totalEarningText = ((viewModelTotalEarningNull) ? (this.totalEarning.getResources().getString(R.string.Rs) + ("0")) : (totalEarningText));
        }
        if ((dirtyFlags & 0x182L) != 0) {

                // read viewModel.totalServiceCharge.get() == null ? @string/Rs + "0" : @string/Rs + viewModel.totalServiceCharge.get()
                totalServiceChargeText = ((viewModelTotalServiceChargeNull) ? (this.totalServiceCharge.getResources().getString(R.string.Rs) + ("0")) : (totalServiceChargeText));
        }

        // Views are written from here on, each only when its section's bits were dirty, so a view
        // whose inputs did not change keeps its current content.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelListTitleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The int goes straight to setVisibility, so the view model is expected to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView6.setVisibility(viewModelShowEmptyListVisbilityGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Same as above for the bottom progress bar, driven by showBottomProgress.
            this.mboundView7.setVisibility(viewModelShowBottomProgressGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCompleteTrip, totalCompleteTripText);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalEarning, totalEarningText);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalServiceCharge, totalServiceChargeText);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTimeSpend, totalTimeSpendText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
