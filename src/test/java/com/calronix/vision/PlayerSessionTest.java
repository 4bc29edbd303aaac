/*
 * Robolectric tests for PlayerActivity that run after a sign-in which stops at the expiry dialog
 * and a channel load. Each test starts the activity with a live channel position or a VOD intent.
 * It then drives the activity by idling the main looper, calling ExoPlayer listener methods by
 * hand and reading private fields by reflection, such as the SimpleExoPlayer in "player", its
 * listeners and its media source. The static VisionApplication fields are reset before each test
 * because tests change them and the activity reads them. Assertions check toasts, the latest
 * dialog, the played manifest URI and the next started activity.
 */
package com.calronix.vision;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calronix.vision.net.AsyncResponse;
import com.calronix.vision.net.GetAuthInfo;
import com.calronix.vision.net.HttpManager;
import com.calronix.vision.net.MakePlaybackUrl;
import com.calronix.vision.vos.EpgChannelTimeInfo_v2;
import com.calronix.vision.vos.UserStatus;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Player jobs 7-12 of issue 4, each started behind the expiry check. */
@RunWith(RobolectricTestRunner.class)
public class PlayerSessionTest {

    /**
     * The signed-in splash activity; it is the context for every intent built here and for the
     * extra sign-in in the auth test.
     */
    private SplashActivity splash;
    /**
     * Replaced on each start; a test pauses, stops and destroys it before it starts another
     * player.
     */
    private ActivityController<PlayerActivity> controller;
    private PlayerActivity player;

    @Before
    public void signInBehindTheExpiryCheck() throws Exception {
        // Static fields can keep values from an earlier test, so each field the player reads is
        // set to a known value before sign-in; the ZM resolution matches the r=ZM in the live URIs
        // asserted below.
        VisionApplication.CURRENT_CHANNEL_POSITION = 0;
        VisionApplication.USER_STATUS = null;
        VisionApplication.programs = null;
        VisionApplication.currentUserSelectResolution = VisionApplication.UserSelectResolution.ZM;
        VisionApplication.CURRENT_VOLUME = 0;
        AppSession.startServer();
        // The sign-in stops at the expiry dialog, and loadChannels runs on that splash afterwards,
        // since the live tests pick channels by position.
        splash = AppSession.signInToExpiryDialog(AppSession.USER, AppSession.PASSWORD);
        AppSession.loadChannels(splash);
    }

    private void start(Intent intent) {
        // setup() runs create, start, post-create, resume and visible, so the player exists and
        // has a media source by the time start returns.
        controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        player = controller.get();
    }

    private void startLive(int position) {
        // The live intent carries no channel extra, so the position goes into the static field
        // before the activity is built.
        VisionApplication.CURRENT_CHANNEL_POSITION = position;
        start(new Intent(splash, PlayerActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /** The intent EpgActivity_ver2 sends for a recorded programme. */
    private Intent vodIntent(String lang, int seq, String title) throws Exception {
        // streamUrl is the path from getVod_Ver3 after addTagToM3u8; the relayed intent asserted
        // later shows the form, a path with seq, ccode and the session token, with no host.
        return new Intent(splash, PlayerActivity.class).putExtra("isVod", true)
                .putExtra("streamUrl", HttpManager.getManager(splash).addTagToM3u8(MakePlaybackUrl.getVod_Ver3(lang, seq)))
                .putExtra("title", title).setAction(PlayerActivity.ACTION_VIEW);
    }

    private static void set(Object target, String name, Object value) throws Exception {
        // getDeclaredField looks only at the runtime class and not at its superclasses, so the
        // named field must be declared on that exact class.
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }

    private SimpleExoPlayer exo() throws Exception {
        // Null once the activity has released the player, which several tests assert.
        return (SimpleExoPlayer) AppSession.field(player, "player");
    }

    /** The listeners the player library tells of its events. */
    @SuppressWarnings("unchecked")
    private Collection<ExoPlayer.EventListener> listeners() throws Exception {
        // Tests call each listener in this collection themselves to deliver state changes and
        // errors without real playback.
        return (Collection<ExoPlayer.EventListener>) AppSession.field(exo(), "listeners");
    }

    private String playingUri() throws Exception {
        // Two reflective hops, from the player to its media source and then to that source's
        // manifest URI; tests match the full URL by prefix or substring.
        return AppSession.field(AppSession.field(exo(), "mediaSource"), "manifestUri").toString();
    }

    private static void idle(long ms) {
        // Moves the main looper's clock forward by ms and runs every message due in that span, so
        // handler delays pass without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void waitForToast(final String text) throws Exception {
        // Only the latest toast is compared, so a matching toast that is followed by another does
        // not count.
        AppSession.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Lets one minute pass and waits until the server has kept the session. */
    private void oneMinuteKept() throws Exception {
        // One minute of looper time lets the maintainAuth runnable fire and send its check.
        idle(60000);
        Handler handler = (Handler) AppSession.field(player, "maintainAuthHandler");
        long end = System.currentTimeMillis() + 20000;
        // The loop ends once maintainAuth is queued on maintainAuthHandler again; until then,
        // sleeping lets the server's answer arrive in real time, and idle() runs what that answer
        // posted to the main looper, for at most 20 s.
        while (!handler.hasCallbacks(player.maintainAuth)) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(1);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void maintainAuthEveryMinuteUntilTheServerRefuses() throws Exception {
        startLive(1);
        oneMinuteKept();
        oneMinuteKept();
        // Each kept minute adds one to maintainCheckCnt, so two calls give 2.
        assertEquals(2, AppSession.field(player, "maintainCheckCnt"));

        // The same id signs in on another device: the player's token is replaced.
        final AtomicInteger signedIn = new AtomicInteger();
        // A second sign-in with the same user and password; waiting for resultCode 1 makes sure it
        // has finished before the next minute's check is sent.
        new GetAuthInfo(new AsyncResponse() {
            @Override
            public void processFinish(int resultCode, String msg, String output) {
                signedIn.set(resultCode);
            }
        }, splash).execute(AppSession.USER, AppSession.PASSWORD);
        AppSession.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return signedIn.get() == 1;
            }
        });

        idle(60000);
        // The third check is refused: the toast appears and maintainAuth is no longer queued.
        waitForToast("This ID has signed in on another device.");
        Handler handler = (Handler) AppSession.field(player, "maintainAuthHandler");
        assertFalse(handler.hasCallbacks(player.maintainAuth));
        // Two more minutes leave the count at 3, since the refused check counted as the third and
        // none is scheduled after it.
        idle(120000);
        assertEquals(3, AppSession.field(player, "maintainCheckCnt"));
    }

    @Test
    public void keepWatchingDialogAfterThreeHoursWithoutInput() throws Exception {
        startLive(1);
        // 180 kept minutes make three hours without input; each minute's check succeeds, so the
        // session is still valid when the dialog appears.
        for (int i = 0; i < 180; i++) oneMinuteKept();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("계속 시청하기", text(dialog, R.id.yes_text));
        // Yes, the keep-watching label checked above, closes the dialog; 30 s later the activity
        // is still running.
        dialog.findViewById(R.id.yes_text).performClick();
        idle(30000);
        assertFalse(player.isFinishing());

        for (int i = 0; i < 180; i++) oneMinuteKept();
        // Another three hours show a new dialog instance rather than the old one again.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Left unanswered, the dialog ends the activity exactly 30 s after it appears: still
        // running at 29 s, finishing after one more second.
        idle(29000);
        assertFalse(player.isFinishing());
        idle(1000);
        assertTrue(player.isFinishing());
    }

    @Test
    public void vodResumesAfterHomeOrPlaysLive() throws Exception {
        // Position 1 is the live channel the player falls back to at the end of this test; its URI
        // carries cid=GW005.
        VisionApplication.CURRENT_CHANNEL_POSITION = 1;
        start(vodIntent("JP", 12, "Daily Drama"));
        // The played URI is the JP VOD address with the intent's path appended; the prefix check
        // leaves out the token that follows.
        String vodHost = "https://admin.example:8443/play/jp/vod_zm/vod_playlist.m3u8?seq=12&ccode=JP";
        assertTrue(playingUri(), playingUri().startsWith(vodHost));

        // Home at 2:03 of the programme, then back to the app.
        set(exo(), "positionMs", 123000L);
        // Pause through resume is the home-and-back cycle. The activity asks whether to resume,
        // and yes seeks to the saved 123000 ms (2:03) on the same URI.
        controller.pause().stop().restart().resume();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("연속보기 재생하시겠습니까？", text(dialog, R.id.description_text));
        dialog.findViewById(R.id.yes_text).performClick();
        assertEquals(123000L, exo().getCurrentPosition());
        assertTrue(playingUri().startsWith(vodHost));

        // The same for a PH user: preparing the stream keeps the time resumed.
        ((VisionApplication) player.getApplication()).setUserLanguage("PH");
        controller.pause().stop().restart().resume();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_text).performClick();
        assertEquals(123000L, exo().getCurrentPosition());
        ((VisionApplication) player.getApplication()).setUserLanguage("KR");

        controller.pause().stop().restart().resume();
        // No drops the VOD: the live channel at position 1 plays and the live container is shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.no_text).performClick();
        assertTrue(playingUri(), playingUri().startsWith(
                "https://admin.example:8443/play/kr/zm/live_playlist.m3u8?cid=GW005&r=ZM&ccode=KR"));
        assertEquals(View.VISIBLE, player.findViewById(R.id.container_live).getVisibility());
    }

    @Test
    public void endOfVodRelaysTheNextRecordedProgrammeThenLeavesFromTheFirstRow() throws Exception {
        // The EPG's list, newest first: the entry before the played one is the next in time.
        VisionApplication.programs = new ArrayList<EpgChannelTimeInfo_v2>(Arrays.asList(
                new EpgChannelTimeInfo_v2(13, "2024-05-01 15:00:00", "Cooking", 0, null, 3, false),
                new EpgChannelTimeInfo_v2(12, "2024-05-01 11:00:00", "Daily Drama", 0, null, 3, false)));
        // Row 1 is the programme being played; the next one in time is row 0, so the relay should
        // pick seq 13, "Cooking".
        VisionApplication.CURRENT_TIME_POSITION = 1;
        start(vodIntent("KR", 12, "Daily Drama"));

        // STATE_ENDED with playWhenReady true goes to every listener; the activity then offers the
        // next programme in a dialog.
        for (ExoPlayer.EventListener l : listeners()) l.onPlayerStateChanged(true, ExoPlayer.STATE_ENDED);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_text).performClick();

        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isVod", false));
        assertEquals("/vod_playlist.m3u8?seq=13&ccode=KR&token=" + VisionApplication.TOKEN, next.getStringExtra("streamUrl"));
        assertEquals("Cooking", next.getStringExtra("title"));
        // The relay moves CURRENT_TIME_POSITION from 1 to 0, the row of the programme it starts.
        assertEquals(0, VisionApplication.CURRENT_TIME_POSITION);

        // The relayed programme is the list's first row: at its end the player leaves as Back does.
        controller.pause().stop().destroy();
        start(next);
        int shown = ShadowDialog.getShownDialogs().size();
        for (ExoPlayer.EventListener l : listeners()) l.onPlayerStateChanged(true, ExoPlayer.STATE_ENDED);
        // At row 0 there is no later programme: no dialog is added, the EPG activity is started
        // and the player finishes.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals(EpgActivity_ver2.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        assertTrue(player.isFinishing());
    }

    @Test
    public void playerErrors() throws Exception {
        startLive(1);
        SimpleExoPlayer first = exo();
        for (ExoPlayer.EventListener l : listeners()) {
            // BehindLiveWindowException makes the activity build a new SimpleExoPlayer on the same
            // live URL instead of stopping.
            l.onPlayerError(new ExoPlaybackException(ExoPlaybackException.TYPE_SOURCE, new BehindLiveWindowException()));
        }
        assertNotSame(first, exo());
        assertTrue(playingUri().startsWith("https://admin.example:8443/play/kr/zm/live_playlist.m3u8?cid=GW005"));

        for (ExoPlayer.EventListener l : listeners()) {
            // A playlist that lacks its header line ends in the no-video toast and a released
            // player, so exo() is null.
            l.onPlayerError(new ExoPlaybackException(ExoPlaybackException.TYPE_SOURCE,
                    new IOException("Input does not start with the #EXTM3U header.")));
        }
        assertEquals("영상정보가 없습니다.", ShadowToast.getTextOfLatestToast());
        assertNull(exo());

        // A DRM scheme the device does not support.
        controller.pause().stop().destroy();
        // The scheme UUID and licence URL extras request DRM playback; the unsupported-scheme
        // toast appears and no player is made.
        start(new Intent(splash, PlayerActivity.class)
                .putExtra(PlayerActivity.DRM_SCHEME_UUID_EXTRA, "edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")
                .putExtra(PlayerActivity.DRM_LICENSE_URL, "https://admin.example:8443/license"));
        assertEquals(player.getString(R.string.error_drm_unsupported_scheme), ShadowToast.getTextOfLatestToast());
        assertNull(exo());

        // A VOD whose source fails mid-way reconnects where it was.
        controller.pause().stop().destroy();
        start(vodIntent("KR", 12, "Daily Drama"));
        set(exo(), "positionMs", 51000L);
        for (ExoPlayer.EventListener l : listeners()) {
            l.onPlayerError(new ExoPlaybackException(ExoPlaybackException.TYPE_SOURCE, new IOException("timeout")));
        }
        // Any other source error in a VOD reopens the same seq and seeks back to the position held
        // before, 51000 ms here.
        assertTrue(playingUri().contains("seq=12&ccode=KR"));
        assertEquals(51000L, exo().getCurrentPosition());
    }

    @Test
    public void refusedLoadOpensTheAuthDialogOnce() throws Exception {
        startLive(1);
        // The media source's adaptive event listener is called directly to feed it HTTP load
        // errors.
        AdaptiveMediaSourceEventListener source = (AdaptiveMediaSourceEventListener) AppSession.field(AppSession.field(exo(), "mediaSource"), "eventListener");
        int shown = ShadowDialog.getShownDialogs().size();
        // 404 is not treated as a refusal: no dialog is added.
        source.onLoadError(new HttpDataSource.InvalidResponseCodeException(404), false);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        source.onLoadError(new HttpDataSource.InvalidResponseCodeException(403), false);
        source.onLoadError(new HttpDataSource.InvalidResponseCodeException(401), false);
        // 403 opens the auth dialog, and 401 right after it adds no second one, so the count grows
        // by exactly one.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("인증 실패.", text(dialog, R.id.description_text));
        assertFalse(player.isFinishing());
        // The activity stays up while the dialog is open and finishes only when yes is clicked.
        dialog.findViewById(R.id.yes_text).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsSavesTheChannelAndExits() throws Exception {
        // Position 2 is used so that the saved channel position can be checked as 2 after the
        // exit.
        startLive(2);
        String hint = "뒤로 버튼을 한번 더 누르면 종료합니다.";
        player.onBackPressed();
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
        // Sleeps 2.2 s of real time, more than the two seconds in which a second press counts, so
        // the next press only shows the hint again.
        Thread.sleep(2200);
        player.onBackPressed(); // the first press has expired: only the hint again
        assertFalse(player.isFinishing());

        // The counted second press calls System.exit. A SecurityManager whose checkExit throws
        // turns that into an exception the test can catch, and the empty checkPermission allows
        // everything else, including the reset in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            player.onBackPressed();
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 1", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // Before the exit the activity saved channel position 2 with the count of 4 and released
        // the player.
        VisionApplication app = (VisionApplication) player.getApplication();
        assertEquals(2, app.getCurrentChannelPosition());
        assertEquals(4, app.getTotalChannelCount());
        assertNull(exo());
    }

    @Test
    public void backInVodOpensTheEpg() throws Exception {
        start(vodIntent("KR", 12, "Daily Drama"));
        // In VOD, a single press is enough to open the EPG activity and finish the player.
        player.onBackPressed();
        assertEquals(EpgActivity_ver2.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        assertTrue(player.isFinishing());
    }

    @Test
    public void menuShowsTheServiceInformation() throws Exception {
        startLive(1);
        // Without USER_STATUS the menu button is gone; the activity is then destroyed and built
        // again, so the button is set up anew from the status below.
        assertEquals(View.GONE, player.findViewById(R.id.menu_btn).getVisibility());
        controller.pause().stop().destroy();

        // A known service status, as SplashActivity keeps it.
        UserStatus status = new UserStatus();
        status.setRemainDay("10");
        status.setValidateDate("2024-01-01 ~ 2024-12-31");
        status.setCallCenter("+81-3-0000-0000");
        VisionApplication.USER_STATUS = status;
        startLive(1);
        View menu = player.findViewById(R.id.menu_btn);
        assertEquals(View.VISIBLE, menu.getVisibility());
        menu.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("서비스 정보", text(dialog, R.id.title));
        // The remaining-days sentence embeds the remainDay value, 10.
        assertEquals("현재 이용중인 서비스 기간이 10일 남았습니다.", text(dialog, R.id.description_text));
        assertEquals("2024-01-01 ~ 2024-12-31", text(dialog, R.id.validate_date));
        assertEquals("+81-3-0000-0000", text(dialog, R.id.callcenter));
        dialog.findViewById(R.id.yes_text).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void stallWatchdogSeeksOneSecondAhead() throws Exception {
        startLive(1);
        // The player's part: the position stands at 50 s with 3 s buffered beyond it.
        set(exo(), "positionMs", 50000L);
        set(exo(), "bufferedPositionMs", 53000L);
        // With 3 s buffered ahead, the watchdog has moved the standing position 1 s forward within
        // two seconds: 50000 becomes 51000, 2000 ms short of the buffered end.
        idle(2000);
        assertEquals(51000L, exo().getCurrentPosition());
        idle(10000); // stops once no more than 1 s is buffered ahead
        // The second seek leaves 52000 against 53000 buffered, 1000 ms ahead, and no third seek
        // follows in the ten seconds.
        assertEquals(52000L, exo().getCurrentPosition());
    }
}
