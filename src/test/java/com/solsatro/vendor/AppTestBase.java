package com.solsatro.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.navigation.NavigationView;

import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.common.network.RetrofitClient;
import com.solsatro.vendor.common.preference.AppPreferencesManager;
import com.solsatro.vendor.model.DocumentStatus;
import com.solsatro.vendor.view.activity.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import standin.BackendServer;
import standin.Store;

/**
 * Starts the app the way Android does (the launcher from the manifest) against the stand-ins, and
 * follows the screens it opens. Each test starts from a fresh store and a fresh process state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Application app;
    protected Store store;

    @Before
    public void resetWorld() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        store = Store.get();
        store.reset();
        BackendServer.start();
        // one LocalBroadcastManager per process: earlier tests' screens, never destroyed, would
        // still hear this test's broadcasts
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        for (Field field : AppInstance.class.getDeclaredFields()) {
            int mod = field.getModifiers();
            if (Modifier.isStatic(mod) && !Modifier.isFinal(mod)) {
                field.setAccessible(true);
                Class<?> type = field.getType();
                field.set(null, type == boolean.class ? Boolean.FALSE
                        : type == double.class ? Double.valueOf(0) : null);
            }
        }
    }

    /** Lets the requests a test left running answer within it, not in the next test. */
    @After
    public void settle() throws Exception {
        Field field = RetrofitClient.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) ((Retrofit) field.get(RetrofitClient.getInstance())).callFactory();
        waitFor(() -> client.dispatcher().runningCallsCount() == 0);
    }

    /** A registered vendor (account and vendor record), as made on another device. */
    protected Store.User registeredVendor() {
        Store.User user = store.createUser("owner@fleet.test", "secret12");
        store.setDoc("global_vendors", user.uid, map("id", user.uid, "firstName", "Asha", "lastName", "Rao",
                "email", user.email, "mobile", "9876543210"));
        return user;
    }

    /** A registered vendor with its sign-in saved, as after an earlier session on this device. */
    protected Store.User signedInVendor() {
        Store.User user = registeredVendor();
        store.signedInUid = user.uid;
        AppPreferencesManager.putString("AUTHORIZED_USER_FIREBASE_ID", user.uid, app);
        return user;
    }

    /** A free cab (a sedan) of the signed-in vendor, as the backend's vendorCabCreate stores it. */
    protected String cab(String registrationNo) {
        String id = store.newId();
        store.setDoc("global_cabs", id, map("cabTypeId", "sedan", "chassisNo", "CH" + registrationNo,
                "color", "White", "maker", "Maruti", "model", "Dzire", "registrationNo", registrationNo,
                "year", "2020", "imageUrl", null, "vendorId", store.signedInUid, "timestamp", 1700000000L,
                "isCabDocumentsVerified", false, "isCabMappedWithDriver", false, "driverId", null,
                "driverName", null, "documentStatus", "UPLOAD_PENDING"));
        return id;
    }

    /**
     * An offline driver of the signed-in vendor, as the backend's authUserCreateDriver stores it, driving
     * the cab when given. The n-th driver seeded has the mobile number +91900000000n.
     */
    protected String driver(String firstName, String cabId) {
        int n = store.getCollection("global_drivers").size() + 1;
        String id = store.newId();
        store.setDoc("global_drivers", id, map("driverId", id, "firstName", firstName, "lastName", "Kumar",
                "email", firstName.toLowerCase() + "@fleet.test", "mobileNumber", "+91900000000" + n,
                "vendorId", store.signedInUid, "referralCode", "REF" + id, "documentStatus", "UPLOAD_PENDING",
                "isOnline", false, "isOntrip", false, "isBlocked", false, "rewardPoints", 0L,
                "driverLatitude", 12.9, "driverLongitude", 77.6, "cabId", cabId, "driverVehicleNumber", cabId,
                "isDriverDocumentAndCabDocumentVerified", true,
                "ratingDetails", map("ratingRecordMap", map(), "overAllRating", 0.0)));
        if (cabId != null) {
            store.updateDoc("global_cabs", cabId, map("driverId", id, "driverName", firstName + " Kumar",
                    "isCabMappedWithDriver", true));
        }
        return id;
    }

    protected static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** Starts the app for the signed-in vendor and waits until the main screen has loaded its drivers. */
    protected MainActivity startMain() {
        startApp();
        MainActivity main = (MainActivity) next();
        waitFor(() -> AppInstance.getCabTypes() != null && AppInstance.getDriverIds() != null
                && main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        return main;
    }

    /** Picks an item of the main screen's drawer. */
    protected void drawer(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        idle();
    }

    /** Picks a drawer item and waits until its new screen shows. */
    protected <T extends Fragment> T open(MainActivity main, int item, Class<T> type) {
        Fragment before = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        drawer(main, item);
        waitFor(() -> {
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            return shown != before && type.isInstance(shown) && shown.getView() != null && shown.isResumed();
        });
        return type.cast(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    /** Waits for a fragment (or a fragment's child, such as a sheet) of the type on the screen; the newest. */
    protected <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) {
        List<T> found = new ArrayList<>();
        waitFor(() -> {
            found.clear();
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                List<Fragment> all = new ArrayList<>(fragment.getHost() == null ? List.of()
                        : fragment.getChildFragmentManager().getFragments());
                all.add(0, fragment);
                all.stream().filter(f -> type.isInstance(f) && f.getView() != null).forEach(f -> found.add(type.cast(f)));
            }
            return !found.isEmpty();
        });
        return found.get(found.size() - 1);
    }

    /** The row at the position, once the list has it (a sheet's list, never laid out here, is laid out). */
    protected View row(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 4000);
        }
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the row at the position of the sheet's list. */
    protected void pick(Fragment sheet, int position) {
        click(row(sheet.getView().findViewById(R.id.recyclerview), position));
    }

    /** The upload screen's list, once it shows its three document categories. */
    protected RecyclerView documentRows(Activity upload) {
        RecyclerView rows = upload.findViewById(R.id.cab_document_recyclerview);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        return rows;
    }

    /** Runs the service the app started, as the system would. */
    protected void runStartedService(Class<? extends Service> type) {
        Intent intent = shadowOf(app).getNextStartedService();
        assertNotNull("no service started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(type, intent).create().startCommand(0, 1);
    }

    /** A finger drag upwards over the list, as a user scrolls down. */
    protected void dragUp(RecyclerView list) {
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() - 10f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * (y - 10f) / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, 10f, 0));
        idle();
    }

    /** The texts of the shown TextViews under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Answers the app's CameraActivity with a picture, as the device's gallery would. */
    protected void pickPicture(Activity screen) throws IOException {
        ShadowActivity.IntentForResult toCamera = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("CameraActivity was not opened", toCamera);
        shadowOf(app).getNextStartedActivity();
        Activity camera = launch(toCamera.intent);
        ShadowActivity.IntentForResult picker = shadowOf(camera).getNextStartedActivityForResult();
        shadowOf(app).getNextStartedActivity();
        File picture = File.createTempFile("picture", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        shadowOf(camera).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        idle();
        shadowOf(screen).receiveResult(toCamera.intent, shadowOf(camera).getResultCode(),
                shadowOf(camera).getResultIntent());
        idle();
    }

    /** Resolves the launcher activity from the manifest and starts it. */
    protected Activity startApp() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no launcher activity", info);
        intent.setClassName(app, info.activityInfo.name);
        return launch(intent);
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>)
                    Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            controller.setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Follows the next activity the app started (from any screen), failing if there is none. */
    protected Activity next() {
        Intent intent = nextStarted();
        assertNotNull("no activity was started", intent);
        return launch(intent);
    }

    protected Intent nextStarted() {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Runs the main looper (and its frame callbacks) for a moment. */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Lets the main looper, the backend stand-in and background work run until the condition holds. */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected String string(int id, Object... args) {
        return app.getString(id, args);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected void click(View view) {
        view.performClick();
        idle();
    }

    /** Clicks past the screens' one-second double-tap guard. */
    protected void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        click(view);
    }

    /** Deletes the picked picture the upload service just started is to send, so its upload fails. */
    protected void losePickedPicture() {
        Uri picture = shadowOf(app).peekNextStartedService().getParcelableExtra("extra_file_uri");
        org.junit.Assert.assertTrue(new File(picture.getPath()).delete());
    }

    /**
     * Runs the upload service the screen started and, before the first upload's callbacks, a
     * second start for another category; waits for both toasts.
     */
    protected void uploadTwiceAtOnce(Class<? extends Service> type, String categoryId, String name) {
        Intent first = shadowOf(app).getNextStartedService();
        DocumentStatus other = new DocumentStatus();
        other.setDocumentCategoryID(categoryId);
        other.setDocumentCategoryName(name);
        int toasts = ShadowToast.shownToastCount();
        Service service = Robolectric.buildService(type).create().get();
        service.onStartCommand(first, 0, 1);
        service.onStartCommand(new Intent(first).putExtra("DOCUMENT_STATUS_DATA", other)
                .putExtra("firebase_storage_reference_file_name", name + ".jpg"), 0, 2);
        waitFor(() -> ShadowToast.shownToastCount() == toasts + 2);
    }

    /** Opens what the app's newest notification opens, as a tap on it would. */
    protected Activity tapNotification() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        return launch(shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntent());
    }

    /** How many receivers the app has registered for the local broadcast action. */
    @SuppressWarnings("unchecked")
    protected int receivers(String action) throws Exception {
        Field actions = LocalBroadcastManager.class.getDeclaredField("mActions");
        actions.setAccessible(true);
        List<?> registered = ((Map<String, List<?>>) actions.get(LocalBroadcastManager.getInstance(app))).get(action);
        return registered == null ? 0 : registered.size();
    }

    /** Taps the screen's photo and answers its camera at once with the picture, as the picker would. */
    protected void answerCamera(Activity screen, File picture) {
        click(screen.findViewById(R.id.edit_image));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("USER_SELECTED_URI", Uri.fromFile(picture)));
    }

    private Runnable backendRestore;

    /** Has the backend stand-in answer the function this way until the test ends (null: a 404). */
    @SuppressWarnings("unchecked")
    protected void backendAnswers(String function, java.util.function.Function<com.google.gson.JsonObject, com.google.gson.JsonElement> answer) throws Exception {
        Field field = standin.backend.Functions.class.getDeclaredField("BY_NAME");
        field.setAccessible(true);
        Map<String, Object> functions = (Map<String, Object>) field.get(null);
        Object served = functions.put(function, answer);
        backendRestore = () -> functions.put(function, served);
    }

    @After
    public void restoreBackend() {
        if (backendRestore != null) {
            backendRestore.run();
        }
    }
}
