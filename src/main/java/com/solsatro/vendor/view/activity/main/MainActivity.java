package com.solsatro.vendor.view.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.progressbar.LoadingProgressBarDialog;
import com.google.android.material.navigation.NavigationView;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.solsatro.vendor.R;
import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.common.network.firebase.APIResponseHandler;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.databinding.ActivityMainBinding;
import com.solsatro.vendor.model.cab.CabType;
import com.solsatro.vendor.model.vendor.Vendor;
import com.solsatro.vendor.view.fragment.main.DashboardFragment;
import com.solsatro.vendor.view.fragment.main.Earning.EarningFragment;
import com.solsatro.vendor.view.fragment.main.cab.CabListFragment;
import com.solsatro.vendor.view.fragment.main.driver.DriverListFragment;
import com.solsatro.vendor.view.fragment.main.payment.PaymentFragment;
import com.solsatro.vendor.view.fragment.main.rewards.MyRewardsFragment;
import com.solsatro.vendor.viewmodel.main.MainViewModel;

import java.util.ArrayList;

/**
 * Main screen: a drawer whose items swap the fragment shown under the toolbar (the dashboard
 * first) or open the profile screen. On start it loads the vendor and then the cab types, which
 * the other screens read from AppInstance. It also receives the Razorpay result of a payment
 * started from PaymentFragment and has the payment verified.
 */
public class MainActivity extends AppCompatActivity implements APIResponseHandler,
        NavigationView.OnNavigationItemSelectedListener, PaymentResultWithDataListener {

    /**
     * Request ids route responses from the shared LiveData, so they must be distinct here.
     */
    private static final int REQ_GET_VENDOR_DATA = 1001;
    private static final int REQ_GET_CAB_TYPE_LIST = 1002;
    private static final int REQ_VERIFY_SIGNATURE = 1003;

    /**
     * Told when a payment has been verified, so the payment screen can reload its history.
     */
    public interface PaymentSuccessListener {
        void onSuccess();
    }

    private ActivityMainBinding mActivityMainBinding;
    private MainViewModel mainViewModel;
    private AlertDialog mProgressDialog;
    private PaymentSuccessListener mPaymentSuccessListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupBinding();
        setupDrawer();

        mProgressDialog = new LoadingProgressBarDialog.Builder()
                .setContext(this)
                .setMessage(getString(R.string.please_wait))
                .build();
        mainViewModel.apiResponseMutableLiveData.observe(this, new Observer<APIResponse>() {
            @Override
            public void onChanged(APIResponse apiResponse) {
                onAPIResponseHandler(apiResponse);
            }
        });

        // The dashboard is the first screen; after a re-creation the fragment manager restores
        // the fragment that was shown.
        if (savedInstanceState == null) {
            mActivityMainBinding.navView.setCheckedItem(R.id.nav_dashboard);
            replaceFragment(DashboardFragment.newInstance());
        }

        loadVendorData();
    }

    private void setupBinding() {
        mActivityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        mainViewModel.init();
        mActivityMainBinding.setViewModel(mainViewModel);
    }

    private void setupDrawer() {
        setSupportActionBar(mActivityMainBinding.mainContent.toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mActivityMainBinding.drawerLayout,
                mActivityMainBinding.mainContent.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mActivityMainBinding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        mActivityMainBinding.navView.setNavigationItemSelectedListener(this);
    }

    /**
     * The vendor id is the signed-in uid, which sign-in, registration or the launcher put in
     * AppInstance.
     */
    private void loadVendorData() {
        if (Utility.isNetworkAvailable(this)) {
            mainViewModel.doGetVendorData(AppInstance.getVendorID(), REQ_GET_VENDOR_DATA);
        }
    }

    /**
     * Called after the vendor request ends, whatever its outcome, so the two requests do not
     * overlap on the shared LiveData.
     */
    private void loadCabTypes() {
        if (Utility.isNetworkAvailable(this)) {
            mainViewModel.doGetCabTypeList(REQ_GET_CAB_TYPE_LIST);
        }
    }

    /**
     * Title of the screen shown; each fragment sets its own.
     */
    public void setActionBarName(String title) {
        getSupportActionBar().setTitle(title);
    }

    public void setmPaymentSuccessListener(PaymentSuccessListener paymentSuccessListener) {
        this.mPaymentSuccessListener = paymentSuccessListener;
    }

    private void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        mActivityMainBinding.drawerLayout.closeDrawer(GravityCompat.START);
        switch (item.getItemId()) {
            case R.id.nav_dashboard:
                replaceFragment(DashboardFragment.newInstance());
                return true;
            case R.id.nav_drivers:
                replaceFragment(DriverListFragment.newInstance());
                return true;
            case R.id.nav_cabs:
                replaceFragment(CabListFragment.newInstance());
                return true;
            case R.id.nav_earnings:
                replaceFragment(EarningFragment.newInstance());
                return true;
            case R.id.nav_payments:
                replaceFragment(PaymentFragment.newInstance());
                return true;
            case R.id.nav_rewards:
                replaceFragment(MyRewardsFragment.newInstance());
                return true;
            case R.id.nav_edit_profile:
                // A separate screen: the drawer keeps the current item checked.
                startActivity(new Intent(this, EditProfileActivity.class));
                return false;
        }
        return false;
    }

    private void setNavigationHeader(Vendor vendor) {
        View headerView = mActivityMainBinding.navView.getHeaderView(0);
        TextView name = headerView.findViewById(R.id.nav_header_name);
        TextView email = headerView.findViewById(R.id.nav_header_email);
        name.setText(vendor.getFirstName() + " " + vendor.getLastName());
        email.setText(vendor.getEmail());
    }

    @Override
    public void onAPIResponseHandler(APIResponse apiResponse) {
        switch (apiResponse.status) {
            case LOADING:
                mProgressDialog.show();
                break;
            case SUCCESS:
                mProgressDialog.dismiss();
                switch (apiResponse.requestID) {
                    case REQ_GET_VENDOR_DATA:
                        // Stored in memory and in the preferences; the other screens read it
                        // from AppInstance.
                        Vendor vendor = (Vendor) apiResponse.data;
                        AppInstance.setAppVendorInstance(this, vendor);
                        setNavigationHeader(vendor);
                        loadCabTypes();
                        break;
                    case REQ_GET_CAB_TYPE_LIST:
                        AppInstance.setCabTypes((ArrayList<CabType>) apiResponse.data);
                        break;
                    case REQ_VERIFY_SIGNATURE:
                        if (mPaymentSuccessListener != null) {
                            mPaymentSuccessListener.onSuccess();
                        }
                        break;
                }
                break;
            case ERROR:
                mProgressDialog.dismiss();
                switch (apiResponse.requestID) {
                    case REQ_GET_VENDOR_DATA:
                        Toast.makeText(this, R.string.err_on_api_failure, Toast.LENGTH_SHORT).show();
                        loadCabTypes();
                        break;
                    case REQ_VERIFY_SIGNATURE:
                        Toast.makeText(this, R.string.err_on_api_failure, Toast.LENGTH_SHORT).show();
                        break;
                }
                break;
        }
    }

    /**
     * Razorpay Checkout, opened by PaymentFragment with this activity, reports here. The payment
     * is verified with the amount PaymentFragment stored in AppInstance.
     */
    @Override
    public void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData) {
        if (Utility.isNetworkAvailable(this)) {
            mainViewModel.verifySigniture(AppInstance.getAmountValue(), paymentData, REQ_VERIFY_SIGNATURE);
        }
    }

    @Override
    public void onPaymentError(int code, String response, PaymentData paymentData) {
        Toast.makeText(this, R.string.err_payment_failed, Toast.LENGTH_SHORT).show();
    }
}
