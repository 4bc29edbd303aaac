package com.calronix.vision;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import android.widget.EditText;

import com.calronix.vision.json.JsonManager;
import com.calronix.vision.mobile.AuthMobileActivity;
import com.calronix.vision.net.AsyncResponse;
import com.calronix.vision.net.DownloadBinaryToInternal;
import com.calronix.vision.net.GetChannelInfos;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the stand-in server, waiting for the app's background tasks, the app's start up
 * to its sign-in, and the channel list loaded the way the app loads it.
 */
public final class AppSession {

    /**
     * Credentials the test server accepts. signIn types them into the login screen.
     */
    public static final String USER = "demo";
    public static final String PASSWORD = "demo1234";

    private AppSession() {
    }

    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /**
     * FileProvider keeps the folders of its first use in a static map, while each test has its own
     * data folder: forget them, so that the provider reads this test's.
     */
    public static void forgetFileProviderFolders() throws Exception {
        // sCache is a private static field of FileProvider, reached by reflection. A renamed field
        // fails here with NoSuchFieldException.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Idles the main looper until done holds; the tasks themselves run on real threads. */
    public static void waitUntil(Callable<Boolean> done) throws Exception {
        // A 20 s limit, so a task that never finishes fails the test instead of hanging it.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Idling runs posted main-thread work such as onPostExecute, which done usually waits
            // on.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            // A short sleep gives the worker threads time between checks.
            Thread.sleep(20);
        }
    }

    /** Starts the app with storage granted and signs in on its login screen with id and pass. */
    public static SplashActivity signIn(String id, String pass) {
        // Granted before the activity starts, so SplashActivity does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets SplashActivity post its start of the login screen.
        shadowOf(Looper.getMainLooper()).idle();
        // The login screen is started for a result; the same intent later carries that result
        // back.
        Intent login = shadowOf(splash).getNextStartedActivityForResult().intent;
        AuthMobileActivity auth = Robolectric.buildActivity(AuthMobileActivity.class, login).setup().get();
        ((EditText) auth.findViewById(R.id.auth_id)).setText(id);
        ((EditText) auth.findViewById(R.id.auth_pass)).setText(pass);
        // The result is read right after the click, so the login must set it during the click.
        auth.findViewById(R.id.auth_login).performClick();
        ShadowActivity answer = shadowOf(auth);
        // Hands the login screen's result to SplashActivity as if the screen had finished.
        shadowOf(splash).receiveResult(login, answer.getResultCode(), answer.getResultIntent());
        return splash;
    }

    /** signIn, then waits for the service-period dialog of the expiry check, behind which tests begin. */
    public static SplashActivity signInToExpiryDialog(String id, String pass) throws Exception {
        SplashActivity splash = signIn(id, pass);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Any dialog counts. The expiry dialog is the first one expected after sign-in.
                return ShadowDialog.getLatestDialog() != null;
            }
        });
        return splash;
    }

    /** A private field, where a test plays the player's part or reads what the app holds. */
    public static Object field(Object owner, String name) throws Exception {
        // Only fields declared on the object's own class are found, not inherited ones.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /**
     * The channel list of the user's language as SplashActivity loads it: GetChannelInfos,
     * JsonManager.parseChannelInfos, then DownloadBinaryToInternal of icons and guides.
     */
    public static void loadChannels(final Activity context) throws Exception {
        // 0 means not finished. Otherwise it holds the download task's result code, where 1 is
        // success.
        final AtomicInteger done = new AtomicInteger();
        final VisionApplication app = (VisionApplication) context.getApplicationContext();
        new GetChannelInfos(new AsyncResponse() {
            @Override
            public void processFinish(int resultCode, String msg, String output) {
                try {
                    // The list is stored before the download task is even created.
                    VisionApplication.channelInfos =
                            JsonManager.getManager().parseChannelInfos(output, app.getUserLanguage(), context);
                } catch (Exception e) {
                    // Thrown on the main thread inside idle(), so it surfaces from waitUntil and
                    // fails the test.
                    throw new AssertionError(resultCode + " " + msg, e);
                }
                new DownloadBinaryToInternal(new AsyncResponse() {
                    @Override
                    public void processFinish(int resultCode, String msg, String output) {
                        done.set(resultCode);
                    }
                }, context).execute();
            }
        }, context).execute();
        // A result code of 0 would look like still running.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return done.get() != 0;
            }
        });
        if (done.get() != 1) throw new AssertionError("downloads failed: " + done.get());
    }
}
