// Stand-in for the app's servers: the service API (https://admin.example:8443/API/..., see
// ServiceApi) and the India channel service (http://203.0.113.20/chb_korea/..., see
// IndiaChannelService). It works from stubs/server/data.json and serves stubs/server/files.
// Clients reach it through JVM settings only: a hosts file mapping admin.example to 127.0.0.1,
// a trust store for target/tls (made by pom.xml's test-tls execution), and
// -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=18080 for the fixed address. Run from the project
// directory.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {

    public static final int HTTPS_PORT = 8443;
    public static final int PROXY_PORT = 18080;
    public static final String DATA_FILE = "stubs/server/data.json";
    public static final String FILES_DIR = "stubs/server/files";
    public static final String KEYSTORE = "target/tls/server.p12";

    private static HttpsServer api;
    private static HttpServer proxy;
    private static ExecutorService executor;
    private static ServiceApi serviceApi;
    private static IndiaChannelService indiaService;

    /** Starts both servers with stubs/server/data.json; does nothing when already running. */
    public static synchronized void start() throws Exception {
        start(DATA_FILE);
    }

    /** Starts both servers with another data file (same shape as stubs/server/data.json). */
    public static synchronized void start(String dataFile) throws Exception {
        if (api != null) return;
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        serviceApi = new ServiceApi(data);
        indiaService = new IndiaChannelService(data);
        executor = Executors.newCachedThreadPool();

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, "changeit".toCharArray());
        // The default provider: Conscrypt when started inside a Robolectric test, SunJSSE alone.
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        api = HttpsServer.create(new InetSocketAddress("127.0.0.1", HTTPS_PORT), 0);
        api.setHttpsConfigurator(new HttpsConfigurator(ssl));
        api.createContext("/API/", serviceApi::handle);
        api.createContext("/play/", serviceApi::handlePlaylist);
        api.createContext("/files/", exchange -> sendFile(exchange, "/files/"));
        api.setExecutor(executor);
        api.start();

        proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", PROXY_PORT), 0);
        // Registered as the HTTP proxy but forwards nothing: a request outside /chb_korea/ gets
        // HttpServer's default 404.
        proxy.createContext("/chb_korea/", indiaService::handle);
        proxy.setExecutor(executor);
        proxy.start();
    }

    public static synchronized void stop() {
        if (api == null) return;
        api.stop(0);
        proxy.stop(0);
        executor.shutdownNow();
        api = null;
        proxy = null;
    }

    /** Every text received by setErrorLoging since start, as "<terminal id>: <log>". */
    public static java.util.List<String> errorLogs() {
        return serviceApi.errorLogs();
    }

    /** Runner: java standin.StandInServer [data.json]; stops on Enter or when killed. */
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? args[0] : DATA_FILE);
        Runtime.getRuntime().addShutdownHook(new Thread(StandInServer::stop));
        System.out.println("stand-in: https://admin.example:" + HTTPS_PORT + "/API/, http proxy 127.0.0.1:" + PROXY_PORT + " (Enter stops)");
        System.in.read();
        stop();
    }

    // ---- helpers shared by ServiceApi and IndiaChannelService ----

    /** Query parameters plus, for a POST, the form body's. */
    static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) body.write(buf, 0, n);
        parseForm(body.toString("UTF-8"), params);
        return params;
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!params.containsKey(name)) params.put(name, value);
        }
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static void sendJson(HttpExchange exchange, int status, JSONObject body) throws IOException {
        send(exchange, status, "application/json; charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Serves FILES_DIR/<name> for a path "<prefix><name>". */
    static void sendFile(HttpExchange exchange, String prefix) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(exchange.getRequestURI().getPath().indexOf(prefix) + prefix.length());
        File file = new File(FILES_DIR, name);
        if (name.contains("/") || name.contains("\\") || !file.isFile()) {
            send(exchange, 404, "text/plain", ("no such file: " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".png") ? "image/png"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }
}
