/*
 * Builds playback URLs as plain strings. A live URL joins a host chosen by country and resolution
 * from PlayUrlInfos with a playlist path and a query, while a VOD URL is only a relative path and
 * query. Neither the channel id nor the country code is encoded.
 */
package com.calronix.vision.net;

import com.calronix.vision.VisionApplication.PlayUrlInfos;

/**
 * Play URLs. Live URLs have the shape JsonManager.parseChannelInfos builds; VOD URLs are a path
 * and query to which the player prepends the country's VOD host.
 */
public class MakePlaybackUrl {

    public static String getLive(String lang, String channelId, String resolution) {
        // PH gets its own playlist name; the comparison ignores case.
        String playlist = lang.equalsIgnoreCase("PH") ? "/live_playlist_settop.m3u8" : "/live_playlist.m3u8";
        // With lang "kr", channel "11" and resolution "hd", the result is the KR HD host followed
        // by "/live_playlist.m3u8?cid=11&r=HD&ccode=kr". ccode keeps the caller's case, while r is
        // upper-cased.
        return liveHost(lang, resolution) + playlist + "?cid=" + channelId + "&r=" + resolution.toUpperCase() + "&ccode=" + lang;
    }

    public static String getVod_Ver3(String lang, int seq) {
        // Here ccode is upper-cased: ("jp", 42) gives "/vod_playlist.m3u8?seq=42&ccode=JP".
        return "/vod_playlist.m3u8?seq=" + seq + "&ccode=" + lang.toUpperCase();
    }

    private static String liveHost(String lang, String resolution) {
        String[] hosts; // fhd, hd, sd, zm
        if (lang.equalsIgnoreCase("KR")) {
            hosts = new String[] {PlayUrlInfos.playUrl_kr_fhd, PlayUrlInfos.playUrl_kr_hd, PlayUrlInfos.playUrl_kr_sd, PlayUrlInfos.playUrl_kr_zm};
        } else if (lang.equalsIgnoreCase("JP")) {
            hosts = new String[] {PlayUrlInfos.playUrl_jp_fhd, PlayUrlInfos.playUrl_jp_hd, PlayUrlInfos.playUrl_jp_sd, PlayUrlInfos.playUrl_jp_zm};
        } else if (lang.equalsIgnoreCase("PH")) {
            hosts = new String[] {PlayUrlInfos.playUrl_ph_fhd, PlayUrlInfos.playUrl_ph_hd, PlayUrlInfos.playUrl_ph_sd, PlayUrlInfos.playUrl_ph_zm};
        } else if (lang.equalsIgnoreCase("CN")) {
            hosts = new String[] {PlayUrlInfos.playUrl_cn_fhd, PlayUrlInfos.playUrl_cn_hd, PlayUrlInfos.playUrl_cn_sd, PlayUrlInfos.playUrl_cn_zm};
        } else {
            // Any other country returns the literal "unavailable", so getLive yields
            // "unavailable/live_playlist.m3u8?..." and does not throw.
            return "unavailable";
        }
        if (resolution.equalsIgnoreCase("FHD")) return hosts[0];
        if (resolution.equalsIgnoreCase("HD")) return hosts[1];
        if (resolution.equalsIgnoreCase("SD")) return hosts[2];
        // Any resolution other than FHD, HD or SD falls back to the fourth (zm) host.
        return hosts[3];
    }
}
