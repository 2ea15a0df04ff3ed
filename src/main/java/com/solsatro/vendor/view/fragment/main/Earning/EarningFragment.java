/*
 * Shows trip earnings for a date range and a set of driver ids, with totals above a paged list of
 * bookings. initialize wires the click handlers and copies the driver ids from AppInstance. When
 * online, it also requests today's earnings from midnight until now. Every request goes through
 * EarningViewModel.doGetEarnings with request id 1007, and the result comes back through LiveData
 * into onAPIResponseHandler. That handler refreshes the totals when
 * isRequiredCompleteEarningDetails is set and passes the bookings to the adapter. Go, Clear and a
 * driver picked in DriverListBottomsheetFragment each start a fresh request with totals. Reaching
 * the end of the list asks for the next page without totals. mFromDate, mToDate and mDriverIds are
 * the shared range and filter used by all of these requests.
 */
package com.solsatro.vendor.view.fragment.main.Earning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;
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
import com.google.firebase.Timestamp;
import com.solsatro.vendor.R;
import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.common.interfaces.DatePickerDialogListener;
import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseHandler;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.databinding.FragmentEarningBinding;
import com.solsatro.vendor.model.booking.pojo.Booking;
import com.solsatro.vendor.model.booking.pojo.BookingListResponse;
import com.solsatro.vendor.model.booking.pojo.DriverEarningDetails;
import com.solsatro.vendor.model.driver.pojo.Driver;
import com.solsatro.vendor.view.activity.main.MainActivity;
import com.solsatro.vendor.view.adapter.earning.EarningRecycleAdapter;
import com.solsatro.vendor.viewmodel.main.earning.EarningViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class EarningFragment extends Fragment implements APIResponseHandler, EarningRecycleAdapter.OnItemClickedListener,DriverListBottomsheetFragment.DriverListFragmentForBottomsheetResult {

    private static final String TAG = "EarningFragment";
    private EarningViewModel mViewModel;
    private FragmentEarningBinding mFragmentEarningBinding;

    private AlertDialog mProgressDialog;
    private EarningRecycleAdapter mEarningRecycleAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    private RecyclerView mEarningRecycleView;
    private EditText mEditFromDate;
    private EditText mEditToDate;
    private EditText mEditDriverName;

    /**
     * Totals from the last 1007 response; set to null when the response data is a String, which
     * makes the totals show zero.
     */
    private BookingListResponse.EarningDetail mEarningDetails;

    private TextView mbtnGo;

    /**
     * Null until initialize runs online or the user picks a date. Each request formats it as
     * yyyy-MM-dd.
     */
    private Date mFromDate;
    /**
     * Holds 23:59:59 of the chosen day after a pick, or the current time from initialize.
     */
    private Date mToDate;
    /**
     * Up to two decimals with no padding: 12.0 gives "12" and 3.456 gives "3.46".
     */
    private DecimalFormat mDecimalFormat;
    /**
     * The ids sent with each request: one id after a driver is picked, all ids after Clear.
     */
    private ArrayList<String> mDriverIds;

    //handle pagination
    private int currentItems, totalItems, scrollOutItems;
    private boolean isScrolling = false;
    /**
     * Set once a next-page request is sent and cleared on its SUCCESS or on any ERROR, so only one
     * page request is outstanding at a time.
     */
    private boolean isLoadMoreDataCalled = false;
    /**
     * True for fresh requests and false for next-page requests. It is read when the response
     * arrives to decide whether the totals are refreshed.
     */
    private boolean isRequiredCompleteEarningDetails;

    /**
     * Replaced by the list in each 1007 response; the adapter is built on the initial empty list.
     */
    ArrayList<Booking> bookingList = new ArrayList<>();

    public static EarningFragment newInstance() {
        return new EarningFragment();
    }
    public EarningFragment(){}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((MainActivity)Objects.requireNonNull(getActivity())).setActionBarName(getString(R.string.title_earnings));
        // Not attached here; the returned root is added to the container by the fragment.
        mFragmentEarningBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_earning,container,false);
        return mFragmentEarningBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, and init runs each time onActivityCreated does.
        mViewModel = ViewModelProviders.of(this).get(EarningViewModel.class);
        mViewModel.init();
        mFragmentEarningBinding.setViewModel(mViewModel);
        initialize();
    }
    
    private void initialize(){
        
        // Shown on LOADING and dismissed on SUCCESS or ERROR.
        mProgressDialog = new LoadingProgressBarDialog.Builder().setContext(getActivity()).setMessage(getString(R.string.please_wait)).build();
        mDecimalFormat = new DecimalFormat("##.##");
        // Clear stays hidden until a driver is picked.
        mFragmentEarningBinding.btnClear.setVisibility(View.GONE);
        mEarningRecycleView = mFragmentEarningBinding.earningRecycleView;
        mEditFromDate = mFragmentEarningBinding.fromDate;
        mEditToDate = mFragmentEarningBinding.toDate;
        mbtnGo = mFragmentEarningBinding.btnGo;
        mEditDriverName = mFragmentEarningBinding.inputDriverName;
        
        // Built before the observer is registered, so the adapter exists when the first response
        // is handled.
        setUpRecyclerView();

        // Working copy of the ids. onDriverSelected clears and refills this list, which must not
        // change the shared list in AppInstance. Ids not loaded yet give an empty copy.
        mDriverIds = AppInstance.getDriverIds() != null ? (ArrayList<String>) AppInstance.getDriverIds().clone() : new ArrayList<String>();
        
        // Tied to the view's lifecycle, so delivery stops when the view is destroyed.
        mViewModel.apiResponseMutableLiveData.observe(getViewLifecycleOwner(), new Observer<APIResponse>() {
            @Override
            public void onChanged(APIResponse apiResponse) {
                onAPIResponseHandler(apiResponse);
            }
        });

        // Registers the click handlers for the two date fields, Go, the driver field and Clear.
        onFromDateSelectionClick();
        onToDateSelectionClick();
        onGoButtonClick();
        onDriverNameClick();

        //get current day Timestamp
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // AM with HOUR 0 is midnight at the start of today in the default time zone. With
        // minutes and seconds zeroed, this is the lower bound of the default range.
        calendar.set(Calendar.AM_PM,Calendar.AM);
        calendar.set(Calendar.HOUR,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        // Wrapped as a Firebase Timestamp and turned back into a Date below for mFromDate.
        Timestamp todayTimeStamp = new Timestamp(calendar.getTime());

        // When offline, the dates stay null and both fields stay empty until the user picks dates
        // and presses Go.
        if (Utility.isNetworkAvailable(getContext())){
            //get earning details for today
            mViewModel.listTitle.set(getString(R.string.head_todays_trip));

            // The default range runs from midnight today until now.
            mFromDate = todayTimeStamp.toDate();
            mToDate = Timestamp.now().toDate();

            // The fields show dd MMM yyyy, while requests send yyyy-MM-dd.
            mEditFromDate.setText(Utility.convertDateToString(mFromDate,"dd MMM yyyy"));
            mEditToDate.setText(Utility.convertDateToString(mToDate,"dd MMM yyyy"));

            if(mDriverIds != null){
                // With no driver ids, the empty message is shown and no request is sent.
                if(mDriverIds.size() == 0){
                    mViewModel.showEmptyListVisbility.set(View.VISIBLE);
                }else{
                    // The first argument is true for fresh requests here and false only for the
                    // next-page request in onScrolled.
                    isRequiredCompleteEarningDetails = true;
                    //get complete earning details for todays trip
                    mViewModel.doGetEarnings(true,true,Utility.convertDateToString(mFromDate,"yyyy-MM-dd"),Utility.convertDateToString(mToDate,"yyyy-MM-dd"),mDriverIds, 1007);
                }
            }else{
                mViewModel.showEmptyListVisbility.set(View.VISIBLE);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Refills the fields from the stored dates, so the text matches the range sent with
        // requests when the screen returns.
        if(mFromDate != null){
            mEditFromDate.setText(Utility.convertDateToString(mFromDate,"dd MMM yyyy"));
        }
        if (mToDate != null){
            mEditToDate.setText(Utility.convertDateToString(mToDate,"dd MMM yyyy"));
        }
    }

    public void onFromDateSelectionClick(){
        mEditFromDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The picker opens on today and returns the chosen day as a yyyy-MM-dd string,
                // which is converted to the display form and then parsed back to a Date.
                new Utility(getContext()).datePickerDialog(getContext(), new DatePickerDialogListener() {
                    @Override
                    public void getSelectedDate(String date) {

                        String convertDate = Utility.convertDate(date, "yyyy-MM-dd", "dd MMM yyyy");
                        Date fromDate = Utility.convertStringToDate(convertDate, "dd MMM yyyy");
                        // The range is checked only when the other field already holds a date. An
                        // out-of-order pick shows an error and blanks this field, and is not kept.
                        if(!mEditToDate.getText().toString().trim().isEmpty()){
                            // Example: if the to-date is day D at 23:59:59, picking day D+1 gives
                            // a later value, so it is rejected; picking day D or earlier is
                            // accepted.
                            if (fromDate.compareTo(mToDate) <= 0){
                                mFromDate = fromDate;
                                mEditFromDate.setText(convertDate);
                            }else {
                                Toast.makeText(getContext(), R.string.err_from_date, Toast.LENGTH_SHORT).show();
                                // After a rejected pick, mFromDate keeps its earlier value but the
                                // field is blank, so Go refuses until a date is chosen again.
                                mEditFromDate.setText("");
                            }

                        }else {
                            mFromDate = fromDate;
                            mEditFromDate.setText(convertDate);
                        }
                    }
                },new Date());

            }
        });
    }

    public void onToDateSelectionClick(){

        mEditToDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                new Utility(getContext()).datePickerDialog(getContext(), new DatePickerDialogListener() {
                    @Override
                    public void getSelectedDate(String date) {
                        String convertDate = Utility.convertDate(date, "yyyy-MM-dd", "dd MMM yyyy");
                        Date toDate = Utility.convertStringToDate(convertDate, "dd MMM yyyy");

                        // move to the end of the selected day
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(toDate);
                        // PM with HOUR 11 gives 23:59:59. So picking the same day for both
                        // from and to passes the compareTo check, since that day's midnight is
                        // earlier than its 23:59:59. The request still sends only yyyy-MM-dd.
                        calendar.set(Calendar.AM_PM,Calendar.PM);
                        calendar.set(Calendar.HOUR,11);
                        calendar.set(Calendar.MINUTE,59);
                        calendar.set(Calendar.SECOND,59);
                        toDate = calendar.getTime();

                        // The same check as for the from-date, in the other direction, using the
                        // stored mFromDate.
                        if(!mEditFromDate.getText().toString().trim().isEmpty()){
                            if (mFromDate.compareTo(toDate) <= 0){
                                mToDate = toDate;
                                mEditToDate.setText(convertDate);
                            }else {
                                Toast.makeText(getContext(), R.string.err_to_date, Toast.LENGTH_SHORT).show();
                                // A rejected pick blanks the field but leaves mToDate unchanged.
                                mEditToDate.setText("");
                            }

                        }else {
                            mToDate = toDate;
                            mEditToDate.setText(convertDate);
                        }
                    }
                },new Date());

            }
        });
    }

    public void onGoButtonClick(){
        mbtnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both fields must hold text, so a field blanked by a rejected pick blocks the
                // request.
                if (mEditFromDate.getText().toString().trim().isEmpty() || mEditToDate.getText().toString().trim().isEmpty()){
                    Toast.makeText(getContext(), R.string.err_empty_from_and_to_date, Toast.LENGTH_SHORT).show();
                }else {
                    if (Utility.isNetworkAvailable(getContext())){
                        // The title joins the two field texts with " - " and ends with " TRIPS".
                        String title = mEditFromDate.getText().toString().trim() + " - " + mEditToDate.getText().toString().trim() + " TRIPS";
                        mViewModel.listTitle.set(title);

                        isRequiredCompleteEarningDetails = true;
                        // Sends the current mDriverIds, so a picked driver stays as the filter
                        // until Clear.
                        mViewModel.doGetEarnings(true, isRequiredCompleteEarningDetails, Utility.convertDateToString(mFromDate,"yyyy-MM-dd"), Utility.convertDateToString(mToDate,"yyyy-MM-dd"), mDriverIds, 1007);
                    }
                }
            }
        });
    }


    private void onDriverNameClick() {
        mEditDriverName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the sheet for all drivers. The tag "EarningFragment" keeps the sheet's
                // default empty text, and the pick comes back to onDriverSelected.
                DriverListBottomsheetFragment driverListBottomsheetFragment = new DriverListBottomsheetFragment(EarningFragment.this,true,"EarningFragment");
                // A fragment not yet added has no tag, so the sheet is shown without one.
                driverListBottomsheetFragment.show(getFragmentManager(),driverListBottomsheetFragment.getTag());
            }
        });

        mFragmentEarningBinding.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFragmentEarningBinding.inputDriverName.setText("");
                mFragmentEarningBinding.btnClear.setVisibility(View.GONE);

                // Restores the full id list, copied again so the shared list is not touched by
                // later picks.
                mDriverIds = (ArrayList<String>) AppInstance.getDriverIds().clone();

                isRequiredCompleteEarningDetails = true;
                // Fetches a fresh result with totals for all drivers over the stored range.
                mViewModel.doGetEarnings(true, isRequiredCompleteEarningDetails, Utility.convertDateToString(mFromDate,"yyyy-MM-dd"), Utility.convertDateToString(mToDate,"yyyy-MM-dd"), mDriverIds, 1007);

            }
        });
    }

    @Override
    public void onAPIResponseHandler(APIResponse apiResponse) {
        switch (apiResponse.status) {
            case LOADING:
                mProgressDialog.show();
                break;
            case SUCCESS:
                mProgressDialog.dismiss();
                // The bottom progress indicator for paging is hidden on both success and error.
                mViewModel.showBottomProgress.set(View.GONE);
                if (apiResponse.requestID == 1007) {
                    // String data means no earnings were found; it is handled as an empty list
                    // with zero totals.
                    if(apiResponse.data instanceof String){
                        mViewModel.showEmptyListVisbility.set(View.VISIBLE);
                        bookingList = new ArrayList<>();
                        mEarningDetails = null;
                    }else {
                        DriverEarningDetails driverEarningDetails = (DriverEarningDetails) apiResponse.data;
                        // bookingList now holds only this response's rows, and those rows are what
                        // updateList receives.
                        bookingList = driverEarningDetails.getEarningArrayList();
                        mEarningDetails = driverEarningDetails.getEarningDetails();
                    }
                    // Totals are refreshed only for fresh requests. A next-page response instead
                    // frees the guard for the next page request.
                    if(isRequiredCompleteEarningDetails){
                        calculateRequiredDataAndShowOnUi();
                    }else {
                        isLoadMoreDataCalled = false;
                    }

                    // A null list also shows the empty message.
                    if (bookingList != null && bookingList.size() > 0){
                        mViewModel.showEmptyListVisbility.set(View.GONE);
                    }else {
                        mViewModel.showEmptyListVisbility.set(View.VISIBLE);
                    }
                    mEarningRecycleAdapter.updateList(bookingList);
                    mEarningRecycleAdapter.notifyDataSetChanged();
                }
                break;
            case ERROR:
                mProgressDialog.dismiss();
                mViewModel.showBottomProgress.set(View.GONE);
                // A failed next page may be asked for again by the next drag.
                isLoadMoreDataCalled = false;
                break;
        }
    }

    /**
     * Copies the totals into the view model's observable fields, formatted for display, or shows
     * zero for every total when none came back.
     */
    private void calculateRequiredDataAndShowOnUi() {
        if (mEarningDetails != null){
            mViewModel.totalTrip.set(mEarningDetails.getTotalTripCount());
            mViewModel.totalTimeSpend.set(Utility.timeConvert(mEarningDetails.getSpendTime()));
            mViewModel.totalEarning.set(mDecimalFormat.format(mEarningDetails.getTotalEarnings()));
            mViewModel.totalServiceCharge.set(mDecimalFormat.format(mEarningDetails.getCommision()));
        }else {
            mViewModel.totalTrip.set(0);
            mViewModel.totalTimeSpend.set(Utility.timeConvert(0L));
            mViewModel.totalEarning.set(mDecimalFormat.format(0L));
            mViewModel.totalServiceCharge.set(mDecimalFormat.format(0L));
        }
    }

    private void setUpRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mEarningRecycleView.setLayoutManager(mLinearLayoutManager);
        mEarningRecycleView.setHasFixedSize(true);
        mEarningRecycleAdapter = new EarningRecycleAdapter(getContext(),bookingList,EarningFragment.this);
        mEarningRecycleView.setAdapter(mEarningRecycleAdapter);
        mEarningRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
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
                // Example: 20 rows loaded, 5 on screen and the first visible at position 15 gives
                // 5 + 15 == 20, so the last row is showing.
                if (isScrolling && (currentItems + scrollOutItems == totalItems)) {
                    isScrolling = false;
                    // The guard stops a second page request while one is still outstanding.
                    if(mViewModel.hasMoreData() && !isLoadMoreDataCalled && Utility.isNetworkAvailable(getContext())){
                        isRequiredCompleteEarningDetails = false;
                        mViewModel.doGetEarnings(false, isRequiredCompleteEarningDetails, Utility.convertDateToString(mFromDate,"yyyy-MM-dd"), Utility.convertDateToString(mToDate,"yyyy-MM-dd"), mDriverIds, 1007);
                        isLoadMoreDataCalled = true;
                    }
                }
            }
        });
    }

    /**
     * Tapping a booking does nothing here.
     */
    @Override
    public void onClicked(Booking booking) {

    }

    @Override
    public void onDriverSelected(Driver driver) {
        mFragmentEarningBinding.inputDriverName.setText(driver.getFirstName() + " " + driver.getLastName());
        mFragmentEarningBinding.btnClear.setVisibility(View.VISIBLE);

        // Changes only the working copy, leaving just the picked driver's id.
        mDriverIds.clear();
        mDriverIds.add(driver.getDriverId());

        isRequiredCompleteEarningDetails = true;
        // Fetches a fresh result with totals for this one driver over the stored range.
        mViewModel.doGetEarnings(true, true, Utility.convertDateToString(mFromDate,"yyyy-MM-dd"),Utility.convertDateToString(mToDate,"yyyy-MM-dd"),mDriverIds, 1007);
    }
}
