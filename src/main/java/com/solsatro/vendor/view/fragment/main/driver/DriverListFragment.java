/*
 * Shows the vendor's drivers in a paged list, opens a driver's details on tap and starts the
 * add-driver screen from the floating button. onCreateView sets the title and calls initialize.
 * initialize wires the view model, progress dialog, list, response observer and button, and
 * requests the first page. A scroll listener requests more after a drag reaches the end. Responses
 * pass through onAPIResponseHandler, which keeps the loaded drivers in mDriverList. onResume
 * either redraws that list, when AppInstance holds a current driver, or requests the list again.
 * The host activity must be a MainActivity, since the title is set through it.
 */
package com.solsatro.vendor.view.fragment.main.driver;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Toast;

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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solsatro.vendor.R;
import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.common.interfaces.ListItemClickedListener;
import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseHandler;
import com.solsatro.vendor.common.preference.AppPreferencesManager;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.databinding.FragmentDriverListBinding;
import com.solsatro.vendor.model.driver.pojo.Driver;
import com.solsatro.vendor.view.activity.main.MainActivity;
import com.solsatro.vendor.view.activity.main.driver.AddDriverActivity;
import com.solsatro.vendor.view.activity.main.driver.DriverDetailsActivity;
import com.solsatro.vendor.view.adapter.driver.DriverRecyclerAdapter;
import com.solsatro.vendor.viewmodel.main.driver.DriverListViewModel;

import java.util.ArrayList;
import java.util.Objects;

public class DriverListFragment extends Fragment implements APIResponseHandler, ListItemClickedListener {

    private DriverListViewModel mViewModel;
    private FragmentDriverListBinding mDriverListFragmentBinding;
    private RecyclerView mDriverRecyclerView;
    private FloatingActionButton mFabBtnAdd;
    private AlertDialog mProgressDialog;
    /**
     * Last list received for request 1010, shared between onAPIResponseHandler and onResume; null
     * until the first successful load.
     */
    private ArrayList<Driver> mDriverList;
    private DriverRecyclerAdapter mDriverRecyclerAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    //Scrolling features
    private boolean isScrolling = false;
    /**
     * isScrolling is armed by a drag and cleared when a page is requested; the three counts are
     * rewritten on every onScrolled call.
     */
    private int currentItems, totalItems, scrollOutItems;

    public static DriverListFragment newInstance() {
        return new DriverListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) Objects.requireNonNull(getActivity())).setActionBarName(getString(R.string.title_drivers));
        // Inflated against the given container without attaching; the returned root is attached by
        // the framework.
        mDriverListFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_driver_list, container, false);
        View view = mDriverListFragmentBinding.getRoot();
        // Must run after the binding exists, because initialize reads its views.
        initialize();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders returns the instance initialize already created for this fragment, so
        // this reassigns the same object and init is not called again.
        mViewModel = ViewModelProviders.of(this).get(DriverListViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) Objects.requireNonNull(getActivity())).setActionBarName(getString(R.string.title_drivers));

        // On the first show this runs right after onCreateView. With a current driver set, nothing
        // is fetched and the list is at most redrawn from mDriverList.
        if (AppInstance.getCurrentDriver() != null) {
            if (mDriverList != null) {
                for(int i=0; i<mDriverList.size(); i++) {
                    // Each listed driver needs a non-null id; every matching row triggers a redraw
                    // of the whole list.
                    if(mDriverList.get(i).getDriverId().equals(AppInstance.getCurrentDriver().getDriverId())) {
                        mDriverRecyclerAdapter.updateList(mDriverList);
                        mDriverRecyclerAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            // With no current driver the list is requested again, so coming back from another
            // screen reloads it.
            if (Utility.isNetworkAvailable(getContext())) {
                String id = AppPreferencesManager.getString("AUTHORIZED_USER_FIREBASE_ID", getActivity());
                mViewModel.fetchDriverList(id, true, 1010);
            }
        }
    }

    /**
     * Initialize UI and components
     */
    private void initialize() {
        // Created before setViewModel and before setupRecyclerView, whose scroll listener calls
        // it.
        mViewModel = ViewModelProviders.of(this).get(DriverListViewModel.class);
        mViewModel.init();
        mDriverListFragmentBinding.setViewModel(mViewModel);
        mDriverRecyclerView = mDriverListFragmentBinding.driverRecyclerview;
        mFabBtnAdd = mDriverListFragmentBinding.fabBtnAdd;

        mProgressDialog = new LoadingProgressBarDialog.Builder()
                .setContext(getContext())
                .setMessage(getString(R.string.please_wait))
                .build();
        // The adapter must exist before the observer below can deliver a response that fills it.
        setupRecyclerView();

        // Registered after the progress dialog and adapter are built, since the handler uses both,
        // for as long as this view lives.
        mViewModel.apiResponseMutableLiveData.observe(getViewLifecycleOwner(), new Observer<APIResponse>() {
            @Override
            public void onChanged(APIResponse apiResponse) {
                onAPIResponseHandler(apiResponse);
            }
        });

        if (Utility.isNetworkAvailable(getContext())) {
            String id = AppPreferencesManager.getString("AUTHORIZED_USER_FIREBASE_ID", getActivity());
            // Request ID 1010 ties this call to case 1010 in onAPIResponseHandler.
            mViewModel.fetchDriverList(id, true, 1010);
        }

        // The button only starts an activity and awaits no result; any reload on return comes from
        // onResume.
        onFabAddButtonClick();
    }

    /**
     * Initializing the Recycler View
     */
    private void setupRecyclerView() {
        // Initializing the Views
        mLinearLayoutManager = new LinearLayoutManager(getContext());

        mDriverRecyclerView.setLayoutManager(mLinearLayoutManager);
        mDriverRecyclerView.setHasFixedSize(true);

        // Initializing the Recycler-Adapter
        mDriverRecyclerAdapter = new DriverRecyclerAdapter(DriverListFragment.this,
                getContext(), new ArrayList<Driver>());
        mDriverRecyclerView.setAdapter(mDriverRecyclerAdapter);
        mDriverRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This list-view constant shares its value with RecyclerView's dragging state, so
                // only a finger drag arms the next load; a fling alone does not.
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
                // True once the last row is visible: 4 rows attached, the first visible at
                // position 6 and 10 items give 4 + 6 = 10. Clearing isScrolling first limits one
                // drag to one request.
                if (isScrolling && (currentItems + scrollOutItems == totalItems)) {
                    isScrolling = false;
                    if (mViewModel.hasMoreData()) {
                        if (Utility.isNetworkAvailable(getContext())) {
                            String id = AppPreferencesManager.getString("AUTHORIZED_USER_FIREBASE_ID", getActivity());
                            // Uses the same arguments and request ID as the first load, so the
                            // result lands in case 1010 and replaces mDriverList.
                            mViewModel.fetchDriverList(id, true, 1010);
                        }
                    }
                }
            }
        });
    }

    /**
     * On FAB add button click
     */
    private void onFabAddButtonClick() {
        mFabBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AddDriverActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onAPIResponseHandler(APIResponse response) {
        switch (response.status) {
            case LOADING:
                mProgressDialog.show();
                break;
            case SUCCESS:
                mProgressDialog.dismiss();
                switch (response.requestID) {
                    case 1010:
                        // The cast is unchecked: data must be an ArrayList of Driver or null.
                        mDriverList = (ArrayList<Driver>) response.data;
                        // A null or empty result shows the empty message and leaves the adapter's
                        // rows as they were.
                        if (mDriverList != null && mDriverList.size() > 0) {
                            mViewModel.emptyListMsgVisibility.set(View.GONE);
                            mDriverRecyclerAdapter.updateList(mDriverList);
                            mDriverRecyclerAdapter.notifyDataSetChanged();
                        } else {
                            mViewModel.emptyListMsgVisibility.set(View.VISIBLE);
                        }
                        break;
                }
                break;
            case ERROR:
                mProgressDialog.dismiss();
                // Only a failed 1010 request shows a toast and the empty message; other failed
                // requests just close the dialog.
                switch (response.requestID) {
                    case 1010:
                        Toast.makeText(getContext(),R.string.err_on_api_failure, Toast.LENGTH_SHORT).show();
                        mViewModel.emptyListMsgVisibility.set(View.VISIBLE);
                        break;
                }
                break;
        }
    }

    @Override
    public void onItemClicked(Integer requestID, Object data) {
        // Only request ID 1002 is handled; a null ID would throw on unboxing, and a click with
        // null data is ignored.
        switch (requestID) {
            case 1002:
                if (data != null) {
                    Intent intent = new Intent(getContext(), DriverDetailsActivity.class);
                    // data is cast to Driver without a check and passed under the key
                    // KEY_DRIVER_DATA.
                    intent.putExtra("KEY_DRIVER_DATA", (Driver) data);
                    startActivity(intent);
                }
                break;
        }
    }

}
