/*
 * Shows the vendor's cabs in a paged list and opens screens to add a cab or to view one.
 * initialize wires the binding, view model, progress dialog, recycler view and add button, then
 * requests the first page. onResume requests that page again each time the fragment comes back to
 * the foreground. Each result arrives through the view model's LiveData in onAPIResponseHandler,
 * which swaps the adapter's rows, toggles the empty message and clears isLoadMoreDataCalled. The
 * scroll listener asks for the next page when a drag reaches the last row, and that flag allows
 * only one outstanding load-more request.
 */
package com.solsatro.vendor.view.fragment.main.cab;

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
import com.solsatro.vendor.common.interfaces.ListItemClickedListener;
import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseHandler;
import com.solsatro.vendor.common.preference.AppPreferencesManager;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.databinding.FragmentCabListBinding;
import com.solsatro.vendor.model.cab.Cab;
import com.solsatro.vendor.view.activity.main.MainActivity;
import com.solsatro.vendor.view.activity.main.cab.AddCabActivity;
import com.solsatro.vendor.view.activity.main.cab.CabDetailsActivity;
import com.solsatro.vendor.view.adapter.cab.CabRecyclerAdapter;
import com.solsatro.vendor.viewmodel.main.cab.CabListViewModel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Acts as its own API response handler and as the adapter's click listener, so setupRecyclerView
 * hands the adapter this fragment.
 */
public class CabListFragment extends Fragment implements APIResponseHandler, ListItemClickedListener {

    private FloatingActionButton mFabBtnAdd;

    private FragmentCabListBinding mCabListFragmentBinding;
    private CabListViewModel mViewModel;

    private RecyclerView mCabRecyclerView;
    /**
     * Holds the payload of the last successful 1007 response. Each response replaces it rather
     * than being added to it.
     */
    private ArrayList<Cab> mCabList = new ArrayList<>();
    private CabRecyclerAdapter mCabRecyclerAdapter;
    private AlertDialog mProgressDialog;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Working values for the bottom check in onScrolled: the visible child count, the total
     * adapter items and the first visible position.
     */
    private int currentItems;
    private int totalItems;
    private int scrollOutItems;
    /**
     * Only a drag sets this, so other scroll events cannot load a page. One example is the first
     * layout of a short list, where 3 visible + 0 = 3 items would otherwise match the bottom test.
     */
    private boolean isScrolling = false;
    /**
     * True from a load-more request until a 1007 success or error comes back. While it is true,
     * further bottom hits send nothing.
     */
    private boolean isLoadMoreDataCalled = false;

    public static CabListFragment newInstance() {
        return new CabListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mCabListFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cab_list, container, false);
        View view = mCabListFragmentBinding.getRoot();
        // initialize reaches every view through the binding assigned just above, so it has to run
        // after the inflate.
        initialize(getView());
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders returns the instance initialize already created for this fragment, so
        // assigning it again keeps the same state.
        mViewModel = ViewModelProviders.of(this).get(CabListViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) Objects.requireNonNull(getActivity())).setActionBarName(getString(R.string.title_cabs));
        if (Utility.isNetworkAvailable(getContext())) {
            String firebaseId = AppPreferencesManager.getString("AUTHORIZED_USER_FIREBASE_ID", getActivity());
            // Reloads the first page on each resume, so a cab added in AddCabActivity shows on
            // return. The first argument is true here and false only in the load-more call.
            mViewModel.fetchCabList(true, true, firebaseId,
                    1007);
        }
    }

    /**
     * The view parameter is not read. Every view comes from mCabListFragmentBinding, which must
     * already be inflated.
     */
    private void initialize(View view) {

        mViewModel = ViewModelProviders.of(this).get(CabListViewModel.class);
        mViewModel.init();

        mCabListFragmentBinding.setViewModel(mViewModel);

        mCabRecyclerView = mCabListFragmentBinding.cabRecyclerview;

        mFabBtnAdd = mCabListFragmentBinding.fabBtnAdd;

        // Progress dialog
        mProgressDialog = new LoadingProgressBarDialog.Builder()
                .setContext(getContext())
                .setMessage(getString(R.string.please_wait))
                .build();

        // The adapter has to exist before the observer below starts delivering responses into it.
        setupRecyclerView();

        // Observe response handler from viewModel, for as long as this view lives
        mViewModel.apiResponseMutableLiveData.observe(getViewLifecycleOwner(), new Observer<APIResponse>() {
            @Override
            public void onChanged(APIResponse apiResponse) {
                onAPIResponseHandler(apiResponse);
            }
        });

        // With no network nothing is requested, and the list and empty message stay as the view
        // model set them.
        if (Utility.isNetworkAvailable(getContext())) {
            String firebaseId = AppPreferencesManager.getString("AUTHORIZED_USER_FIREBASE_ID", getActivity());
            mViewModel.fetchCabList(true, true, firebaseId,
                    1007);
        }

        // Only registers the button's click listener. Nothing opens until the button is tapped.
        onFabAddButtonClick();

    }

    /**
     * This method setups Adapter for the recycler view.
     */
    private void setupRecyclerView() {

        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mCabRecyclerView.setLayoutManager(mLinearLayoutManager);
        mCabRecyclerView.setHasFixedSize(true);

        // Starts empty; rows arrive only through updateList in onAPIResponseHandler.
        mCabRecyclerAdapter = new CabRecyclerAdapter(this, getContext(), new ArrayList<>());
        mCabRecyclerView.setAdapter(mCabRecyclerAdapter);
        mCabRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A drag arms the bottom check in onScrolled; see isScrolling.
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
                // With 5 rows on screen, the first at position 15 and 20 items in all, 5 + 15 = 20
                // means the last row is visible. isScrolling is cleared whether or not a page is
                // then requested, so the next try needs another drag.
                if (isScrolling && (currentItems + scrollOutItems == totalItems)) {
                    isScrolling = false;
                    // hasMoreData stops requests after the last page, and isLoadMoreDataCalled
                    // stops a second request while one is pending.
                    if (mViewModel.hasMoreData() && !isLoadMoreDataCalled && Utility.isNetworkAvailable(getContext())) {
                        String firebaseId = AppPreferencesManager.getString("AUTHORIZED_USER_FIREBASE_ID", getActivity());
                        mViewModel.fetchCabList(false, true, firebaseId,
                                1007);
                        isLoadMoreDataCalled = true;
                    }
                }
            }
        });

    }

    private void onFabAddButtonClick() {

        mFabBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // AddCabActivity gets no extras. A newly added cab appears through the reload in
                // onResume.
                Intent intent = new Intent(getContext(), AddCabActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onAPIResponseHandler(APIResponse response) {

        switch (response.status) {

            case LOADING:
                // Shown for load-more requests too, not only for the first page.
                mProgressDialog.show();
                break;

            case SUCCESS:
                mProgressDialog.dismiss();
                // The bottom progress is hidden for every successful request id, not only 1007.
                mViewModel.showBottomProgress.set(View.GONE);
                switch (response.requestID) {
                    case 1007:
                        mProgressDialog.dismiss();
                        mViewModel.showBottomProgress.set(View.GONE);
                        // Clearing the flag lets the next bottom hit request another page.
                        isLoadMoreDataCalled = false;
                        // A String payload means no cabs: the rows shown before are cleared and
                        // the empty message appears.
                        if (response.data instanceof String) {
                            mCabRecyclerAdapter.updateList(new ArrayList<>());
                            mCabRecyclerAdapter.notifyDataSetChanged();
                            mViewModel.emptyListMsgVisibility.set(View.VISIBLE);
                        } else {
                            // The unchecked cast relies on the view model sending an ArrayList of
                            // Cab for 1007 whenever the data is not a String.
                            mCabList = (ArrayList<Cab>) response.data;
                            mViewModel.emptyListMsgVisibility.set(View.GONE);
                            mCabRecyclerAdapter.updateList(mCabList);
                            mCabRecyclerAdapter.notifyDataSetChanged();
                        }
                        break;
                }
                break;

            case ERROR:
                mViewModel.showBottomProgress.set(View.GONE);
                mProgressDialog.dismiss();
                switch (response.requestID) {
                    case 1007:
                        // Clearing the flag lets a later scroll retry the failed page. The empty
                        // message shows only when no cabs are shown already.
                        isLoadMoreDataCalled = false;
                        Toast.makeText(getContext(), R.string.err_on_api_failure, Toast.LENGTH_SHORT).show();
                        if (mCabRecyclerAdapter.getItemCount() == 0) mViewModel.emptyListMsgVisibility.set(View.VISIBLE);
                        break;
                }
                break;

        }
    }

    @Override
    public void onItemClicked(Integer requestID, Object object) {
        // 1001 is the adapter's row-click id; other ids and null objects are ignored. The Cab goes
        // as an intent extra, so it must be Parcelable or Serializable for putExtra to accept it.
        if (requestID == 1001 && object != null) {
            Intent intent = new Intent(getContext(), CabDetailsActivity.class);
            intent.putExtra("KEY_CAB_DATA", (Cab) object);
            this.startActivity(intent);
        }
    }

}
