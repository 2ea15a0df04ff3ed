/*
 * Drives the vendor app's cab screens end to end under Robolectric. Each test seeds the store
 * through the base class helpers, starts the app through its launcher, opens the Cabs drawer item,
 * and works the forms, sheets, document upload screen and upload service by clicks, then checks
 * both the toasts and the records the store holds. The private helpers at the end chain the base
 * class's click-and-wait steps so that each test reads as one user's path. signedInVendor must run
 * before cab or driver, because those records take their vendorId from the signed-in uid.
 */
package com.solsatro.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solsatro.vendor.app_services.cab.CabDocumentUploadService;
import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.common.network.firebase.APIResponse;
import com.solsatro.vendor.view.activity.main.MainActivity;
import com.solsatro.vendor.view.activity.main.cab.AddCabActivity;
import com.solsatro.vendor.view.activity.main.cab.CabDetailsActivity;
import com.solsatro.vendor.view.activity.main.cab.UploadCabDocumentActivity;
import com.solsatro.vendor.view.fragment.main.cab.CabListFragment;
import com.solsatro.vendor.viewmodel.main.cab.CabDetailsViewModel;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The cab list, adding and editing cabs, cab details and the cab documents. */
public class CabJobsTest extends AppTestBase {

    /**
     * The store collection for cab records. The base class's cab helper writes here too, so reads
     * see both seeded cabs and cabs the app created.
     */
    private static final String CABS = "global_cabs";

    // ---- the cab list and adding cabs ----

    @Test
    public void vendorAddsTwoCabsAndSeesThemInTheList() {
        // The uid is kept to check below that a cab created through the form belongs to the
        // signed-in vendor.
        String vendorId = signedInVendor().uid;
        MainActivity main = startMain();
        // No cab is seeded, so asking for zero rows waits for the empty-list message rather than a
        // row count.
        openCabs(main, 0);

        // Type row 1 and colour row 0 are stored as "sedan" and "White", as the assertions below
        // expect. Saving a new cab leads straight to its document upload screen.
        Activity upload = addCab(main, 1, 0, null, "KA01AB1234");
        assertTrue(upload instanceof UploadCabDocumentActivity);
        // Colour row 6 takes a typed colour: "Maroon" is typed into the sheet and is what gets
        // stored, with type row 2 stored as "suv".
        Activity upload2 = addCab(main, 2, 6, "Maroon", "KA01CD5678");
        assertTrue(upload2 instanceof UploadCabDocumentActivity);

        // The indexed checks below expect the collection to yield the cabs in the order they were
        // added.
        List<Map<String, Object>> cabs = new ArrayList<>(store.getCollection(CABS).values());
        assertEquals(2, cabs.size());
        assertEquals("sedan", cabs.get(0).get("cabTypeId"));
        assertEquals("White", cabs.get(0).get("color"));
        assertEquals("suv", cabs.get(1).get("cabTypeId"));
        assertEquals("Maroon", cabs.get(1).get("color"));
        assertEquals(vendorId, cabs.get(1).get("vendorId"));

        // texts walks only visible views under the list's parent, so the empty-list message must
        // not be showing once two rows load.
        RecyclerView list = openCabs(main, 2);
        assertFalse(texts((View) list.getParent()).contains(string(R.string.txt_no_cab_found)));
    }

    @Test
    public void cabListLoadsTheNextPageAtTheEnd() {
        signedInVendor();
        // Ten cabs are seeded. The first eight get a photo URL whose file does not exist, and the
        // last two keep the null imageUrl that cab() writes.
        for (int i = 0; i < 10; i++) {
            String id = cab("KA09ZZ" + (1000 + i));
            if (i < 8) {
                store.updateDoc(CABS, id, map("imageUrl", "file:///missing/cab" + i + ".jpg"));
            }
        }
        MainActivity main = startMain();
        // Eight rows is the first answer the test expects from ten stored cabs. The remaining two
        // arrive only after scrolling to the end.
        RecyclerView list = openCabs(main, 8);
        // At most ten drags while only the first page is loaded. If paging never happens, the loop
        // ends and the waitFor below fails with a timeout instead of spinning.
        for (int i = 0; i < 10 && list.getAdapter().getItemCount() == 8; i++) {
            dragUp(list);
        }
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Scrolling continues until row 9 is bound, because a row that was never bound has no view
        // holder to inspect.
        for (int i = 0; i < 10 && list.findViewHolderForAdapterPosition(9) == null; i++) {
            dragUp(list);
        }
        // the last two cabs have no photo: their rows, scrolled into from rows with a photo, keep no photo load
        for (int position = 8; position < 10; position++) {
            // Glide records its target under this tag on a view it loads into, so a null tag shows
            // no load is attached to the recycled row.
            View image = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cab_image);
            assertNull(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        }
    }

    @Test
    public void cabListReportsARefusedLoad() throws Exception {
        signedInVendor();
        MainActivity main = startMain();
        // The cab list fetch now replies with common.status false until restoreBackend runs after
        // the test. It is installed after startMain, so the main screen's first load is
        // unaffected.
        backendAnswers("vendorCabListFetch", body -> JsonParser.parseString("{\"common\":{\"status\":false,\"message\":\"Busy\"}}"));
        // A refused load still ends in the empty-list message that openCabs(main, 0) waits for,
        // and then the failure toast.
        openCabs(main, 0);
        assertEquals(string(R.string.err_on_api_failure), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addCabFormRefusesEachEmptyFieldInOrder() {
        signedInVendor();
        MainActivity main = startMain();
        openCabs(main, 0);
        click(main.findViewById(R.id.fab_btn_add));
        AddCabActivity form = (AddCabActivity) next();
        View save = form.findViewById(R.id.add_update_btn);
        // Each save reports only the first empty field, in this order: type, registration, colour,
        // then the four text fields.
        click(save);
        assertEquals(string(R.string.err_empty_cab_type), ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.input_cabtype));
        pick(shown(form, DialogFragment.class), 0);
        click(save);
        assertEquals(string(R.string.err_empty_registration_no), ShadowToast.getTextOfLatestToast());
        // A lowercase registration with a space counts as filled.
        type(form, R.id.input_registration, "ka01 ab1234");
        click(form.findViewById(R.id.input_color));
        DialogFragment colours = shown(form, DialogFragment.class);
        // Row 6 with Done and nothing typed leaves the colour empty, which is why err_empty_colour
        // follows.
        pick(colours, 6);
        click(colours.getView().findViewById(R.id.btn_done));
        click(save);
        assertEquals(string(R.string.err_empty_colour), ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.input_color));
        pick(shown(form, DialogFragment.class), 2);
        // The fields are paired by index with their errors; input_password is the field checked
        // with err_empty_maker.
        int[] fields = {R.id.input_password, R.id.input_model, R.id.input_year, R.id.input_chassis_no};
        int[] errors = {R.string.err_empty_maker, R.string.err_empty_model, R.string.err_empty_year,
                R.string.err_empty_chassis_no};
        // Each pass saves, expects the error for the first still-empty field, then fills it with
        // "X1" so the next save moves on to the following field.
        for (int i = 0; i < fields.length; i++) {
            click(save);
            assertEquals(string(errors[i]), ShadowToast.getTextOfLatestToast());
            type(form, fields[i], "X1");
        }
    }

    @Test
    public void addCabSheetsCloseWhenTheScreenIsRecreated() {
        signedInVendor();
        MainActivity main = startMain();
        openCabs(main, 0);
        click(main.findViewById(R.id.fab_btn_add));
        // The form is built through a controller instead of next() so that the test can recreate
        // it.
        ActivityController<AddCabActivity> form = Robolectric.buildActivity(AddCabActivity.class, nextStarted()).setup();
        // For each sheet: open it, recreate the screen, and wait until the recreated form's
        // fragment manager holds no DialogFragment.
        for (int field : new int[]{R.id.input_cabtype, R.id.input_color}) {
            click(form.get().findViewById(field));
            shown(form.get(), DialogFragment.class);
            form.recreate();
            waitFor(() -> form.get().getSupportFragmentManager().getFragments().stream().noneMatch(DialogFragment.class::isInstance));
        }
    }

    // ---- the new cab's documents ----

    @Test
    public void newCabsDocumentsAreUploadedThenSubmitted() throws Exception {
        signedInVendor();
        MainActivity main = startMain();
        openCabs(main, 0);
        // Type row 0 and colour row 1, with no typed colour.
        UploadCabDocumentActivity upload = (UploadCabDocumentActivity) addCab(main, 0, 1, null, "KA02EF9012");
        RecyclerView rows = documentRows(upload);
        // The only cab in the store is the one just created.
        String cabId = store.getCollection(CABS).keySet().iterator().next();
        // uploadDocument clears the toasts after each row, so every row waits for its own success
        // toast.
        for (int row = 0; row < 3; row++) {
            uploadDocument(upload, rows, row);
        }
        Map<String, Object> cab = store.getDoc(CABS, cabId);
        // With all three categories uploaded, the cab's status becomes UPLOADED, and the vehicle
        // photo also becomes the cab's photo. The space in its category name appears URL-encoded
        // as %20.
        assertEquals("UPLOADED", cab.get("documentStatus"));
        assertTrue(String.valueOf(cab.get("imageUrl")), ((String) cab.get("imageUrl")).contains(cabId + "_Vehicle%20Photo_"));
        // Documents are stored per cab, keyed by the cab id, as a list with one entry per
        // category.
        List<?> documents = (List<?>) store.getDoc("global_documents", cabId).get("cabDocumentDetailsList");
        assertEquals(3, documents.size());
        for (Object document : documents) {
            assertEquals(Boolean.TRUE, ((Map<?, ?>) document).get("uploaded"));
        }
        // The preview dialog's image view must carry a tag, which shows that something was loaded
        // into it.
        click(row(rows, 0).findViewById(R.id.preview_icon));
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        assertNotNull(preview.findViewById(R.id.preview_document).getTag());
        // Submitting finishes the screen and clears the current cab held in AppInstance.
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
        // Submitting before any upload names the first missing category, "Vehicle Photo", and
        // keeps the screen open.
        click(upload.findViewById(R.id.btn_submit));
        assertEquals(string(R.string.text_please_upload, "Vehicle Photo"), ShadowToast.getTextOfLatestToast());
        assertFalse(upload.isFinishing());

        click(row(rows, 0));
        pickPicture(upload);
        // The started service intent is taken but never run, so the photo upload counts as still
        // in progress.
        assertNotNull(shadowOf(app).getNextStartedService());
        click(row(rows, 1));
        // A second row tapped while that upload is pending is refused with the in-progress toast.
        assertEquals(string(R.string.msg_upload_on_progress), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cabUploadsStartedTogetherFailedOrSkippedRecordWhatHappened() throws Exception {
        signedInVendor();
        MainActivity main = startMain();
        openCabs(main, 0);
        UploadCabDocumentActivity upload = (UploadCabDocumentActivity) addCab(main, 0, 1, null, "KA02EF9012");
        RecyclerView rows = documentRows(upload);
        String cabId = store.getCollection(CABS).keySet().iterator().next();
        click(row(rows, 0));
        pickPicture(upload);
        // Both starts reach one service before either upload calls back. The second start carries
        // the certificate category and the file name "Registration Certificate.jpg", which is why
        // its URL ends with "Certificate.jpg".
        uploadTwiceAtOnce(CabDocumentUploadService.class, "registrationCertificate", "Registration Certificate");
        assertEquals(Boolean.TRUE, document(cabId, "vehiclePhoto").get("uploaded"));
        assertTrue(((String) document(cabId, "registrationCertificate").get("uploadedDocumentURL")).endsWith("Certificate.jpg"));
        // The photo URL is kept to show that the failed photo upload below leaves it untouched.
        String photo = (String) store.getDoc(CABS, cabId).get("imageUrl");
        // the last missing document, then a new photo, fail: their files are gone before the upload
        failUpload(upload, rows, 2, "Insurance");
        // The insurance upload failed, so one document is still missing and the status stays
        // UPLOAD_PENDING.
        assertEquals("UPLOAD_PENDING", store.getDoc(CABS, cabId).get("documentStatus"));
        failUpload(upload, rows, 0, "Vehicle Photo");
        // The failed photo upload changes neither the cab's photo nor the stored vehiclePhoto URL.
        assertEquals(photo, store.getDoc(CABS, cabId).get("imageUrl"));
        assertEquals(photo, document(cabId, "vehiclePhoto").get("uploadedDocumentURL"));
        // After several uploads, exactly one receiver remains registered for the screen's progress
        // action, not one per upload.
        assertEquals(1, receivers(UploadCabDocumentActivity.CAB_UPLOADING_PROGRESS_RECEIVER));
        // the photo again, then the last document while the vendor skips the screen
        uploadDocument(upload, rows, 0);
        click(row(rows, 2));
        pickPicture(upload);
        // The skip happens before the service runs, so its success toast and notification come
        // after the screen is left.
        shadowOf(upload).clickMenuItem(R.id.action_skip);
        runStartedService(CabDocumentUploadService.class);
        waitForToast("Insurance " + string(R.string.text_successfully_uploaded));
        // its notification, tapped after the screen was left, opens a screen that closes at once
        assertTrue(tapNotification().isFinishing());
    }

    @Test
    public void cabDocumentsLoadForAnyServerFlagAndOfflineSubmitIsRefused() {
        signedInVendor();
        String cabId = cab("KA05LM2345");
        // One seeded cab, so the list opens with one row, and row 0 opens its details.
        CabDetailsActivity details = openRow(openCabs(startMain(), 1), 0);
        // Asked through the same owner, the provider returns the ViewModel the details screen
        // already uses.
        CabDetailsViewModel model = new ViewModelProvider(details).get(CabDetailsViewModel.class);
        // The load is called directly with these arguments and must still reach SUCCESS.
        model.getCabUploadedDocuments(false, null, cabId, 1017);
        waitFor(() -> model.apiResponseMutableLiveData.getValue().status == APIResponse.Status.SUCCESS);
        // the upload screen opened offline loads no list
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The intent carries no cab extras. The network was just set to none, so the screen has no
        // list and submitting fails with the API failure toast.
        Activity upload = launch(new Intent(app, UploadCabDocumentActivity.class));
        click(upload.findViewById(R.id.btn_submit));
        assertEquals(string(R.string.err_on_api_failure), ShadowToast.getTextOfLatestToast());
        assertFalse(upload.isFinishing());
    }

    // ---- editing a cab ----

    @Test
    public void vendorEditsACabFromItsDetails() {
        signedInVendor();
        String cabId = cab("KA03GH3456");
        MainActivity main = startMain();
        CabDetailsActivity details = openRow(openCabs(main, 1), 0);
        click(details.findViewById(R.id.fab_btn_edit));
        AddCabActivity form = (AddCabActivity) next();
        // The form shows the type's display name, "Sedan", for the stored cabTypeId "sedan".
        assertEquals("Sedan", ((TextView) form.findViewById(R.id.input_cabtype)).getText().toString());
        type(form, R.id.input_model, "Ciaz");
        click(form.findViewById(R.id.add_update_btn));
        waitForToast("Cab details updated successfully");
        assertTrue(form.isFinishing());
        // Only the edited field changes; the registration number keeps its seeded value.
        assertEquals("Ciaz", store.getDoc(CABS, cabId).get("model"));
        assertEquals("KA03GH3456", store.getDoc(CABS, cabId).get("registrationNo"));
    }

    // ---- cab details ----

    @Test
    public void vendorChangesPhotoAssignsChangesAndRemovesDriver() throws Exception {
        signedInVendor();
        String cabId = cab("KA04JK7890");
        // the driver card (assign, change, remove) shows only for a cab with verified documents
        store.updateDoc(CABS, cabId, map("isCabDocumentsVerified", true));
        MainActivity main = startMain();
        RecyclerView list = openCabs(main, 1);
        // The drivers are seeded after the list opened but before the details screen, whose driver
        // sheet lists them: "Ravi" is at row 0 before any assignment.
        String first = driver("Ravi", null);
        String second = driver("Mohan", null);
        CabDetailsActivity details = openRow(list, 0);
        // a cab with no documents record yet shows an empty pager
        ViewPager2 pager = details.findViewById(R.id.pager);
        // The pager gets an adapter even when there are no documents to show.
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
        // Assignment links both ways: the cab holds the driver id and the driver holds the cab id.
        assertEquals(cabId, store.getDoc("global_drivers", first).get("cabId"));

        int toasts = ShadowToast.shownToastCount();
        // Row 0 now picks "Mohan", the other driver, which the assertions below confirm.
        pickDriver(details, 0);
        // the screen's reply, not only the store: removing below uses the cab the reply brings
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(second, store.getDoc(CABS, cabId).get("driverId"));
        assertNull(store.getDoc("global_drivers", first).get("cabId"));
        assertEquals(cabId, store.getDoc("global_drivers", second).get("cabId"));

        // tap waits past the one-second guard, because pickDriver tapped this screen just before.
        tap(details.findViewById(R.id.remove_driver));
        click(shown(details, DialogFragment.class).getView().findViewById(R.id.btn_positive));
        waitForToast("Driver removed from the cab successfully");
        // Removal clears both sides of the link and marks the cab as not mapped to a driver.
        assertNull(store.getDoc(CABS, cabId).get("driverId"));
        assertEquals(Boolean.FALSE, store.getDoc(CABS, cabId).get("isCabMappedWithDriver"));
        assertNull(store.getDoc("global_drivers", second).get("cabId"));
    }

    @Test
    public void failedPhotoUploadHidesItsProgressAndOneEndingAfterTheScreenIsLeftIsSaved() throws Exception {
        signedInVendor();
        String cabId = cab("KA05LM1122");
        MainActivity main = startMain();
        click(row(openCabs(main, 1), 0));
        // A controller is kept so the screen can be destroyed while an upload runs.
        ActivityController<CabDetailsActivity> controller = Robolectric.buildActivity(CabDetailsActivity.class, nextStarted()).setup();
        CabDetailsActivity details = controller.get();
        // a picture that can't be read fails its upload, as a dropped network would
        answerCamera(details, new File("missing.jpg"));
        // The wait ends at whatever toast follows the start toast, and the progress view must be
        // hidden by then.
        waitFor(() -> !string(R.string.msg_uploading_start).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, details.findViewById(R.id.uploading_progress).getVisibility());

        // A readable, empty temporary file. The screen is destroyed at once, yet the photo URL
        // still reaches the store.
        answerCamera(details, File.createTempFile("picture", ".jpg"));
        controller.pause().stop().destroy();
        waitFor(() -> store.getDoc(CABS, cabId).get("imageUrl") != null);
    }

    // ---- helpers ----

    private CabDetailsActivity openRow(RecyclerView list, int position) {
        click(row(list, position));
        return (CabDetailsActivity) next();
    }

    /** Opens the driver sheet and picks a row. */
    private void pickDriver(CabDetailsActivity details, int position) {
        // The change-driver button shows only on the driver card, which needs the cab's documents
        // to be verified.
        assertTrue(details.findViewById(R.id.txt_btn_change_driver).isShown());
        tap(details.findViewById(R.id.txt_btn_change_driver));
        pick(shown(details, DialogFragment.class), position);
    }

    /** Taps a document row, picks a picture and runs the upload service the screen starts. */
    private void uploadDocument(Activity upload, RecyclerView rows, int position) throws Exception {
        // Row tap, picture, then the service run: the upload starts only when runStartedService
        // runs it.
        click(row(rows, position));
        pickPicture(upload);
        runStartedService(CabDocumentUploadService.class);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().endsWith(string(R.string.text_successfully_uploaded)));
        // Every success toast ends with the same suffix, so without this reset the next upload's
        // wait would match the old toast and return at once.
        ShadowToast.reset();
    }

    /** Taps a document row, picks a picture and lets its upload fail: the file is gone. */
    private void failUpload(Activity upload, RecyclerView rows, int position, String name) throws Exception {
        click(row(rows, position));
        pickPicture(upload);
        // The service start is only peeked, so runStartedService still finds it after the picture
        // file is deleted.
        losePickedPicture();
        runStartedService(CabDocumentUploadService.class);
        waitForToast(name + " " + string(R.string.upload_failed));
    }

    /** The cab's stored document of the category. */
    private Map<?, ?> document(String cabId, String categoryId) {
        // Returns the list entry whose documentCategoryID matches, or null if no entry does.
        for (Object document : (List<?>) store.getDoc("global_documents", cabId).get("cabDocumentDetailsList")) {
            if (categoryId.equals(((Map<?, ?>) document).get("documentCategoryID"))) {
                return (Map<?, ?>) document;
            }
        }
        return null;
    }

    /** Picks the drawer's Cabs item and waits for the list's first answer. */
    private RecyclerView openCabs(MainActivity main, int rows) {
        // open waits for a new, resumed CabListFragment with its view built.
        View screen = open(main, R.id.nav_cabs, CabListFragment.class).getView();
        RecyclerView list = screen.findViewById(R.id.cab_recyclerview);
        // the empty-list message has no id: it is found by its text
        waitFor(() -> rows == 0 ? texts(screen).contains(string(R.string.txt_no_cab_found))
                : list.getAdapter().getItemCount() == rows);
        // For a nonzero count the wait needs the exact row count; for example, ten stored cabs
        // with eight asked for returns once the first page arrives.
        return list;
    }

    /** Adds a cab through the form: type and colour from their sheets (a typed colour after "Other"). */
    private Activity addCab(MainActivity main, int typeRow, int colourRow, String typedColour, String registrationNo) {
        click(main.findViewById(R.id.fab_btn_add));
        AddCabActivity form = (AddCabActivity) next();
        click(form.findViewById(R.id.input_cabtype));
        pick(shown(form, DialogFragment.class), typeRow);
        click(form.findViewById(R.id.input_color));
        DialogFragment colours = shown(form, DialogFragment.class);
        pick(colours, colourRow);
        // After the row is picked, the typed colour goes into the sheet's own input_color field
        // and Done confirms it.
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
        // Saving starts the upload screen and finishes the form. next() follows that start, and
        // the form must already be finishing.
        Activity upload = next();
        assertTrue(form.isFinishing());
        return upload;
    }
}
