/*
 * Shows the signed-in vendor's cabs in a bottom sheet and hands the tapped cab back to the caller
 * through CabListFragmentForBottomsheetResult, then closes. onCreateView builds the view model,
 * progress dialog and list. It then subscribes onAPIResponseHandler to the view model's response
 * LiveData and requests the first page. A scroll listener requests later pages once the last row
 * is reached after a drag. Every response comes back through onAPIResponseHandler, which toggles
 * the progress dialog and fills the adapter for request 1018, while the adapter's taps reach
 * onItemClicked, the only path to the callback.
 */
package com.solsatro.vendor.view.fragment.main.driver;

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
import com.solsatro.vendor.model.cab.Cab;
import com.solsatro.vendor.view.adapter.driver.CabRecyclerAdapterForBottomsheet;
import com.solsatro.vendor.viewmodel.main.cab.CabListViewModel;

import java.util.ArrayList;

public class CabListBottomsheetFragment extends BottomSheetDialogFragment implements APIResponseHandler, ListItemClickedListener {
    private FragmentBottomsheetListBinding mFragmentBottomsheetListBinding;
    private CabListViewModel mViewModel;
    private RecyclerView mRecyclerView;
    private AlertDialog mProgressDialog;
    /**
     * Receives the chosen cab; it is null only in a sheet built by the no-argument constructor.
     */
    private CabListFragmentForBottomsheetResult mCabListFragmentForBottomsheetResult;

    // Recycler-View Adapter
    private CabRecyclerAdapterForBottomsheet mCabRecyclerAdapterForBottomsheet;
    // Recycler-View Layout-manager
    private LinearLayoutManager mLinearLayoutManager;

    // Scrolling features
    private boolean isScrolling = false;
    /**
     * isScrolling is armed by a drag and cleared when a page is requested; the three counts are
     * overwritten on every onScrolled call and carry nothing between calls.
     */
    private int currentItems, totalItems, scrollOutItems;

    public CabListBottomsheetFragment(CabListFragmentForBottomsheetResult mCabListFragmentForBottomsheetResult) {
        this.mCabListFragmentForBottomsheetResult = mCabListFragmentForBottomsheetResult;
    }

    /**
     * For the framework, which re-creates a shown sheet after a rotation or a process restore;
     * such a sheet has no callback and closes at once.
     */
    public CabListBottomsheetFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mCabListFragmentForBottomsheetResult == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the returned root becomes the sheet's content.
        mFragmentBottomsheetListBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.fragment_bottomsheet_list, null, false);
        // Scoped to this fragment, so a rebuilt view gets the same view model instance, yet init
        // is still called on every view creation.
        mViewModel = ViewModelProviders.of(this).get(CabListViewModel.class);
        mViewModel.init();
        mFragmentBottomsheetListBinding.setViewModel(mViewModel);
        setCancelable(true);

        mRecyclerView = mFragmentBottomsheetListBinding.recyclerview;

        mProgressDialog = new LoadingProgressBarDialog.Builder()
                .setContext(getContext())
                .setMessage(getString(R.string.please_wait))
                .build();

        setupRecyclerView();

        // The fragment itself is the lifecycle owner, and LiveData delivers only once it is
        // started, after the progress dialog and adapter below exist.
        mViewModel.apiResponseMutableLiveData.observe(this, new Observer<APIResponse>() {
            @Override
            public void onChanged(APIResponse apiResponse) {
                onAPIResponseHandler(apiResponse);
            }
        });

        // Without a network no request is made, so the list stays empty and the empty message
        // keeps whatever visibility it already had.
        if (Utility.isNetworkAvailable(getContext())) {
            String id = AppPreferencesManager.getString("AUTHORIZED_USER_FIREBASE_ID", getActivity());
            // Request ID 1018 tags the response so that case 1018 in onAPIResponseHandler fills
            // the list; later page requests use the same ID but pass false as the first flag.
            mViewModel.fetchCabList(true, false, id, 1018);
        }

        return mFragmentBottomsheetListBinding.getRoot();
    }

    /**
     * Initializing the Recycler View
     */
    private void setupRecyclerView() {
        // Initializing the Views
        mLinearLayoutManager = new LinearLayoutManager(getContext());

        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setHasFixedSize(true);

        // Initializing the Recycler-Adapter
        mCabRecyclerAdapterForBottomsheet = new CabRecyclerAdapterForBottomsheet(CabListBottomsheetFragment.this,
                getContext(), new ArrayList<Cab>());
        // The adapter starts with an empty list and gets rows only from updateList in
        // onAPIResponseHandler; it reports taps to onItemClicked on this fragment.
        mRecyclerView.setAdapter(mCabRecyclerAdapterForBottomsheet);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This list-view constant shares its value with RecyclerView's dragging state, so
                // only a finger drag arms the next page load; a fling alone does not.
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
                // True once the last row is on screen: with 5 rows attached, the first visible at
                // position 15 and 20 items in all, 5 + 15 = 20. Clearing isScrolling first lets
                // one drag ask for at most one page.
                if (isScrolling && (currentItems + scrollOutItems == totalItems)) {
                    isScrolling = false;
                    // With no network the request is skipped silently, and a new drag is needed to
                    // try again.
                    if (mViewModel.hasMoreData()) {
                        if (Utility.isNetworkAvailable(getContext())) {
                            String id = AppPreferencesManager.getString("AUTHORIZED_USER_FIREBASE_ID", getActivity());
                            mViewModel.fetchCabList(false, false, id, 1018);
                        }
                    }
                }
            }
        });
    }

    /**
     * Handle click events from clickable views
     */
    @Override
    public void onItemClicked(Integer requestID, Object data) {
        // Only request ID 1004 is handled and other IDs are ignored; a null ID would throw on
        // unboxing.
        switch (requestID) {
            case 1004:
                // data is cast to Cab without a check; the callback runs before the sheet closes.
                mCabListFragmentForBottomsheetResult.onCabSelected((Cab) data);
                this.dismiss();
                break;
        }
    }

    @Override
    public void onAPIResponseHandler(APIResponse response) {
        switch (response.status) {
            case LOADING:
                // The dialog stays up until a SUCCESS or ERROR response arrives, since both of
                // those close it.
                mProgressDialog.show();
                break;
            case SUCCESS:
                mProgressDialog.dismiss();
                switch (response.requestID) {
                    case 1018:
                        // A String result is treated as the no-cabs case and only reveals the
                        // empty message; the string itself is not shown.
                        if (response.data instanceof String) {
                            mViewModel.emptyListMsgVisibility.set(View.VISIBLE);
                        } else {
                            ArrayList<Cab> cabList = (ArrayList<Cab>) response.data;
                            // A null or empty list changes nothing, leaving the rows and the
                            // message as they were.
                            if (cabList != null && cabList.size() > 0) {
                                mViewModel.emptyListMsgVisibility.set(View.GONE);
                                mCabRecyclerAdapterForBottomsheet.updateList(cabList);
                                mCabRecyclerAdapterForBottomsheet.notifyDataSetChanged();
                            }
                        }
                        break;
                }
                break;
            case ERROR:
                mProgressDialog.dismiss();
                // An error only closes the dialog; no message is shown and the current rows stay.
                break;
        }
    }

    /**********************
     * CallBack Interface
     **********************/
    public interface CabListFragmentForBottomsheetResult {
        /**
         * Called with the tapped cab just before the sheet dismisses itself.
         */
        void onCabSelected(Cab cab);
    }
}
