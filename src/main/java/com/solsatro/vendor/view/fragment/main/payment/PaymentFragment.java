/*
 * Shows the vendor's payment balance and transaction history, and runs two money flows: paying the
 * company through Razorpay Checkout when the balance is positive, and asking the company for a
 * payout when it is negative. Each PaymentViewModel call carries a request ID (1001 history, 1003
 * checkout order, 1006 payout request). Every response comes back through one LiveData observed in
 * initialize and is routed by onAPIResponseHandler. A history response sets mTotalAmount, and
 * updateUi turns that figure into the amount text, the button visibility and the amount later used
 * for a checkout order. The payment-success listener set in onCreateView reads mViewModel, which
 * is only assigned in onActivityCreated.
 */
package com.solsatro.vendor.view.fragment.main.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.progressbar.LoadingProgressBarDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.solsatro.vendor.R;
import com.solsatro.vendor.common.constant.AppConstants;
import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.common.interfaces.CustomDialogConfirmationInterfaces;
import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseHandler;
import com.solsatro.vendor.common.utils.ShowCustomBottomSheetWithoutImage;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.databinding.FragmentPaymentBinding;
import com.solsatro.vendor.model.common.Common;
import com.solsatro.vendor.model.driver.pojo.Account;
import com.solsatro.vendor.model.payment.pojo.BookingTransaction;
import com.solsatro.vendor.model.payment.pojo.Order;
import com.solsatro.vendor.model.payment.pojo.OrderResponse;
import com.solsatro.vendor.view.activity.main.MainActivity;
import com.solsatro.vendor.view.activity.main.payment.AllTransactionsActivity;
import com.solsatro.vendor.view.activity.main.rewards.AddAccountActivity;
import com.solsatro.vendor.view.adapter.payment.NewPaymentHistoryRecyclerAdapter;
import com.solsatro.vendor.viewmodel.main.payment.PaymentViewModel;
import com.razorpay.Checkout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Also acts as the adapter's load-more callback, so scrolling the history asks the view model for
 * more rows with request ID 1001.
 */
public class PaymentFragment extends Fragment implements APIResponseHandler,
        View.OnClickListener, NewPaymentHistoryRecyclerAdapter.LoadMoreClick {

    private FragmentPaymentBinding mFragmentPaymentsBinding;
    private PaymentViewModel mViewModel;
    private static final String TAG = "PaymentFragment";
    private AlertDialog mProgressDialog;
    private LinearLayoutManager mLinearLayoutManager;
    private NewPaymentHistoryRecyclerAdapter mRecyclerAdapter;
    private RecyclerView mBookingRecyclerView;
    /**
     * Driver IDs from AppInstance, read once per view creation; history requests send the whole
     * list, and a checkout order uses only its first entry.
     */
    private ArrayList<String> mDriverIds;
    private ArrayList<String> mReferralIds;
    private DecimalFormat mDecimalFormat;
    /**
     * Balance from the last history response: above zero the vendor owes the company, below zero
     * the company owes the vendor, and exactly zero leaves nothing to settle.
     */
    private double mTotalAmount;
    private Account mAccount;
    /**
     * Copy of mTotalAmount made in updateUi; it is the amount sent when a checkout order is
     * requested.
     */
    private double mAddNewAmount;

    /**
     * elapsedRealtime of the last click that was acted on; 0 lets the first click through.
     */
    private long mLastClickTime = 0;

    public static PaymentFragment newInstance() {
        return new PaymentFragment();
    }

    /**
     * Inflates the data-bound layout, caches the driver IDs and hooks into MainActivity so a
     * successful payment reloads the history.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        ((MainActivity) Objects.requireNonNull(getActivity())).setActionBarName(getString(R.string.title_payments));
        mFragmentPaymentsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment, container, false);
        View view = mFragmentPaymentsBinding.getRoot();

        mDriverIds = AppInstance.getDriverIds();
        mReferralIds = AppInstance.getDriverReferralIds();

        ((MainActivity) getActivity()).setmPaymentSuccessListener(new MainActivity.PaymentSuccessListener() {
            @Override
            public void onSuccess() {
                // When offline the success callback does nothing, so the old balance stays on
                // screen.
                if (Utility.isNetworkAvailable(getContext())) {
                    if (mDriverIds != null && mDriverIds.size() > 0) {
                        // Same arguments as the first load in initialize; onLoadMoreClick differs
                        // only by passing false as the second flag.
                        mViewModel.doGetPaymentTransaction(true, true, mDriverIds, mReferralIds, 1001);
                    } else {
                        // With no drivers there is nothing to pay, so a zero balance is shown and
                        // the pay button hidden.
                        mFragmentPaymentsBinding.paymentAmount.setText(getString(R.string.Rs) + "0.0");
                        mViewModel.isAmountPayToCompany.set(false);
                        mFragmentPaymentsBinding.btnPay.setVisibility(View.GONE);
                    }
                }
            }
        });
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same view model is returned while the fragment lives.
        mViewModel = ViewModelProviders.of(this).get(PaymentViewModel.class);
        mViewModel.init();
        mFragmentPaymentsBinding.setViewModel(mViewModel);
        initialize();
    }

    /**
     * Needs mViewModel and the binding, so it runs only after both exist in onActivityCreated.
     */
    private void initialize(){

        // Loads Razorpay Checkout ahead of time so opening it in startPayment is quicker.
        Checkout.preload(getContext());
        // One dialog serves every request: LOADING shows it, and SUCCESS or ERROR dismisses it.
        mProgressDialog = new LoadingProgressBarDialog.Builder().setContext(getActivity()).setMessage(getString(R.string.please_wait)).build();
        mBookingRecyclerView = mFragmentPaymentsBinding.bookingList;
        // The observer is tied to this view's lifecycle, so responses that arrive after the view is
        // destroyed are not delivered, and the observer goes with the view it was added for.
        mViewModel.apiResponseMutableLiveData.observe(getViewLifecycleOwner(), new Observer<APIResponse>() {
            @Override
            public void onChanged(APIResponse apiResponse) {
                Utility.printLogs(TAG, apiResponse.requestID.toString() + " Status=" + apiResponse.status.toString());
                onAPIResponseHandler(apiResponse);
            }
        });
        // At most two decimals, no trailing zeros: 12.50 gives "12.5", 3.456 gives "3.46", 0 gives
        // "0", and a negative keeps its leading "-".
        mDecimalFormat = new DecimalFormat("##.##");
        mFragmentPaymentsBinding.txtAllTransaction.setOnClickListener(this);
        mFragmentPaymentsBinding.btnPay.setOnClickListener(this);
        mFragmentPaymentsBinding.btnAccount.setOnClickListener(this);
        mFragmentPaymentsBinding.btnReceivePayment.setOnClickListener(this);
        setupRecyclerView();


        // Offline at start means no request and no empty-list message; the screen stays as
        // inflated.
        if(Utility.isNetworkAvailable(getContext())){
            if (mDriverIds != null && mDriverIds.size() > 0) {
                mViewModel.doGetPaymentTransaction(true, true, mDriverIds, mReferralIds, 1001);
            } else {
                mViewModel.emptyListMsg.set(View.VISIBLE);
                mFragmentPaymentsBinding.paymentAmount.setText(getString(R.string.Rs) + "0.0");
                mViewModel.isAmountPayToCompany.set(false);
                mFragmentPaymentsBinding.btnPay.setVisibility(View.GONE);
            }
        }
        
    }


    private void setupRecyclerView() {

        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mBookingRecyclerView.setLayoutManager(mLinearLayoutManager);
        mBookingRecyclerView.setHasFixedSize(true);
        // Passing this as LoadMoreClick routes the adapter's load-more taps to onLoadMoreClick.
        mRecyclerAdapter = new NewPaymentHistoryRecyclerAdapter(getContext(), this);
        mBookingRecyclerView.setAdapter(mRecyclerAdapter);
    }


    @Override
    public void onAPIResponseHandler(APIResponse response) {
        // Dispatches first on status, then on request ID for SUCCESS; IDs with no case below are
        // ignored.
        switch (response.status) {
            case LOADING:
                mProgressDialog.show();
                break;
            case SUCCESS:
                mProgressDialog.dismiss();
                // Hidden on every success so a finished load-more request stops its bottom
                // indicator.
                mViewModel.bottomProgress.set(View.GONE);
                switch (response.requestID) {

                    // payment history
                    case 1001:
                        // A String payload for 1001 means no more rows; list and balance stay as
                        // they were.
                        if(response.data instanceof String) {
                            Utility.showToast(getContext(),getString(R.string.msg_no_more_data_available));
                        } else {
                            BookingTransaction paymentHistory = (BookingTransaction) (response.data);
                            // A null order list is treated the same as an empty one.
                            if (paymentHistory.getHistoryItemsOrder() == null || paymentHistory.getHistoryItemsOrder().isEmpty()) {
                                // An empty order list, so the rows shown before go too.
                                BookingTransaction emptyHistory = new BookingTransaction();
                                emptyHistory.setHistoryItemsOrder(new ArrayList<>());
                                mRecyclerAdapter.updateList(emptyHistory);
                                mRecyclerAdapter.notifyDataSetChanged();
                                mViewModel.emptyListMsg.set(View.VISIBLE);
                                // An empty history, e.g. once everything is settled, has its own
                                // total; the last one shown must not stay payable.
                                mTotalAmount = paymentHistory.getPaymentAmount();
                            } else {
                                mViewModel.emptyListMsg.set(View.GONE);
                                mRecyclerAdapter.updateList(paymentHistory);
                                mRecyclerAdapter.notifyDataSetChanged();
                                mTotalAmount = paymentHistory.getPaymentAmount();
                            }
                            // Runs for both branches, so buttons and amount always follow the new
                            // mTotalAmount.
                            updateUi();
                        }
                        break;

                    // payment order for checkout
                    case 1003:
                        // A successful order carries Razorpay's key ID, which startPayment needs
                        // with the order; a String payload is a message from the server shown as
                        // is.
                        if(response.data instanceof OrderResponse.Data) {
                            OrderResponse.Data data = (OrderResponse.Data) (response.data);
                            Order orderData = data.getOrder();
                            String rzpKeyId = data.getKeyId();

                            startPayment(orderData, rzpKeyId);
                        }else if(response.data instanceof String){
                            String msg = (String) response.data;
                            Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
                        }
                        break;
                    // payout request to the company
                    case 1006:
                        // Payout reply; on a true status the balance is shown as zero and both
                        // payout buttons are hidden.
                        Common commonResponse = (Common) response.data;
                        if (commonResponse != null) {
                            Utility.showToast(getContext(), commonResponse.getMessage());
                            if (commonResponse.getStatus()) {
                                // Formatting 0L with "##.##" yields "0", so the amount reads as
                                // the Rs string followed by 0.
                                String textAmount = (new DecimalFormat("##.##").format(0L));
                                mFragmentPaymentsBinding.paymentAmount.setText(getString(R.string.Rs) + textAmount);
                                mFragmentPaymentsBinding.btnAccount.setVisibility(View.GONE);
                                mFragmentPaymentsBinding.btnReceivePayment.setVisibility(View.GONE);
                                // A fresh BookingTransaction replaces the rows so settled entries
                                // no longer show.
                                mRecyclerAdapter.updateList(new BookingTransaction());
                                mRecyclerAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                }
                break;
            case ERROR:
                mViewModel.bottomProgress.set(View.GONE);
                mProgressDialog.dismiss();
                // Only history failures get a toast; failed order or payout requests just close
                // the dialog.
                if (response.requestID == 1001)
                    Toast.makeText(getContext(), R.string.err_on_api_failure, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Builds the checkout options from the order's JSON plus the signed-in user's name, phone and
     * email, and opens Checkout on the host activity; this fragment handles no checkout result
     * itself.
     */
    private void startPayment(Order orderData, String rzpKeyId) {

        final Activity activity = getActivity();
        Checkout co = new Checkout();
        co.setKeyID(rzpKeyId);

        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();

        // Any exception here, including JSON errors or a null current user, ends in the failure
        // toast, and Checkout is not opened.
        try {
            JSONObject options = orderData.toJSON();
            options.put("name", currentUser.getDisplayName());
            options.put("prefill.contact", currentUser.getPhoneNumber());
            options.put("prefill.email", currentUser.getEmail());
            co.open(activity, options);
        } catch (Exception e) {
            Toast.makeText(activity, R.string.err_payment_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Refreshes the account state and the balance view from mTotalAmount; called after each
     * history response that carries data.
     */
    private void updateUi() {
        mAccount = AppInstance.getAppVendorInstance(getContext()).getAccountDetails();

        // An account counts as present only with a non-empty account number.
        if ((mAccount != null) && (mAccount.getAccountNo() != null && !mAccount.getAccountNo().isEmpty())) {
            mViewModel.isAccountAvailable.set(true);
            // Copied into the view model's account, which the payout confirmation checks before
            // sending request 1006.
            mViewModel.getAccount().setAccountNo(mAccount.getAccountNo());
            mViewModel.getAccount().setIfscCode(mAccount.getIfscCode());
        } else {
            mViewModel.isAccountAvailable.set(false);
        }

        mAddNewAmount = mTotalAmount;
        // Stored in AppInstance as well, so it is available outside this fragment.
        AppInstance.setAmountValue(mAddNewAmount);

        // Positive balance, e.g. 250.5: the button reads "Pay" plus the Rs string plus "250.5",
        // the amount gets a "- " prefix, and the payout buttons are hidden.
        if (mAddNewAmount > 0) {
            mFragmentPaymentsBinding.btnReceivePayment.setVisibility(View.GONE);
            mFragmentPaymentsBinding.btnAccount.setVisibility(View.GONE);
            mFragmentPaymentsBinding.btnPay.setVisibility(View.VISIBLE);
            mFragmentPaymentsBinding.btnPay.setText(getString(R.string.btn_pay) + " " + getString(R.string.Rs) + (mDecimalFormat.format(mAddNewAmount)));
            mFragmentPaymentsBinding.paymentAmount.setText("- " + getString(R.string.Rs) + (mDecimalFormat.format(mAddNewAmount)));
            mViewModel.isAmountPayToCompany.set(true);
        } else {

            String textAmount = (mDecimalFormat.format(mAddNewAmount));
            mFragmentPaymentsBinding.btnPay.setVisibility(View.GONE);

            // Exactly zero shows only the amount; account and payout buttons keep their previous
            // visibility.
            if(mAddNewAmount == 0.00){
                mFragmentPaymentsBinding.paymentAmount.setText(getString(R.string.Rs) + textAmount);
            }else {
               mFragmentPaymentsBinding.btnReceivePayment.setVisibility(View.VISIBLE);
               mFragmentPaymentsBinding.btnAccount.setVisibility(View.VISIBLE);
               // Negative balance, e.g. -120.75: the formatted "-120.75" loses its first character
               // to show "120.75", and the payout and account buttons appear.
               mFragmentPaymentsBinding.paymentAmount.setText(getString(R.string.Rs) + textAmount.substring(1));
            }
            mViewModel.isAmountPayToCompany.set(false);
        }
    }


    @Override
    public void onClick(View v) {

        // Mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < AppConstants.DOUBLE_CLICK_THRESHOLD_VALUE){
            return;
        }
        // Updated only for accepted clicks, so the window is measured from the last click that was
        // acted on.
        mLastClickTime = SystemClock.elapsedRealtime();


        switch (v.getId()) {
            case R.id.txt_all_transaction:
                startActivity(new Intent(getContext(),AllTransactionsActivity.class));
                break;
            case R.id.btn_pay:

                if(Utility.isNetworkAvailable(getContext())){
                    // Payment is refused while any driver is on a trip. Otherwise a Razorpay order
                    // for the amount shown is asked for; its reply (1003) opens Checkout.
                    if(!AppInstance.isAnyDriverOnTrip()){
                        if(Utility.isNetworkAvailable(getContext())){
                            // With no drivers the tap does nothing; the order is tied to the first
                            // driver ID.
                            if(mDriverIds != null && mDriverIds.size()>0){
                                mViewModel.getOrderEntity(mAddNewAmount, mDriverIds.get(0), 1003);
                            }
                        }

                    }else{
                        Utility.showToast(getContext(), getString(R.string.msg_cannot_do_payment));
                    }
                }
                break;
            case R.id.btn_receive_payment:
                showConfirmationDialogue();
                break;
            case R.id.btn_account:
                Intent intent = new Intent(getContext(), AddAccountActivity.class);
                // The button's current text decides the action: add a new account, or change the
                // one loaded in updateUi.
                if (mFragmentPaymentsBinding.btnAccount.getText().toString().equals(getString(R.string.btn_add_account))) {
                    intent.putExtra("KEY_ACCOUNT_ACTION", getString(R.string.btn_add_account));
                } else {
                    // mAccount is the value read in the last updateUi; it may be null if no
                    // history has arrived yet.
                    intent.putExtra("KEY_ACCOUNT_DATA", mAccount);
                    intent.putExtra("KEY_ACCOUNT_ACTION", getString(R.string.btn_change_account));
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * Asks for confirmation in a bottom sheet; only the positive choice can send the payout
     * request.
     */
    private void showConfirmationDialogue() {
        ShowCustomBottomSheetWithoutImage twoSidesBtnBottomSheet = new ShowCustomBottomSheetWithoutImage(new CustomDialogConfirmationInterfaces() {
            @Override
            public void callConfirmationDialogPositive() {
                // Offline confirmations are dropped with no message.
                if(Utility.isNetworkAvailable(getActivity())){
                    // Without an account number from updateUi, the request is refused with a
                    // prompt to add an account.
                    if (mViewModel.getAccount().getAccountNo() != null && !mViewModel.getAccount().getAccountNo().isEmpty()) {
                        mViewModel.doInitiatePaymentRequestToCompany(AppInstance.getAppVendorInstance(getContext()),1006);
                    } else {
                        Utility.showToast(getContext(), getContext().getString(R.string.err_no_account_add));
                    }
                }

            }

            @Override
            public void callConfirmationDialogNegative() {
            }
        }, getString(R.string.app_name), getString(R.string.request_confirmation_msg), getString(R.string.btn_yes), getString(R.string.btn_no), true, true, true);
        twoSidesBtnBottomSheet.show(getChildFragmentManager(), twoSidesBtnBottomSheet.getTag());
    }

    @Override
    public void onLoadMoreClick() {
        mViewModel.doGetPaymentTransaction(true, false, mDriverIds, mReferralIds, 1001);
    }
}
