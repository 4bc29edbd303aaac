/*
 * Robolectric tests of the jobs SplashActivity runs during sign-in against the server that
 * AppSession.startServer starts: storing the token and play URLs, the version check with its APK
 * download, the service-status dialogs, and the channel-list download that leads to
 * PlayerActivity. Tests that need another server state stop the server, start it on other data or
 * put a bare socket on its port, and restart the normal server in finally for the next test.
 * Starts are found by draining the splash's started intents in waitForStart, and the channel list
 * is checked through the file names left in the app's files directory.
 */
package com.calronix.vision;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.calronix.vision.mobile.AuthMobileActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import standin.StandInServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash jobs against the stand-in server: sign-in, version check, service period, channel lists. */
@RunWith(RobolectricTestRunner.class)
public class SplashJobsTest {

    @Before
    public void setUp() throws Exception {
        AppSession.startServer();
        // TOKEN and two play URLs get known values before sign-in, so the asserts after it show
        // that this sign-in wrote them.
        VisionApplication.TOKEN = null;
        VisionApplication.PlayUrlInfos.playUrl_kr_hd = "unavailable";
        VisionApplication.PlayUrlInfos.playUrl_jp_vod_zm = "unavailable";
    }

    @Test
    public void signInStoresSessionThenExpiredServiceClosesOnConfirm() throws Exception {
        // The sign-in runs until the expiry dialog is shown, so the session fields are set by
        // then.
        SplashActivity splash = AppSession.signInToExpiryDialog(AppSession.USER, AppSession.PASSWORD);
        Dialog dialog = ShadowDialog.getLatestDialog();

        assertNotNull(VisionApplication.TOKEN);
        assertEquals("https://admin.example:8443/play/kr/hd", VisionApplication.PlayUrlInfos.playUrl_kr_hd);
        assertEquals("https://admin.example:8443/play/jp/vod_zm", VisionApplication.PlayUrlInfos.playUrl_jp_vod_zm);
        assertEquals("KR", ((VisionApplication) splash.getApplication()).getUserLanguage());
        // version 1 is the latest: no toast; on to the expiry check, which knows the session
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("Service Expiration Notice", text(dialog, R.id.title));
        assertEquals("2024-01-01 ~ 2024-12-31", text(dialog, R.id.validate_date));
        assertEquals("Tokyo Shinjuku Branch", text(dialog, R.id.franchisee));

        // Yes on the expiry notice closes the splash.
        dialog.findViewById(R.id.yes_text).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void wrongPasswordShowsMessageAndLoginAgain() throws Exception {
        // signIn returns before the answer, so the toast is polled; the failure then starts the
        // login screen again and leaves the token null.
        final SplashActivity splash = AppSession.signIn(AppSession.USER, "wrong");
        AppSession.waitUntil(() -> "ID or password is incorrect.".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(AuthMobileActivity.class.getName(),
                shadowOf(splash).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertNull(VisionApplication.TOKEN);
        assertFalse(splash.isFinishing());
    }

    @Test
    public void unreachableServerRetriesFiveTimesThenCloses() throws Exception {
        // The server's port accepts and drops every connection: each sign-in gets no answer (999).
        StandInServer.stop();
        final AtomicInteger attempts = new AtomicInteger();
        // A plain socket on the HTTPS port, bound to loopback with a backlog of 50, accepts and
        // closes each connection without any TLS answer.
        final ServerSocket dead = new ServerSocket(StandInServer.HTTPS_PORT, 50, InetAddress.getByName("127.0.0.1"));
        // The accept loop ends when dead.close() in finally makes accept throw.
        new Thread(() -> {
            try {
                while (true) {
                    Socket s = dead.accept();
                    attempts.incrementAndGet();
                    s.close();
                }
            } catch (Exception closed) {
                // test over
            }
        }).start();
        try {
            final SplashActivity splash = AppSession.signIn(AppSession.USER, AppSession.PASSWORD);
            // The splash finishes first and the toast may come later, so each is awaited in turn.
            AppSession.waitUntil(splash::isFinishing);
            AppSession.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

            assertEquals("Cannot connect any server.", ShadowToast.getTextOfLatestToast());
            // Five accepted connections mean five sign-in attempts before the splash gives up.
            assertEquals(5, attempts.get());
        } finally {
            dead.close();
            AppSession.startServer();
        }
    }

    @Test
    public void newerVersionSavesApkAndStartsInstall() throws Exception {
        // The server's data is copied with latest_version_code raised to 2, above the app's
        // version 1, and the server is restarted on that copy.
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(StandInServer.DATA_FILE)), StandardCharsets.UTF_8));
        data.getJSONObject("app").put("latest_version_code", 2);
        File newer = File.createTempFile("data", ".json");
        Files.write(newer.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        StandInServer.stop();
        StandInServer.start(newer.getPath());
        AppSession.forgetFileProviderFolders();
        try {
            SplashActivity splash = AppSession.signIn(AppSession.USER, AppSession.PASSWORD);
            // Only the install intent matters; other starts, such as the login screen, are
            // skipped.
            Intent install = waitForStart(splash, i -> Intent.ACTION_INSTALL_PACKAGE.equals(i.getAction()));

            // saved in the app's own files, where no other app can replace it before it is installed
            assertEquals("content://com.calronix.visionmobile.provider/files/update.apk", install.getData().toString());
            // The package-archive type and read permission on the content URI let the installer
            // open the file.
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            // The saved file matches the served vision-1.apk byte for byte.
            assertArrayEquals(Files.readAllBytes(Paths.get(StandInServer.FILES_DIR, "vision-1.apk")),
                    Files.readAllBytes(new File(splash.getFilesDir(), "update.apk").toPath()));
            // No dialog was shown: the update path does not reach the service-status dialogs.
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            StandInServer.stop();
            AppSession.startServer();
        }
    }

    @Test
    public void cancelSuspendAndChangeCloseOnConfirm() {
        String[][] cases = {{"cancel", "Service Cancellation Notice"}, {"suspend", "Service Suspension Notice"},
                {"change", "Device Replacement Notice"}};
        // storage granted, so Dexter's check ends (its state outlives a test)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (String[] c : cases) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // showUserStatusDialog is called directly for each status; the last argument is the
            // date the description ends with after ": ".
            splash.showUserStatusDialog(c[0], "2024-01-01 ~ 2024-12-31", "Branch", "000", "10:00 - 19:00", "2025-01-01");
            Dialog dialog = ShadowDialog.getLatestDialog();

            // c[0] is the assert message, so a failure names the status.
            assertEquals(c[0], c[1], text(dialog, R.id.title));
            assertTrue(c[0], text(dialog, R.id.description_text).endsWith(": 2025-01-01"));
            dialog.findViewById(R.id.yes_text).performClick();
            assertTrue(c[0], splash.isFinishing());
        }
    }

    @Test
    public void remainingDaysConfirmLoadsChannelListThenPlayer() throws Exception {
        SplashActivity splash = AppSession.signInToExpiryDialog(AppSession.USER, AppSession.PASSWORD);
        confirmRemainingDays(splash);
        // The player start is taken from the queue; the login screen started earlier is skipped.
        Intent player = waitForStart(splash, i -> i.getComponent() != null
                && PlayerActivity.class.getName().equals(i.getComponent().getClassName()));

        // Three numbered channel logos, each named number, "|", file, and three guide images are
        // in the files directory once the list has loaded; files() sorts the names so the order is
        // fixed.
        assertEquals(Arrays.asList("1|kr_gw005.png", "2|kr_gw007.png", "3|kr_gw009.png",
                "guide_kr.png", "guide_kr_1.png", "guide_kr_2.png"), files(splash));
        // The player is started with CLEAR_TOP and the splash finishes.
        assertTrue((player.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void indiaUserRegistersLoadsChannelsThenPlayer() throws Exception {
        // The India service's address is fixed: it must go to the local proxy, never out.
        assertEquals("127.0.0.1", System.getProperty("http.proxyHost"));
        // The india user signs in with its own password, and the app language becomes IN.
        SplashActivity splash = AppSession.signInToExpiryDialog("india", "india1234");
        assertEquals("IN", ((VisionApplication) splash.getApplication()).getUserLanguage());
        confirmRemainingDays(splash);
        waitForStart(splash, i -> i.getComponent() != null
                && PlayerActivity.class.getName().equals(i.getComponent().getClassName()));

        assertEquals(Arrays.asList("1|in_01.png", "2|in_02.png", "3|in_03.png", "guide_in.png"), files(splash));
        assertEquals(4, VisionApplication.channelInfos.size());
        // channelInfos holds four entries, and entry 1's zm URL is the first India stream at the
        // fixed address, which the proxy property above covers.
        assertEquals("http://203.0.113.20/chb_korea/stream/IN01.m3u8", VisionApplication.channelInfos.get(1).getUrlZm());
    }

    /** The dialog of a user with days left; its Confirm is the app's own way on to the channel list. */
    private static void confirmRemainingDays(SplashActivity splash) {
        // A numeric status of days left gives the schedule notice; yes closes the dialog but keeps
        // the splash, which goes on to the channel list.
        splash.showUserStatusDialog("5", "2024-01-01 ~ 2024-12-31", "Branch", "000", "10:00 - 19:00", "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Service Expiration Schedule Notice", text(dialog, R.id.title));
        dialog.findViewById(R.id.yes_text).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(splash.isFinishing());
    }

    /** Waits for an activity start that matches, skipping the others (the login screen). */
    private static Intent waitForStart(final SplashActivity splash, final Predicate<Intent> match) throws Exception {
        // found is a one-element array so that the lambda can set it.
        final Intent[] found = new Intent[1];
        AppSession.waitUntil(() -> {
            // Each poll drains queued starts until one matches; starts before the match are used
            // up, and those after it stay queued for later polls.
            for (Intent i = shadowOf(splash).getNextStartedActivity(); i != null && found[0] == null;
                    i = shadowOf(splash).getNextStartedActivity()) {
                if (match.test(i)) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static java.util.List<String> files(SplashActivity splash) {
        String[] names = splash.getFilesDir().list();
        // list() gives names in no set order, so they are sorted to make the comparison stable.
        Arrays.sort(names);
        return Arrays.asList(names);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
