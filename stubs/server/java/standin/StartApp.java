// Stand-in for a device and its user, for the README's start command
// (mvn -B test -Dtest=StartApp): starts the stand-in server, launches SplashActivity under
// Robolectric and plays only what Android and the user do (storage permission in Dexter's
// activity, sign-in on AuthMobileActivity with data.json's first user, the login result), printing
// each screen, toast and dialog the app reaches. Surefire's default includes do not match its
// name, so it runs only when named.
package standin;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calronix.vision.R;
import com.calronix.vision.SplashActivity;
import com.calronix.vision.mobile.AuthMobileActivity;
import com.karumi.dexter.DexterActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app through its first screens in one Robolectric test: each wait idles the main
 * looper and polls for a started screen for up to 60 seconds, printing new toasts and dialogs by
 * counting against toastsSeen and dialogsSeen. Permission is granted by calling Dexter's result
 * callback directly, and the login answer is handed back to the splash screen through
 * receiveResult.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private int toastsSeen;
    private int dialogsSeen;

    @Test
    public void run() throws Exception {
        // The India service's fixed address must go to the local proxy only.
        if (!"127.0.0.1".equals(System.getProperty("http.proxyHost"))) {
            throw new IllegalStateException("run through Maven (pom.xml's surefire argLine sets the proxy)");
        }
        JSONObject user = new JSONObject(new String(Files.readAllBytes(Paths.get(StandInServer.DATA_FILE)),
                StandardCharsets.UTF_8)).getJSONArray("users").getJSONObject(0);
        StandInServer.start();
        try {
            walk(user.getString("id"), user.getString("password"));
        } finally {
            StandInServer.stop();
        }
    }

    private void walk(String id, String password) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        say("screen", "SplashActivity (launcher)");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent ask = waitForScreen(splash);
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        waitForScreen(splash);
        say("user", "allows storage access");
        shadowOf(app).grantPermissions(STORAGE);
        dexter.onRequestPermissionsResult(42, STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        Intent login = waitForScreen(splash);
        AuthMobileActivity auth = Robolectric.buildActivity(AuthMobileActivity.class, login).setup().get();
        ((EditText) auth.findViewById(R.id.auth_id)).setText(id);
        ((EditText) auth.findViewById(R.id.auth_pass)).setText(password);
        say("user", "signs in as " + id + " / " + password);
        auth.findViewById(R.id.auth_login).performClick();
        ShadowActivity answer = shadowOf(auth);
        // The sign-in screen's result code and intent are passed to the splash screen as the
        // result of the login request it started.
        shadowOf(splash).receiveResult(login, answer.getResultCode(), answer.getResultIntent());

        long end = System.currentTimeMillis() + 60000;
        while (dialogsSeen == 0 && !splash.isFinishing() && System.currentTimeMillis() < end) {
            show(splash);
            Thread.sleep(20);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            TextView button = (TextView) dialog.findViewById(R.id.yes_text);
            say("user", "presses " + button.getText());
            button.performClick();
            show(splash);
        }
        say("end", splash.isFinishing()
                ? "the app closed itself" + (dialog != null ? " (the service period check, which stays in force)" : "")
                : "the app is still waiting");
    }

    /** Idles the app until it starts another screen, printing what it shows on the way. */
    private Intent waitForScreen(Activity activity) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            Intent started = show(activity);
            if (started != null) return started;
            Thread.sleep(20);
        }
        throw new AssertionError("no screen started");
    }

    /** One idle of the main looper; prints new toasts, dialogs and started screens. */
    private Intent show(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            say("toast", ShadowToast.getTextOfLatestToast());
        }
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // dialogsSeen advances past each printed dialog, so every shown dialog prints once.
        for (; dialogsSeen < dialogs.size(); dialogsSeen++) {
            List<String> texts = new ArrayList<String>();
            texts(dialogs.get(dialogsSeen).getWindow().getDecorView(), texts);
            say("dialog", String.join("\n         ", texts));
        }
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            String[] asked = started.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            say("screen", started.getComponent() != null ? started.getComponent().getShortClassName()
                    : asked != null ? "Android asks for " + String.join(", ", asked) : started.toString());
        }
        return started;
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().replace("\n\n", "\n").replace("\n", " / "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void say(String what, String text) {
        System.out.println(String.format("[%-6s] %s", what, text));
    }
}
