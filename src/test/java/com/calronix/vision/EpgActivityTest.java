/*
 * Drives EpgActivity_ver2 against the server started by AppSession. Each test signs in, loads the
 * KR channel list, sets channel position 2 and opens the EPG. It then clicks channel, date and
 * programme rows and checks the lists, the intents started and the positions saved in
 * VisionApplication's static fields. Loads run on real background threads, so the helpers wait for
 * a new programme adapter after each click. Positions, programmes and the default time zone are
 * shared static state, so setUp resets them and tearDown restores the zone.
 */
package com.calronix.vision;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calronix.vision.customview.EpgChannelTimeAdapter;
import com.calronix.vision.vos.EpgChannelInfo;
import com.calronix.vision.vos.EpgChannelTimeInfo_v2;
import com.calronix.vision.vos.EpgDateInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The EPG as the player's type button opens it, behind the expiry check: signed in through
 * SplashActivity, expired dialog seen, KR channel list loaded, then EpgActivity_ver2 on channel 2.
 */
@RunWith(RobolectricTestRunner.class)
public class EpgActivityTest {

    private TimeZone zone;
    private ActivityController<EpgActivity_ver2> controller;
    private EpgActivity_ver2 epg;

    @Before
    public void setUp() throws Exception {
        // The server gives each row its status from the clock; with the zone set so that it is
        // midday now, today has recorded, on-air and coming rows whenever the test runs.
        zone = TimeZone.getDefault();
        // The offset is 12 minus the current UTC hour. At 03 UTC the offset is +9, and at 20 UTC
        // it is -8; either way the local hour is 12. Offsets stay between -11 and +12, inside
        // ZoneOffset's range.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - ZonedDateTime.now(ZoneOffset.UTC).getHour())));
        // Positions are static and carry over between tests. Zeroing them opens the EPG on the
        // first date and the first programme.
        VisionApplication.CURRENT_DATE_POSITION = 0;
        VisionApplication.CURRENT_TIME_POSITION = 0;
        // Cleared so no programme list from an earlier test is left in the static field.
        VisionApplication.programs = null;
        AppSession.startServer();
        SplashActivity splash = AppSession.signInToExpiryDialog(AppSession.USER, AppSession.PASSWORD);
        AppSession.loadChannels(splash);
        // The tests check that position p appears as channel row p - 1. So position 2 is row index
        // 1, showing number 2, and clicking row 0 saves position 1.
        VisionApplication.CURRENT_CHANNEL_POSITION = 2;
        // Only the EPG's own starts are looked at below (the login screen's start is still queued).
        shadowOf(splash).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        // Puts back the zone saved in setUp, so later tests see the usual JVM default.
        TimeZone.setDefault(zone);
    }

    /** Opens the EPG as PlayerActivity's type button does. */
    private void start() {
        // setup() drives the activity through create, start and resume. The CLEAR_TOP flag matches
        // the intent the player sends.
        controller = Robolectric.buildActivity(EpgActivity_ver2.class,
                new Intent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).setup();
        epg = controller.get();
    }

    /** Opens the EPG and waits for its programmes. */
    private void open() throws Exception {
        start();
        // The programme request answers on another thread. A non-null adapter is taken as the sign
        // that the table is ready.
        AppSession.waitUntil(() -> times().getAdapter() != null);
    }

    private ListView list(int id) {
        return (ListView) epg.findViewById(id);
    }

    private ListView times() {
        return list(R.id.epg_channel_time_listview);
    }

    private EpgChannelTimeInfo_v2 row(int i) {
        // Rows are read from the adapter rather than from the list's children, so rows not yet
        // laid out still count.
        return ((EpgChannelTimeAdapter) times().getAdapter()).getItem(i);
    }

    /**
     * Returns the first row with the given status. The tests use 0 for a coming row, 1 for on air
     * and 3 for recorded.
     */
    private int rowOfStatus(int status) {
        for (int i = 0; i < times().getCount(); i++) {
            if (row(i).getStatus() == status) return i;
        }
        // Fails the test when the clock-dependent schedule has no row of the wanted status.
        throw new AssertionError("no row of status " + status);
    }

    /** Clicks a row and waits until the time table has a new adapter. */
    private void clickAndReload(ListView list, int position) throws Exception {
        // The reference is captured before the click. A reload installs a new adapter, so a
        // different instance shows the load has finished.
        final Object before = times().getAdapter();
        // The click passes no view, and the position serves as both position and id.
        list.performItemClick(null, position, position);
        AppSession.waitUntil(() -> times().getAdapter() != before);
    }

    private String titles() {
        StringBuilder s = new StringBuilder();
        // A comma follows every title, including the last, so the expected strings end with a
        // comma.
        for (int i = 0; i < times().getCount(); i++) s.append(row(i).getTitle()).append(',');
        return s.toString();
    }

    @Test
    public void listsChannelsDatesAndProgrammes() throws Exception {
        open();
        final ListView channels = list(R.id.epg_channel_info_listview);
        // The KR list gives the EPG three channel rows, numbered 1 to 3.
        assertEquals(3, channels.getCount());
        // Each colour is the top-left pixel the test expects from that channel's downloaded icon,
        // red, green and blue in order. A match proves each row shows its own file.
        final int[] colours = {0xFFC81E1E, 0xFF1EA01E, 0xFF1E1EC8};
        for (int i = 0; i < 3; i++) {
            EpgChannelInfo channel = (EpgChannelInfo) channels.getItemAtPosition(i);
            assertEquals(i + 1, channel.getNumber());
            assertEquals(i == 1, channel.isSelected());
        }
        // Each row shows the logo downloaded for its channel.
        AppSession.waitUntil(() -> {
            for (int i = 0; i < 3; i++) {
                View row = channels.getChildAt(i);
                Object logo = ((ImageView) row.findViewById(R.id.row_channel_logo)).getDrawable();
                // A logo that is not yet a bitmap, or has the wrong colour, keeps the wait going
                // until the image load lands.
                if (!(logo instanceof BitmapDrawable) || ((BitmapDrawable) logo).getBitmap().getPixel(0, 0) != colours[i]) return false;
            }
            return true;
        });
        // The channel number is shown padded to three digits.
        assertEquals("002", ((TextView) channels.getChildAt(1).findViewById(R.id.row_channel_number)).getText().toString());

        ListView dates = list(R.id.epg_channel_date_listview);
        // Seven dates, with today first and selected because CURRENT_DATE_POSITION was zeroed.
        assertEquals(7, dates.getCount());
        assertEquals("Today", ((EpgDateInfo) dates.getItemAtPosition(0)).getDateTime());
        assertTrue(((EpgDateInfo) dates.getItemAtPosition(0)).isSelected());

        // Channel 2's schedule for today ("drama" in the server data), newest first, start times as HH:mm.
        assertEquals("Variety Show,Prime Drama,Cooking,Daily Drama,Drama Rerun,Late Movie,", titles());
        // Start times are shown as HH:mm; here row 1, Prime Drama, starts at 19:30.
        assertEquals("19:30", row(1).getStartTime());
        int onAir = rowOfStatus(1);
        // On opening, the on-air row is both the list's selected position and flagged selected in
        // its own item.
        assertEquals(onAir, times().getSelectedItemPosition());
        assertTrue(row(onAir).isSelected());
    }

    @Test
    public void otherChannelOrDateReloadsProgrammes() throws Exception {
        open();
        // Row 0 is position 1, whose schedule differs from channel 2's.
        clickAndReload(list(R.id.epg_channel_info_listview), 0);
        assertEquals("Current Affairs,Evening News,Documentary,Noon News,Talk Show,Morning News,Night News,", titles());
        assertTrue(((EpgChannelInfo) list(R.id.epg_channel_info_listview).getItemAtPosition(0)).isSelected());

        // Every programme of date row 1 is recorded (status 3), whatever the hour.
        clickAndReload(list(R.id.epg_channel_date_listview), 1);
        assertEquals(7, times().getCount());
        for (int i = 0; i < times().getCount(); i++) assertEquals(3, row(i).getStatus());
        assertTrue(((EpgDateInfo) list(R.id.epg_channel_date_listview).getItemAtPosition(1)).isSelected());
    }

    @Test
    public void onAirRowOpensLivePlayerOnThatChannel() throws Exception {
        open();
        // Channel row 2 is position 3, so the on-air click below plays position 3.
        clickAndReload(list(R.id.epg_channel_info_listview), 2);
        times().performItemClick(null, rowOfStatus(1), 0);

        // An on-air row starts the live player, with isVod false, on the clicked channel and
        // finishes the EPG.
        Intent player = shadowOf(epg).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertFalse(player.getBooleanExtra("isVod", true));
        assertEquals(3, VisionApplication.CURRENT_CHANNEL_POSITION);
        assertTrue(epg.isFinishing());
    }

    @Test
    public void recordedRowPlaysVodOtherRowStays() throws Exception {
        open();
        // A coming row has nothing to play. It only raises a toast, starts no activity and leaves
        // the EPG open.
        times().performItemClick(null, rowOfStatus(0), 0);
        assertEquals("플레이리스트 없습니다.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(epg).getNextStartedActivity());
        assertFalse(epg.isFinishing());

        int recorded = rowOfStatus(3);
        times().performItemClick(null, recorded, 0);
        Intent player = shadowOf(epg).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertTrue(player.getBooleanExtra("isVod", false));
        // The VOD address is built from the row's seq, the KR country code and the session token.
        assertEquals("/vod_playlist.m3u8?seq=" + row(recorded).getSeq() + "&ccode=KR&token=" + VisionApplication.TOKEN,
                player.getStringExtra("streamUrl"));
        assertEquals(row(recorded).getTitle(), player.getStringExtra("title"));
        assertTrue(epg.isFinishing());
    }

    @Test
    public void refusedAnswersShowTheServerMessage() throws Exception {
        // Dates: a token the server does not know.
        String token = VisionApplication.TOKEN;
        // A token the server does not know makes the date request fail. Its message appears as a
        // toast, and the date list never gets an adapter.
        VisionApplication.TOKEN = "stale";
        start();
        AppSession.waitUntil(() -> "Unknown session. Please sign in again.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(list(R.id.epg_channel_date_listview).getAdapter());
        // The first instance is torn down before a second EPG is opened in the same test.
        controller.pause().stop().destroy();

        // Programmes: the session ends after the dates were loaded; the table stays as it was.
        VisionApplication.TOKEN = token;
        // Cleared so the wait below cannot be satisfied by the toast from the first half.
        ShadowToast.reset();
        open();
        String before = titles();
        // The token is made stale only after the dates and programmes have loaded, so only the
        // reload for channel row 0 is refused.
        VisionApplication.TOKEN = "stale";
        list(R.id.epg_channel_info_listview).performItemClick(null, 0, 0);
        AppSession.waitUntil(() -> "Unknown session. Please sign in again.".equals(ShadowToast.getTextOfLatestToast()));
        // A refused reload leaves the earlier adapter and its rows untouched.
        assertEquals(before, titles());
    }

    @Test
    public void backAndLiveReturnToPlayerAndSavePositions() throws Exception {
        open();
        // The coming row plays nothing, yet its index is expected back as the saved time position.
        int coming = rowOfStatus(0);
        times().performItemClick(null, coming, 0);
        clickAndReload(list(R.id.epg_channel_info_listview), 0);
        clickAndReload(list(R.id.epg_channel_date_listview), 2);
        epg.onBackPressed();
        // Positions are checked after pause, which the test drives by hand after onBackPressed.
        controller.pause();
        assertLivePlayer(epg);
        assertEquals(2, VisionApplication.CURRENT_DATE_POSITION);
        // Channel row 0 is saved as position 1, following the p - 1 mapping.
        assertEquals(1, VisionApplication.CURRENT_CHANNEL_POSITION);
        assertEquals(coming, VisionApplication.CURRENT_TIME_POSITION);

        // Reopened on the saved choices; the LIVE view (onClick onFinish) leaves it too.
        open();
        assertTrue(((EpgChannelInfo) list(R.id.epg_channel_info_listview).getItemAtPosition(0)).isSelected());
        assertTrue(((EpgDateInfo) list(R.id.epg_channel_date_listview).getItemAtPosition(2)).isSelected());
        // The LIVE view is taken as the first child of the layout root inside the content frame.
        View live = ((ViewGroup) ((ViewGroup) epg.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        live.performClick();
        assertLivePlayer(epg);
    }

    /**
     * Back and LIVE leave the same way: the live player with CLEAR_TOP, and the EPG finishing.
     */
    private static void assertLivePlayer(Activity epg) {
        Intent player = shadowOf(epg).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertFalse(player.getBooleanExtra("isVod", true));
        assertTrue((player.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(epg.isFinishing());
    }
}
