package com.solsatro.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.customcameraandgallery.CameraActivity;
import com.solsatro.vendor.app_services.driver.DriverDocumentUploadService;
import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.view.activity.main.MainActivity;
import com.solsatro.vendor.view.activity.main.driver.AddDriverActivity;
import com.solsatro.vendor.view.activity.main.driver.DriverDetailsActivity;
import com.solsatro.vendor.view.activity.main.driver.UploadDriverDocumentActivity;
import com.solsatro.vendor.view.activity.main.rewards.AddAccountActivity;
import com.solsatro.vendor.view.fragment.main.DashboardFragment;
import com.solsatro.vendor.view.fragment.main.driver.CabListBottomsheetFragment;
import com.solsatro.vendor.view.fragment.main.driver.DriverListFragment;
import com.solsatro.vendor.view.fragment.main.driver.VerifyOtpFragment;
import com.solsatro.vendor.viewmodel.main.dashboard.DashboardViewModel;
import com.solsatro.vendor.viewmodel.main.driver.AddDriverViewModel;
import com.solsatro.vendor.viewmodel.main.driver.DriverDetailsViewModel;
import com.solsatro.vendor.viewmodel.main.driver.VerifyOtpViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Store;

/** Jobs 10-15: dashboard, driver list, adding, editing, details and documents of drivers. */
public class DriverJobsTest extends AppTestBase {

    private String vendorId;

    // ------------------------------------------------------------------ jobs

    @Test
    public void dashboardListsDriversOnlineFirstOpensAndTracksOneOnTrip() {
        vendor(true);
        String cab = cab("KA01AB1234");
        driver("d1", "Ravi", "9000000001", null, false);
        driver("d2", "Sita", "9000000002", cab, true);
        Map<String, Object> trip = new LinkedHashMap<>();
        trip.put("pickUpLatitude", 12.97);
        trip.put("pickUpLongitude", 77.59);
        trip.put("destinationLatitude", 13.03);
        trip.put("destinationLongitude", 77.62);
        store.setDoc("app_Bookings", "b1", map("tripBasicInfo", trip));
        store.updateDoc("global_drivers", "d2", map("isOntrip", true, "driverCurrentBookingId", "b1"));

        MainActivity main = startMain();
        DashboardFragment dashboard = (DashboardFragment) shownFragment(main);
        RecyclerView list = dashboard.getView().findViewById(R.id.driverRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.track_button_card).getVisibility());
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.track_button_card).getVisibility());

        clickRow(list, 0, R.id.track_button);
        DashboardViewModel model = new ViewModelProvider(dashboard).get(DashboardViewModel.class);
        waitFor(() -> isSuccess(model.apiResponseMutableLiveData.getValue(), 1012));
        assertNull(ShadowToast.getTextOfLatestToast());

        store.setDoc("global_drivers", "d3", store.getDoc("global_drivers", "d1"));
        click(dashboard.getView().findViewById(R.id.btn_refresh));
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        clickRow(list, 1, R.id.driver_item);
        Intent details = nextStarted();
        assertEquals(DriverDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(details.hasExtra("KEY_DRIVER_DATA"));
    }

    @Test
    public void driverListLoadsOpensDriverAndAddScreen() {
        vendor(true);
        driver("d1", "Ravi", "9000000001", null, false);
        DriverListFragment fragment = openDrivers(startMain());
        RecyclerView list = fragment.getView().findViewById(R.id.driver_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        clickRow(list, 0, R.id.driver_item);
        assertEquals(DriverDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(fragment.getView().findViewById(R.id.fab_btn_add));
        assertEquals(AddDriverActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void addFirstAndLaterDriverWithVerifiedPhoneAndFreeCab() {
        vendor(true);
        String cab1 = cab("KA01AB1234");
        String cab2 = cab("KA01AB5678");
        DriverListFragment fragment = openDrivers(startMain());

        click(fragment.getView().findViewById(R.id.fab_btn_add));
        String first = addDriver((AddDriverActivity) next(), "Ravi", "9000000001");
        Activity upload = next();
        assertEquals(UploadDriverDocumentActivity.class, upload.getClass());
        shadowOf(upload).clickMenuItem(R.id.action_skip);
        assertTrue(upload.isFinishing());

        Map<String, Object> stored = store.getDoc("global_drivers", first);
        assertEquals("+919000000001", stored.get("mobileNumber"));
        assertEquals(vendorId, stored.get("vendorId"));
        assertEquals(first, store.getDoc("global_cabs", cab1).get("driverId"));
        assertEquals(first, store.getDoc("global_vendors", vendorId).get("firstDriverId"));

        click(fragment.getView().findViewById(R.id.fab_btn_add));
        String later = addDriver((AddDriverActivity) next(), "Sita", "9000000002");
        assertEquals(first, store.getDoc("global_vendors", vendorId).get("firstDriverId"));
        assertEquals(stored.get("referralCode"), store.getDoc("global_drivers", later).get("referBy"));
        assertEquals(later, store.getDoc("global_cabs", cab2).get("driverId"));
        assertEquals(UploadDriverDocumentActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void editDriverNamesAndPhoneWithNewOtp() {
        vendor(true);
        driver("d1", "Ravi", "9000000001", cab("KA01AB1234"), false);
        store.setDoc("global_documents", "d1", documents("d1", true));
        DriverDetailsActivity details = openDriver(startMain());
        click(details.findViewById(R.id.fab_btn_edit));
        AddDriverActivity edit = (AddDriverActivity) next();
        assertEquals("+919000000001", text(edit, R.id.input_phone_no));

        type(edit, R.id.input_first_name, "Ravindra");
        type(edit, R.id.input_phone_no, "+919000000005");
        click(edit.findViewById(R.id.phone_verify_text));
        VerifyOtpFragment sheet = sheet(edit, VerifyOtpFragment.class);
        enterOtp(sheet, newestOtp());
        waitForToast("Mobile number updated successfully");
        click(edit.findViewById(R.id.btn_add_driver));
        waitFor(edit::isFinishing);

        Map<String, Object> stored = store.getDoc("global_drivers", "d1");
        assertEquals("Ravindra", stored.get("firstName"));
        assertEquals("+919000000005", stored.get("mobileNumber"));
        assertEquals(false, stored.get("isDriverDocumentAndCabDocumentVerified"));
        Map<?, ?> document = (Map<?, ?>) ((List<?>) store.getDoc("global_documents", "d1")
                .get("driverDocumentDetailsList")).get(0);
        assertEquals("Reupload Document", document.get("reasonForRejection"));
    }

    @Test
    public void driverDetailsShowDocumentsChangePhotoAndCab() throws Exception {
        vendor(true);
        String oldCab = cab("KA01AB1234");
        String newCab = cab("KA01AB5678");
        driver("d1", "Ravi", "9000000001", oldCab, false);
        store.setDoc("global_documents", "d1", documents("d1", true));
        DriverDetailsActivity details = openDriver(startMain());
        ViewPager2 pager = details.findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 1);

        click(details.findViewById(R.id.edit_image));
        pickPicture(details);
        waitForToast(string(R.string.msg_uploading_completed));
        assertNotNull(store.getDoc("global_drivers", "d1").get("profileUrl"));

        click(details.findViewById(R.id.txt_btn_change_cab));
        CabListBottomsheetFragment cabs = sheet(details, CabListBottomsheetFragment.class);
        RecyclerView cabRows = cabs.getView().findViewById(R.id.recyclerview);
        waitFor(() -> cabRows.getAdapter().getItemCount() == 1);
        clickRow(cabRows, 0, R.id.cab_item);
        waitForToast(string(R.string.msg_cab_changed_successfully));
        assertNull(store.getDoc("global_cabs", oldCab).get("driverId"));
        assertEquals("d1", store.getDoc("global_cabs", newCab).get("driverId"));
        assertEquals(newCab, store.getDoc("global_drivers", "d1").get("driverVehicleNumber"));

        click(details.findViewById(R.id.btn_upload_documents));
        Intent documents = nextStarted();
        assertEquals(UploadDriverDocumentActivity.class.getName(), documents.getComponent().getClassName());
        assertEquals(string(R.string.title_driver_details), documents.getStringExtra("KEY_OPEN_FROM"));
    }

    @Test
    public void uploadDriverDocumentsWithProgressPreviewAndSubmit() throws Exception {
        vendor(true);
        cab("KA01AB1234");
        DriverListFragment fragment = openDrivers(startMain());
        click(fragment.getView().findViewById(R.id.fab_btn_add));
        String driverId = addDriver((AddDriverActivity) next(), "Ravi", "9000000001");
        UploadDriverDocumentActivity upload = (UploadDriverDocumentActivity) next();
        RecyclerView rows = upload.findViewById(R.id.cab_document_recyclerview);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        click(upload.findViewById(R.id.btn_submit));
        assertEquals(string(R.string.text_please_upload, "Driver Photo"), ShadowToast.getTextOfLatestToast());
        List<Integer> progress = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                progress.add(intent.getIntExtra("PROGRESS", -1));
            }
        }, new IntentFilter("driverUploadingProgress"));

        for (int row = 0; row < 3; row++) {
            clickRow(rows, row, R.id.upload_document_category_card_view);
            pickPicture(upload);
            runUploadService();
            int done = row + 1;
            waitFor(() -> uploadedCount(driverId) == done && rows.getAdapter().getItemCount() == 3);
        }
        assertTrue(progress.contains(100));
        Map<String, Object> driver = store.getDoc("global_drivers", driverId);
        assertEquals("UPLOADED", driver.get("documentStatus"));
        assertNotNull(driver.get("profileUrl"));

        clickRow(rows, 0, R.id.preview_icon);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(upload.findViewById(R.id.btn_submit));
        assertTrue(upload.isFinishing());
    }

    // ------------------------------------------------------------------ refusals, per screen

    @Test
    public void addScreenWithoutBankAccountOpensAccountScreen() {
        vendor(false);
        DriverListFragment fragment = openDrivers(startMain());
        click(fragment.getView().findViewById(R.id.fab_btn_add));
        AddDriverActivity add = (AddDriverActivity) next();
        click(add.findViewById(R.id.btn_add_driver));
        assertEquals(string(R.string.msg_add_account_details_first), ShadowToast.getTextOfLatestToast());
        assertEquals(AddAccountActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void addScreenRefusesIncompleteFormAndKnownPhone() {
        vendor(true);
        driver("d1", "Ravi", "9000000001", null, false);
        DriverListFragment fragment = openDrivers(startMain());
        click(fragment.getView().findViewById(R.id.fab_btn_add));
        AddDriverActivity add = (AddDriverActivity) next();
        View verify = add.findViewById(R.id.phone_verify_text);
        View save = add.findViewById(R.id.btn_add_driver);

        click(verify);
        assertEquals(string(R.string.err_empty_mobile_no), ShadowToast.getTextOfLatestToast());
        type(add, R.id.input_phone_no, "90000");
        click(verify);
        assertEquals(string(R.string.err_valid_mobile_no), ShadowToast.getTextOfLatestToast());
        type(add, R.id.input_phone_no, "9000000001");
        click(verify);
        waitForToast(string(R.string.err_phone_no_allready_exist));

        click(save);
        assertEquals(string(R.string.err_empty_firstname), ShadowToast.getTextOfLatestToast());
        type(add, R.id.input_first_name, "Sita");
        click(save);
        assertEquals(string(R.string.err_empty_lastname), ShadowToast.getTextOfLatestToast());
        type(add, R.id.input_last_name, "Devi");
        click(save);
        assertEquals(string(R.string.err_empty_email), ShadowToast.getTextOfLatestToast());
        type(add, R.id.input_email, "sita@");
        click(save);
        assertEquals(string(R.string.err_valid_email), ShadowToast.getTextOfLatestToast());
        type(add, R.id.input_email, "sita@fleet.test");
        click(save);
        assertEquals(string(R.string.err_verify_phone_no_first), ShadowToast.getTextOfLatestToast());
        assertEquals(1, store.getCollection("global_drivers").size());
    }

    @Test
    public void otpSheetRefusesEmptyShortAndWrongOtp() {
        vendor(true);
        DriverListFragment fragment = openDrivers(startMain());
        click(fragment.getView().findViewById(R.id.fab_btn_add));
        AddDriverActivity add = (AddDriverActivity) next();
        type(add, R.id.input_phone_no, "9000000003");
        click(add.findViewById(R.id.phone_verify_text));
        VerifyOtpFragment sheet = sheet(add, VerifyOtpFragment.class);
        VerifyOtpViewModel model = new ViewModelProvider(sheet).get(VerifyOtpViewModel.class);
        waitFor(() -> isSuccess(model.apiResponseMutableLiveData.getValue(), 1002));

        click(sheet.getView().findViewById(R.id.btn_Verify));
        assertEquals(string(R.string.err_empty_otp), ShadowToast.getTextOfLatestToast());
        type(sheet, "123");
        click(sheet.getView().findViewById(R.id.btn_Verify));
        assertEquals(string(R.string.err_valid_otp), ShadowToast.getTextOfLatestToast());
        String otp = newestOtp();
        type(sheet, otp.equals("000000") ? "111111" : "000000");
        click(sheet.getView().findViewById(R.id.btn_Verify));
        waitForToast(string(R.string.err_authentication_failed));
        assertTrue(sheet.isAdded());
        assertNull(new ViewModelProvider(add).get(AddDriverViewModel.class).getDriver().getDriverId());
    }

    @Test
    public void editScreenRefusesUnverifiedPhone() {
        vendor(true);
        driver("d1", "Ravi", "9000000001", null, false);
        DriverDetailsActivity details = openDriver(startMain());
        click(details.findViewById(R.id.fab_btn_edit));
        AddDriverActivity edit = (AddDriverActivity) next();

        type(edit, R.id.input_phone_no, "+919000000002");
        idle();
        click(edit.findViewById(R.id.btn_add_driver));
        assertEquals(string(R.string.err_verify_phone_no_first), ShadowToast.getTextOfLatestToast());
        assertEquals("+919000000001", store.getDoc("global_drivers", "d1").get("mobileNumber"));
    }

    @Test
    public void detailsOfDriverWithoutDocumentsAndOnlineDriverKeepsCab() {
        vendor(true);
        driver("d1", "Ravi", "9000000001", cab("KA01AB1234"), true);
        DriverDetailsActivity details = openDriver(startMain());
        DriverDetailsViewModel model = new ViewModelProvider(details).get(DriverDetailsViewModel.class);
        waitFor(() -> model.apiResponseMutableLiveData.getValue().status == APIResponse.Status.ERROR);
        click(details.findViewById(R.id.txt_btn_change_cab));
        assertEquals(string(R.string.msg_cant_change_cab), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uploadScreenRefusesSecondUploadWhileOneRuns() throws Exception {
        vendor(true);
        driver("d1", "Ravi", "9000000001", null, false);
        DriverDetailsActivity details = openDriver(startMain());
        click(details.findViewById(R.id.btn_upload_documents));
        UploadDriverDocumentActivity upload = (UploadDriverDocumentActivity) next();
        RecyclerView rows = upload.findViewById(R.id.cab_document_recyclerview);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        clickRow(rows, 0, R.id.upload_document_category_card_view);
        pickPicture(upload);
        clickRow(rows, 1, R.id.upload_document_category_card_view);
        assertEquals(string(R.string.msg_upload_on_progress), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dashboardShowsEmptyMessageWithoutDrivers() {
        vendor(true);
        DashboardFragment dashboard = (DashboardFragment) shownFragment(startMain());
        View empty = dashboard.getView().findViewById(R.id.empty_list_msg);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
    }

    // ------------------------------------------------------------------ helpers

    /** The signed-in vendor, with or without a bank account. */
    private void vendor(boolean withAccount) {
        vendorId = signedInVendor().uid;
        if (withAccount) {
            store.updateDoc("global_vendors", vendorId, map("accountDetails",
                    map("accountNo", "123456789012", "conformAccountNo", "123456789012", "ifscCode", "SBIN0001234")));
        }
    }

    /** A free cab of the vendor, in the form the backend's vendorCabCreate stores it. */
    private String cab(String registrationNo) {
        Map<String, Object> cab = map("cabTypeId", "sedan", "chassisNo", "CH" + registrationNo, "color", "White",
                "maker", "Maruti", "model", "Dzire", "registrationNo", registrationNo, "year", "2020",
                "imageUrl", null, "vendorId", vendorId, "timestamp", 1700000000L, "isCabDocumentsVerified", false,
                "isCabMappedWithDriver", false, "driverId", null, "driverName", null, "documentStatus", "UPLOAD_PENDING");
        String id = store.newId();
        store.setDoc("global_cabs", id, cab);
        return id;
    }

    /** A registered driver of the vendor, in the form the backend's authUserCreateDriver stores it. */
    private void driver(String id, String firstName, String mobile, String cabId, boolean online) {
        store.setDoc("global_drivers", id, map("driverId", id, "firstName", firstName, "lastName", "K",
                "email", firstName.toLowerCase() + "@fleet.test", "mobileNumber", "+91" + mobile, "vendorId", vendorId,
                "referralCode", "REF" + id, "documentStatus", "UPLOAD_PENDING", "isOnline", online, "isOntrip", false,
                "driverLatitude", 12.9, "driverLongitude", 77.6, "cabId", cabId, "driverVehicleNumber", cabId,
                "isDriverDocumentAndCabDocumentVerified", true,
                "ratingDetails", map("ratingRecordMap", map(), "overAllRating", 4.5)));
        if (cabId != null) {
            store.updateDoc("global_cabs", cabId, map("driverId", id, "driverName", firstName + " K",
                    "isCabMappedWithDriver", true));
        }
    }

    private Map<String, Object> documents(String driverId, boolean photoUploaded) {
        Map<String, Object> photo = map("documentCategoryID", "driverPhoto", "documentCategoryName", "Driver Photo",
                "isDriverPhoto", true, "uploaded", photoUploaded, "verified", true,
                "uploadedDocumentURL", "http://127.0.0.1/photo.jpg");
        return map("driverID", driverId, "vendorID", vendorId, "driverDocumentDetailsList", Arrays.asList(photo));
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private Fragment shownFragment(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private DriverListFragment openDrivers(MainActivity main) {
        main.onNavigationItemSelected(((com.google.android.material.navigation.NavigationView)
                main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_drivers));
        waitFor(() -> shownFragment(main) instanceof DriverListFragment && shownFragment(main).isResumed());
        return (DriverListFragment) shownFragment(main);
    }

    /** Drawer, Drivers, the first driver: its details screen. */
    private DriverDetailsActivity openDriver(MainActivity main) {
        RecyclerView list = openDrivers(main).getView().findViewById(R.id.driver_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        clickRow(list, 0, R.id.driver_item);
        DriverDetailsActivity details = (DriverDetailsActivity) next();
        idle();
        return details;
    }

    /** Fills the add form, verifies the phone with the OTP sent, picks the first free cab and registers. */
    private String addDriver(AddDriverActivity add, String firstName, String mobile) {
        type(add, R.id.input_first_name, firstName);
        type(add, R.id.input_last_name, "K");
        type(add, R.id.input_email, firstName.toLowerCase() + "@fleet.test");
        type(add, R.id.input_phone_no, mobile);
        click(add.findViewById(R.id.phone_verify_text));
        VerifyOtpFragment otpSheet = sheet(add, VerifyOtpFragment.class);
        VerifyOtpViewModel otpModel = new ViewModelProvider(otpSheet).get(VerifyOtpViewModel.class);
        waitFor(() -> isSuccess(otpModel.apiResponseMutableLiveData.getValue(), 1002));
        enterOtp(otpSheet, newestOtp());
        AddDriverViewModel model = new ViewModelProvider(add).get(AddDriverViewModel.class);
        waitFor(() -> isSuccess(model.apiResponseMutableLiveData.getValue(), 1013));

        click(add.findViewById(R.id.choose_cab));
        CabListBottomsheetFragment cabs = sheet(add, CabListBottomsheetFragment.class);
        RecyclerView cabRows = cabs.getView().findViewById(R.id.recyclerview);
        waitFor(() -> cabRows.getAdapter().getItemCount() > 0);
        clickRow(cabRows, 0, R.id.cab_item);
        click(add.findViewById(R.id.btn_add_driver));
        waitFor(add::isFinishing);
        return model.getDriver().getDriverId();
    }

    private void enterOtp(VerifyOtpFragment sheet, String otp) {
        type(sheet, otp);
        click(sheet.getView().findViewById(R.id.btn_Verify));
    }

    private static void type(Fragment sheet, String text) {
        ((TextView) sheet.getView().findViewById(R.id.input_otp)).setText(text);
    }

    private String newestOtp() {
        List<Map<String, Object>> otps = new ArrayList<>(store.getCollection("standin_otps").values());
        return (String) otps.get(otps.size() - 1).get("otp");
    }

    private <T extends Fragment> T sheet(FragmentActivity screen, Class<T> type) {
        waitFor(() -> find(screen, type) != null);
        return find(screen, type);
    }

    private static <T extends Fragment> T find(FragmentActivity screen, Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private void clickRow(RecyclerView list, int position, int viewId) {
        View row = row(list, position);
        click(row.getId() == viewId ? row : row.findViewById(viewId));
    }

    private View row(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static boolean isSuccess(APIResponse response, int requestId) {
        return response != null && response.requestID == requestId && response.status == APIResponse.Status.SUCCESS;
    }

    /** Runs the upload service the screen started, as the system would. */
    private void runUploadService() {
        Intent intent = shadowOf(app).getNextStartedService();
        assertNotNull("no upload service started", intent);
        assertEquals(DriverDocumentUploadService.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(DriverDocumentUploadService.class, intent).create().startCommand(0, 1);
    }

    private long uploadedCount(String driverId) {
        Map<String, Object> doc = store.getDoc("global_documents", driverId);
        return doc == null ? 0 : ((List<?>) doc.get("driverDocumentDetailsList")).stream()
                .filter(d -> Boolean.TRUE.equals(((Map<?, ?>) d).get("uploaded"))).count();
    }
}
