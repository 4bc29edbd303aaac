package com.calronix.vision.net;

import android.content.Context;

import com.calronix.vision.VisionApplication;
import com.calronix.vision.utils.DeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds every request of the app. API calls are form POSTs answered with a JSON body holding
 * "result" (1 = success) and "message"; the India channel service answers with its HTTP status.
 * An IOException (no connection, timeout) gives NO_CONNECTION.
 */
public class HttpManager {

    /**
     * Outside the HTTP status range, so it cannot collide with a real status or with result 1.
     */
    public static final int NO_CONNECTION = 999;

    private static HttpManager manager = null;
    private DeviceInfo deviceInfo;

    private HttpManager(Context context) throws IOException {
        deviceInfo = DeviceInfo.getInfo(context);
    }

    /**
     * If DeviceInfo.getInfo throws, manager stays null and the next call tries again. The first
     * context passed in is the one kept.
     */
    public static HttpManager getManager(Context context) throws IOException {
        if (manager == null) {
            manager = new HttpManager(context);
        }
        return manager;
    }

    public String getMacAddress() {
        return deviceInfo.getMacAddress();
    }

    /**
     * The url already has a query, so the session token is appended as one more parameter.
     */
    public String addTagToM3u8(String url) {
        return url + "&token=" + VisionApplication.TOKEN;
    }

    public static class Response {
        public int code;
        public String message;
        public String body;

        Response(int code, String message, String body) {
            this.code = code;
            this.message = message;
            this.body = body;
        }
    }

    /**
     * Request parameters from name, value pairs, kept in order.
     */
    public static Map<String, String> params(String... namesAndValues) {
        Map<String, String> params = new LinkedHashMap<String, String>();
        // A trailing name with no value is dropped. A repeated name keeps its first position but
        // the last value. For example, params("a","1","b") gives {a=1}.
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            params.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        return params;
    }

    /**
     * Form POST to the service API; the code and message come from the body's "result" and
     * "message".
     */
    public static Response post(String url, Map<String, String> params) {
        StringBuilder form = new StringBuilder();
        try {
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (form.length() > 0) form.append('&');
                form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
            }
        } catch (IOException e) {
            return new Response(NO_CONNECTION, e.getMessage(), null);
        }
        Response response = send("POST", url, "application/x-www-form-urlencoded", form.toString());
        // A failed connection has a null body, so it is returned before any parse.
        if (response.code == NO_CONNECTION) return response;
        try {
            JSONObject body = new JSONObject(response.body);
            // getInt requires "result". A JSON body without it falls through to the plain HTTP
            // response.
            return new Response(body.getInt("result"), body.optString("message"), response.body);
        } catch (JSONException e) {
            // For a non-JSON body the code stays the HTTP status, so callers can see, say, 500
            // where they expect 1.
            return response;
        }
    }

    /**
     * One HTTP request; the code is the HTTP status and the message the body's "message" when
     * the body is a JSON object, else the status line's text.
     */
    public static Response send(String method, String url, String contentType, String body) {
        HttpURLConnection conn = null;
        try {
            conn = open(url);
            conn.setRequestMethod(method);
            if (body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", contentType + "; charset=UTF-8");
                OutputStream out = conn.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            int status = conn.getResponseCode();
            // getInputStream throws for 4xx and 5xx, so those bodies are read from getErrorStream,
            // which can be null when there is no body.
            InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            if (in != null) {
                copy(in, buffer);
            }
            // Always decoded as UTF-8, whatever charset the response declares.
            String text = buffer.toString("UTF-8");
            String message = conn.getResponseMessage();
            try {
                // Without a "message" key the status text is kept. An empty body is not JSON and
                // also keeps it.
                message = new JSONObject(text).optString("message", message);
            } catch (JSONException e) {
                // not a JSON body: keep the status text
            }
            return new Response(status, message, text);
        } catch (IOException e) {
            return new Response(NO_CONNECTION, e.getMessage(), null);
        } finally {
            // Runs on every path, including the early return and IOException.
            if (conn != null) conn.disconnect();
        }
    }

    /**
     * GET url into file; 1 when saved.
     */
    public static Response download(String url, File file) {
        HttpURLConnection conn = null;
        try {
            conn = open(url);
            int status = conn.getResponseCode();
            // Any status but 200 returns before the file is opened, so no empty file is created.
            // The status itself becomes the code.
            if (status != HttpURLConnection.HTTP_OK) {
                return new Response(status, url + ": " + conn.getResponseMessage(), null);
            }
            OutputStream out = new FileOutputStream(file);
            try {
                copy(conn.getInputStream(), out);
            } finally {
                out.close();
            }
            // 1 matches the API's success value, so callers test one code for both kinds of task.
            return new Response(1, "saved", file.getPath());
        } catch (IOException e) {
            return new Response(NO_CONNECTION, e.getMessage(), null);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // NETWORK_TIMEOUT is in seconds: 10 gives 10000 ms for connecting and again for each read.
        conn.setConnectTimeout((int) (VisionApplication.NETWORK_TIMEOUT * 1000));
        conn.setReadTimeout((int) (VisionApplication.NETWORK_TIMEOUT * 1000));
        return conn;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        try {
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } finally {
            // copy closes the input only. The caller owns and closes the output.
            in.close();
        }
    }
}
