/*
 * Holds process-wide playback state in public static fields that other code reads and writes
 * directly, alongside getters and setters backed by the private "pref_key" SharedPreferences file.
 * onCreate has to run before anything else here, since it builds the user agent used by the
 * ExoPlayer data source factories and opens the preferences and the single editor that every
 * setter commits through. isAvailableResolution checks the stored user language against the
 * per-country URLs in PlayUrlInfos to say whether a quality can be played. clear resets the
 * preferences and then empties the app's data directory, keeping only its lib entry.
 */
package com.calronix.vision;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.calronix.vision.vos.ChannelInfo;
import com.calronix.vision.vos.EpgChannelTimeInfo_v2;
import com.calronix.vision.vos.UserStatus;

import java.io.File;
import java.util.ArrayList;

public class VisionApplication extends Application {

    /**
     * Null until onCreate runs, so any preference getter called before that throws a
     * NullPointerException.
     */
    private SharedPreferences prefKey;
    /**
     * One editor is shared by every setter; each setter puts one value and calls commit, which
     * writes to disk synchronously on the calling thread.
     */
    private SharedPreferences.Editor editor;

    /**
     * Built in onCreate and sent with every HTTP request made through buildHttpDataSourceFactory.
     */
    protected String userAgent;

    public static final boolean ERROR_TRACKING = false;
    public static final boolean DEBUG = false;
    public static int DEVICE_SEQ;


    /********VOD Buffer time**********/
    public static final int MIN_BUFFER_TIME = 40000;
    /**
     * Same value as MIN_BUFFER_TIME, so the minimum and maximum buffer targets coincide.
     */
    public static final int MAX_BUFFER_TIME = 40000;
    /********VOD Buffer time**********/

    /******* URL Information **************/
    public static final String SUB_API_URL = "https://admin.tvservice.example:8443/API";
    public static final String MAIN_API_URL = "https://admin.tvservice.example:8443/API";
    /*****************************/

    public static final long NETWORK_TIMEOUT = 60;  //second

    /**
     * Unlike the preference-backed values, the static fields from here on are plain memory with no
     * synchronization, and they return to these initial values whenever the process restarts.
     */
    public static String TOKEN = null;
    public static String PLAY_URL = "https://admin.tvservice.example/";
    public static String MAC = "";
    public static String SERVICE_URL = "";

    /**
     * Stays null until something assigns a list, so readers must handle null as well as an empty
     * list.
     */
    public static ArrayList<ChannelInfo> channelInfos = null;
    public static boolean hasZeroChannel = false;   // for checking if there is additional zero channel.
    public static ArrayList<EpgChannelTimeInfo_v2> programs = null;

    public static UserStatus USER_STATUS = null;

    /**
     * Starts at ZM on every process start; the choice is not saved to preferences in this class.
     */
    public static UserSelectResolution currentUserSelectResolution = UserSelectResolution.ZM;

    public static int CURRENT_CHANNEL_POSITION = 0;
    public static int CURRENT_DATE_POSITION = 0;

    public static float CURRENT_VOLUME = 0.f;

    public static int CHANNEL_ICON_SIZE_WIDTH = 0;
    public static int CHANNEL_ICON_SIZE_HEIGHT = 0;

    public static int CURRENT_TIME_POSITION = 0;

    public static boolean AUTO_FINISH = true;

    /**
     * Ignoring case, the names ZM, SD, HD and FHD match the resolution strings
     * isAvailableResolution accepts; ADAPTIVE has no matching branch there, so passing its name
     * returns false.
     */
    public enum UserSelectResolution {
        ZM, SD, HD, FHD, ADAPTIVE
    }

    public static class ServerUrl{
        /**
         * These URLs are built once, when ServerUrl is first loaded, from whatever SERVICE_URL
         * holds at that moment. Assigning SERVICE_URL afterwards does not change them, so
         * SplashActivity.setRandomServiceUrl() assigns each of them again after SERVICE_URL.
         */
        public static String SET_MAINTAIN_AUTH = SERVICE_URL + "/setMaintainAuth";
        public static String SET_EXTINCTION_AUTH = SERVICE_URL + "/setExtinctionAuth";
        public static String GET_AUTH_INFO = SERVICE_URL + "/getAuthInfo";
        public static String GET_CHANNEL_INFO = SERVICE_URL + "/getChannelInfos";
        public static String GET_DATE_INFO = SERVICE_URL + "/getDateInfos";
        public static String GET_EPG_INFO = SERVICE_URL + "/getEpgInfos";
        public static String GET_EPG_LIST = SERVICE_URL + "/getEpgListV2";
        public static String GET_LIVE_CHANNEL_INFO = SERVICE_URL + "/getLiveChannelInfos";
        public static String GET_CHECK_VERSION = SERVICE_URL + "/getCheckVersion";
        public static String SET_ERROR_LOGGING = SERVICE_URL + "/setErrorLoging";
        public static String GET_LIVE_META_INFO = SERVICE_URL + "/getLiveMetaInfo";
        public static String GET_USER_SERVICE_STATUS = SERVICE_URL + "/getUserServiceStatus";
        /**
         * Final and not built from SERVICE_URL, so it keeps the same value whatever SERVICE_URL
         * later becomes.
         */
        public static final String GET_HEALTH_URL = "http://203.0.113.10:7325/api/";
    }

    public static class ChboxKorea{
        public static final String REGISTER_URL = "http://203.0.113.20/chb_korea/register";
        public static final String LIVE_CHANNELS_URL = "http://203.0.113.20/chb_korea/live_channels";
        public static final String LIVE_INDIA_CHANNELS_URL = "http://203.0.113.20/chb_korea/indian_channels";
    }

    /**
     * Compared ignoring case against the stored user language, whose default is JAPAN.
     */
    public static class CountryIsoCode{
        public static final String KOREA = "KR";
        public static final String JAPAN = "JP";
        public static final String PHILIPHINES  = "PH";
        public static final String CHINA    = "CN";
        public static final String INDIA    = "IN";
    }

    /**
     * "unavailable" is the sentinel meaning no stream; any other value, compared ignoring case,
     * counts as available in isAvailableResolution. The only URL sets are for KR, JP, PH and CN.
     */
    public static class PlayUrlInfos {

        public static boolean hasService_Kr = false;
        public static boolean hasService_Jp = false;
        public static boolean hasService_ph = false;
        public static boolean hasService_cn = false;
        public static boolean hasService_in = false;

        public static String playUrl_kr_fhd = "unavailable";
        public static String playUrl_kr_hd = "unavailable";
        public static String playUrl_kr_sd = "unavailable";
        public static String playUrl_kr_zm = "unavailable";
        public static String playUrl_kr_vod = "unavailable";
        public static String playUrl_kr_vod_fhd = "unavailable";
        public static String playUrl_kr_vod_hd = "unavailable";
        public static String playUrl_kr_vod_zm = "unavailable";

        public static String playUrl_jp_fhd = "unavailable";
        public static String playUrl_jp_hd = "unavailable";
        public static String playUrl_jp_sd = "unavailable";
        public static String playUrl_jp_zm = "unavailable";
        public static String playUrl_jp_vod = "unavailable";
        public static String playUrl_jp_vod_fhd = "unavailable";
        public static String playUrl_jp_vod_hd = "unavailable";
        public static String playUrl_jp_vod_zm = "unavailable";

        public static String playUrl_ph_fhd = "unavailable";
        public static String playUrl_ph_hd = "unavailable";
        public static String playUrl_ph_sd = "unavailable";
        public static String playUrl_ph_zm = "unavailable";
        public static String playUrl_ph_vod = "unavailable";
        public static String playUrl_ph_vod_fhd = "unavailable";
        public static String playUrl_ph_vod_hd = "unavailable";
        public static String playUrl_ph_vod_zm = "unavailable";

        public static String playUrl_cn_fhd = "unavailable";
        public static String playUrl_cn_hd = "unavailable";
        public static String playUrl_cn_sd = "unavailable";
        public static String playUrl_cn_zm = "unavailable";
        public static String playUrl_cn_vod = "unavailable";
        public static String playUrl_cn_vod_fhd = "unavailable";
        public static String playUrl_cn_vod_hd = "unavailable";
        public static String playUrl_cn_vod_zm = "unavailable";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Combines the app_name string resource with device and library details into the header
        // value.
        userAgent = Util.getUserAgent(this, getResources().getString(R.string.app_name));
        // The preferences file and its editor are opened once here and reused by every getter and
        // setter below.
        prefKey = getSharedPreferences("pref_key", Context.MODE_PRIVATE);
        editor = prefKey.edit();
    }

    /** Returns a {@link DataSource.Factory}. */
    public DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        // The default factory serves local URIs such as files, assets and content itself and hands
        // http and https URIs to the HTTP factory; passing the same bandwidth meter to both lets
        // it observe all transfers.
        return new DefaultDataSourceFactory(this, bandwidthMeter,
                buildHttpDataSourceFactory(bandwidthMeter));
    }

    /** Returns a {@link HttpDataSource.Factory}. */
    public HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        // Relies on userAgent having been set by onCreate.
        return new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter);
    }

    public boolean useExtensionRenderers() {
        // Compares two different literals, so this always returns false.
        return "".equals("withExtensions");
    }

    public String getUserLanguage() {
        // Returns JAPAN until a language has been saved, so a fresh install takes the Japanese
        // branch in isAvailableResolution.
        return prefKey.getString("user_language", CountryIsoCode.JAPAN);
    }

    public void setUserLanguage(String language) {
        editor.putString("user_language", language);
        editor.commit();
    }

    public boolean getExitPlayingVod() {
        return prefKey.getBoolean("exit_playing_vod", false);
    }

    public void setExitPlayingVod(boolean value) {
        editor.putBoolean("exit_playing_vod", value);
        editor.commit();
    }

    public long getResumeTime() {
        // 0 when no resume time has been stored.
        return prefKey.getLong("resume_time", 0);
    }

    public void setResumeTime(long value) {
        editor.putLong("resume_time", value);
        editor.commit();
    }

    public void setResumeVodUrl(String url) {
        editor.putString("resume_url", url);
        editor.commit();
    }

    public String getResumeVodUrl() {
        // Empty string when no URL has been stored.
        return prefKey.getString("resume_url", "");
    }

    public void setId(String id) {
        editor.putString("id", id);
        editor.commit();
    }

    public String getId() {
        return prefKey.getString("id", "");
    }

    public void setPass(String pass) {
        editor.putString("pass", pass);
        editor.commit();
    }

    public String getPass() {
        return prefKey.getString("pass", "");
    }

    public String getPhoneNumber() {
        // The default is returned whenever the "phoneNumber" key is absent.
        return prefKey.getString("phoneNumber", "821000000000");
    }

    /**
     * Picks the URL set for the stored language, then returns true only when the resolution string
     * names a known quality and that country's URL for it is not "unavailable". Example: with
     * language "KR" and resolution "hd", the result is false while playUrl_kr_hd is still
     * "unavailable" and true once it holds any other text. An unknown string such as "adaptive"
     * fails every term. A language outside JP, KR, PH and CN, for example "IN", reaches the final
     * return false. A null resolution throws once a matching language branch runs.
     */
    public boolean isAvailableResolution(String resolution) {
        if(getUserLanguage().equalsIgnoreCase(CountryIsoCode.JAPAN)) {
            return ((resolution.equalsIgnoreCase("fhd") && !PlayUrlInfos.playUrl_jp_fhd.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("hd") && !PlayUrlInfos.playUrl_jp_hd.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("sd") && !PlayUrlInfos.playUrl_jp_sd.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("zm") && !PlayUrlInfos.playUrl_jp_zm.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("vod_fhd") && !PlayUrlInfos.playUrl_jp_vod_fhd.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("vod_hd") && !PlayUrlInfos.playUrl_jp_vod_hd.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("vod_zm") && !PlayUrlInfos.playUrl_jp_vod_zm.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("vod") && !PlayUrlInfos.playUrl_jp_vod.equalsIgnoreCase("unavailable")));
        } else if(getUserLanguage().equalsIgnoreCase(CountryIsoCode.KOREA)) {
            return ((resolution.equalsIgnoreCase("fhd") && !PlayUrlInfos.playUrl_kr_fhd.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("hd") && !PlayUrlInfos.playUrl_kr_hd.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("sd") && !PlayUrlInfos.playUrl_kr_sd.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("zm") && !PlayUrlInfos.playUrl_kr_zm.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("vod_fhd") && !PlayUrlInfos.playUrl_kr_vod_fhd.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("vod_hd") && !PlayUrlInfos.playUrl_kr_vod_hd.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("vod_zm") && !PlayUrlInfos.playUrl_kr_vod_zm.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("vod") && !PlayUrlInfos.playUrl_kr_vod.equalsIgnoreCase("unavailable")));
        } else if(getUserLanguage().equalsIgnoreCase(CountryIsoCode.PHILIPHINES)) {
            return ((resolution.equalsIgnoreCase("fhd") && !PlayUrlInfos.playUrl_ph_fhd.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("hd") && !PlayUrlInfos.playUrl_ph_hd.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("sd") && !PlayUrlInfos.playUrl_ph_sd.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("zm") && !PlayUrlInfos.playUrl_ph_zm.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("vod_fhd") && !PlayUrlInfos.playUrl_ph_vod_fhd.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("vod_hd") && !PlayUrlInfos.playUrl_ph_vod_hd.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("vod_zm") && !PlayUrlInfos.playUrl_ph_vod_zm.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("vod") && !PlayUrlInfos.playUrl_ph_vod.equalsIgnoreCase("unavailable")));
        } else if(getUserLanguage().equalsIgnoreCase(CountryIsoCode.CHINA)) {
            return ((resolution.equalsIgnoreCase("fhd") && !PlayUrlInfos.playUrl_cn_fhd.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("hd") && !PlayUrlInfos.playUrl_cn_hd.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("sd") && !PlayUrlInfos.playUrl_cn_sd.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("zm") && !PlayUrlInfos.playUrl_cn_zm.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("vod_fhd") && !PlayUrlInfos.playUrl_cn_vod_fhd.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("vod_hd") && !PlayUrlInfos.playUrl_cn_vod_hd.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("vod_zm") && !PlayUrlInfos.playUrl_cn_vod_zm.equalsIgnoreCase("unavailable")) ||
                    (resolution.equalsIgnoreCase("vod") && !PlayUrlInfos.playUrl_cn_vod.equalsIgnoreCase("unavailable")));
        }

        // Reached for any stored language with no URL set.
        return false;
    }


    /**
     * Commits the emptied preferences first and then deletes files. The shared_prefs and databases
     * directories sit inside the same data directory, so their files are deleted too.
     */
    public void clear() {
        editor.clear().commit();
        clearApplicationData();
    }

    private void clearApplicationData() {
        File cache = getCacheDir();
        // The parent of the cache directory is the app's private data directory.
        File appDir = new File(cache.getParent());
        if(appDir.exists()){
            String[] children = appDir.list();
            for(String s : children){
                // Only top-level names are checked, so a nested entry called "lib" is still
                // deleted.
                if(!s.equals("lib")){
                    deleteFile(new File(appDir, s));
                }
            }
        }
    }

    /**
     * Recursively deletes the files under dir and returns true only if every delete succeeded.
     * Directories themselves are only emptied, never removed, because delete() is called only on
     * non-directories. A null argument returns true.
     */
    private static boolean deleteFile(File dir) {
        boolean returnvalue = true;
        if (dir != null){
            if (dir.isDirectory()) {
                String[] children = dir.list();
                for (int i = 0; i < children.length; i++) {
                    // The recursive call comes before the && check, so every child is still
                    // attempted after a failure. Example: children a (deleted), b (fails), c
                    // (deleted) give true, then false, then false.
                    returnvalue = (deleteFile(new File(dir, children[i])) && returnvalue) ? true : false;
                }
            } else {
                returnvalue = dir.delete();
            }
        }
        return returnvalue;
    }

    public boolean getInitializeApp() {
        // False until setInitializeApp(true) has been committed.
        return prefKey.getBoolean("initialized", false);
    }

    public void setInitializeApp(boolean doinit) {
        editor.putBoolean("initialized", doinit);
        editor.commit();
    }

    /**
     * Kept under "cur_num", separate from the static CURRENT_CHANNEL_POSITION; nothing in this
     * class keeps the two in sync.
     */
    public void setCurrentChannelPosition(int cur_num){
        editor.putInt("cur_num", cur_num);
        editor.commit();
    }

    public int getCurrentChannelPosition(){
        return prefKey.getInt("cur_num", 0);
    }

    /**
     * 0 until setTotalChannelCount stores a value.
     */
    public int getTotalChannelCount() {
        return prefKey.getInt("channel_cnt", 0);
    }

    public void setTotalChannelCount(int total_count) {
        editor.putInt("channel_cnt", total_count);
        editor.commit();
    }

    public void setIsMobile(boolean doinit) {
        editor.putBoolean("is_mobile", doinit);
        editor.commit();
    }

    public boolean getIsMobile() {
        return prefKey.getBoolean("is_mobile", false);
    }

}
