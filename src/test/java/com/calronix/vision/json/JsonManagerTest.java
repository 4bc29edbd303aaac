/*
 * Tests JsonManager's parsers, which turn JSON text into channel, programme and date value
 * objects. Each parser needs its own top-level array key and throws JSONException without it.
 * Icons come from the country and channel number, and null or missing JSON values become 0, null
 * or "" depending on the field. parseChannelInfos and parseBanglaChannelInfos also set the static
 * VisionApplication.hasZeroChannel, so each test sets or reads it right after the call that
 * changes it.
 */
package com.calronix.vision.json;

import com.calronix.vision.AppSession;

import com.calronix.vision.R;
import com.calronix.vision.VisionApplication;
import com.calronix.vision.vos.ChannelInfo;
import com.calronix.vision.vos.EpgChannelInfo;
import com.calronix.vision.vos.EpgChannelTimeInfo;
import com.calronix.vision.vos.EpgDateInfo;
import com.calronix.vision.vos.LiveChannelInfo;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class JsonManagerTest {

    @Test
    public void liveEpgAndDateParsersReadTheirArrays() throws Exception {
        // The array holds a full object, a JSON null and an empty object, covering a complete
        // entry and entries with nothing to read.
        ArrayList<LiveChannelInfo> live = JsonManager.parseGetLiveChannelInfos("{\"channels\":[{\"channel_number\":5,"
                + "\"program_name\":\"News\",\"url\":\"u\",\"url_adaptive\":\"a\",\"url_FHD\":\"f\",\"url_HD\":\"h\","
                + "\"url_SD\":\"s\"},null,{}]}", "KR");
        assertEquals(3, live.size());
        // Index 0 holds an entry numbered 0 and the "News" object is at index 1, so the list is
        // not one entry per array element in array order.
        assertEquals(0, live.get(0).getNumber());
        LiveChannelInfo news = live.get(1);
        assertEquals(5, news.getNumber());
        // The icon is chosen from country "KR" and number 5, giving the drawable ch_kr_5.
        assertEquals(R.drawable.ch_kr_5, news.getIcon());
        assertEquals("News|u|a|f|h|s", news.getTitle() + "|" + news.getUrl() + "|" + news.getUrladaptive() + "|"
                + news.getUrlFhd() + "|" + news.getUrlHd() + "|" + news.getUrlSd());
        // An entry with no channel number gets icon 0, meaning no drawable.
        assertEquals(0, live.get(2).getIcon());

        ArrayList<EpgChannelTimeInfo> times = JsonManager.parseGetEpgTimeInfos("{\"channel_number\":1,\"programs\":["
                + "{\"start_date\":\"2017-02-15 21:30:00\",\"program_name\":\"P\",\"url\":null,\"description\":null,"
                + "\"status\":1},{\"url\":\"v\",\"description\":\"D\",\"status\":3},{\"status\":2}]}", "JP");
        assertEquals(3, times.size());
        // channelNo comes from the top-level channel_number, so even the programme that has only a
        // status carries 1.
        assertEquals(1, AppSession.field(times.get(2), "channelNo"));
        // The time is the hours and minutes of start_date: "2017-02-15 21:30:00" becomes "21:30".
        assertEquals("21:30", AppSession.field(times.get(0), "time"));
        assertNull(AppSession.field(times.get(0), "url"));
        // A null url stays null, but a null description becomes an empty summary.
        assertEquals("", AppSession.field(times.get(0), "summary"));
        // Status 1 maps to the live button drawable and status 3 to the VOD button. Status 2 maps
        // to no drawable (0) while its status is still kept.
        assertEquals(R.drawable.bt_live_n, AppSession.field(times.get(0), "type"));
        assertEquals("v", AppSession.field(times.get(1), "url"));
        assertEquals("D", AppSession.field(times.get(1), "summary"));
        assertEquals(R.drawable.bt_vod_n, AppSession.field(times.get(1), "type"));
        assertEquals(0, AppSession.field(times.get(2), "type"));
        assertEquals(2, AppSession.field(times.get(2), "status"));

        ArrayList<EpgChannelInfo> channels = JsonManager.parseGetEpgChannelInfos("{\"channels\":[{\"favorite\":1,"
                + "\"channel_number\":2,\"channel_name\":\"Drama\",\"channel_id\":\"BS292\"},{\"channel_id\":null}]}", "JP");
        assertEquals(2, channels.size());
        assertEquals("2 Drama BS292", channels.get(0).getNumber() + " " + channels.get(0).getName() + " "
                + channels.get(0).getId());
        // For JP the icon follows the channel number, so number 2 gives ch_2.
        assertEquals(R.drawable.ch_2, AppSession.field(channels.get(0), "icon"));
        assertNull(channels.get(1).getId());

        ArrayList<EpgDateInfo> dates = JsonManager.parseGetEpgDateInfos("{\"dates\":[{\"utc_time\":1700000000000,"
                + "\"formatted_time\":\"2023-11-14\",\"date_time\":\"Today\"},{\"formatted_time\":null}]}");
        // utc_time is read as a long, since 1700000000000 does not fit in an int.
        assertEquals(1700000000000L, dates.get(0).getUtcTime());
        assertEquals("2023-11-14 Today", dates.get(0).getFormattedTime() + " " + dates.get(0).getDateTime());
        // Unlike the programme description, a null formatted_time or missing date_time stays null
        // rather than becoming "".
        assertNull(dates.get(1).getFormattedTime());
        assertNull(dates.get(1).getDateTime());

        // Each parser throws when its expected array is missing, even if another valid array is
        // present. The Bangla parser needs "live_channels", and "channels" is not accepted for it.
        assertThrows(JSONException.class, () -> JsonManager.parseGetLiveChannelInfos("{\"programs\":[]}", "JP"));
        assertThrows(JSONException.class, () -> JsonManager.parseGetEpgTimeInfos("{\"channel_number\":1}", "JP"));
        assertThrows(JSONException.class, () -> JsonManager.parseGetEpgChannelInfos("{\"dates\":[]}", "JP"));
        assertThrows(JSONException.class, () -> JsonManager.parseGetEpgDateInfos("{\"channels\":[]}"));
        assertThrows(JSONException.class, () -> JsonManager.parseChannelInfos("{\"guide\":{}}", "JP", null));
        assertThrows(JSONException.class, () -> JsonManager.parseBanglaChannelInfos("{\"channels\":[]}", "g"));
    }

    /** The channel-list path of the app runs KR only; these are the other countries' rules. */
    @Test
    public void channelInfosFollowTheCountry() throws Exception {
        // The guide object holds a guide URL and a guide list per country code. There is no entry
        // for "in", which the last case relies on.
        String guide = "\"guide\":{\"jp\":\"g_jp\",\"jp_list\":[\"jp1\",\"jp2\"],\"ph\":\"g_ph\",\"ph_list\":[\"ph1\"]}";
        String channels = "\"channels\":[{\"channel_number\":1,\"channel_id\":\"BS291\",\"channel_name\":\"NHK\","
                + "\"icon_url\":\"i1\"}]";

        // The country is passed lowercase as "jp". The result has two entries: a placeholder
        // numbered 0 that carries the guide data, then NHK.
        ArrayList<ChannelInfo> jp = JsonManager.parseChannelInfos("{" + guide + "," + channels + "}", "jp", null);
        assertEquals(2, jp.size());
        ChannelInfo placeholder = jp.get(0);
        assertEquals(0, placeholder.getChannelNumber());
        assertEquals("", placeholder.getChannelId());
        assertEquals("g_jp", placeholder.getGuideUrl());
        // The guide list comes back in reverse order: ["jp1","jp2"] becomes ["jp2","jp1"].
        assertEquals(Arrays.asList("jp2", "jp1"), placeholder.getGuideUrls());
        ChannelInfo nhk = jp.get(1);
        assertEquals(R.drawable.ch_1, nhk.getChannelIcon());
        assertEquals("i1", nhk.getIconUrl());
        // The FHD URL is the JP FHD host plus the live playlist query, and ccode keeps the case
        // that was passed in ("jp").
        assertEquals(VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=BS291&r=FHD&ccode=jp",
                nhk.getUrlFhd());
        // No channel in the input is numbered 0, so hasZeroChannel is false.
        assertFalse(VisionApplication.hasZeroChannel);

        // When the input has its own channel 0, no placeholder is added, so two input channels
        // give two entries and hasZeroChannel becomes true.
        ArrayList<ChannelInfo> ph = JsonManager.parseChannelInfos("{" + guide + ",\"channels\":[{\"channel_number\":0,"
                + "\"channel_id\":\"P0\"},{\"channel_number\":1,\"channel_id\":\"P1\"}]}", "PH", null);
        assertEquals(2, ph.size());
        assertEquals("P0", ph.get(0).getChannelId());
        assertTrue(VisionApplication.hasZeroChannel);
        // For PH the ZM URL uses the live_playlist_settop path and ccode "PH".
        assertEquals(VisionApplication.PlayUrlInfos.playUrl_ph_zm + "/live_playlist_settop.m3u8?cid=P1&r=ZM&ccode=PH",
                ph.get(1).getUrlZm());
        assertEquals(Arrays.asList("ph1"), ph.get(1).getGuideUrls());

        ArrayList<ChannelInfo> other = JsonManager.parseChannelInfos("{" + guide + "," + channels + "}", "IN", null);
        // Concatenating three nulls would give "nullnullnull", so this proves the ZM URL, the FHD
        // URL and the guide URL are all empty strings for a country without hosts or guide.
        assertEquals("", other.get(1).getUrlZm() + other.get(1).getUrlFhd() + other.get(1).getGuideUrl());
        assertTrue(other.get(1).getGuideUrls().isEmpty());
        // The flag returns to false after the PH call set it, so every parseChannelInfos call sets
        // it again.
        assertFalse(VisionApplication.hasZeroChannel);
    }

    @Test
    public void banglaChannelsAreNumberedByPositionAfterChannelZero() throws Exception {
        // The flag is preset to true so the final assertion shows that the Bangla parser resets
        // it.
        VisionApplication.hasZeroChannel = true;
        ArrayList<ChannelInfo> list = JsonManager.parseBanglaChannelInfos("{\"live_channels\":["
                + "{\"channel_id\":\"IN01\",\"name\":\"News\",\"stream_url\":\"http://s/IN01.m3u8\",\"poster\":\"p1\"},"
                + "null,{\"channel_id\":\"IN03\"}]}", "guide_in");
        assertEquals(3, list.size());
        assertEquals(0, list.get(0).getChannelNumber());
        // Entry 0 is a channel 0 created by the parser, and it carries the guide URL passed as the
        // second argument.
        assertEquals("guide_in", list.get(0).getGuideUrl());
        ChannelInfo news = list.get(1);
        assertEquals(1, news.getChannelNumber());
        assertEquals("IN01 News p1", news.getChannelId() + " " + news.getChannelName() + " " + news.getIconUrl());
        // All four quality URLs are the same stream_url.
        for (String url : new String[]{news.getUrlFhd(), news.getUrlHd(), news.getUrlSd(), news.getUrlZm()}) {
            assertEquals("http://s/IN01.m3u8", url);
        }
        // IN03 is the third array element and gets number 3, so the null slot still uses up number
        // 2.
        assertEquals(3, list.get(2).getChannelNumber());
        assertFalse(VisionApplication.hasZeroChannel);
    }
}
