/*
 * Drives PlayerActivity after a real sign-in and list load. KR users load through
 * AppSession.loadChannels, and the IN user through RegisterChbKorea, LiveChannelsChbKorea and the
 * downloads. Keys, clicks and popups act on the activity. Checks read the URL the player prepared
 * through private fields, the channel number text and VisionApplication's static positions. Where
 * the player waits, such as for typed channel numbers, looper time is advanced by hand. setUp
 * resets the static position, resolution and volume each test depends on.
 */
package com.calronix.vision;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calronix.vision.json.JsonManager;
import com.calronix.vision.net.DownloadBinaryToInternal;
import com.calronix.vision.net.LiveChannelsChbKorea;
import com.calronix.vision.net.RegisterChbKorea;
import com.calronix.vision.vos.ChannelInfo;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Player jobs 1-6 (issue 4): started behind the expiry check with the list from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PlayerChannelTest {

    private PlayerActivity player;

    @Before
    public void setUp() throws Exception {
        // Each test starts the server again before signing in.
        AppSession.startServer();
        VisionApplication.CURRENT_CHANNEL_POSITION = 0;
        // ZM resolution makes the prepared URL comparable with getUrlZm.
        VisionApplication.currentUserSelectResolution = VisionApplication.UserSelectResolution.ZM;
        // The static volume is reset so the mute checks start from the same value in every test.
        VisionApplication.CURRENT_VOLUME = 0f;
    }

    /** Signs in (the expired dialog shows), loads the user's list and starts the player on position. */
    private void start(String id, String pass, boolean india, int position) throws Exception {
        SplashActivity splash = AppSession.signInToExpiryDialog(id, pass);
        if (india) {
            loadIndiaChannels(splash);
        } else {
            AppSession.loadChannels(splash);
        }
        // Set after the list has loaded and before the player is built, so setup() opens on this
        // position.
        VisionApplication.CURRENT_CHANNEL_POSITION = position;
        player = Robolectric.buildActivity(PlayerActivity.class).setup().get();
    }

    /** IN users' list as SplashActivity loads it: RegisterChbKorea, LiveChannelsChbKorea, downloads. */
    private static void loadIndiaChannels(final Activity context) throws Exception {
        final AtomicInteger done = new AtomicInteger();
        // The application's phone number is sent to both requests of the chain.
        final String phone = ((VisionApplication) context.getApplication()).getPhoneNumber();
        // The register answer is ignored; its only role is to start the live-channel request. That
        // body is parsed into channelInfos, then icons and guides are downloaded.
        new RegisterChbKorea((code, msg, out) -> new LiveChannelsChbKorea((code2, msg2, body) -> {
            try {
                VisionApplication.channelInfos = JsonManager.getManager().parseBanglaChannelInfos(body, "");
            } catch (Exception e) {
                throw new AssertionError(code2 + " " + msg2, e);
            }
            // done receives the download's result code; only 1 counts as success, as asserted
            // below.
            new DownloadBinaryToInternal((code3, msg3, out3) -> done.set(code3), context).execute();
        }, context).execute(phone), context).execute(phone);
        AppSession.waitUntil(() -> done.get() != 0);
        assertEquals(1, done.get());
    }

    /** The URL the player's prepare got (stand-in SimpleExoPlayer.mediaSource -> manifestUri). */
    private String preparedUrl() throws Exception {
        // Reads the activity's player field, then its mediaSource, which is null until something
        // has been prepared.
        Object source = AppSession.field(AppSession.field(player, "player"), "mediaSource");
        return source == null ? null : AppSession.field(source, "manifestUri").toString();
    }

    private String text(int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    private void key(int keyCode, int action) {
        // Sent through dispatchKeyEvent, so the activity's own key handling runs. Channel keys use
        // ACTION_DOWN, while digits use ACTION_UP.
        player.dispatchKeyEvent(new KeyEvent(action, keyCode));
    }

    private static ChannelInfo channel(int position) {
        // Positions are indexes straight into channelInfos.
        return VisionApplication.channelInfos.get(position);
    }

    @Test
    public void playsTheChannelZmUrlTaggedWithTheToken() throws Exception {
        start(AppSession.USER, AppSession.PASSWORD, false, 2);

        // For KR users the prepared URL is the ZM URL with the session token appended as a query
        // parameter.
        assertEquals(channel(2).getUrlZm() + "&token=" + VisionApplication.TOKEN, preparedUrl());
        assertTrue(preparedUrl().contains("/play/kr/zm/live_playlist.m3u8?cid=GW007&r=ZM&ccode=KR"));
        // Position 2 is shown as 002.
        assertEquals("002", text(R.id.willfon_channel_txt));
    }

    @Test
    public void indiaUsersPlayTheStreamUntagged() throws Exception {
        start("india", "india1234", true, 1);

        // The IN user's URL is exactly getUrlZm, with no token added.
        assertEquals(channel(1).getUrlZm(), preparedUrl());
        assertEquals("001", text(R.id.willfon_channel_txt));
    }

    @Test
    public void channelKeysShowGuidesRestoreThenWrapAndNumbersPick() throws Exception {
        VisionApplication app = (VisionApplication) RuntimeEnvironment.getApplication();
        start(AppSession.USER, AppSession.PASSWORD, false, 0);
        // The application's saved position is 2, and the total is the list size. The player itself
        // was started on position 0, where the first guide image shows and guidesReadGuideCnt is
        // 1.
        app.setCurrentChannelPosition(2);
        app.setTotalChannelCount(VisionApplication.channelInfos.size());
        View guide = player.findViewById(R.id.channel_guide_imgview);
        assertEquals(View.VISIBLE, guide.getVisibility());
        assertEquals(1, player.guidesReadGuideCnt);

        // KR has two guide images: the first key shows the other one, the next restores channel 2.
        key(KeyEvent.KEYCODE_PAGE_UP, KeyEvent.ACTION_DOWN);
        shadowOf(player.getMainLooper()).idle();
        assertEquals(0, VisionApplication.CURRENT_CHANNEL_POSITION);
        assertEquals(0, player.guidesReadGuideCnt);
        assertEquals(View.VISIBLE, guide.getVisibility());
        key(KeyEvent.KEYCODE_PAGE_UP, KeyEvent.ACTION_DOWN);
        shadowOf(player.getMainLooper()).idle();
        // Leaving the guides returns to the saved position 2. The guide is hidden, the
        // application's saved position is cleared to 0, and channel 2 is prepared.
        assertEquals(2, VisionApplication.CURRENT_CHANNEL_POSITION);
        assertEquals(View.GONE, guide.getVisibility());
        assertEquals(0, app.getCurrentChannelPosition());
        assertEquals(channel(2).getUrlZm() + "&token=" + VisionApplication.TOKEN, preparedUrl());

        key(KeyEvent.KEYCODE_PAGE_UP, KeyEvent.ACTION_DOWN);
        // Positions run 0 to 3 here: page-up from 3 wraps to 0, and page-down from 0 wraps back to
        // 3.
        assertEquals(3, VisionApplication.CURRENT_CHANNEL_POSITION);
        key(KeyEvent.KEYCODE_PAGE_UP, KeyEvent.ACTION_DOWN);
        assertEquals(0, VisionApplication.CURRENT_CHANNEL_POSITION);
        key(KeyEvent.KEYCODE_PAGE_DOWN, KeyEvent.ACTION_DOWN);
        assertEquals(3, VisionApplication.CURRENT_CHANNEL_POSITION);
        // onChannelDown and onChannelUp step one position each way, like the keys.
        player.onChannelDown(); // the controller's channel down
        assertEquals(2, VisionApplication.CURRENT_CHANNEL_POSITION);
        player.onChannelUp();
        assertEquals(3, VisionApplication.CURRENT_CHANNEL_POSITION);

        key(KeyEvent.KEYCODE_1, KeyEvent.ACTION_UP);
        // A typed digit is applied only after a delay. At 2 s the position is still 3, and by 3 s
        // in total it has become 1.
        shadowOf(player.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(3, VisionApplication.CURRENT_CHANNEL_POSITION);
        shadowOf(player.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, VisionApplication.CURRENT_CHANNEL_POSITION);
        assertEquals("001", text(R.id.willfon_channel_txt));

        key(KeyEvent.KEYCODE_9, KeyEvent.ACTION_UP);
        // Digit 9 is past the last position, so after the wait the position stays 1 and the input
        // box is hidden.
        shadowOf(player.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, VisionApplication.CURRENT_CHANNEL_POSITION);
        assertEquals(View.GONE, player.findViewById(R.id.input_channel_textview).getVisibility());
    }

    @Test
    public void channelPopupsPlayTheChosenChannelAndTypeButtonOpensEpg() throws Exception {
        start(AppSession.USER, AppSession.PASSWORD, false, 1);

        player.findViewById(R.id.custom_control_channel).performClick();
        PopupWindow row = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(row.isShowing());
        ((ViewGroup) ((ViewGroup) row.getContentView()).getChildAt(0)).getChildAt(3).performClick();
        assertEquals(3, VisionApplication.CURRENT_CHANNEL_POSITION);
        assertEquals(channel(3).getUrlZm() + "&token=" + VisionApplication.TOKEN, preparedUrl());

        player.findViewById(R.id.imageView_allChannel).performClick();
        PopupWindow all = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(all.isShowing());
        // In the all-channel popup, child 1 of the first row is the entry for position 2.
        ViewGroup firstRow = (ViewGroup) ((ViewGroup) ((ViewGroup) all.getContentView()).getChildAt(0)).getChildAt(0);
        firstRow.getChildAt(1).performClick();
        assertEquals(2, VisionApplication.CURRENT_CHANNEL_POSITION);
        assertEquals(channel(2).getUrlZm() + "&token=" + VisionApplication.TOKEN, preparedUrl());

        // On a channel other than 0, the type button opens the EPG and finishes the player.
        player.findViewById(R.id.willfon_type_btn).performClick();
        assertEquals(EpgActivity_ver2.class.getName(),
                shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        assertTrue(player.isFinishing());
    }

    @Test
    public void onChannelZeroAllChannelsOpensAndTypeButtonMovesOn() throws Exception {
        start(AppSession.USER, AppSession.PASSWORD, false, 0);
        player.findViewById(R.id.imageView_allChannel).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        View type = player.findViewById(R.id.willfon_type_btn);
        // Like the channel keys: past the two KR guide images, then channel 1.
        type.performClick();
        type.performClick();
        // After two clicks the position is still 0; the third click reaches channel 1.
        assertEquals(0, VisionApplication.CURRENT_CHANNEL_POSITION);
        type.performClick();
        assertEquals(1, VisionApplication.CURRENT_CHANNEL_POSITION);
    }

    @Test
    public void languagePopupStoresCountryAndReloadsItsList() throws Exception {
        start(AppSession.USER, AppSession.PASSWORD, false, 2);
        // HD is set here so the check below shows the language switch putting the resolution back
        // to ZM.
        VisionApplication.currentUserSelectResolution = VisionApplication.UserSelectResolution.HD;
        VisionApplication app = (VisionApplication) player.getApplication();
        assertEquals("KR", app.getUserLanguage());

        player.findViewById(R.id.user_language_select_textview).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.user_language_select_popup_jpn).performClick();
        // After the JP list reloads, the player returns to position 0, shown as 000.
        AppSession.waitUntil(() -> "000".equals(text(R.id.willfon_channel_txt)));

        assertEquals("JP", app.getUserLanguage());
        assertEquals("JPN", text(R.id.user_language_select_textview));
        assertEquals(0, VisionApplication.CURRENT_CHANNEL_POSITION);
        assertEquals(VisionApplication.UserSelectResolution.ZM, VisionApplication.currentUserSelectResolution);
        // Entry 1 of the reloaded list is a JP channel, proving channelInfos was replaced.
        assertEquals("BS291", channel(1).getChannelId());

        key(KeyEvent.KEYCODE_1, KeyEvent.ACTION_UP);
        shadowOf(player.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Typing 1 plays entry 1 of the JP list, with the token appended.
        assertEquals(channel(1).getUrlZm() + "&token=" + VisionApplication.TOKEN, preparedUrl());
        assertTrue(preparedUrl().contains("/play/jp/zm/"));
    }

    @Test
    public void muteAndLockOnANarrowScreen() throws Exception {
        start(AppSession.USER, AppSession.PASSWORD, false, 1);
        SimpleExoPlayer exo = (SimpleExoPlayer) AppSession.field(player, "player");
        // The aspect button is hidden on the default screen, which is not wider than 16:9.
        assertEquals(View.GONE, player.findViewById(R.id.resolution_select_btn).getVisibility());

        player.findViewById(R.id.custom_control_volum).performClick();
        assertEquals(0f, exo.getVolume(), 0f);
        // A new channel keeps the mute.
        key(KeyEvent.KEYCODE_2, KeyEvent.ACTION_UP);
        shadowOf(player.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The player field is read again because the new channel may have a different player
        // instance.
        exo = (SimpleExoPlayer) AppSession.field(player, "player");
        assertEquals(0f, exo.getVolume(), 0f);
        player.findViewById(R.id.custom_control_volum).performClick();
        assertEquals(1f, exo.getVolume(), 0f);

        SimpleExoPlayerView view = (SimpleExoPlayerView) player.findViewById(R.id.player_view);
        view.showController();
        player.findViewById(R.id.lock_imgbtn).performClick();
        assertEquals(View.GONE, view.getController().getVisibility());
        // While locked, a key does not bring the controller back; only the unlock button does.
        key(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.ACTION_DOWN);
        assertEquals(View.GONE, view.getController().getVisibility());
        View unlock = player.findViewById(R.id.unlock_imgbtn);
        assertEquals(View.VISIBLE, unlock.getVisibility());
        unlock.performClick();
        assertEquals(View.VISIBLE, view.getController().getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.lock_imgbtn).getVisibility());
    }

    /**
     * 800 by 400 dp is 2:1. Since 800 × 9 = 7200 exceeds 400 × 16 = 6400, the screen is wider than
     * 16:9 by the rule of DisplayUtils.isSupportWideScreen, and the aspect button shows.
     */
    @Test
    @Config(qualifiers = "w800dp-h400dp-land")
    public void aspectButtonOnAWideScreenSwitchesFitAndFixedWidth() throws Exception {
        start(AppSession.USER, AppSession.PASSWORD, false, 1);
        View aspect = player.findViewById(R.id.resolution_select_btn);
        SimpleExoPlayerView view = (SimpleExoPlayerView) player.findViewById(R.id.player_view);
        assertEquals(View.VISIBLE, aspect.getVisibility());

        // Each press toggles the resize mode between fixed width and fit.
        aspect.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH, view.getResizeMode());
        aspect.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, view.getResizeMode());
    }

    @Test
    public void controllerOnALiveChannelShowsProgrammeAndNotice() throws Exception {
        start(AppSession.USER, AppSession.PASSWORD, false, 3);
        ImageView notice = (ImageView) player.findViewById(R.id.channel_guide_imgview);
        // Position 3 is an ordinary channel, so no guide image shows at start.
        assertEquals(View.GONE, notice.getVisibility());

        key(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.ACTION_DOWN);
        // A key brings up the controller, and the programme name arrives from a background
        // request.
        AppSession.waitUntil(() -> !text(R.id.willfon_channel_program_name_txt).isEmpty());

        // KR Sports (GW009) runs the data's "sports" schedule; which one is on air depends on the hour.
        assertTrue(Arrays.asList("Sports Highlights", "Baseball Live", "Football", "Golf", "Sports News")
                .contains(text(R.id.willfon_channel_program_name_txt)));
        // On a live channel, showing the controller also shows the notice image.
        assertEquals(View.VISIBLE, notice.getVisibility());
        // Picasso fits the image once the view is laid out: frames need the clock to move.
        AppSession.waitUntil(() -> {
            // Advancing the clock in small steps lets layout and the image callback run.
            shadowOf(player.getMainLooper()).idleFor(Duration.ofMillis(20));
            return notice.getDrawable() != null;
        });
    }
}
