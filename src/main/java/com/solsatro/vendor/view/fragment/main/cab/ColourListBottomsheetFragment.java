/*
 * Shows colour names from the colour_list string array in a three-column grid inside a bottom
 * sheet. It passes the chosen name to the ColourListFragmentResult given to the constructor.
 * Tapping any name except "Other" delivers it and closes the sheet, while tapping "Other" reveals
 * a custom input instead. The Done button delivers the text typed in inputColor and closes the
 * sheet. The list comes only from the resource, with no network or view model.
 */
package com.solsatro.vendor.view.fragment.main.cab;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solsatro.vendor.R;
import com.solsatro.vendor.common.interfaces.ListItemClickedListener;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.databinding.FragmentBottomsheetColourListBinding;
import com.solsatro.vendor.view.adapter.cab.ColorListRecyclerAdapter;

import java.util.ArrayList;
import java.util.Collections;

public class ColourListBottomsheetFragment extends BottomSheetDialogFragment implements ListItemClickedListener {

    /**
     * Compared with equals, so it must match the colour_list entry exactly, case included. If it
     * does not match, tapping that entry is delivered as an ordinary colour.
     */
    private static final String CONSTANT_VALUE_OTHER = "Other";
    private static final String TAG = "ColourListBottomsheetFragment";

    /**
     * The host receives either a listed name or the typed text through this one method.
     */
    public interface ColourListFragmentResult {
        void onColourSelected(String item);
    }

    private RecyclerView mColourListRecyclerView;
    private FragmentBottomsheetColourListBinding mFragmentBottomsheetListBinding;
    private ColourListFragmentResult mColourListFragmentResult;
    private GridLayoutManager mGridLayoutManager;
    private ColorListRecyclerAdapter mColorListRecyclerAdapter;
    private ProgressDialog mProgressDialog;


    public ColourListBottomsheetFragment(ColourListFragmentResult resultInterface) {
        this.mColourListFragmentResult = resultInterface;
    }

    /**
     * For the framework, which re-creates a shown sheet after a rotation or a process restore;
     * such a sheet has no callback and closes at once.
     */
    public ColourListBottomsheetFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mColourListFragmentResult == null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentBottomsheetListBinding =
                DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                        R.layout.fragment_bottomsheet_colour_list, null, false);

        mColourListRecyclerView = mFragmentBottomsheetListBinding.recyclerview;
        mProgressDialog = Utility.getProgressDialog(getContext(), getString(R.string.please_wait));

        setupRecyclerView();
        onDoneButtonClick();

        return mFragmentBottomsheetListBinding.getRoot();
    }

    private void setupRecyclerView() {

        // Three columns per row, filled in the order of the array.
        mGridLayoutManager = new GridLayoutManager(getContext(), 3);
        mColourListRecyclerView.setLayoutManager(mGridLayoutManager);
        mColourListRecyclerView.setHasFixedSize(true);

        // The array order is the order shown; the entries are copied into the ArrayList the
        // adapter is given.
        String[] colourArray = getResources().getStringArray(R.array.colour_list);
        ArrayList<String> colourList = new ArrayList<>();
        Collections.addAll(colourList, colourArray);
        mColorListRecyclerAdapter = new ColorListRecyclerAdapter(this, getContext(), colourList);
        mColourListRecyclerView.setAdapter(mColorListRecyclerAdapter);

    }

    private void onDoneButtonClick() {
        mFragmentBottomsheetListBinding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is passed on as typed, with no check for blank input, and the sheet
                // closes either way.
                String colour = mFragmentBottomsheetListBinding.inputColor.getText().toString();
                mColourListFragmentResult.onColourSelected(colour);
                dismiss();
            }
        });
    }

    @Override
    public void onItemClicked(Integer requestId, Object object) {

        // 1005 is the adapter's item-click id; other ids are ignored.
        if (requestId == 1005) {
            String colour = (String) object;
            // "Other" shows the custom colour input instead of selecting directly
            if (CONSTANT_VALUE_OTHER.equals(colour)) {
                mFragmentBottomsheetListBinding.inputCustomColour.setVisibility(View.VISIBLE);
            } else {
                // Hides the custom input again if an earlier tap on Other opened it before this
                // pick.
                mFragmentBottomsheetListBinding.inputCustomColour.setVisibility(View.GONE);
                mColourListFragmentResult.onColourSelected(colour);
                dismiss();
            }
        }

    }

}
