/*
 * Shows all transactions of the drivers returned by AppInstance.getDriverIds(), fetched through
 * PaymentViewModel with request ID 1002. The RecyclerView and its adapter are set up once over an
 * empty list before any request is made. A successful response swaps the new data in through
 * updateList. Responses arrive through LiveData at onAPIResponseHandler, which also controls the
 * wait dialog, the bottom progress view and the empty-list message.
 */
package com.solsatro.vendor.view.activity.main.payment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.progressbar.LoadingProgressBarDialog;
import com.solsatro.vendor.R;
import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseHandler;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.databinding.ActivityAllTransactionsBinding;
import com.solsatro.vendor.model.payment.pojo.Transaction;
import com.solsatro.vendor.view.adapter.payment.TransactionRecyclerAdapter;
import com.solsatro.vendor.viewmodel.main.payment.PaymentViewModel;

import java.util.ArrayList;
import java.util.List;

public class AllTransactionsActivity extends AppCompatActivity implements APIResponseHandler {

    private static final String TAG = "AllTransactionsActivity";

    /**
     * Starts empty so the adapter built in setupRecyclerView has a list before any response
     * arrives; later it holds the last non-null response data.
     */
    private ArrayList<Transaction> mTransactions;
    private TransactionRecyclerAdapter mRecyclerAdapter;
    private AlertDialog mProgressDialog;
    private PaymentViewModel mViewModel;
    private ActivityAllTransactionsBinding mActivityAllTransactionsBinding;
    private RecyclerView mTransactionRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initialize();
    }

    private void initialize() {
        mTransactions = new ArrayList<>();
        mProgressDialog = new LoadingProgressBarDialog.Builder().setContext(this)
                .setMessage(getString(R.string.please_wait))
                .build();
        mActivityAllTransactionsBinding = DataBindingUtil.setContentView(this, R.layout.activity_all_transactions);
        mViewModel = ViewModelProviders.of(this).get(PaymentViewModel.class);
        mViewModel.init();
        mActivityAllTransactionsBinding.setViewModel(mViewModel);
        mTransactionRecyclerView = mActivityAllTransactionsBinding.transactionList;
        mViewModel.apiResponseMutableLiveData.observe(this, new Observer<APIResponse>() {
            @Override
            public void onChanged(APIResponse apiResponse) {
                onAPIResponseHandler(apiResponse);
            }
        });

        setupRecyclerView();

        // Offline, no request is made and the empty message is not shown either. With no driver
        // IDs, whether null or empty, the empty message shows and no request is made.
        if (Utility.isNetworkAvailable(this)) {
            List<String> driverIds = AppInstance.getDriverIds();
            if (driverIds != null && driverIds.size() > 0) {
                mViewModel.doGetTransactions(driverIds, 1002);
            } else {
                mViewModel.emptyListMsg.set(View.VISIBLE);
            }
        }
    }

    private void setupRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        mTransactionRecyclerView.setLayoutManager(mLinearLayoutManager);
        mTransactionRecyclerView.setHasFixedSize(true);
        // Built once here; later data reaches it only through updateList in onAPIResponseHandler,
        // never through a new adapter.
        mRecyclerAdapter = new TransactionRecyclerAdapter(this, mTransactions);
        mTransactionRecyclerView.setAdapter(mRecyclerAdapter);
    }

    @Override
    public void onAPIResponseHandler(APIResponse apiResponse) {
        // LOADING shows the wait dialog. SUCCESS and ERROR both dismiss it and hide the bottom
        // progress view, and only a SUCCESS for request 1002 touches the list.
        switch (apiResponse.status) {
            case LOADING:
                mProgressDialog.show();
                break;

            case SUCCESS:
                mProgressDialog.dismiss();
                mViewModel.bottomProgress.set(View.GONE);
                if (apiResponse.requestID == 1002) {
                    // Unchecked cast: request 1002 is expected to carry an ArrayList of
                    // Transaction, and any other type fails here.
                    mTransactions = (ArrayList<Transaction>) apiResponse.data;

                    // Null or empty data shows the empty message but leaves the adapter's previous
                    // list on screen.
                    if (mTransactions != null && mTransactions.size() > 0) {
                        mViewModel.emptyListMsg.set(View.GONE);
                        mRecyclerAdapter.updateList(mTransactions);
                        mRecyclerAdapter.notifyDataSetChanged();
                    } else {
                        mViewModel.emptyListMsg.set(View.VISIBLE);
                    }
                }
                break;

            // An error hides both progress views and leaves the list and the empty message as they
            // were.
            case ERROR:
                mProgressDialog.dismiss();
                mViewModel.bottomProgress.set(View.GONE);
                break;
        }
    }


    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
