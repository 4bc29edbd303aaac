package com.calronix.vision.net;

import com.calronix.vision.R;
import com.calronix.vision.VisionApplication;
import com.calronix.vision.test.ChannelMapper;
import com.calronix.vision.vos.LiveChannelInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LocalDataGeneratorTest {

    /**
     * Holds the original value of each String host field, keyed by field, for restoreHosts.
     */
    private final Map<Field, Object> savedHosts = new HashMap<>();

    /** A host of its own for every country and quality, so a host in the wrong place shows. */
    @Before
    public void distinctHosts() throws Exception {
        for (Field f : VisionApplication.PlayUrlInfos.class.getFields()) {
            if (f.getType() == String.class) {
                savedHosts.put(f, f.get(null));
                f.set(null, "https://" + f.getName());
            }
        }
    }

    @After
    public void restoreHosts() throws Exception {
        for (Map.Entry<Field, Object> e : savedHosts.entrySet()) e.getKey().set(null, e.getValue());
    }

    /** Each quality's URL: its host (PLAY_URL, or playUrl_<cc>_<quality>), cid, quality and country. */
    private static void assertUrls(LiveChannelInfo c, String cc, boolean perQualityHost) {
        String[] hosts = new String[4];
        String[] qualities = {"ZM", "FHD", "HD", "SD"};
        for (int q = 0; q < 4; q++) {
            hosts[q] = perQualityHost ? "https://playUrl_" + cc.toLowerCase() + "_" + qualities[q].toLowerCase()
                    : VisionApplication.PLAY_URL;
        }
        String query = "/live_playlist.m3u8?cid=" + c.getId() + "&r=";
        // getUrl carries the ZM quality, so it is checked against hosts[0].
        assertEquals(hosts[0] + query + "ZM&ccode=" + cc, c.getUrl());
        // The adaptive URL is on PLAY_URL in both tables and has no r parameter.
        assertEquals(VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=" + c.getId() + "&ccode=" + cc,
                c.getUrladaptive());
        assertEquals(hosts[1] + query + "FHD&ccode=" + cc, c.getUrlFhd());
        assertEquals(hosts[2] + query + "HD&ccode=" + cc, c.getUrlHd());
        assertEquals(hosts[3] + query + "SD&ccode=" + cc, c.getUrlSd());
    }

    @Test
    public void tablesPerCountryOnPlayUrlOrOnTheQualityHosts() {
        // "jp" is lowercase and "KR" uppercase to show that case does not matter to the generator.
        // ccode is expected uppercase in both.
        for (String lang : new String[]{"jp", "KR"}) {
            boolean jp = lang.equals("jp");
            ArrayList<LiveChannelInfo> old = LocalDataGenerator.getLiveChannelInfos(lang);
            ArrayList<LiveChannelInfo> ver2 = LocalDataGenerator.getLiveChannelInfos_Ver2(lang);
            // JP has 46 entries and KR has 42, entry 0 included.
            assertEquals(jp ? 46 : 42, old.size());
            assertEquals(old.size(), ver2.size());
            // The result is "" only if all four values are empty strings, so entry 0 of both
            // tables is a placeholder with no id and no URL.
            assertEquals("", old.get(0).getId() + old.get(0).getUrl() + ver2.get(0).getId() + ver2.get(0).getUrl());
            for (int i = 1; i < old.size(); i++) {
                LiveChannelInfo c = old.get(i);
                // JP numbers are the positions; KR numbers are the digits of the cid
                assertEquals(c.getId(), jp ? i : Integer.parseInt(c.getId().substring(2)), c.getNumber());
                String icon = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(c.getIcon());
                // The failure message carries the id and the resource name, so a wrong icon names
                // itself.
                assertTrue(c.getId() + " " + icon, jp ? icon.equals("ch_" + i) : icon.startsWith("ch_kr_"));
                // KR: the drawable ChannelMapper gives for the channel's number (ch_kr_N)
                if (!jp) assertEquals(c.getId(), ChannelMapper.findLogo(c.getNumber(), lang), c.getIcon());
                assertUrls(c, lang.toUpperCase(), false);

                LiveChannelInfo v = ver2.get(i);
                // Ids, numbers and icons match between the two tables; only the hosts differ.
                assertEquals(c.getId() + c.getNumber() + c.getIcon(), v.getId() + v.getNumber() + v.getIcon());
                assertUrls(v, lang.toUpperCase(), true);
            }
        }
        // KR entry 1 uses the ch_kr_5 logo.
        assertEquals(R.drawable.ch_kr_5, LocalDataGenerator.getLiveChannelInfos_Ver2("KR").get(1).getIcon());

        // Countries without a table give an empty list, while getChannelInfos returns null.
        assertTrue(LocalDataGenerator.getLiveChannelInfos("PH").isEmpty());
        assertTrue(LocalDataGenerator.getLiveChannelInfos_Ver2("IN").isEmpty());
        assertNull(LocalDataGenerator.getChannelInfos("JP"));
    }
}
