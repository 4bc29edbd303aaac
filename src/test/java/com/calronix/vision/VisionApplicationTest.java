/*
 * Tests the application object's stored settings and its resolution check on the Robolectric
 * application instance. The first test writes every setting, reads it back through the getters and
 * through the preferences file, then calls clear() and checks the defaults and which files
 * survive. The second test swaps the PlayUrlInfos host fields and restores them, so other tests
 * see the original hosts.
 */
package com.calronix.vision;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VisionApplicationTest {

    @Test
    public void storedValuesSurviveUntilClearWhichKeepsOnlyLib() throws Exception {
        VisionApplication app = (VisionApplication) RuntimeEnvironment.getApplication();
        // Before any set call the language reads as "JP", which is also the value clear() restores
        // below.
        assertEquals("JP", app.getUserLanguage());
        app.setUserLanguage("KR");
        app.setResumeVodUrl("https://vod/vod_playlist.m3u8?seq=7");
        app.setResumeTime(90000L);
        app.setCurrentChannelPosition(3);
        app.setTotalChannelCount(12);
        // what is stored is what a new reader of the preferences file sees
        assertEquals("KR", app.getSharedPreferences("pref_key", 0).getString("user_language", null));
        assertEquals("KR https://vod/vod_playlist.m3u8?seq=7 90000 3 12", app.getUserLanguage() + " "
                + app.getResumeVodUrl() + " " + app.getResumeTime() + " " + app.getCurrentChannelPosition() + " "
                + app.getTotalChannelCount());

        // The parent of the cache directory is the app's data directory, so lib/libplayer.so sits
        // beside files/ rather than inside it.
        File appDir = app.getCacheDir().getParentFile();
        File lib = new File(appDir, "lib/libplayer.so");
        File icon = new File(app.getFilesDir(), "1|icon.png");
        lib.getParentFile().mkdirs();
        assertTrue(lib.createNewFile() && icon.createNewFile());
        app.clear();
        // The resume URL is cleared to an empty string, which is why "JP" and "0" are separated by
        // two spaces.
        assertEquals("JP  0 0 0", app.getUserLanguage() + " " + app.getResumeVodUrl() + " " + app.getResumeTime()
                + " " + app.getCurrentChannelPosition() + " " + app.getTotalChannelCount());
        // clear() is expected to delete files in the files directory while the lib folder in the
        // data directory is left in place.
        assertFalse(icon.exists());
        assertTrue(lib.exists());
    }

    @Test
    public void resolutionIsAvailableWhenTheCountryHasItsUrl() throws Exception {
        VisionApplication app = (VisionApplication) RuntimeEnvironment.getApplication();
        // Every public field is saved, but only the String fields are set to "unavailable", so
        // only the four hosts assigned below count as present.
        Field[] hosts = VisionApplication.PlayUrlInfos.class.getFields();
        Object[] saved = new Object[hosts.length];
        for (int i = 0; i < hosts.length; i++) {
            saved[i] = hosts[i].get(null);
            if (hosts[i].getType() == String.class) hosts[i].set(null, "unavailable");
        }
        try {
            VisionApplication.PlayUrlInfos.playUrl_jp_hd = "https://jp/hd";
            VisionApplication.PlayUrlInfos.playUrl_kr_vod_zm = "https://kr/vod_zm";
            VisionApplication.PlayUrlInfos.playUrl_ph_sd = "https://ph/sd";
            VisionApplication.PlayUrlInfos.playUrl_cn_fhd = "https://cn/fhd";
            String[] keys = {"fhd", "HD", "sd", "zm", "vod", "vod_fhd", "vod_hd", "vod_zm", "uhd"};
            // Each entry is the country code, a colon and the single key expected to pass; "IN"
            // has no host set, so nothing is appended to "IN:".
            String[] expected = {"JP:HD", "KR:vod_zm", "PH:sd", "CN:fhd", "IN:"};
            for (String country : expected) {
                // The language is stored lowercase, for example "jp", while the result prefix
                // keeps "JP:" from the expected text.
                app.setUserLanguage(country.substring(0, 2).toLowerCase());
                String available = country.substring(0, 3);
                for (String key : keys) {
                    if (app.isAvailableResolution(key)) available += key;
                }
                assertEquals(country, available);
            }
        } finally {
            // Restoring in finally returns every field, including non-String ones, to its saved
            // value even when an assertion fails.
            for (int i = 0; i < hosts.length; i++) hosts[i].set(null, saved[i]);
        }
    }
}
