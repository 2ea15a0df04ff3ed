/*
 * Shows cab types in a bottom sheet, hands the tapped one to the CabTypeListFragmentResult given
 * to the constructor, and then closes. onCreateView fills the list from the AppInstance cache when
 * the cache holds at least one entry. Otherwise, if a network is available, it asks the view model
 * for request 1006. The result comes back through the view model's LiveData in
 * onAPIResponseHandler, which stores it in the cache and shows either the rows or the empty
 * message. Row taps reach onItemClicked through the adapter, which gets this sheet as its
 * listener.
 */
package com.solsatro.vendor.view.fragment.main.cab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.common.interfaces.ListItemClickedListener;
import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseHandler;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.databinding.FragmentBottomsheetListBinding;
import com.solsatro.vendor.model.cab.CabType;
import com.solsatro.vendor.view.adapter.cab.CabTypeRecyclerAdapter;
import com.solsatro.vendor.viewmodel.main.cab.CabTypeListViewModel;

import java.util.ArrayList;

public class CabTypeListBottomsheetFragment extends BottomSheetDialogFragment implements APIResponseHandler, ListItemClickedListener {
    private static final String TAG = "CabTypeListBottomsheetFragment";

    /**
     * Implemented by whoever opens the sheet. It receives the chosen CabType just before the sheet
     * dismisses.
     */
    public interface CabTypeListFragmentResult {
        void onCabTypeSelected(CabType cabType);
    }

    private CabTypeListFragmentResult mCabTypeListFragmentResult;
    private CabTypeRecyclerAdapter mCabTypeRecyclerAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private RecyclerView mCabTypeRecyclerView;
    private FragmentBottomsheetListBinding mFragmentBottomsheetListBinding;
    private CabTypeListViewModel mViewModel;
    private AlertDialog mProgressDialog;


    public CabTypeListBottomsheetFragment(CabTypeListFragmentResult resultInterface) {
        this.mCabTypeListFragmentResult = resultInterface;
    }

    /**
     * For the framework, which re-creates a shown sheet after a rotation or a process restore;
     * such a sheet has no callback and closes at once.
     */
    public CabTypeListBottomsheetFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mCabTypeListFragmentResult == null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentBottomsheetListBinding =
                DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                        R.layout.fragment_bottomsheet_list, null, false);

        mViewModel = ViewModelProviders.of(this).get(CabTypeListViewModel.class);
        mViewModel.init();
        mFragmentBottomsheetListBinding.setViewModel(mViewModel);

        setCancelable(true);

        mCabTypeRecyclerView = mFragmentBottomsheetListBinding.recyclerview;
        mProgressDialog = new LoadingProgressBarDialog.Builder()
                .setContext(getContext())
                .setMessage(getString(R.string.please_wait))
                .build();

        setupRecyclerView();

        mViewModel.apiResponseMutableLiveData.observe(this, new Observer<APIResponse>() {
            @Override
            public void onChanged(APIResponse apiResponse) {
                onAPIResponseHandler(apiResponse);
            }
        });

        // Use cached cab types if present, otherwise fetch them
        ArrayList<CabType> cabTypes = AppInstance.getCabTypes();
        // The cache needs at least one entry: a null or empty cache falls through to the network.
        if (cabTypes != null && cabTypes.size() > 0) {
            mCabTypeRecyclerAdapter.updateList(cabTypes);
            mCabTypeRecyclerAdapter.notifyDataSetChanged();
            mViewModel.emptyListMsgVisibility.set(View.GONE);
        } else {
            // With no cache and no network nothing is requested, and the list stays empty.
            if (Utility.isNetworkAvailable(getContext()))
                mViewModel.doGetCabTypes(1006);
        }

        return mFragmentBottomsheetListBinding.getRoot();
    }

    private void setupRecyclerView() {

        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mCabTypeRecyclerView.setLayoutManager(mLinearLayoutManager);
        mCabTypeRecyclerView.setHasFixedSize(true);

        mCabTypeRecyclerAdapter = new CabTypeRecyclerAdapter(this, getContext(), new ArrayList<>());
        mCabTypeRecyclerView.setAdapter(mCabTypeRecyclerAdapter);

    }

    @Override
    public void onAPIResponseHandler(APIResponse response) {

        switch (response.status) {

            case LOADING:
                // LOADING shows the progress dialog; SUCCESS and ERROR both dismiss it.
                mProgressDialog.show();
                break;

            case SUCCESS:
                mProgressDialog.dismiss();

                switch (response.requestID) {
                    case 1006:
                        // The unchecked cast relies on the view model sending an ArrayList of
                        // CabType for request 1006.
                        ArrayList<CabType> cabTypes = (ArrayList<CabType>) response.data;
                        // The result is stored before the check, so a null or empty result
                        // replaces the cache, and the next open fetches again.
                        AppInstance.setCabTypes(cabTypes);
                        if (cabTypes != null && cabTypes.size() > 0) {
                            mViewModel.emptyListMsgVisibility.set(View.GONE);
                            mCabTypeRecyclerAdapter.updateList(cabTypes);
                            mCabTypeRecyclerAdapter.notifyDataSetChanged();
                        } else {
                            mViewModel.emptyListMsgVisibility.set(View.VISIBLE);
                        }
                        break;
                }

                break;

            case ERROR:
                // An error only closes the progress dialog. The list and empty message stay as
                // they were, and no message is shown.
                mProgressDialog.dismiss();
                break;

        }

    }

    @Override
    public void onItemClicked(Integer requestId, Object object) {

        // 1003 is the adapter's row-click id, and the cast assumes the adapter passes a CabType
        // with it. The callback runs before dismiss, so the host has the choice before the sheet
        // closes.
        if (requestId == 1003) {
            mCabTypeListFragmentResult.onCabTypeSelected((CabType) object);
            dismiss();
        }

    }

}
