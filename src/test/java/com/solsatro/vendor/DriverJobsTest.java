/*
 * Drives the vendor app's driver screens end to end under Robolectric. Each test signs in a
 * vendor, seeds drivers, cabs, bookings and document records straight into the shared store, then
 * clicks through the screens and checks toasts, started intents and stored records. The screens
 * covered are the dashboard, the driver list, the add and edit form, the OTP sheet, driver details
 * and document upload. vendor() must run first in every test, because it sets the vendorId field
 * that documents() and the vendor-record checks read. The private helpers at the end chain the
 * common flows: openDrivers feeds openDriver and openUploadFromDetails, and addDriver runs the
 * whole form, OTP and cab flow, then returns the new driver's id.
 */
package com.solsatro.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Store;

/** Dashboard, driver list, adding, editing, details and documents of drivers. */
public class DriverJobsTest extends AppTestBase {

    /**
     * Uid of the signed-in vendor, written by vendor(). It stays null until vendor() runs, so any
     * helper or assertion that reads it must come after that call.
     */
    private String vendorId;

    // ------------------------------------------------------------------ screens

    @Test
    public void dashboardListsDriversOnlineFirstOpensAndTracksOneOnTrip() {
        vendor(true);
        String ravi = driver("Ravi", null);
        String sita = driver("Sita", cab("KA01AB1234"));
        // The booking only needs pickup and destination coordinates under tripBasicInfo; booking
        // b1 is then linked to the cab-holding driver so the dashboard has an on-trip driver to
        // track.
        Map<String, Object> trip = new LinkedHashMap<>();
        trip.put("pickUpLatitude", 12.97);
        trip.put("pickUpLongitude", 77.59);
        trip.put("destinationLatitude", 13.03);
        trip.put("destinationLongitude", 77.62);
        store.setDoc("app_Bookings", "b1", map("tripBasicInfo", trip));
        // Only the second driver is online and on a trip. That is why it lands in row 0 and the
        // offline driver falls to row 1.
        store.updateDoc("global_drivers", sita, map("isOnline", true, "isOntrip", true, "driverCurrentBookingId", "b1"));

        MainActivity main = startMain();
        DashboardFragment dashboard = shown(main, DashboardFragment.class);
        RecyclerView list = dashboard.getView().findViewById(R.id.driverRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Only the on-trip driver shows the track card; the offline driver's card is INVISIBLE,
        // not GONE, so the row keeps its layout.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.track_button_card).getVisibility());
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.track_button_card).getVisibility());

        click(row(list, 0).findViewById(R.id.track_button));
        DashboardViewModel model = new ViewModelProvider(dashboard).get(DashboardViewModel.class);
        // Tracking counts as done once the dashboard model reports success for request 1012. The
        // absence of a toast then shows no error surfaced on the way.
        waitFor(() -> isSuccess(model.apiResponseMutableLiveData.getValue(), 1012));
        assertNull(ShadowToast.getTextOfLatestToast());

        // Copies an existing driver record under a new id, so only a refresh can reveal a third
        // driver that the first load never saw.
        store.setDoc("global_drivers", "d3", store.getDoc("global_drivers", ravi));
        click(dashboard.getView().findViewById(R.id.btn_refresh));
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        // Row 1 is a driver row after the refresh; the click must start the details screen with
        // the driver passed in the KEY_DRIVER_DATA extra.
        click(row(list, 1));
        Intent details = nextStarted();
        assertEquals(DriverDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(details.hasExtra("KEY_DRIVER_DATA"));
    }

    @Test
    public void driverListLoadsOpensDriverAndAddScreen() {
        vendor(true);
        driver("Ravi", null);
        DriverListFragment fragment = openDrivers(startMain());
        RecyclerView list = fragment.getView().findViewById(R.id.driver_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        // Each click is matched against the next started intent, so the row click has to be
        // checked before the add button is pressed.
        click(row(list, 0));
        assertEquals(DriverDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(fragment.getView().findViewById(R.id.fab_btn_add));
        assertEquals(AddDriverActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void addFirstAndLaterDriverWithVerifiedPhoneAndFreeCab() {
        vendor(true);
        // Two free cabs are created. The first driver takes the first free cab from the sheet,
        // which leaves the second cab first in line for the later driver.
        String cab1 = cab("KA01AB1234");
        String cab2 = cab("KA01AB5678");
        DriverListFragment fragment = openDrivers(startMain());

        click(fragment.getView().findViewById(R.id.fab_btn_add));
        String first = addDriver((AddDriverActivity) next(), "Ravi", "9000000001");
        Activity upload = next();
        assertEquals(UploadDriverDocumentActivity.class, upload.getClass());
        // Skipping on the documents screen finishes it at once, leaving the new driver with no
        // documents uploaded.
        shadowOf(upload).clickMenuItem(R.id.action_skip);
        assertTrue(upload.isFinishing());

        Map<String, Object> stored = store.getDoc("global_drivers", first);
        // The ten typed digits are stored with the country prefix, e.g. 9000000001 becomes
        // +919000000001. The driver is also tied to the vendor and to the cab the sheet offered.
        assertEquals("+919000000001", stored.get("mobileNumber"));
        assertEquals(vendorId, stored.get("vendorId"));
        assertEquals(first, store.getDoc("global_cabs", cab1).get("driverId"));
        // firstDriverId is set by the first add; the check after the second add proves a later
        // driver never overwrites it.
        assertEquals(first, store.getDoc("global_vendors", vendorId).get("firstDriverId"));

        click(fragment.getView().findViewById(R.id.fab_btn_add));
        String later = addDriver((AddDriverActivity) next(), "Sita", "9000000002");
        assertEquals(first, store.getDoc("global_vendors", vendorId).get("firstDriverId"));
        // A later driver's referBy is the first driver's referralCode, read from the record
        // fetched before the second add.
        assertEquals(stored.get("referralCode"), store.getDoc("global_drivers", later).get("referBy"));
        assertEquals(later, store.getDoc("global_cabs", cab2).get("driverId"));
        // This time the documents screen is only checked as started, not skipped.
        assertEquals(UploadDriverDocumentActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void editDriverNamesAndPhoneWithNewOtp() throws Exception {
        vendor(true);
        String ravi = driver("Ravi", cab("KA01AB1234"));
        // Seeds a documents record whose photo is already uploaded and verified, so the test can
        // see the phone change reset it.
        store.setDoc("global_documents", ravi, documents(ravi));
        DriverDetailsActivity details = openDriver(startMain());
        click(details.findViewById(R.id.fab_btn_edit));
        AddDriverActivity edit = (AddDriverActivity) next();
        // The edit form opens with the stored, already prefixed number, so the new number is typed
        // in the same +91 form.
        assertEquals("+919000000001", text(edit, R.id.input_phone_no));

        type(edit, R.id.input_first_name, "Ravindra");
        type(edit, R.id.input_phone_no, "+919000000005");
        click(edit.findViewById(R.id.phone_verify_text));
        VerifyOtpFragment sheet = shown(edit, VerifyOtpFragment.class);
        // an update the server can't take (it answers 404) is reported; the same code then goes through
        backendAnswers("authUserAndUpdateMobileNo", body -> null);
        // With the backend hook answering null, this first entry ends in the API-failure toast.
        // restoreBackend must come before the retry, or the same newest OTP would fail again.
        enterOtp(sheet, newestOtp());
        waitForToast(string(R.string.err_on_api_failure));
        restoreBackend();
        enterOtp(sheet, newestOtp());
        waitForToast("Mobile number updated successfully");
        // Saving is only accepted after the new number has been verified; the form finishes once
        // the update is stored.
        click(edit.findViewById(R.id.btn_add_driver));
        waitFor(edit::isFinishing);

        // A phone change clears the combined verification flag. It also gives the first stored
        // document the reason "Reupload Document", so the driver must send documents again.
        Map<String, Object> stored = store.getDoc("global_drivers", ravi);
        assertEquals("Ravindra", stored.get("firstName"));
        assertEquals("+919000000005", stored.get("mobileNumber"));
        assertEquals(false, stored.get("isDriverDocumentAndCabDocumentVerified"));
        Map<?, ?> document = (Map<?, ?>) ((List<?>) store.getDoc("global_documents", ravi)
                .get("driverDocumentDetailsList")).get(0);
        assertEquals("Reupload Document", document.get("reasonForRejection"));
    }

    @Test
    public void driverDetailsShowDocumentsChangePhotoAndCab() throws Exception {
        vendor(true);
        String oldCab = cab("KA01AB1234");
        String newCab = cab("KA01AB5678");
        String ravi = driver("Ravi", null);
        store.setDoc("global_documents", ravi, documents(ravi));
        DriverDetailsActivity details = openDriver(startMain());
        ViewPager2 pager = details.findViewById(R.id.pager);
        // The seeded record holds one document, so the pager is awaited until its adapter exists
        // and reports exactly one page.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 1);

        click(details.findViewById(R.id.edit_image));
        // The picked picture is uploaded as the profile photo. Once the completion toast appears,
        // profileUrl must be set on the driver.
        pickPicture(details);
        waitForToast(string(R.string.msg_uploading_completed));
        assertNotNull(store.getDoc("global_drivers", ravi).get("profileUrl"));

        // A driver without a cab gets the first free one, then changes it for the other.
        click(details.findViewById(R.id.txt_btn_change_cab));
        // With no cab held, index 0 is the first free cab, which is oldCab.
        pick(shown(details, CabListBottomsheetFragment.class), 0);
        waitForToast(string(R.string.msg_cab_changed_successfully));
        assertEquals(ravi, store.getDoc("global_cabs", oldCab).get("driverId"));
        // oldCab is now held, so index 0 on the second pick is newCab. The wait on
        // driverVehicleNumber covers the asynchronous swap before checking that oldCab was
        // released.
        click(details.findViewById(R.id.txt_btn_change_cab));
        pick(shown(details, CabListBottomsheetFragment.class), 0);
        waitFor(() -> newCab.equals(store.getDoc("global_drivers", ravi).get("driverVehicleNumber")));
        assertNull(store.getDoc("global_cabs", oldCab).get("driverId"));
        assertEquals(ravi, store.getDoc("global_cabs", newCab).get("driverId"));
        assertEquals(newCab, store.getDoc("global_drivers", ravi).get("driverVehicleNumber"));

        click(details.findViewById(R.id.btn_upload_documents));
        Intent documents = nextStarted();
        assertEquals(UploadDriverDocumentActivity.class.getName(), documents.getComponent().getClassName());
        // The documents screen receives the details-screen title in KEY_OPEN_FROM as the screen it
        // was opened from.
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
        RecyclerView rows = documentRows(upload);
        click(upload.findViewById(R.id.btn_submit));
        // Submitting before any upload is refused, and the toast names the first missing document,
        // the driver photo.
        assertEquals(string(R.string.text_please_upload, "Driver Photo"), ShadowToast.getTextOfLatestToast());
        List<Integer> progress = new ArrayList<>();
        // Collects the PROGRESS extra of every local driverUploadingProgress broadcast, with -1
        // recorded when a broadcast lacks the extra.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                progress.add(intent.getIntExtra("PROGRESS", -1));
            }
        }, new IntentFilter("driverUploadingProgress"));

        // Each of the three rows is picked, and the upload service is run by hand. After row n, n
        // documents count as uploaded and the list still shows three rows; e.g. after row 0 the
        // count is 1.
        for (int row = 0; row < 3; row++) {
            click(row(rows, row));
            pickPicture(upload);
            runStartedService(DriverDocumentUploadService.class);
            int done = row + 1;
            waitFor(() -> uploadedCount(driverId) == done && rows.getAdapter().getItemCount() == 3);
        }
        // At least one progress broadcast reached 100 during the three uploads.
        assertTrue(progress.contains(100));
        Map<String, Object> driver = store.getDoc("global_drivers", driverId);
        // With all three documents uploaded, documentStatus becomes UPLOADED, and the photo row
        // has also set profileUrl.
        assertEquals("UPLOADED", driver.get("documentStatus"));
        assertNotNull(driver.get("profileUrl"));

        // The preview icon opens a dialog; submit is accepted only now that nothing is missing,
        // and it finishes the screen.
        click(row(rows, 0).findViewById(R.id.preview_icon));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(upload.findViewById(R.id.btn_submit));
        assertTrue(upload.isFinishing());
    }

    @Test
    public void driverUploadsStartedTogetherFailedOrSkippedRecordWhatHappened() throws Exception {
        vendor(true);
        cab("KA01AB1234");
        DriverListFragment fragment = openDrivers(startMain());
        click(fragment.getView().findViewById(R.id.fab_btn_add));
        String driverId = addDriver((AddDriverActivity) next(), "Ravi", "9000000001");
        UploadDriverDocumentActivity upload = (UploadDriverDocumentActivity) next();
        RecyclerView rows = documentRows(upload);
        // One picture is picked, then two uploads for identityProof are started together.
        // Afterwards two documents count as uploaded, so the concurrent pair is recorded, not
        // lost.
        click(row(rows, 1));
        pickPicture(upload);
        uploadTwiceAtOnce(DriverDocumentUploadService.class, "identityProof", "Identity Proof");
        assertEquals(2, uploadedCount(driverId));
        // the photo, the last missing document, fails: its file is gone before the upload
        click(row(rows, 0));
        pickPicture(upload);
        losePickedPicture();
        // The service runs on a picture whose file no longer exists, so the failure toast carries
        // the document's name.
        runStartedService(DriverDocumentUploadService.class);
        waitForToast("Driver Photo " + string(R.string.upload_failed));
        // The failure leaves documentStatus at UPLOAD_PENDING and no profileUrl, and exactly one
        // progress receiver stays registered.
        assertEquals("UPLOAD_PENDING", store.getDoc("global_drivers", driverId).get("documentStatus"));
        assertNull(store.getDoc("global_drivers", driverId).get("profileUrl"));
        assertEquals(1, receivers(UploadDriverDocumentActivity.DRIVER_UPLOADING_PROGRESS_RECEIVER));
        // the photo again, uploaded while the vendor skips the screen
        click(row(rows, 0));
        pickPicture(upload);
        // The skip comes before the service runs, so the upload ends after the screen began
        // finishing, yet its success toast still appears.
        shadowOf(upload).clickMenuItem(R.id.action_skip);
        runStartedService(DriverDocumentUploadService.class);
        waitForToast("Driver Photo " + string(R.string.text_successfully_uploaded));
        // its notification, tapped after the screen was left, opens a screen that closes at once
        assertTrue(tapNotification().isFinishing());
    }

    @Test
    public void driverUploadWhoseRecordIsGoneFailsAndOfflineSubmitIsRefused() throws Exception {
        vendor(true);
        String ravi = driver("Ravi", null);
        Activity upload = openUploadFromDetails();
        RecyclerView rows = documentRows(upload);
        // Row 1 is the Driving Licence, as the failure toast below names it.
        click(row(rows, 1));
        pickPicture(upload);
        // the documents record is removed elsewhere before the upload is recorded
        deleteDoc("global_documents", ravi);
        // The service still runs, but with the documents record gone the upload is reported as
        // failed.
        runStartedService(DriverDocumentUploadService.class);
        waitForToast("Driving Licence " + string(R.string.upload_failed));
        // After that failure, row 2 can still be tapped, and it starts a picker for a result.
        click(row(rows, 2));
        assertNotNull(shadowOf(upload).getNextStartedActivityForResult());
        // a screen opened offline loads no list and refuses submit
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Launched with no extras while no network is active, so no list loads and submit shows
        // the API-failure toast.
        Activity offline = launch(new Intent(app, UploadDriverDocumentActivity.class));
        click(offline.findViewById(R.id.btn_submit));
        assertEquals(string(R.string.err_on_api_failure), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photoUploadEndingAfterTheScreenIsLeftIsSaved() throws Exception {
        vendor(true);
        String ravi = driver("Ravi", null);
        RecyclerView list = openDrivers(startMain()).getView().findViewById(R.id.driver_recyclerview);
        click(row(list, 0));
        // A controller-built details screen lets the test end it while the camera result's upload
        // is still running.
        ActivityController<DriverDetailsActivity> details = Robolectric.buildActivity(DriverDetailsActivity.class, nextStarted()).setup();
        answerCamera(details.get(), File.createTempFile("picture", ".jpg"));
        // The screen is paused, stopped and destroyed before the wait, so profileUrl can only
        // appear if the upload outlives the screen.
        details.pause().stop().destroy();
        waitFor(() -> store.getDoc("global_drivers", ravi).get("profileUrl") != null);
    }

    @Test
    public void addDriverSheetsCloseWhenTheScreenIsRecreated() {
        vendor(true);
        cab("KA01AB1234");
        DriverListFragment fragment = openDrivers(startMain());
        click(fragment.getView().findViewById(R.id.fab_btn_add));
        ActivityController<AddDriverActivity> add = Robolectric.buildActivity(AddDriverActivity.class, nextStarted()).setup();
        click(add.get().findViewById(R.id.choose_cab));
        shown(add.get(), CabListBottomsheetFragment.class);
        // recreate() builds a new activity instance, so add.get() is read afresh. The cab sheet
        // must not come back, which leaves the fragment list empty.
        add.recreate();
        waitFor(() -> add.get().getSupportFragmentManager().getFragments().isEmpty());
        type(add.get(), R.id.input_phone_no, "9000000003");
        click(add.get().findViewById(R.id.phone_verify_text));
        shown(add.get(), VerifyOtpFragment.class);
        // The same holds for the OTP sheet: after recreation no fragment remains.
        add.recreate();
        waitFor(() -> add.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    // ------------------------------------------------------------------ refusals, per screen

    @Test
    public void addScreenWithoutBankAccountOpensAccountScreen() {
        // No accountDetails are stored, so the add screen sends the vendor to add an account
        // first.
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
        driver("Ravi", null);
        DriverListFragment fragment = openDrivers(startMain());
        click(fragment.getView().findViewById(R.id.fab_btn_add));
        AddDriverActivity add = (AddDriverActivity) next();
        View verify = add.findViewById(R.id.phone_verify_text);
        View save = add.findViewById(R.id.btn_add_driver);

        // Phone checks run in this order: empty, then too short (five digits), then a number
        // already registered. Only the last one needs the store, so its toast is awaited.
        click(verify);
        assertEquals(string(R.string.err_empty_mobile_no), ShadowToast.getTextOfLatestToast());
        type(add, R.id.input_phone_no, "90000");
        click(verify);
        assertEquals(string(R.string.err_valid_mobile_no), ShadowToast.getTextOfLatestToast());
        type(add, R.id.input_phone_no, "9000000001");
        click(verify);
        waitForToast(string(R.string.err_phone_no_allready_exist));

        // Save checks first name, last name, email present, email valid, then phone verified. Each
        // fix exposes the next error, and no driver beyond the seeded one is stored.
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
        VerifyOtpFragment sheet = shown(add, VerifyOtpFragment.class);
        VerifyOtpViewModel model = new ViewModelProvider(sheet).get(VerifyOtpViewModel.class);
        // The OTP must have been sent before the sheet's checks are tried.
        waitFor(() -> isSuccess(model.apiResponseMutableLiveData.getValue(), 1002));

        click(sheet.getView().findViewById(R.id.btn_Verify));
        assertEquals(string(R.string.err_empty_otp), ShadowToast.getTextOfLatestToast());
        // Three digits are refused as invalid before any server check.
        type(sheet, "123");
        click(sheet.getView().findViewById(R.id.btn_Verify));
        assertEquals(string(R.string.err_valid_otp), ShadowToast.getTextOfLatestToast());
        String otp = newestOtp();
        // A six-digit code chosen to differ from the newest OTP: 000000, unless that is the OTP,
        // in which case 111111.
        type(sheet, otp.equals("000000") ? "111111" : "000000");
        click(sheet.getView().findViewById(R.id.btn_Verify));
        waitForToast(string(R.string.err_authentication_failed));
        // After a wrong code the sheet stays open, and the form's driver still has no id.
        assertTrue(sheet.isAdded());
        assertNull(new ViewModelProvider(add).get(AddDriverViewModel.class).getDriver().getDriverId());
    }

    @Test
    public void editScreenRefusesUnverifiedPhone() {
        vendor(true);
        String ravi = driver("Ravi", null);
        DriverDetailsActivity details = openDriver(startMain());
        click(details.findViewById(R.id.fab_btn_edit));
        AddDriverActivity edit = (AddDriverActivity) next();

        // A different number is typed but never verified, so saving is refused and the stored
        // number stays unchanged.
        type(edit, R.id.input_phone_no, "+919000000002");
        idle();
        click(edit.findViewById(R.id.btn_add_driver));
        assertEquals(string(R.string.err_verify_phone_no_first), ShadowToast.getTextOfLatestToast());
        assertEquals("+919000000001", store.getDoc("global_drivers", ravi).get("mobileNumber"));
    }

    @Test
    public void detailsOfDriverWithoutDocumentsAndOnlineDriverKeepsCab() {
        vendor(true);
        store.updateDoc("global_drivers", driver("Ravi", cab("KA01AB1234")), map("isOnline", true));
        DriverDetailsActivity details = openDriver(startMain());
        DriverDetailsViewModel model = new ViewModelProvider(details).get(DriverDetailsViewModel.class);
        // With no documents record, the details model ends in ERROR.
        waitFor(() -> model.apiResponseMutableLiveData.getValue().status == APIResponse.Status.ERROR);
        click(details.findViewById(R.id.txt_btn_change_cab));
        // An online driver cannot change cab, even though it holds one.
        assertEquals(string(R.string.msg_cant_change_cab), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uploadScreenRefusesSecondUploadWhileOneRuns() throws Exception {
        vendor(true);
        driver("Ravi", null);
        DriverDetailsActivity details = openDriver(startMain());
        click(details.findViewById(R.id.btn_upload_documents));
        Activity upload = next();
        RecyclerView rows = documentRows(upload);
        // Picking a picture for row 0 starts an upload; tapping row 1 while it runs is refused
        // with the in-progress toast.
        click(row(rows, 0));
        pickPicture(upload);
        click(row(rows, 1));
        assertEquals(string(R.string.msg_upload_on_progress), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dashboardShowsEmptyMessageWithoutDrivers() {
        vendor(true);
        DashboardFragment dashboard = shown(startMain(), DashboardFragment.class);
        View empty = dashboard.getView().findViewById(R.id.empty_list_msg);
        // With no driver stored, the dashboard shows its empty-list message.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void dashboardRowOfADriverWithoutPhotoDropsTheEarlierDriversPhoto() throws Exception {
        vendor(true);
        // Writes an 8x8 red PNG to a temp file, so the row's photo can be recognised by its
        // top-left pixel.
        File photo = File.createTempFile("photo", ".png");
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String ravi = driver("Ravi", null);
        // The file URI becomes the driver's profileUrl, so row 0 loads the red picture.
        store.updateDoc("global_drivers", ravi, map("profileUrl", Uri.fromFile(photo).toString()));
        DashboardFragment dashboard = shown(startMain(), DashboardFragment.class);
        RecyclerView list = dashboard.getView().findViewById(R.id.driverRecyclerView);
        waitFor(() -> photoCorner(row(list, 0)) == Color.RED);

        // Ravi leaves the fleet and Sita, without a photo, joins: her row is Ravi's, recycled
        store.updateDoc("global_drivers", ravi, map("vendorId", "elsewhere"));
        driver("Sita", null);
        click(dashboard.getView().findViewById(R.id.btn_refresh));
        waitFor(() -> texts(row(list, 0)).contains("Sita Kumar"));
        // The recycled row must not still show the red picture of the driver who left.
        assertNotEquals(Color.RED, photoCorner(row(list, 0)));
    }

    /** The top-left pixel of the photo a dashboard row shows. */
    private static int photoCorner(View row) {
        // Casts to BitmapDrawable, so it throws unless the image view holds a bitmap.
        return ((BitmapDrawable) ((ImageView) row.findViewById(R.id.profile_image)).getDrawable())
                .getBitmap().getPixel(0, 0);
    }

    // ------------------------------------------------------------------ helpers

    /** The signed-in vendor, with or without a bank account. */
    private void vendor(boolean withAccount) {
        // Sets vendorId from the signed-in vendor. With an account, it stores a matching account
        // number and confirmation plus an IFSC code, so adding a driver is not sent to the account
        // screen.
        vendorId = signedInVendor().uid;
        if (withAccount) {
            store.updateDoc("global_vendors", vendorId, map("accountDetails",
                    map("accountNo", "123456789012", "conformAccountNo", "123456789012", "ifscCode", "SBIN0001234")));
        }
    }

    private Map<String, Object> documents(String driverId) {
        // One driver-photo entry, already uploaded and verified, pointing at a local URL.
        Map<String, Object> photo = map("documentCategoryID", "driverPhoto", "documentCategoryName", "Driver Photo",
                "isDriverPhoto", true, "uploaded", true, "verified", true,
                "uploadedDocumentURL", "http://127.0.0.1/photo.jpg");
        // The record is tied to the given driver and to the current vendorId, so vendor() must
        // have run first.
        return map("driverID", driverId, "vendorID", vendorId, "driverDocumentDetailsList", Arrays.asList(photo));
    }

    private DriverListFragment openDrivers(MainActivity main) {
        return open(main, R.id.nav_drivers, DriverListFragment.class);
    }

    /** Drawer, Drivers, the first driver: its details screen. */
    private DriverDetailsActivity openDriver(MainActivity main) {
        // Always opens row 0, so tests using it seed the driver they want as the only one or the
        // first.
        RecyclerView list = openDrivers(main).getView().findViewById(R.id.driver_recyclerview);
        click(row(list, 0));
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
        VerifyOtpFragment otpSheet = shown(add, VerifyOtpFragment.class);
        VerifyOtpViewModel otpModel = new ViewModelProvider(otpSheet).get(VerifyOtpViewModel.class);
        // Waits for the send to succeed before entering the code; otherwise newestOtp could read
        // an older code.
        waitFor(() -> isSuccess(otpModel.apiResponseMutableLiveData.getValue(), 1002));
        enterOtp(otpSheet, newestOtp());
        AddDriverViewModel model = new ViewModelProvider(add).get(AddDriverViewModel.class);
        // Verification counts as done on success for request 1013, and only then is the cab
        // chosen.
        waitFor(() -> isSuccess(model.apiResponseMutableLiveData.getValue(), 1013));

        click(add.findViewById(R.id.choose_cab));
        pick(shown(add, CabListBottomsheetFragment.class), 0);
        click(add.findViewById(R.id.btn_add_driver));
        waitFor(add::isFinishing);
        // Read once the activity is finishing, so the id is that of the registered driver.
        return model.getDriver().getDriverId();
    }

    private void enterOtp(VerifyOtpFragment sheet, String otp) {
        // Types the code into the sheet's OTP field and presses Verify.
        type(sheet, otp);
        click(sheet.getView().findViewById(R.id.btn_Verify));
    }

    private static void type(Fragment sheet, String text) {
        ((TextView) sheet.getView().findViewById(R.id.input_otp)).setText(text);
    }

    private String newestOtp() {
        // Treats the last value of the OTP collection as the newest, relying on the map's
        // iteration order. An empty collection makes get(-1) throw IndexOutOfBoundsException.
        List<Map<String, Object>> otps = new ArrayList<>(store.getCollection("standin_otps").values());
        return (String) otps.get(otps.size() - 1).get("otp");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static boolean isSuccess(APIResponse response, int requestId) {
        // Null-safe: a model that has not posted yet counts as not succeeded.
        return response != null && response.requestID == requestId && response.status == APIResponse.Status.SUCCESS;
    }

    /** Opens the first driver's details and its documents screen. */
    private Activity openUploadFromDetails() {
        // Starts MainActivity itself and goes through the first driver's details screen.
        click(openDriver(startMain()).findViewById(R.id.btn_upload_documents));
        return next();
    }

    /** Removes a stored document, as another device would. */
    @SuppressWarnings("unchecked")
    private void deleteDoc(String collection, String id) throws Exception {
        // Reaches Store's private collections field by reflection and removes the entry while
        // holding the store's monitor. An unknown collection name makes get() return null, which
        // then throws.
        Field collections = Store.class.getDeclaredField("collections");
        collections.setAccessible(true);
        synchronized (store) {
            ((Map<String, Map<String, Object>>) collections.get(store)).get(collection).remove(id);
        }
    }

    private long uploadedCount(String driverId) {
        // Counts the entries whose uploaded flag is Boolean.TRUE, and a missing record counts as
        // 0. For example, a list with the photo uploaded and the licence not uploaded gives 1.
        Map<String, Object> doc = store.getDoc("global_documents", driverId);
        return doc == null ? 0 : ((List<?>) doc.get("driverDocumentDetailsList")).stream()
                .filter(d -> Boolean.TRUE.equals(((Map<?, ?>) d).get("uploaded"))).count();
    }
}
