/*
 * Shows a bottom sheet list of drivers loaded through DriverListViewModel and returns the one the
 * user taps through the DriverListFragmentForBottomsheetResult callback. onCreateView builds the
 * list and observes the view model's response LiveData. When the network is up, it asks for the
 * first page with request id 1018. Each later drag that reaches the end of the list asks for
 * another page while the view model reports more data. Responses tagged 1018 go to the adapter, or
 * show the empty message when they hold no drivers. A tap with request code 1001 hands the Driver
 * to the callback and closes the sheet.
 */
package com.solsatro.vendor.view.fragment.main.Earning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.progressbar.LoadingProgressBarDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solsatro.vendor.R;
import com.solsatro.vendor.common.interfaces.ListItemClickedListener;
import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseHandler;
import com.solsatro.vendor.common.preference.AppPreferencesManager;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.databinding.FragmentBottomsheetListBinding;
import com.solsatro.vendor.model.driver.pojo.Driver;
import com.solsatro.vendor.view.adapter.earning.DriverRecyclerAdapterForBottomsheet;
import com.solsatro.vendor.viewmodel.main.driver.DriverListViewModel;

import java.util.ArrayList;

public class DriverListBottomsheetFragment extends BottomSheetDialogFragment implements APIResponseHandler, ListItemClickedListener {

    private FragmentBottomsheetListBinding mFragmentBottomsheetListBinding;
    private DriverListViewModel mViewModel;
    private RecyclerView mRecyclerView;
    /**
     * Sent only with the first request; every later page request passes true.
     */
    private boolean isAllDriverRequired;
    /**
     * Compared case-insensitively with "CabDetailsActivity" to choose the empty-list text. It must
     * be non-null by the time an empty response arrives.
     */
    private String callFrom;
    private AlertDialog mProgressDialog;
    private LinearLayoutManager mLinearLayoutManager;
    private DriverRecyclerAdapterForBottomsheet mDriverRecyclerAdapterForBottomsheet;

    //handle pagination
    private int currentItems, totalItems, scrollOutItems;
    /**
     * Set when a finger drag starts and cleared once the end is reached, so one drag triggers at
     * most one page request.
     */
    private boolean isScrolling = false;

    /**
     * Set only by the three-argument constructor; onItemClicked calls it with no null check.
     */
    private DriverListFragmentForBottomsheetResult mDriverListFragmentForBottomsheetResult;

    public interface DriverListFragmentForBottomsheetResult{
        void onDriverSelected(Driver driver);
    }

    /**
     * Used by the system to re-create the sheet (rotation, process restore); the caller's
     * callback is lost then, so onCreate closes the sheet at once.
     */
    public DriverListBottomsheetFragment() {
    }

    public DriverListBottomsheetFragment(DriverListFragmentForBottomsheetResult mDriverListFragmentForBottomsheetResult, boolean isAllDriverRequired, String callFrom) {
        this.mDriverListFragmentForBottomsheetResult = mDriverListFragmentForBottomsheetResult;
        this.isAllDriverRequired = isAllDriverRequired;
        this.callFrom = callFrom;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mDriverListFragmentForBottomsheetResult == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the root is returned from onCreateView for the
        // dialog to place.
        mFragmentBottomsheetListBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_bottomsheet_list,null, false);
        // Scoped to this sheet, and init runs each time the view is built.
        mViewModel = ViewModelProviders.of(this).get(DriverListViewModel.class);
        mViewModel.init();
        mFragmentBottomsheetListBinding.setViewModel(mViewModel);
        setCancelable(true);
        mRecyclerView = mFragmentBottomsheetListBinding.recyclerview;
        // Shown on LOADING and dismissed on SUCCESS or ERROR in onAPIResponseHandler.
        mProgressDialog = new LoadingProgressBarDialog.Builder().setContext(getContext()).setMessage(getString(R.string.please_wait)).build();
        setupRecyclerView();

        // Bound to the fragment's own lifecycle; every emission goes to onAPIResponseHandler.
        mViewModel.apiResponseMutableLiveData.observe(this, new Observer<APIResponse>() {
            @Override
            public void onChanged(APIResponse apiResponse) {
                onAPIResponseHandler(apiResponse);
            }
        });

        // When offline, no request is sent and nothing here reports the missing network.
        if (Utility.isNetworkAvailable(getContext())){
            String self_firebase_id = AppPreferencesManager.getString("AUTHORIZED_USER_FIREBASE_ID",getActivity());
            // 1018 tags the request, so onAPIResponseHandler acts only on responses carrying the
            // same id.
            mViewModel.fetchDriverList(self_firebase_id,isAllDriverRequired,1018);
        }

        return mFragmentBottomsheetListBinding.getRoot();
    }

    private void setupRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // The adapter starts with an empty list and reports taps back to onItemClicked on this
        // sheet.
        mDriverRecyclerAdapterForBottomsheet = new DriverRecyclerAdapterForBottomsheet(this, getContext(), new ArrayList<Driver>());
        mRecyclerView.setAdapter(mDriverRecyclerAdapterForBottomsheet);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                currentItems = mLinearLayoutManager.getChildCount();
                totalItems = mLinearLayoutManager.getItemCount();
                scrollOutItems = mLinearLayoutManager.findFirstVisibleItemPosition();
                // Example: 10 rows loaded, 6 on screen and the first visible at position 4 gives 6
                // + 4 == 10, so the last row is showing and a page is asked for.
                if (isScrolling && (currentItems + scrollOutItems == totalItems)) {
                    isScrolling = false;
                    if(mViewModel.hasMoreData() && Utility.isNetworkAvailable(getContext())){
                        String self_firebase_id = AppPreferencesManager.getString("AUTHORIZED_USER_FIREBASE_ID",getActivity());
                        mViewModel.fetchDriverList(self_firebase_id,true,1018);
                    }
                }
            }
        });
    }

    @Override
    public void onItemClicked(Integer requestCode, Object values) {
        // requestCode is unboxed for the comparison, so it must not be null; other codes are
        // ignored.
        if(requestCode == 1001){
            mDriverListFragmentForBottomsheetResult.onDriverSelected((Driver) values);
            // The sheet closes only after the caller has received the driver.
            dismiss();
        }
    }

    @Override
    public void onAPIResponseHandler(APIResponse apiResponse) {
        switch (apiResponse.status) {
            case LOADING:
                mProgressDialog.show();
                break;
            case SUCCESS:
                mProgressDialog.dismiss();
                // Responses with any other id only close the progress dialog.
                if (apiResponse.requestID == 1018) {
                    ArrayList<Driver> driverModelArrayList = (ArrayList<Driver>) apiResponse.data;
                    if (driverModelArrayList != null && driverModelArrayList.size() > 0) {
                        mViewModel.emptyListMsgVisibility.set(View.GONE);
                        mDriverRecyclerAdapterForBottomsheet.updateList(driverModelArrayList);
                        mDriverRecyclerAdapterForBottomsheet.notifyDataSetChanged();
                    } else {
                        // For any other caller, the layout's own empty-list text stays.
                        if (callFrom.equalsIgnoreCase("CabDetailsActivity")){
                            mFragmentBottomsheetListBinding.emptyData.setText(R.string.msg_no_driver_found);
                        }
                        mViewModel.emptyListMsgVisibility.set(View.VISIBLE);
                    }
                }
                break;
            case ERROR:
                mProgressDialog.dismiss();
                break;
        }
    }
}
