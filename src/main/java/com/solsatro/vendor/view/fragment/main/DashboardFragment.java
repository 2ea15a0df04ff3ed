/*
 * Lists the vendor's drivers and shows them on a Google map. Each resume and each refresh click
 * requests the driver list (request 1010). The view model posts APIResponse objects to LiveData,
 * and onAPIResponseHandler routes them by status and request id. A successful 1010 stores the list
 * in AppInstance, sorts online drivers first, fills the adapter and places a marker per online
 * driver. Row clicks arrive through onItemClicked: 1002 opens driver details, while 1003 focuses
 * one driver and, for a driver on a trip, fetches the booking (1011), whose result requests
 * directions (1012) that are drawn as a polyline. The map arrives later through onMapReady, and
 * addMarker draws nothing before then.
 */
package com.solsatro.vendor.view.fragment.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.progressbar.LoadingProgressBarDialog;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.solsatro.vendor.R;
import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.common.interfaces.ListItemClickedListener;
import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseHandler;
import com.solsatro.vendor.common.preference.AppPreferencesManager;
import com.solsatro.vendor.common.utils.ParseJSONRouteMapData;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.databinding.FragmentDashboardBinding;
import com.solsatro.vendor.model.booking.pojo.TripBasicInfo;
import com.solsatro.vendor.model.driver.pojo.Driver;
import com.solsatro.vendor.view.activity.MapBaseUtil;
import com.solsatro.vendor.view.activity.main.MainActivity;
import com.solsatro.vendor.view.activity.main.driver.DriverDetailsActivity;
import com.solsatro.vendor.view.adapter.dashboard.DashboardDriverRecyclerAdapter;
import com.solsatro.vendor.viewmodel.main.dashboard.DashboardViewModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class DashboardFragment extends Fragment implements OnMapReadyCallback, APIResponseHandler, ListItemClickedListener {
    public static final String TAG = "DashboardFragment";

    private FragmentDashboardBinding mFragmentDashboardBinding;
    private DashboardViewModel mViewModel;

    private AlertDialog mProgressDialog;
    /**
     * Holds the last 1010 result; it is sorted in place and then handed to the adapter and the
     * marker loop.
     */
    private ArrayList<Driver> mDriverList;
    /**
     * Rebuilt on each showOnlineDriverOnMap call, holding one marker per online driver.
     */
    private ArrayList<Marker> mMarkers;

    private RecyclerView mDriverRecyclerView;
    private DashboardDriverRecyclerAdapter mDriverRecyclerAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    private GoogleMap mMap;
    /**
     * Created fresh for each directions response that is drawn.
     */
    private MapBaseUtil mMapBaseUtil;

    /**
     * Use this factory method to create a new instance
     *
     * @return A new instance of fragment DashboardFragment.
     */
    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }

    // --------------- Life-Cycle Methods ---------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for the menu callbacks at the end to be called; they add no items and handle
        // none.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager attaches the returned view itself.
        mFragmentDashboardBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);

        View view = mFragmentDashboardBinding.getRoot();

        initialize(view);

        // Add Map fragment to display...
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // The map fragment is declared in the layout under R.id.map. onMapReady runs later, so
        // mMap is null until then.
        mapFragment.getMapAsync(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        ((MainActivity) Objects.requireNonNull(getActivity())).setActionBarName(getString(R.string.title_activity_dashboard));

        // Refetches every time the fragment returns to the foreground, for example after coming
        // back from DriverDetailsActivity.
        featchDriverlist();
    }

    private void initialize(View view) {

        // Scoped to this fragment, so the same view model survives view recreation, while init()
        // runs on every onCreateView.
        mViewModel = ViewModelProviders.of(this).get(DashboardViewModel.class);
        mViewModel.init();
        mFragmentDashboardBinding.setViewModel(mViewModel);

        mDriverRecyclerView = mFragmentDashboardBinding.driverRecyclerView;

        mProgressDialog = new LoadingProgressBarDialog.Builder()
                .setContext(getContext())
                .setMessage(getString(R.string.please_wait))
                .build();

        // The view lifecycle owner removes this observer when the view is destroyed, so recreated
        // views do not stack duplicate observers.
        mViewModel.apiResponseMutableLiveData.observe(getViewLifecycleOwner(), new Observer<APIResponse>() {
            @Override
            public void onChanged(APIResponse apiResponse) {
                onAPIResponseHandler(apiResponse);
            }
        });

        // Setup Recycler View ...
        setupRecyclerView();

        mFragmentDashboardBinding.btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                featchDriverlist();
            }
        });
    }

    // --------------- Setup Recycler View ---------------

    private void setupRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mDriverRecyclerView.setLayoutManager(mLinearLayoutManager);
        mDriverRecyclerView.setHasFixedSize(true);
        // The adapter starts empty and is filled only when a 1010 response succeeds.
        mDriverRecyclerAdapter = new DashboardDriverRecyclerAdapter(this, getContext(), new ArrayList<>());
        mDriverRecyclerView.setAdapter(mDriverRecyclerAdapter);
    }

    // --------------- Fetch Driver List Data ---------------

    private void featchDriverlist() {
        // When offline, nothing is requested and no message is shown; the list keeps whatever it
        // showed before.
        if (Utility.isNetworkAvailable(getContext())) {
            String mCabAdmin = AppPreferencesManager.getString("AUTHORIZED_USER_FIREBASE_ID", getActivity());
            // 1010 is the request id that onAPIResponseHandler matches to treat the response as
            // the driver list.
            mViewModel.fetchDriverList(mCabAdmin, true, 1010);
        }
    }

    // --------------- Map Callback ---------------

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // The my-location layer is turned on only if fine location is already granted; no
        // permission is requested here.
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        }
    }

    // --------------- API Response Callback ---------------

    @Override
    public void onAPIResponseHandler(APIResponse response) {
        // LOADING shows the progress dialog, and both SUCCESS and ERROR dismiss it, whatever the
        // request id.
        switch (response.status) {
            case LOADING:
                mProgressDialog.show();
                break;
            case SUCCESS:
                mProgressDialog.dismiss();
                switch (response.requestID) {
                    case 1010:
                        mDriverList = (ArrayList<Driver>) response.data;

                        AppInstance.setVendorDriverList(mDriverList);
                        // Reset first, so the flag follows this result alone.
                        AppInstance.setIsAnyDriverOnTrip(false);

                        if (mDriverList != null && mDriverList.size() > 0) {
                            for (Driver driver : mDriverList) {
                                // The flag is set when any driver of this result is on a trip.
                                if (driver.getIsOnTrip()) {
                                    AppInstance.setIsAnyDriverOnTrip(true);
                                }
                            }

                            // List.sort needs API 24; on older devices the list keeps the order it
                            // arrived in.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                                // Now, bring all online Drivers on the top of the list ...
                                mDriverList.sort(new Comparator<Driver>() {
                                    @Override
                                    public int compare(Driver driver, Driver t1) {
                                        // The arguments are reversed, so true sorts before false.
                                        // For [A offline, B online], compare(A, B) is
                                        // Boolean.compare(true, false) = 1, which puts B first.
                                        // List.sort is stable, so each group keeps its original
                                        // relative order.
                                        return Boolean.compare(t1.isOnline(), driver.isOnline());
                                    }
                                });
                            }

                            mFragmentDashboardBinding.emptyListMsg.setVisibility(View.GONE);

                            mDriverRecyclerAdapter.updateList(mDriverList, -1);
                            // updateList alone does not redraw the rows, so a full refresh follows
                            // it.
                            mDriverRecyclerAdapter.notifyDataSetChanged();

                            // Now, Let's mark Driver location on Map using Marker ...
                            showOnlineDriverOnMap();

                        } else {
                            mFragmentDashboardBinding.emptyListMsg.setVisibility(View.VISIBLE);
                            // The drivers of an earlier result leave the list and the map.
                            mDriverRecyclerAdapter.updateList(new ArrayList<>(), -1);
                            mDriverRecyclerAdapter.notifyDataSetChanged();
                            if (mMap != null) mMap.clear();
                        }
                        break;

                    case 1011:
                        // The booking of the driver selected through click 1003.
                        TripBasicInfo tripInfo = (TripBasicInfo) response.data;

                        if (tripInfo != null) {

                            // Draw route using Pick Up & Destination latitude.
                            LatLng source = new LatLng(tripInfo.getPickUpLatitude(), tripInfo.getPickUpLongitude());
                            LatLng destination = new LatLng(tripInfo.getDestinationLatitude(), tripInfo.getDestinationLongitude());

                            // The route arrives later as response 1012. The pickup and destination
                            // markers below are placed right away and leave the camera on the
                            // selected driver.
                            mViewModel.fetchDirectionDataToDrawRoute(AppInstance.getAppVendorInstance(getActivity()).getId(),
                                    source, destination, 1012);

                            // Add Pickup Marker on the map ...
                            addMarker("PICKUP_MARKER", tripInfo.getPickUpLatitude(), tripInfo.getPickUpLongitude(),
                                    "Pickup Point", null, getResources().getDrawable(R.drawable.ov_source_logo), false);

                            // Add Drop Marker on the map ...
                            addMarker("DESTINATION_MARKER", tripInfo.getDestinationLatitude(), tripInfo.getDestinationLongitude(),
                                    "Destination Point", null, getResources().getDrawable(R.drawable.ov_dest_logo), false);

                        } else {
                            Utility.showToast(getContext(), getString(R.string.err_on_api_failure));
                        }
                        break;

                    case 1012:
                        Object directionData = response.data;
                        ParseJSONRouteMapData parser;
                        List<List<HashMap<String, String>>> exactRoutes = null;
                        try {
                            parser = new ParseJSONRouteMapData();
                            // The direction data is parsed from its string form; only a JSON parse
                            // error leads to the failure toast.
                            JSONObject jsonData = new JSONObject(directionData.toString());
                            exactRoutes = parser.parse(jsonData);

                            mMapBaseUtil = new MapBaseUtil();
                            mMapBaseUtil.drawPolyline(mMap, exactRoutes, false);

                        } catch (JSONException e) {
                            Utility.showToast(getContext(), getString(R.string.err_on_api_failure));
                        }
                        break;
                }
                break;
            case ERROR:
                mProgressDialog.dismiss();

                // Only a failed driver list gets specific handling, the empty message; failures of
                // 1011 and 1012 just close the progress dialog.
                switch (response.requestID) {
                    case 1010:
                        mFragmentDashboardBinding.emptyListMsg.setVisibility(View.VISIBLE);
                        break;
                }
                break;
        }
    }

    // --------------- Show All Online Driver on Map using Marker ---------------

    private void showOnlineDriverOnMap() {
        // Clear all old markers if any ...
        if (mMap != null) mMap.clear();

        //Loop through all the items in arraylist
        mMarkers = new ArrayList<>();

        // Offline drivers get no marker. Each online marker moves the camera, so it ends on the
        // last online driver in list order.
        for (Driver mDriver : mDriverList) {
            if (mDriver.getIsOnline()) {
                String titleStr = mDriver.getFirstName() + " " + mDriver.getLastName();  // getting title ...
                Marker mMarker = addMarker(mDriver.getDriverId(), mDriver.getDriverLatitude(), mDriver.getDriverLongitude(),
                        titleStr, null, ContextCompat.getDrawable(getContext(), R.drawable.car_edited), true);
                mMarkers.add(mMarker);
            }
        }
    }

    // --------------- Item Click Handler ---------------

    @Override
    public void onItemClicked(Integer requestID, Object data) {
        // The adapter reports clicks with 1002 to open details and 1003 to focus a driver on the
        // map.
        switch (requestID) {
            case 1002:
                if (data != null) {
                    Intent intent = new Intent(getContext(), DriverDetailsActivity.class);
                    intent.putExtra("KEY_DRIVER_DATA", (Driver) data);
                    startActivity(intent);
                }
                break;
            case 1003:
                // Only the selected driver, and its trip markers and route if any, stay on the
                // map.
                if (mMap != null) mMap.clear();

                Driver mDriver = (Driver) data;

                // Add Marker ...
                String titleStr = mDriver.getFirstName() + " " + mDriver.getLastName();  // getting title ...
                addMarker(mDriver.getDriverId(), mDriver.getDriverLatitude(), mDriver.getDriverLongitude(),
                        titleStr, null, getResources().getDrawable(R.drawable.car_edited), true);

                // A booking is fetched only for drivers on a trip, and its result is handled under
                // 1011.
                if (mDriver.getIsOnTrip()) {
                    mViewModel.fetchBookingDetails(mDriver.getDriverCurrentBookingId(), 1011);
                }
                break;
        }
    }

    // --------------- Add Marker To Map Based on User Lat-Lng ---------------

    protected Marker addMarker(String markerID, double latitude, double longitude, String title, String description,
                               Drawable markerDrawable, boolean isMoveCameraRequired) {
        // Until onMapReady has given the map there is nothing to draw on.
        if (mMap == null) return null;

        BitmapDescriptor markerIcon = getMarkerIconFromDrawable(markerDrawable);

        LatLng latLng = new LatLng(latitude, longitude);

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title(title);

        if (description != null) markerOptions.snippet(description);

        markerOptions.icon(markerIcon);

        Marker marker = mMap.addMarker(markerOptions);
        marker.setTag(markerID);

        // A map shows one info window at a time, so the window of the most recently added marker
        // stays open.
        marker.showInfoWindow();

        if (isMoveCameraRequired) {
            // Enable Camera Focus to Marker Location ...
            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));

            //Focus the Camera to Given Latitude and Longitude and Zooming in it.
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(latitude, longitude))      // Centralize it to Location of Marker
                    .tilt(20)                   // Sets the tilt of the camera to 20 degrees
                    .zoom(12)                   // Sets the zoom
                    .build();                   // Creates a CameraPosition from the builder

            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }

        return marker;
    }

    /**
     * Draws the drawable into a bitmap of its intrinsic size. A drawable with no positive
     * intrinsic width or height makes createBitmap throw.
     */
    private BitmapDescriptor getMarkerIconFromDrawable(Drawable drawable) {
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false leaves every menu item to other handlers.
        return false;
    }
}
