// Stand-in for the India channel service at the fixed address http://203.0.113.20/chb_korea/...
// (VisionApplication.ChboxKorea). Clients reach it as their HTTP proxy (127.0.0.1:18080), so a
// request arrives with an absolute URI; it is handled by path. Answers carry the HTTP status the
// app reads as its result code. Channels come from data.json "chb_korea".
package standin;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Registers phone numbers in a set held in memory for the life of the object, and lists live
 * channels from data.json only to a registered number, building stream and poster URLs under
 * BASE_URL.
 */
class IndiaChannelService {

    static final String BASE_URL = "http://203.0.113.20/chb_korea/";

    private final JSONObject data;
    private final Set<String> registered = Collections.synchronizedSet(new HashSet<String>());

    IndiaChannelService(JSONObject data) {
        this.data = data;
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/chb_korea/files/")) {
            StandInServer.sendFile(exchange, "/chb_korea/files/");
            return;
        }
        Map<String, String> p = StandInServer.params(exchange);
        String phone = p.get("phone_number");
        try {
            if (path.equals("/chb_korea/register") && exchange.getRequestMethod().equals("POST")) {
                if (phone == null || phone.isEmpty()) {
                    StandInServer.sendJson(exchange, 400, new JSONObject().put("message", "phone_number is required"));
                } else if (registered.add(phone)) {
                    StandInServer.sendJson(exchange, 201, new JSONObject().put("phone_number", phone).put("message", "Registered"));
                } else {
                    StandInServer.sendJson(exchange, 200, new JSONObject().put("phone_number", phone).put("message", "Already registered"));
                }
            } else if (path.equals("/chb_korea/live_channels")) {
                if (phone == null || !registered.contains(phone)) {
                    StandInServer.sendJson(exchange, 403, new JSONObject().put("message", "Phone number is not registered"));
                    return;
                }
                JSONArray list = data.getJSONObject("chb_korea").getJSONArray("live_channels");
                JSONArray out = new JSONArray();
                for (int i = 0; i < list.length(); i++) {
                    JSONObject channel = list.getJSONObject(i);
                    out.put(new JSONObject()
                            .put("channel_id", channel.getString("channel_id"))
                            .put("name", channel.getString("name"))
                            .put("stream_url", BASE_URL + "stream/" + channel.getString("stream"))
                            .put("poster", BASE_URL + "files/" + channel.getString("poster")));
                }
                StandInServer.sendJson(exchange, 200, new JSONObject().put("live_channels", out));
            } else {
                StandInServer.sendJson(exchange, 404, new JSONObject().put("message", "No such resource: " + path));
            }
        } catch (JSONException e) {
            StandInServer.send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }
}
