/*
 * Lists the vendor's drivers with their reward points, shows the total, and lets the vendor redeem
 * that total to a bank account. Every view model request reports back through one LiveData into
 * onAPIResponseHandler, which picks the branch by request ID: 1010 loads the driver list, 1011
 * gets the cost per point, 1012 sends the redeem. A redeem runs as a chain: the button checks the
 * total and the account, 1011 opens TransactionDetailsBottomsheetFragment, its continue callback
 * sends 1012, and a successful 1012 fetches the list again. The fields mAccount, mDriverList and
 * mTotalRewardpoint hold the state these steps share, and onResume re-reads the account and
 * fetches the list on each return.
 */
package com.solsatro.vendor.view.fragment.main.rewards;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.progressbar.LoadingProgressBarDialog;
import com.solsatro.vendor.R;
import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseHandler;
import com.solsatro.vendor.common.preference.AppPreferencesManager;
import com.solsatro.vendor.common.utils.ShowCustomBottomSheet;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.databinding.FragmentMyRewardsBinding;
import com.solsatro.vendor.model.common.CommonResponse;
import com.solsatro.vendor.model.driver.pojo.Account;
import com.solsatro.vendor.model.driver.pojo.Driver;
import com.solsatro.vendor.view.activity.main.MainActivity;
import com.solsatro.vendor.view.activity.main.rewards.AddAccountActivity;
import com.solsatro.vendor.view.adapter.rewards.DriverRewardsRecyclerAdapter;
import com.solsatro.vendor.viewmodel.main.rewards.MyRewardsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyRewardsFragment extends Fragment implements APIResponseHandler,
        TransactionDetailsBottomsheetFragment.TransactionDetailsBottomsheetResult {

    public static final String TAG = "MyRewardsFragment";
    /**
     * Shown on any LOADING status and dismissed on SUCCESS or ERROR, so one dialog covers all
     * three request IDs.
     */
    private AlertDialog mProgressDialog;
    private RecyclerView mDriverRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private MyRewardsViewModel mViewModel;
    private DriverRewardsRecyclerAdapter mDriverRewardsRecyclerAdapter;
    /**
     * Replaced on each successful 1010 response; never null after the first one, because an empty
     * or null result is swapped for a new empty list.
     */
    private ArrayList<Driver> mDriverList;
    /**
     * Sum of the drivers' reward points, worked out again on each 1010 success; it gates the
     * redeem button and is the point count handed to the confirmation sheet.
     */
    private long mTotalRewardpoint = 0;
    private TextView mBtnAccount;
    private FragmentMyRewardsBinding mFragmentMyRewardsBinding;
    /**
     * Read in initialize and again in onResume; sent with the redeem request and passed to
     * AddAccountActivity when an account is being changed.
     */
    private Account mAccount;

    public static MyRewardsFragment newInstance() {
        return new MyRewardsFragment();
    }

    /**
     * The binding kept here is used by onActivityCreated and initialize, so this must run first;
     * the cast requires the host activity to be a MainActivity.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ((MainActivity) Objects.requireNonNull(getActivity())).setActionBarName(getString(R.string.title_my_rewards));
        // Inflate the layout for this fragment
        mFragmentMyRewardsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_rewards, container, false);
        return mFragmentMyRewardsBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Init view model
        mViewModel = ViewModelProviders.of(this).get(MyRewardsViewModel.class);
        mViewModel.init();
        // Gives the layout the view model, whose isAccountAvailable and emptyListMsgVisibility
        // fields this class sets.
        mFragmentMyRewardsBinding.setViewModel(mViewModel);
        initialize();
    }

    /**
     * Runs on the first start and again on each return, for example after AddAccountActivity
     * closes, so the list and totals are always refetched; with no network nothing is fetched and
     * the current rows stay.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) Objects.requireNonNull(getActivity())).setActionBarName(getString(R.string.title_my_rewards));
        // The account may have been added or changed on the account screen since initialize().
        mAccount = AppInstance.getAppVendorInstance(getContext()).getAccountDetails();
        mViewModel.isAccountAvailable.set(mAccount != null && mAccount.getAccountNo() != null && !mAccount.getAccountNo().isEmpty());
        if (Utility.isNetworkAvailable(getContext())) {
            // finds out driver list through api call.
            String firebaseId = AppPreferencesManager.getString("AUTHORIZED_USER_FIREBASE_ID", getActivity());
            // Request ID 1010 routes the result to the driver-list branch of onAPIResponseHandler.
            mViewModel.featchDriverList(firebaseId, 1010);
        }
    }

    /**
     * Called once per view from onActivityCreated; it must run before onResume's fetch so the
     * observer and the adapter exist when the first response arrives.
     */
    private void initialize() {
        mAccount = AppInstance.getAppVendorInstance(getContext()).getAccountDetails();
        if (mAccount != null && mAccount.getAccountNo() != null && !mAccount.getAccountNo().isEmpty()) {
            mViewModel.isAccountAvailable.set(true);
        } else {
            mViewModel.isAccountAvailable.set(false);
        }
        mBtnAccount = mFragmentMyRewardsBinding.btnAccount;
        mDriverRecyclerView = mFragmentMyRewardsBinding.driverRewardRecyclerView;
        // Built once and reused by every request.
        mProgressDialog = new LoadingProgressBarDialog.Builder()
                .setContext(getContext())
                .setMessage(getString(R.string.please_wait))
                .build();

        // The observer is tied to this view's lifecycle, so it goes with the view it was added for.
        // Every view model request reports LOADING, SUCCESS or ERROR through this one stream.
        mViewModel.apiResponseMutableLiveData.observe(getViewLifecycleOwner(), new Observer<APIResponse>() {
            @Override
            public void onChanged(APIResponse apiResponse) {
                onAPIResponseHandler(apiResponse);
            }
        });
        // Sets up the adapter before any 1010 response can call updateList on it.
        setupRecyclerView();
        onAddAccountButtonClick();
        onRedeemButtonClick();
    }

    // configure driver list recycler view
    private void setupRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mDriverRecyclerView.setLayoutManager(mLinearLayoutManager);
        mDriverRecyclerView.setHasFixedSize(true);

        // Starts empty; each 1010 response replaces its contents through updateList.
        mDriverRewardsRecyclerAdapter = new DriverRewardsRecyclerAdapter(getContext(), new ArrayList<>());
        mDriverRecyclerView.setAdapter(mDriverRewardsRecyclerAdapter);
    }

    // navigate next screen for add bank account information
    // 1. configure action (add or change)
    // 2. set existing account information (if account exist.)
    private void onAddAccountButtonClick() {
        mBtnAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AddAccountActivity.class);
                // The action is chosen by comparing the button's visible text with the add-account
                // string; any other text is treated as a change and sends the current mAccount
                // along.
                if (mBtnAccount.getText().toString().equals(getString(R.string.btn_add_account))) {
                    intent.putExtra("KEY_ACCOUNT_ACTION", getString(R.string.btn_add_account));
                } else {
                    intent.putExtra("KEY_ACCOUNT_DATA", mAccount);
                    intent.putExtra("KEY_ACCOUNT_ACTION", getString(R.string.btn_change_account));
                }
                startActivity(intent);
            }
        });
    }

    // on redeem button click
    // 1. check reward points availability, otherwise tell that no reward is available.
    // 2. check account existence.
    // 3. if account exist then make cost per rewards points fetching request through api call.
    //    otherwise suggest to add bank account information
    public void onRedeemButtonClick() {

        mFragmentMyRewardsBinding.btnRedeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no network the tap does nothing and shows no message.
                if (Utility.isNetworkAvailable(getContext())) {
                    if (mTotalRewardpoint > 0) {
                        if (mAccount != null && mAccount.getAccountNo() != null && !mAccount.getAccountNo().isEmpty()) {
                            // Only the cost per point is fetched here; the 1011 response opens the
                            // confirmation sheet with it.
                            mViewModel.doGetCostPerRewardPoint(1011);
                        } else {
                            Utility.showToast(getContext(), getString(R.string.err_no_account_add));
                        }
                    } else {
                        Utility.showToast(getContext(), getString(R.string.err_no_reward_available));
                    }
                }
            }
        });
    }

    /**
     * The unchecked cast of apiResponse.data to a driver list needs the warning suppressed.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onAPIResponseHandler(APIResponse apiResponse) {
        switch (apiResponse.status) {
            case LOADING:
                mProgressDialog.show();
                break;
            case SUCCESS:
                mProgressDialog.dismiss();
                switch (apiResponse.requestID) {
                    // fetch list of driver successfully
                    // update recycler view
                    case 1010:
                        // The view model is expected to put a list of Driver objects in data for
                        // request 1010.
                        mDriverList = (ArrayList<Driver>) apiResponse.data;
                        if (mDriverList != null && mDriverList.size() > 0) {
                            mViewModel.emptyListMsgVisibility.set(View.GONE);
                            mDriverRewardsRecyclerAdapter.updateList(mDriverList);
                            // The adapter is told to redraw everything after the list is swapped.
                            mDriverRewardsRecyclerAdapter.notifyDataSetChanged();
                            // set total reward point on ui
                            calculateTotalRewardPointAndUpdateOnUi();
                        } else {
                            // A null or empty list shows the empty message, no rows and a zero
                            // total, so no points are left to redeem.
                            mViewModel.emptyListMsgVisibility.set(View.VISIBLE);
                            mDriverList = new ArrayList<>();
                            mDriverRewardsRecyclerAdapter.updateList(mDriverList);
                            mDriverRewardsRecyclerAdapter.notifyDataSetChanged();
                            calculateTotalRewardPointAndUpdateOnUi();
                        }
                        break;
                    // fetch reward amount successfully
                    // bottom sheet will be appear.
                    case 1011:
                        calculateRewardAmountAndShow((Double) apiResponse.data);
                        break;
                    // Redeem result: a true status shows the success sheet and fetches the list
                    // again so the total reflects what was redeemed; false shows the server's
                    // message as a toast.
                    case 1012:
                        CommonResponse response = (CommonResponse) apiResponse.data;
                        if (response.getCommon().getStatus()) {
                            ShowCustomBottomSheet bottomsheet = new ShowCustomBottomSheet(null, getString(R.string.title_redeem_successful),
                                    getString(R.string.msg_successfully_process_redeem), getString(R.string.btn_ok), null, false, false, true);
                            bottomsheet.show(getFragmentManager(), bottomsheet.getTag());
                            if (Utility.isNetworkAvailable(getContext())) {
                                // finds out driver list through api call.
                                String firebaseId = AppPreferencesManager.getString("AUTHORIZED_USER_FIREBASE_ID", getActivity());
                                mViewModel.featchDriverList(firebaseId, 1010);
                            }
                        } else {
                            Utility.showToast(getContext(), response.getCommon().getMessage());
                        }
                        break;

                }
                break;
            case ERROR:
                mProgressDialog.dismiss();
                // Every failure is reported to the user; a failed driver-list fetch also shows the
                // empty message.
                switch (apiResponse.requestID) {
                    case 1010:
                        // fetch driver information failed
                        Utility.showToast(getContext(), getString(R.string.err_on_api_failure));
                        mViewModel.emptyListMsgVisibility.set(View.VISIBLE);
                        break;
                    case 1011:
                    case 1012:
                        Utility.showToast(getContext(), getString(R.string.err_on_api_failure));
                        break;
                }
                break;

        }
    }

    // set total reward point
    private void calculateTotalRewardPointAndUpdateOnUi() {
        // Reset before summing so a refetch does not add onto the old total; for example drivers
        // with 30 and 45 points give 75, shown as "75".
        mTotalRewardpoint = 0;
        for (Driver driver : mDriverList) {
            mTotalRewardpoint += driver.getRewardPoints();
        }
        mFragmentMyRewardsBinding.textRewardPoint.setText(mTotalRewardpoint + "");
    }

    // show bottom sheet fragment for ensure wether
    // redeem will be done or not.
    private void calculateRewardAmountAndShow(double costPerReward) {
        // Passes this fragment as the callback, with the fetched cost and the current total.
        TransactionDetailsBottomsheetFragment bottomsheet = new TransactionDetailsBottomsheetFragment(MyRewardsFragment.this,
                costPerReward, mTotalRewardpoint);
        bottomsheet.show(getFragmentManager(), bottomsheet.getTag());
    }

    // perform redeam request when user confirmation will be ok.
    @Override
    public void onContinueButtonClick(double mCostPerReward) {
        // The driver IDs come from AppInstance, not from mDriverList; with a null or empty list no
        // request is sent and nothing is shown.
        List<String> rewardCheckedDriverIdList = AppInstance.getDriverIds();
        if (rewardCheckedDriverIdList != null && rewardCheckedDriverIdList.size() > 0) {
            // Request ID 1012 routes the result to the redeem branch; the cost is the one the
            // sheet received and passes back.
            mViewModel.doRedeemRequest(rewardCheckedDriverIdList, mAccount, mCostPerReward, 1012);
        }
    }
}
