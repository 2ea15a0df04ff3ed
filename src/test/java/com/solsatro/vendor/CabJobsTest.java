package com.solsatro.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.solsatro.vendor.app_services.cab.CabDocumentUploadService;
import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.view.activity.main.MainActivity;
import com.solsatro.vendor.view.activity.main.cab.AddCabActivity;
import com.solsatro.vendor.view.activity.main.cab.CabDetailsActivity;
import com.solsatro.vendor.view.activity.main.cab.UploadCabDocumentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Jobs 16-20: the cab list, adding and editing cabs, cab details and the cab documents. */
public class CabJobsTest extends AppTestBase {

    private static final String CABS = "global_cabs";

    // ---- job 16/17: the cab list and adding cabs ----

    @Test
    public void vendorAddsTwoCabsAndSeesThemInTheList() {
        String vendorId = signedInVendor().uid;
        MainActivity main = startMain();
        openCabs(main, 0);

        Activity upload = addCab(main, 1, 0, null, "KA01AB1234");
        assertTrue(upload instanceof UploadCabDocumentActivity);
        Activity upload2 = addCab(main, 2, 6, "Maroon", "KA01CD5678");
        assertTrue(upload2 instanceof UploadCabDocumentActivity);

        List<Map<String, Object>> cabs = new ArrayList<>(store.getCollection(CABS).values());
        assertEquals(2, cabs.size());
        assertEquals("sedan", cabs.get(0).get("cabTypeId"));
        assertEquals("White", cabs.get(0).get("color"));
        assertEquals("suv", cabs.get(1).get("cabTypeId"));
        assertEquals("Maroon", cabs.get(1).get("color"));
        assertEquals(vendorId, cabs.get(1).get("vendorId"));

        RecyclerView list = openCabs(main, 2);
        assertEquals(View.GONE, ((ViewGroup) list.getParent()).getChildAt(1).getVisibility());
    }

    @Test
    public void cabListLoadsTheNextPageAtTheEnd() {
        String vendorId = signedInVendor().uid;
        for (int i = 0; i < 10; i++) {
            seedCab(vendorId, "KA09ZZ" + (1000 + i), null);
        }
        MainActivity main = startMain();
        RecyclerView list = openCabs(main, 8);
        for (int i = 0; i < 10 && list.getAdapter().getItemCount() == 8; i++) {
            dragUp(list);
        }
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void addCabFormRefusesEachEmptyFieldInOrder() {
        signedInVendor();
        MainActivity main = startMain();
        openCabs(main, 0);
        click(main.findViewById(R.id.fab_btn_add));
        AddCabActivity form = (AddCabActivity) next();
        View save = form.findViewById(R.id.add_update_btn);
        click(save);
        assertEquals(string(R.string.err_empty_cab_type), ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.input_cabtype));
        clickRow(sheet(form), 0);
        click(save);
        assertEquals(string(R.string.err_empty_registration_no), ShadowToast.getTextOfLatestToast());
        type(form, R.id.input_registration, "ka01 ab1234");
        click(form.findViewById(R.id.input_color));
        DialogFragment colours = sheet(form);
        clickRow(colours, 6);
        click(colours.getView().findViewById(R.id.btn_done));
        click(save);
        assertEquals(string(R.string.err_empty_colour), ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.input_color));
        clickRow(sheet(form), 2);
        int[] fields = {R.id.input_password, R.id.input_model, R.id.input_year, R.id.input_chassis_no};
        int[] errors = {R.string.err_empty_maker, R.string.err_empty_model, R.string.err_empty_year,
                R.string.err_empty_chassis_no};
        for (int i = 0; i < fields.length; i++) {
            click(save);
            assertEquals(string(errors[i]), ShadowToast.getTextOfLatestToast());
            type(form, fields[i], "X1");
        }
    }

    // ---- job 20: the new cab's documents ----

    @Test
    public void newCabsDocumentsAreUploadedThenSubmitted() throws Exception {
        signedInVendor();
        MainActivity main = startMain();
        openCabs(main, 0);
        UploadCabDocumentActivity upload = (UploadCabDocumentActivity) addCab(main, 0, 1, null, "KA02EF9012");
        RecyclerView rows = documentRows(upload);
        String cabId = store.getCollection(CABS).keySet().iterator().next();
        for (int row = 0; row < 3; row++) {
            uploadDocument(upload, rows, row);
        }
        Map<String, Object> cab = store.getDoc(CABS, cabId);
        assertEquals("UPLOADED", cab.get("documentStatus"));
        assertTrue(String.valueOf(cab.get("imageUrl")), ((String) cab.get("imageUrl")).contains(cabId + "_Vehicle%20Photo_"));
        List<?> documents = (List<?>) store.getDoc("global_documents", cabId).get("cabDocumentDetailsList");
        assertEquals(3, documents.size());
        for (Object document : documents) {
            assertEquals(Boolean.TRUE, ((Map<?, ?>) document).get("uploaded"));
        }
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.preview_icon));
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        assertNotNull(preview.findViewById(R.id.preview_document).getTag());
        click(upload.findViewById(R.id.btn_submit));
        assertTrue(upload.isFinishing());
        assertNull(AppInstance.getCurrentCab());
    }

    @Test
    public void uploadScreenRefusesSubmitWithMissingDocumentAndASecondUploadWhileOneRuns() throws Exception {
        signedInVendor();
        MainActivity main = startMain();
        openCabs(main, 0);
        UploadCabDocumentActivity upload = (UploadCabDocumentActivity) addCab(main, 0, 1, null, "KA02EF9012");
        RecyclerView rows = documentRows(upload);
        click(upload.findViewById(R.id.btn_submit));
        assertEquals(string(R.string.text_please_upload, "Vehicle Photo"), ShadowToast.getTextOfLatestToast());
        assertFalse(upload.isFinishing());

        click(rows.findViewHolderForAdapterPosition(0).itemView);
        pickPicture(upload);
        assertNotNull(shadowOf(app).getNextStartedService());
        click(rows.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(string(R.string.msg_upload_on_progress), ShadowToast.getTextOfLatestToast());
    }

    // ---- job 18: editing a cab ----

    @Test
    public void vendorEditsACabFromItsDetails() {
        String vendorId = signedInVendor().uid;
        String cabId = seedCab(vendorId, "KA03GH3456", null);
        MainActivity main = startMain();
        CabDetailsActivity details = openRow(openCabs(main, 1), 0);
        click(details.findViewById(R.id.fab_btn_edit));
        AddCabActivity form = (AddCabActivity) next();
        assertEquals("Sedan", ((TextView) form.findViewById(R.id.input_cabtype)).getText().toString());
        type(form, R.id.input_model, "Ciaz");
        click(form.findViewById(R.id.add_update_btn));
        waitForToast("Cab details updated successfully");
        assertTrue(form.isFinishing());
        assertEquals("Ciaz", store.getDoc(CABS, cabId).get("model"));
        assertEquals("KA03GH3456", store.getDoc(CABS, cabId).get("registrationNo"));
    }

    // ---- job 19: cab details ----

    @Test
    public void vendorChangesPhotoAssignsChangesAndRemovesDriver() throws Exception {
        String vendorId = signedInVendor().uid;
        String cabId = seedCab(vendorId, "KA04JK7890", null);
        MainActivity main = startMain();
        RecyclerView list = openCabs(main, 1);
        String first = seedDriver(vendorId, "Ravi", false, null);
        String second = seedDriver(vendorId, "Mohan", false, null);
        CabDetailsActivity details = openRow(list, 0);
        // a cab with no documents record yet shows an empty pager
        ViewPager2 pager = details.findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(0, pager.getAdapter().getItemCount());

        click(details.findViewById(R.id.edit_image));
        pickPicture(details);
        waitForToast(string(R.string.msg_uploading_completed));
        String url = (String) store.getDoc(CABS, cabId).get("imageUrl");
        assertTrue(url, url.contains(cabId + "_Vehicle%20Photo"));
        // the new photo goes to the photo view that shows the cab's photo
        assertNotNull(details.findViewById(R.id.cab_image).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));

        pickDriver(details, 0);
        waitForToast("Driver assigned to the cab successfully");
        assertEquals(first, store.getDoc(CABS, cabId).get("driverId"));
        assertEquals(cabId, store.getDoc("global_drivers", first).get("cabId"));

        pickDriver(details, 0);
        waitFor(() -> second.equals(store.getDoc(CABS, cabId).get("driverId")));
        assertNull(store.getDoc("global_drivers", first).get("cabId"));
        assertEquals(cabId, store.getDoc("global_drivers", second).get("cabId"));

        confirmRemoveDriver(details);
        waitForToast("Driver removed from the cab successfully");
        assertNull(store.getDoc(CABS, cabId).get("driverId"));
        assertEquals(Boolean.FALSE, store.getDoc(CABS, cabId).get("isCabMappedWithDriver"));
        assertNull(store.getDoc("global_drivers", second).get("cabId"));
    }

    // ---- helpers ----

    /** A cab as the backend's vendorCabCreate stores it (a sedan), mapped to driverId when given. */
    private String seedCab(String vendorId, String registrationNo, String driverId) {
        Map<String, Object> cab = new LinkedHashMap<>();
        cab.put("cabTypeId", "sedan");
        cab.put("chassisNo", "CH" + registrationNo);
        cab.put("color", "White");
        cab.put("maker", "Maruti");
        cab.put("model", "Dzire");
        cab.put("registrationNo", registrationNo);
        cab.put("year", "2020");
        cab.put("imageUrl", null);
        cab.put("vendorId", vendorId);
        cab.put("timestamp", 1700000000L);
        cab.put("isCabDocumentsVerified", false);
        cab.put("isCabMappedWithDriver", driverId != null);
        cab.put("driverId", driverId);
        cab.put("driverName", driverId == null ? null : "Ravi Kumar");
        cab.put("documentStatus", "UPLOAD_PENDING");
        String cabId = store.newId();
        store.setDoc(CABS, cabId, cab);
        return cabId;
    }

    /**
     * A driver of the vendor as the backend's authUserCreateDriver stores it. Seeded once the cab
     * list has replaced the dashboard, whose map never gets ready here.
     */
    private String seedDriver(String vendorId, String firstName, boolean onTrip, String cabId) {
        String driverId = cabId == null ? store.newId() : (String) store.getDoc(CABS, cabId).get("driverId");
        Map<String, Object> rating = new LinkedHashMap<>();
        rating.put("overAllRating", 0.0);
        Map<String, Object> driver = new LinkedHashMap<>();
        driver.put("driverId", driverId);
        driver.put("vendorId", vendorId);
        driver.put("firstName", firstName);
        driver.put("lastName", "Kumar");
        driver.put("email", firstName.toLowerCase() + "@fleet.test");
        driver.put("mobileNumber", "+91987654" + (1000 + store.getCollection("global_drivers").size()));
        driver.put("isRegisterByVendor", true);
        driver.put("documentStatus", "UPLOAD_PENDING");
        driver.put("isOnline", onTrip);
        driver.put("isOntrip", onTrip);
        driver.put("isBlocked", false);
        driver.put("ratingDetails", rating);
        driver.put("cabId", cabId);
        driver.put("driverVehicleNumber", cabId);
        driver.put("cabImageUrl", null);
        store.setDoc("global_drivers", driverId, driver);
        return driverId;
    }

    private CabDetailsActivity openRow(RecyclerView list, int row) {
        waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
        click(list.findViewHolderForAdapterPosition(row).itemView);
        return (CabDetailsActivity) next();
    }

    /** Opens the driver sheet (after the screen's 1 s click guard) and picks a row. */
    private void pickDriver(CabDetailsActivity details, int row) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        click(details.findViewById(R.id.txt_btn_change_driver));
        clickRow(sheet(details), row);
    }

    private void confirmRemoveDriver(CabDetailsActivity details) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        click(details.findViewById(R.id.remove_driver));
        click(sheet(details).getView().findViewById(R.id.btn_positive));
    }

    private RecyclerView documentRows(Activity upload) {
        RecyclerView rows = upload.findViewById(R.id.cab_document_recyclerview);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3
                && rows.findViewHolderForAdapterPosition(2) != null);
        return rows;
    }

    /** Taps a document row, picks a picture and runs the upload service the screen starts. */
    private void uploadDocument(Activity upload, RecyclerView rows, int row) throws Exception {
        click(rows.findViewHolderForAdapterPosition(row).itemView);
        pickPicture(upload);
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull("no upload service started", start);
        Robolectric.buildService(CabDocumentUploadService.class, start).create().startCommand(0, row + 1);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().endsWith(string(R.string.text_successfully_uploaded)));
        ShadowToast.reset();
        waitFor(() -> rows.findViewHolderForAdapterPosition(row) != null);
    }

    /** Picks the drawer's Cabs item and waits for the list's first answer. */
    private RecyclerView openCabs(MainActivity main, int rows) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_cabs, 0);
        waitFor(() -> main.findViewById(R.id.cab_recyclerview) != null);
        RecyclerView list = main.findViewById(R.id.cab_recyclerview);
        View empty = ((ViewGroup) list.getParent()).getChildAt(1);
        waitFor(() -> rows == 0 ? empty.getVisibility() == View.VISIBLE : list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** Adds a cab through the form: type and colour from their sheets (a typed colour after "Other"). */
    private Activity addCab(MainActivity main, int typeRow, int colourRow, String typedColour, String registrationNo) {
        click(main.findViewById(R.id.fab_btn_add));
        AddCabActivity form = (AddCabActivity) next();
        click(form.findViewById(R.id.input_cabtype));
        clickRow(sheet(form), typeRow);
        click(form.findViewById(R.id.input_color));
        DialogFragment colours = sheet(form);
        clickRow(colours, colourRow);
        if (typedColour != null) {
            View sheetView = colours.getView();
            ((TextView) sheetView.findViewById(R.id.input_color)).setText(typedColour);
            click(sheetView.findViewById(R.id.btn_done));
        }
        type(form, R.id.input_registration, registrationNo);
        type(form, R.id.input_password, "Maruti");
        type(form, R.id.input_model, "Dzire");
        type(form, R.id.input_year, "2021");
        type(form, R.id.input_chassis_no, "CH" + registrationNo);
        click(form.findViewById(R.id.add_update_btn));
        Activity upload = next();
        assertTrue(form.isFinishing());
        return upload;
    }

    /** A finger drag upwards over the list. */
    private void dragUp(RecyclerView list) {
        long now = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() - 10;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, x, y - step * 40, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x, y - 400, 0));
        idle();
    }

    private DialogFragment sheet(FragmentActivity activity) {
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return (DialogFragment) fragment;
            }
        }
        throw new AssertionError("no bottom sheet is showing");
    }

    private void clickRow(DialogFragment sheet, int row) {
        RecyclerView rows = findRecycler(sheet.getView());
        waitFor(() -> rows.getAdapter().getItemCount() > row);
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 4000);
        click(rows.findViewHolderForAdapterPosition(row).itemView);
    }

    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
