/*
 * Keeps the cab details views in step with a CabDetailsViewModel. The layout reads five
 * observables: the cab field, the Cab held in it, two booleans and the upload progress counter.
 * Each sits in a numbered listener slot, and when one reports a change, onFieldChange sets a bit
 * in mDirtyFlags and the base class schedules a rebind. executeBindings then takes and clears
 * those bits under the lock. It re-reads only the view model parts the bits cover, re-registers
 * listeners on the current observables, and writes text, colours and visibility into the affected
 * views. setViewModel and invalidateAll set bits that every section checks, forcing a full
 * refresh.
 */
package com.solsatro.vendor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solsatro.vendor.BR;
import com.solsatro.vendor.R;

public class ActivityCabDetailsBindingImpl extends ActivityCabDetailsBinding  {

    /**
     * There are no included layouts, so mapBindings only needs the id table below to place views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id used from Java to its slot in the bindings array. These views take
        // indices 17 to 26, after indices 0 to 16, which hold the views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainCoordinatorLayout, 17);
        sViewsWithIds.put(R.id.appBarLayout, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.back_ic, 20);
        sViewsWithIds.put(R.id.cab_image, 21);
        sViewsWithIds.put(R.id.image_cab, 22);
        sViewsWithIds.put(R.id.fab_btn_edit, 23);
        sViewsWithIds.put(R.id.cab_type, 24);
        sViewsWithIds.put(R.id.pager, 25);
        sViewsWithIds.put(R.id.indicator, 26);
    }
    /**
     * Views with no id that still receive bound values; the number in each name is its index in
     * the bindings array, as the constructor shows.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Passes 27 as the array size, which covers every index from 0 to 26 read in the private
     * constructor.
     */
    public ActivityCabDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCabDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves five local observable slots, numbered 0 to 4 as in onFieldChange and the
        // updateRegistration calls.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (me.relex.circleindicator.CircleIndicator3) bindings[26]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[13]
            );
        // Each bound view's tag is cleared once the view has been located in the bindings array.
        this.cabMaker.setTag(null);
        this.editImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.removeDriver.setTag(null);
        this.txtBtnChangeDriver.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every section mask that executeBindings checks, so the next pass
                // refreshes all views. The assignment replaces any pending bits rather than adding
                // to them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, because mDirtyFlags starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted here. Any other id returns false and changes nothing,
        // which lets a caller see that this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.solsatro.vendor.viewmodel.main.cab.CabDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solsatro.vendor.viewmodel.main.cab.CabDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every section mask, so a new view model, null included, refreshes all
            // views. It also moves each listener slot onto the new model's observables.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of this binding that viewModel changed; the requestRebind below then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change to the handler for its listener slot; these slot numbers match the
        // updateRegistration calls in executeBindings. A handler returns true when the change
        // needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCabGet((com.solsatro.vendor.model.cab.Cab) object, fieldId);
            case 1 :
                return onChangeViewModelIsAnyDocumentUploaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCab((androidx.databinding.ObservableField<com.solsatro.vendor.model.cab.Cab>) object, fieldId);
            case 4 :
                return onChangeViewModelUploadingProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCabGet(com.solsatro.vendor.model.cab.Cab ViewModelCabGet, int fieldId) {
        // Slot 0 holds the Cab object itself. BR._all means the whole object reported a change,
        // and bit 0x1 then refreshes every view derived from the cab.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // a single bound property of the cab changed
        else if (fieldId == BR.color) {
            // Bit 0x40 falls only in the 0xe9 mask. A colour change therefore re-reads the cab but
            // rewrites only the colour text, and leaves the other cab views untouched.
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // A change to any other single Cab property returns false and triggers no rebind.
        return false;
    }
    /**
     * Each of the remaining handlers reacts only to BR._all, which these observable holders send
     * when set. Each owns one bit in slot order: 0x2 for the documents flag, 0x4 for progress
     * visibility, 0x8 for the cab field and 0x10 for the upload counter.
     */
    private boolean onChangeViewModelIsAnyDocumentUploaded(androidx.databinding.ObservableBoolean ViewModelIsAnyDocumentUploaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableBoolean ViewModelProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCab(androidx.databinding.ObservableField<com.solsatro.vendor.model.cab.Cab> ViewModelCab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadingProgress(androidx.databinding.ObservableInt ViewModelUploadingProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears mDirtyFlags under the lock. A change that arrives during this pass
        // then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsAnyDocumentUploadedGet = false;
        com.solsatro.vendor.model.cab.Cab viewModelCabGet = null;
        java.lang.String viewModelUploadingProgressJavaLangString = null;
        java.lang.String viewModelCabGetRegistrationNo = null;
        // Every read below is null-checked, so without a view model the views still get defined
        // values: text null, counters 0, and the false branch of each condition.
        com.solsatro.vendor.viewmodel.main.cab.CabDetailsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.solsatro.vendor.model.cab.Cab> viewModelCab = null;
        boolean viewModelProgressVisibilityGet = false;
        java.lang.String viewModelCabGetMaker = null;
        androidx.databinding.ObservableBoolean viewModelIsAnyDocumentUploaded = null;
        java.lang.String viewModelCabGetModel = null;
        int viewModelIsAnyDocumentUploadedGetViewGONEViewVISIBLE = 0;
        boolean viewModelCabGetIsCabDocumentsVerified = false;
        int viewModelProgressVisibilityGetViewGONEViewVISIBLE = 0;
        int viewModelIsAnyDocumentUploadedGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelProgressVisibility = null;
        boolean viewModelCabGetDriverNameNull = false;
        int viewModelProgressVisibilityGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCabGetDriverName = null;
        java.lang.String viewModelCabGetColor = null;
        java.lang.String viewModelCabGetChassisNo = null;
        androidx.databinding.ObservableInt viewModelUploadingProgress = null;
        int viewModelUploadingProgressGet = 0;
        int viewModelCabGetIsCabDocumentsVerifiedViewVISIBLEViewGONE = 0;
        int viewModelCabGetDriverNameNullViewGONEViewVISIBLE = 0;
        int viewModelCabGetDriverNameNullGrayBlack = 0;
        java.lang.String viewModelCabGetDriverNameNullLabelAssignDriverLabelAssignedDriver = null;
        java.lang.String viewModelCabGetDriverNameNullTxtBtnAssignDriverTxtBtnChangeDriver = null;
        java.lang.String viewModelCabGetDriverNameNullTxtNoDriverAssignYetDriverName = null;
        // A block runs when its own bit, 0x20 (new view model) or 0x80 (full refresh) is set. The
        // masks are 0xa2 for the documents flag, 0xa4 for progress visibility, 0xe9 for the cab
        // and its colour, and 0xb0 for the upload counter.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xa2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isAnyDocumentUploaded
                        viewModelIsAnyDocumentUploaded = viewModel.isAnyDocumentUploaded;
                    }
                // updateRegistration moves slot 1's listener onto the current observable and drops
                // the previous one, so after a view model swap the old flag no longer triggers
                // rebinds.
                updateRegistration(1, viewModelIsAnyDocumentUploaded);


                if (viewModelIsAnyDocumentUploaded != null) {
                    // read viewModel.isAnyDocumentUploaded.get()
                    viewModelIsAnyDocumentUploadedGet = viewModelIsAnyDocumentUploaded.get();
                }
                if((dirtyFlags & 0xa2L) != 0) {
                    if(viewModelIsAnyDocumentUploadedGet) {
                            dirtyFlags |= 0xa000000L;
                    }
                    else {
                            dirtyFlags |= 0x5000000L;
                    }
                }
                // Example: true makes mboundView16 VISIBLE and mboundView15 GONE. False, which
                // includes a null view model, gives the reverse.
                if(viewModelIsAnyDocumentUploadedGet) {
                        viewModelIsAnyDocumentUploadedGetViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                        viewModelIsAnyDocumentUploadedGetViewVISIBLEViewGONE = View.GONE;
                }
                if(viewModelIsAnyDocumentUploadedGet) {
                        viewModelIsAnyDocumentUploadedGetViewGONEViewVISIBLE = View.GONE;
                }
                else {
                        viewModelIsAnyDocumentUploadedGetViewGONEViewVISIBLE = View.VISIBLE;
                }
            }

            if ((dirtyFlags & 0xa4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.progressVisibility;
                    }
                updateRegistration(2, viewModelProgressVisibility);


                if (viewModelProgressVisibility != null) {
                    // read viewModel.progressVisibility.get()
                    viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                }
                if((dirtyFlags & 0xa4L) != 0) {
                    if(viewModelProgressVisibilityGet) {
                            dirtyFlags |= 0x2800L;
                    }
                    else {
                            dirtyFlags |= 0x1400L;
                    }
                }
                // The two results are always opposites: while progressVisibility is true,
                // mboundView3 is VISIBLE and editImage is GONE, and while it is false the reverse
                // holds.
                if(viewModelProgressVisibilityGet) {
                        viewModelProgressVisibilityGetViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                        viewModelProgressVisibilityGetViewVISIBLEViewGONE = View.GONE;
                }
                if(viewModelProgressVisibilityGet) {
                        viewModelProgressVisibilityGetViewGONEViewVISIBLE = View.GONE;
                }
                else {
                        viewModelProgressVisibilityGetViewGONEViewVISIBLE = View.VISIBLE;
                }
            }


            if ((dirtyFlags & 0xe9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cab
                        viewModelCab = viewModel.cab;
                    }
                // Slot 3 listens to the ObservableField and slot 0 to the Cab inside it. Both
                // replacing the Cab and the Cab's own notifications reach this binding, and a null
                // Cab leaves slot 0 with nothing to follow.
                updateRegistration(3, viewModelCab);


                if (viewModelCab != null) {
                    // read viewModel.cab.get()
                    viewModelCabGet = viewModelCab.get();
                }
                updateRegistration(0, viewModelCabGet);


                // The colour is read on every pass through this block, including a pass caused
                // only by bit 0x40.
                if (viewModelCabGet != null) {
                    // read viewModel.cab.get().color
                    viewModelCabGetColor = viewModelCabGet.getColor();
                }

                // The 0xa9 mask leaves out 0x40, so a colour-only change skips these reads and the
                // other cab views keep their text.
                if ((dirtyFlags & 0xa9L) != 0) {

                        if (viewModelCabGet != null) {
                            // read viewModel.cab.get().registrationNo
                            viewModelCabGetRegistrationNo = viewModelCabGet.getRegistrationNo();
                            // read viewModel.cab.get().chassisNo
                            viewModelCabGetChassisNo = viewModelCabGet.getChassisNo();
                            // read viewModel.cab.get().isCabDocumentsVerified
                            viewModelCabGetIsCabDocumentsVerified = viewModelCabGet.getIsCabDocumentsVerified();
                            // read viewModel.cab.get().driverName
                            viewModelCabGetDriverName = viewModelCabGet.getDriverName();
                            // read viewModel.cab.get().maker
                            viewModelCabGetMaker = viewModelCabGet.getMaker();
                            // read viewModel.cab.get().model
                            viewModelCabGetModel = viewModelCabGet.getModel();
                        }
                    if((dirtyFlags & 0xa9L) != 0) {
                        if(viewModelCabGetIsCabDocumentsVerified) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read viewModel.cab.get().isCabDocumentsVerified ? View.VISIBLE : View.GONE
                    viewModelCabGetIsCabDocumentsVerifiedViewVISIBLEViewGONE = ((viewModelCabGetIsCabDocumentsVerified) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.cab.get().driverName == null
                    viewModelCabGetDriverNameNull = (viewModelCabGetDriverName) == (null);
                    // Only a null driverName selects the unassigned branch; an empty string counts
                    // as assigned. Example: a Cab with no driver, or a null Cab, shows
                    // label_assign_driver, then txt_no_driver_assign_yet in gray, then
                    // txt_btn_assign_driver on txtBtnChangeDriver, and hides removeDriver.
                    if((dirtyFlags & 0xa9L) != 0) {
                        if(viewModelCabGetDriverNameNull) {
                                dirtyFlags |= 0xaa0000L;
                        }
                        else {
                                dirtyFlags |= 0x550000L;
                        }
                    }


                    // read viewModel.cab.get().driverName == null ? @string/label_assign_driver : @string/label_assigned_driver
                    viewModelCabGetDriverNameNullLabelAssignDriverLabelAssignedDriver = ((viewModelCabGetDriverNameNull) ? (mboundView11.getResources().getString(R.string.label_assign_driver)) : (mboundView11.getResources().getString(R.string.label_assigned_driver)));
                    // read viewModel.cab.get().driverName == null ? @color/gray : @color/black
                    viewModelCabGetDriverNameNullGrayBlack = ((viewModelCabGetDriverNameNull) ? (getColorFromResource(mboundView12, R.color.gray)) : (getColorFromResource(mboundView12, R.color.black)));
                    // read viewModel.cab.get().driverName == null ? View.GONE : View.VISIBLE
                    viewModelCabGetDriverNameNullViewGONEViewVISIBLE = ((viewModelCabGetDriverNameNull) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.cab.get().driverName == null ? @string/txt_btn_assign_driver : @string/txt_btn_change_driver
                    viewModelCabGetDriverNameNullTxtBtnAssignDriverTxtBtnChangeDriver = ((viewModelCabGetDriverNameNull) ? (txtBtnChangeDriver.getResources().getString(R.string.txt_btn_assign_driver)) : (txtBtnChangeDriver.getResources().getString(R.string.txt_btn_change_driver)));
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.uploadingProgress
                        viewModelUploadingProgress = viewModel.uploadingProgress;
                    }
                // Slot 4 follows the upload counter. A value of 42 becomes the text "42%", and
                // with no view model the text is "0%".
                updateRegistration(4, viewModelUploadingProgress);
                    if (viewModelUploadingProgress != null) {
                        // read viewModel.uploadingProgress.get()
                        viewModelUploadingProgressGet = viewModelUploadingProgress.get();
                    }


                // read (viewModel.uploadingProgress.get()) + ("%")
                viewModelUploadingProgressJavaLangString = (viewModelUploadingProgressGet) + ("%");
            }
        }

        // This sits outside the block above, but 0xa9 is contained in 0xe9. Whenever this runs,
        // driverName and its null test were already read in that block during the same pass.
        if ((dirtyFlags & 0xa9L) != 0) {

                // read viewModel.cab.get().driverName == null ? @string/txt_no_driver_assign_yet : viewModel.cab.get().driverName
                viewModelCabGetDriverNameNullTxtNoDriverAssignYetDriverName = ((viewModelCabGetDriverNameNull) ? (mboundView12.getResources().getString(R.string.txt_no_driver_assign_yet)) : (viewModelCabGetDriverName));
        }
        // All writes come after all reads and use the same masks. maker feeds both cabMaker and
        // mboundView8, and model feeds both mboundView2 and mboundView9.
        if ((dirtyFlags & 0xa9L) != 0) {

            TextViewBindingAdapter.setText(this.cabMaker, viewModelCabGetMaker);
            this.mboundView10.setVisibility(viewModelCabGetIsCabDocumentsVerifiedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelCabGetDriverNameNullLabelAssignDriverLabelAssignedDriver);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelCabGetDriverNameNullTxtNoDriverAssignYetDriverName);
            this.mboundView12.setTextColor(viewModelCabGetDriverNameNullGrayBlack);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCabGetModel);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelCabGetChassisNo);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelCabGetRegistrationNo);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelCabGetMaker);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelCabGetModel);
            this.removeDriver.setVisibility(viewModelCabGetDriverNameNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.txtBtnChangeDriver, viewModelCabGetDriverNameNullTxtBtnAssignDriverTxtBtnChangeDriver);
        }
        // mboundView3 gets its visibility here and its text in the 0xb0 section. It therefore
        // shows the upload percentage only while progressVisibility is true.
        if ((dirtyFlags & 0xa4L) != 0) {

            this.editImage.setVisibility(viewModelProgressVisibilityGetViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelProgressVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.mboundView15.setVisibility(viewModelIsAnyDocumentUploadedGetViewGONEViewVISIBLE);
            this.mboundView16.setVisibility(viewModelIsAnyDocumentUploadedGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelUploadingProgressJavaLangString);
        }
        // Uses the wider 0xe9 mask so the colour text also refreshes when only the colour property
        // changed.
        if ((dirtyFlags & 0xe9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelCabGetColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
