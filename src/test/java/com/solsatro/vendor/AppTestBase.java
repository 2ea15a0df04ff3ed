package com.solsatro.vendor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import com.solsatro.vendor.common.constant.AppInstance;
import com.solsatro.vendor.common.preference.AppPreferencesManager;
import com.solsatro.vendor.view.activity.main.MainActivity;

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
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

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

    /** A registered vendor (account, vendor record, saved sign-in), as after an earlier session. */
    protected Store.User signedInVendor() {
        Store.User user = store.createUser("owner@fleet.test", "secret12");
        store.signedInUid = user.uid;
        Map<String, Object> vendor = new HashMap<>();
        vendor.put("id", user.uid);
        vendor.put("firstName", "Asha");
        vendor.put("lastName", "Rao");
        vendor.put("email", user.email);
        vendor.put("mobile", "9876543210");
        store.setDoc("global_vendors", user.uid, vendor);
        AppPreferencesManager.putString("AUTHORIZED_USER_FIREBASE_ID", user.uid, app);
        return user;
    }

    /** Starts the app for the signed-in vendor and waits until the main screen has loaded. */
    protected MainActivity startMain() {
        startApp();
        MainActivity main = (MainActivity) next();
        waitFor(() -> AppInstance.getCabTypes() != null
                && main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        return main;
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
}
