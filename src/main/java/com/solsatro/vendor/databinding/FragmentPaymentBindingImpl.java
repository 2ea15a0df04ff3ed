/*
 * Binds a PaymentViewModel to the payment screen's views. Four observable fields of the view model
 * drive the progress bar's visibility, the account button's label, the header text in mboundView1
 * and the visibility of mboundView3. Setting the view model, or a change reported by one of its
 * observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads and re-registers only the affected observables, and
 * pushes their values to the views. After construction, mDirtyFlags is read and written only
 * inside synchronized(this).
 */
package com.solsatro.vendor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solsatro.vendor.BR;
import com.solsatro.vendor.R;
import com.solsatro.vendor.viewmodel.main.payment.PaymentViewModel;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        {
            // Views in slots 0 to 4 are found through binding tags in the layout. The ids listed
            // here are found by id and take slots 5 to 10, so the bindings array must have 11
            // slots.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.payment_amount, 5);
            sViewsWithIds.put(R.id.btn_pay, 6);
            sViewsWithIds.put(R.id.btn_receive_payment, 7);
            sViewsWithIds.put(R.id.txt_all_transaction, 8);
            sViewsWithIds.put(R.id.title, 9);
            sViewsWithIds.put(R.id.booking_list, 10);
        }
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;

    public FragmentPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills an 11-slot array, indexed as
        // above, that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }


    private FragmentPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching local field ids 0 to 3 in onFieldChange.
        // The array indexes passed here must match the superclass parameter order, or a cast
        // fails.
        super(bindingComponent, root, 4
                , (RecyclerView) bindings[10]
                , (ProgressBar) bindings[4]
                , (TextView) bindings[2]
                , (Button) bindings[6]
                , (Button) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
        );
        // Clears the binding tags that mapBindings used to find these tagged views.
        this.bottomProgress.setTag(null);
        this.btnAccount.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so that a later lookup from the root returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every bound view, even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is part of every mask in executeBindings (0x31, 0x32, 0x34, 0x38), so this
            // one bit makes all four sections re-run. Assigning instead of OR-ing is enough for
            // that reason.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings to check, so any remaining dirty bit is the whole
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id BR.viewModel is accepted, and it is bound as the view model. Any other
        // id returns false. An object of the wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentViewModel ViewModel) {
        // The field is stored before the flag is raised, so the rebind reads the new model. Bit
        // 0x10 is in all four masks, so every observable is re-read and its listener moved to the
        // new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Lets listeners on this binding observe that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, for example 2
        // for bottomProgress. A true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmptyListMsg((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelIsAccountAvailable((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelBottomProgress((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelIsAmountPayToCompany((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmptyListMsg(ObservableInt ViewModelEmptyListMsg, int fieldId) {
        // ObservableInt reports a change with field id BR._all. Any other id returns false, so no
        // rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAccountAvailable(ObservableBoolean ViewModelIsAccountAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBottomProgress(ObservableInt ViewModelBottomProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAmountPayToCompany(ObservableBoolean ViewModelIsAmountPayToCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving while binding sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEmptyListMsgInt0 = 0;
        int viewModelBottomProgressGet = 0;
        String viewModelIsAccountAvailableBtnAccountAndroidStringStringBtnChangeAccountAndroidStringStringBtnAddAccount = null;
        String viewModelIsAmountPayToCompanyMboundView1AndroidStringStringTextAmountPayToCompanyAndroidStringStringTextAmountCollectFromCompany = null;
        PaymentViewModel viewModel = mViewModel;
        ObservableInt viewModelEmptyListMsg = null;
        ObservableBoolean viewModelIsAccountAvailable = null;
        boolean viewModelIsAccountAvailable1 = false;
        ObservableInt viewModelBottomProgress = null;
        ObservableBoolean viewModelIsAmountPayToCompany = null;
        boolean viewModelIsAmountPayToCompany1 = false;

        // 0x3f covers bits 0 to 5: any of the four observables, a new view model, or a full
        // invalidation.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = emptyListMsg (0x1) | viewModel (0x10) | invalidate (0x20). If only
            // emptyListMsg fires, dirty is 0x1: this section and the write to mboundView3 run, and
            // the other three are skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        viewModelEmptyListMsg = viewModel.emptyListMsg;
                    }
                    // Moves the slot-0 listener to the current observable, replacing the one
                    // registered for a previous model. With a null view model, slot 0 ends up with
                    // no observable.
                    updateRegistration(0, viewModelEmptyListMsg);



                    // Without a view model or observable, the value stays 0, which equals
                    // View.VISIBLE, so the message is shown.
                    if (viewModelEmptyListMsg != null) {
                        // read viewModel.emptyListMsg.get()
                        viewModelEmptyListMsgInt0 = viewModelEmptyListMsg.get();
                    }
            }
            // When the view model or its isAccountAvailable is null, the flag stays false and the
            // button gets btn_add_account.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        viewModelIsAccountAvailable = viewModel.isAccountAvailable;
                    }
                    updateRegistration(1, viewModelIsAccountAvailable);


                    if (viewModelIsAccountAvailable != null) {
                        // read viewModel.isAccountAvailable.get()
                        viewModelIsAccountAvailable1 = viewModelIsAccountAvailable.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsAccountAvailable1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isAccountAvailable.get() ? @string/btn_change_account : @string/btn_add_account
                    viewModelIsAccountAvailableBtnAccountAndroidStringStringBtnChangeAccountAndroidStringStringBtnAddAccount = ((viewModelIsAccountAvailable1) ? (btnAccount.getResources().getString(R.string.btn_change_account)) : (btnAccount.getResources().getString(R.string.btn_add_account)));
            }
            // The stored int is passed straight to setVisibility. A missing view model leaves 0,
            // so the progress bar is visible.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        viewModelBottomProgress = viewModel.bottomProgress;
                    }
                    updateRegistration(2, viewModelBottomProgress);



                    if (viewModelBottomProgress != null) {
                        // read viewModel.bottomProgress.get()
                        viewModelBottomProgressGet = viewModelBottomProgress.get();
                    }
            }
            // When isAmountPayToCompany is false or unavailable, mboundView1 shows
            // text_amount_collect_from_company; when true, it shows text_amount_pay_to_company.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        viewModelIsAmountPayToCompany = viewModel.isAmountPayToCompany;
                    }
                    updateRegistration(3, viewModelIsAmountPayToCompany);


                    if (viewModelIsAmountPayToCompany != null) {
                        // read viewModel.isAmountPayToCompany.get()
                        viewModelIsAmountPayToCompany1 = viewModelIsAmountPayToCompany.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsAmountPayToCompany1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isAmountPayToCompany.get() ? @string/text_amount_pay_to_company : @string/text_amount_collect_from_company
                    viewModelIsAmountPayToCompanyMboundView1AndroidStringStringTextAmountPayToCompanyAndroidStringStringTextAmountCollectFromCompany = ((viewModelIsAmountPayToCompany1) ? (mboundView1.getResources().getString(R.string.text_amount_pay_to_company)) : (mboundView1.getResources().getString(R.string.text_amount_collect_from_company)));
            }
        }
        // Views are written only after all reads, and each write uses the same mask as its read,
        // so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0x34L) != 0) {

            // The value must be one of View.VISIBLE, INVISIBLE or GONE for setVisibility to accept
            // it.
            this.bottomProgress.setVisibility(viewModelBottomProgressGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.btnAccount, viewModelIsAccountAvailableBtnAccountAndroidStringStringBtnChangeAccountAndroidStringStringBtnAddAccount);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelIsAmountPayToCompanyMboundView1AndroidStringStringTextAmountPayToCompanyAndroidStringStringTextAmountCollectFromCompany);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.setVisibility(viewModelEmptyListMsgInt0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyListMsg
        flag 1 (0x2L): viewModel.isAccountAvailable
        flag 2 (0x4L): viewModel.bottomProgress
        flag 3 (0x8L): viewModel.isAmountPayToCompany
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): isAmountPayToCompany ? @string/text_amount_pay_to_company : @string/text_amount_collect_from_company
        flag 7 (0x80L): isAmountPayToCompany ? @string/text_amount_pay_to_company : @string/text_amount_collect_from_company
        flag 8 (0x100L): isAccountAvailable ? @string/btn_change_account : @string/btn_add_account
        flag 9 (0x200L): isAccountAvailable ? @string/btn_change_account : @string/btn_add_account
    flag mapping end*/
}
