// Stand-in for the service API (https://admin.example:8443/API/<name>): form POSTs answered with
// a JSON body {"result": 1 on success or an error code, "message": ..., fields}. Everything is
// computed from data.json and the current time. getUserServiceStatus is the app's expiry check:
// it always answers 54 (expired); there is no setting to change that.
package standin;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Routes each /API/ call by name: getAuthInfo signs in and issues a token, setErrorLoging stores
 * text, and the other known names first check the token against the session maps, which the object
 * guards with its own lock. Sign-in of an id that already holds a token moves the old token to
 * replaced, so a later call with it gets 31 instead of 30. Schedules are built per request from
 * data.json and the clock.
 */
class ServiceApi {

    static final String FILES_URL = "https://admin.example:8443/files/";
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DATE_LABEL = DateTimeFormatter.ofPattern("MM/dd EEE", Locale.ENGLISH);
    static final int DATE_COUNT = 7;

    private final JSONObject data;
    /** channel_id -> channel entry, and its place across all countries (part of a programme seq) */
    private final Map<String, JSONObject> channels = new HashMap<String, JSONObject>();
    private final Map<String, Integer> channelIndex = new HashMap<String, Integer>();
    /** live token -> user id; tokens replaced by a newer sign-in of the same id */
    private final Map<String, String> sessions = new HashMap<String, String>();
    private final Map<String, String> tokenOfUser = new HashMap<String, String>();
    private final Set<String> replaced = new HashSet<String>();
    private final List<String> errorLogs = Collections.synchronizedList(new ArrayList<String>());

    ServiceApi(JSONObject data) throws JSONException {
        this.data = data;
        JSONObject byCountry = data.getJSONObject("channels");
        for (String country : sortedKeys(byCountry)) {
            JSONArray list = byCountry.getJSONArray(country);
            for (int i = 0; i < list.length(); i++) {
                JSONObject channel = list.getJSONObject(i);
                // channels.size() before the put gives a running index across countries in sorted
                // key order; a repeated channel_id keeps the later entry but takes the index of
                // the count reached so far.
                channelIndex.put(channel.getString("channel_id"), channels.size());
                channels.put(channel.getString("channel_id"), channel);
            }
        }
    }

    List<String> errorLogs() {
        return new ArrayList<String>(errorLogs);
    }

    void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/API/".length());
        Map<String, String> p = StandInServer.params(exchange);
        JSONObject answer;
        try {
            answer = answer(name, p);
        } catch (JSONException | RuntimeException e) {
            StandInServer.send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (answer == null) {
            StandInServer.send(exchange, 404, "text/plain", ("no API " + name).getBytes(StandardCharsets.UTF_8));
        } else {
            StandInServer.sendJson(exchange, 200, answer);
        }
    }

    private JSONObject answer(String name, Map<String, String> p) throws JSONException {
        if (name.equals("getAuthInfo")) return getAuthInfo(p);
        if (name.equals("setErrorLoging")) {
            errorLogs.add(p.get("terminal_id") + ": " + p.get("log"));
            return result(1, "Log saved");
        }
        String[] known = {"setMaintainAuth", "getCheckVersion", "getUserServiceStatus", "getChannelInfos",
                "getDateInfos", "getEpgListV2", "getLiveMetaInfo"};
        // An unknown name yields null, which handle turns into a 404.
        if (!java.util.Arrays.asList(known).contains(name)) return null;

        String token = p.get("token");
        String userId;
        synchronized (this) {
            userId = token == null ? null : sessions.get(token);
            if (name.equals("getUserServiceStatus")) {
                // The expiry check: always expired, with the user's period when the session is known.
                JSONObject infos = userId == null ? new JSONObject() : user(userId).getJSONObject("service");
                return result(54, "Service period has expired.").put("infos", new JSONObject(infos.toString()));
            }
            if (userId == null) {
                return replaced.contains(token)
                        ? result(31, "This ID has signed in on another device.")
                        : result(30, "Unknown session. Please sign in again.");
            }
        }
        switch (name) {
            case "setMaintainAuth":
                return result(1, "Session kept");
            case "getCheckVersion":
                return getCheckVersion(p);
            case "getChannelInfos":
                return getChannelInfos(p);
            case "getDateInfos":
                return getDateInfos(p);
            case "getEpgListV2":
                return getEpgList(p);
            default:
                return getLiveMetaInfo(p);
        }
    }

    private JSONObject getAuthInfo(Map<String, String> p) throws JSONException {
        JSONObject user = user(p.get("id"));
        if (user == null || !user.getString("password").equals(p.get("password"))) {
            return result(10, "ID or password is incorrect.");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        synchronized (this) {
            String old = tokenOfUser.put(user.getString("id"), token);
            if (old != null) {
                sessions.remove(old);
                replaced.add(old);
            }
            sessions.put(token, user.getString("id"));
        }
        JSONObject hosts = data.getJSONObject("play_hosts");
        JSONObject able = new JSONObject();
        JSONArray countries = user.getJSONArray("countries");
        for (int i = 0; i < countries.length(); i++) {
            able.put(countries.getString(i), hosts.getJSONObject(countries.getString(i)));
        }
        String mac = p.get("mac");
        return result(1, "Signed in")
                .put("token", token)
                .put("terminalID", mac == null || mac.isEmpty() ? user.getString("terminal_id") : mac)
                .put("domain_url", data.getString("domain_url"))
                .put("device_seq", user.getInt("device_seq"))
                .put("auto_finish", user.getBoolean("auto_finish"))
                .put("able_service", able)
                .put("apply_user_service_period", "APPLY");
    }

    private JSONObject getCheckVersion(Map<String, String> p) throws JSONException {
        JSONObject app = data.getJSONObject("app");
        int latest = app.getInt("latest_version_code");
        int sent = Integer.parseInt(p.get("version_code"));
        if (sent < latest) {
            return result(100, "A new version is available.")
                    .put("version_code", latest)
                    .put("apkFileName", FILES_URL + app.getString("apk"));
        }
        return result(1, "This is the latest version.");
    }

    private JSONObject getChannelInfos(Map<String, String> p) throws JSONException {
        String country = p.get("lang").toLowerCase(Locale.ROOT);
        JSONArray list = data.getJSONObject("channels").optJSONArray(country);
        JSONArray out = new JSONArray();
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject channel = list.getJSONObject(i);
            out.put(new JSONObject()
                    .put("channel_number", channel.getInt("channel_number"))
                    .put("channel_id", channel.getString("channel_id"))
                    .put("channel_name", channel.getString("channel_name"))
                    .put("icon_url", FILES_URL + channel.getString("icon")));
        }
        JSONObject guideData = data.getJSONObject("guide");
        JSONObject guide = new JSONObject();
        for (String key : sortedKeys(guideData)) {
            if (key.endsWith("_list")) {
                JSONArray urls = new JSONArray();
                JSONArray names = guideData.getJSONArray(key);
                for (int i = 0; i < names.length(); i++) urls.put(FILES_URL + names.getString(i));
                guide.put(key, urls);
            } else {
                guide.put(key, FILES_URL + guideData.getString(key));
            }
        }
        return result(1, out.length() + " channels").put("channels", out).put("guide", guide);
    }

    private JSONObject getDateInfos(Map<String, String> p) throws JSONException {
        if (!channels.containsKey(p.get("channel_id"))) return result(21, "Unknown channel.");
        JSONArray dates = new JSONArray();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < DATE_COUNT; i++) {
            LocalDate date = today.minusDays(i);
            dates.put(new JSONObject()
                    .put("utc_time", date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
                    .put("formatted_time", date.format(DATE))
                    .put("date_time", i == 0 ? "Today" : date.format(DATE_LABEL)));
        }
        return result(1, dates.length() + " dates").put("dates", dates);
    }

    /** A day's programmes newest first, as the app reads them (the entry before one is the next in time). */
    private JSONObject getEpgList(Map<String, String> p) throws JSONException {
        JSONObject channel = channels.get(p.get("channel_id"));
        if (channel == null) return result(21, "Unknown channel.");
        LocalDate date = LocalDate.parse(p.get("date"), DATE);
        JSONArray oldestFirst = programmes(channel, date);
        JSONArray newestFirst = new JSONArray();
        for (int i = oldestFirst.length() - 1; i >= 0; i--) newestFirst.put(oldestFirst.get(i));
        return result(1, "Programmes").put("programs", newestFirst);
    }

    private JSONObject getLiveMetaInfo(Map<String, String> p) throws JSONException {
        JSONObject channel = channels.get(p.get("channel_id"));
        if (channel == null) return result(21, "Unknown channel.");
        JSONArray today = programmes(channel, LocalDate.now());
        for (int i = 0; i < today.length(); i++) {
            JSONObject programme = today.getJSONObject(i);
            if (programme.getInt("status") == 1) {
                boolean notice = channel.has("notice");
                JSONObject meta = new JSONObject(programme.toString())
                        .put("channel_id", channel.getString("channel_id"))
                        .put("resolution", p.get("resolution"))
                        .put("has_notice", notice)
                        .put("notice_url", notice ? FILES_URL + channel.getString("notice") : "");
                return result(1, "On air").put("meta_info", meta);
            }
        }
        return result(22, "Nothing on air.");
    }

    /**
     * The channel's daily schedule on date: each programme runs until the next one starts (the
     * last until midnight); status 3 recorded, 1 on air, 0 to come. seq = epoch day * 10000 +
     * channel index * 100 + programme index.
     */
    private JSONArray programmes(JSONObject channel, LocalDate date) throws JSONException {
        JSONArray schedule = data.getJSONObject("schedules").getJSONArray(channel.getString("schedule"));
        LocalDateTime now = LocalDateTime.now();
        JSONArray out = new JSONArray();
        for (int i = 0; i < schedule.length(); i++) {
            JSONObject item = schedule.getJSONObject(i);
            LocalDateTime start = date.atTime(LocalTime.parse(item.getString("start")));
            LocalDateTime end = i + 1 < schedule.length()
                    ? date.atTime(LocalTime.parse(schedule.getJSONObject(i + 1).getString("start")))
                    : date.plusDays(1).atStartOfDay();
            // A programme whose end is not after now is 3, else one already started is 1, else 0;
            // so at 10:30 with starts 10:00 and 11:00 the first is 1 and the second 0.
            int status = !end.isAfter(now) ? 3 : !start.isAfter(now) ? 1 : 0;
            // For epoch day 19000, channel index 2 and programme 5, seq is 190000205; the int cast
            // holds while the epoch day stays below about 214748.
            out.put(new JSONObject()
                    .put("seq", (int) (date.toEpochDay() * 10000 + channelIndex.get(channel.getString("channel_id")) * 100 + i))
                    .put("start_time", start.format(DATE_TIME))
                    .put("end_time", end.format(DATE_TIME))
                    .put("program_name", item.getString("program_name"))
                    .put("description", item.get("description"))
                    .put("status", status));
        }
        return out;
    }

    /**
     * HLS playlists under the play hosts (/play/...): answered only for a live session token
     * (the "token" parameter HttpManager.addTagToM3u8 adds), else 403.
     */
    void handlePlaylist(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        boolean valid = false;
        for (String pair : query == null ? new String[0] : query.split("&")) {
            synchronized (this) {
                // The |= keeps the result true once any token pair matches a live session, however
                // many pairs follow.
                valid |= pair.startsWith("token=") && sessions.containsKey(pair.substring("token=".length()));
            }
        }
        if (!exchange.getRequestURI().getPath().endsWith(".m3u8")) {
            StandInServer.send(exchange, 404, "text/plain", "not a playlist".getBytes(StandardCharsets.UTF_8));
        } else if (!valid) {
            StandInServer.send(exchange, 403, "text/plain", "invalid token".getBytes(StandardCharsets.UTF_8));
        } else {
            StandInServer.send(exchange, 200, "application/vnd.apple.mpegurl",
                    "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n".getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONObject user(String id) throws JSONException {
        JSONArray users = data.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("id").equals(id)) return users.getJSONObject(i);
        }
        return null;
    }

    private static JSONObject result(int code, String message) throws JSONException {
        return new JSONObject().put("result", code).put("message", message);
    }

    private static List<String> sortedKeys(JSONObject object) {
        List<String> keys = new ArrayList<String>();
        java.util.Iterator<String> it = object.keys();
        while (it.hasNext()) keys.add(it.next());
        Collections.sort(keys);
        return keys;
    }
}
