/*
 * Tests FileDownloadManager against a local HTTP server. The server answers whole and Range
 * requests, serves one playlist, and has paths that fail or reorder their parts. The shared
 * manager from getManager gets a listener for each test that counts starts, parts and finishes and
 * records failed URLs, and the tests wait on those counters. Parts arrive on server and download
 * threads, so the counters are atomics and the failure list is a CopyOnWriteArrayList.
 */
package com.google.android.exoplayer2.multidownload;

import com.calronix.vision.AppSession;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FileDownloadManagerTest {

    /** 1001 bytes: not a multiple of four, so the last part is longer than the others. */
    private static final byte[] SEGMENT = new byte[1001];
    /**
     * The playlist starts at media sequence 7 with six old relative segments, then one absolute
     * segment that has a #FILESIZE tag.
     */
    private static final String PLAYLIST = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n"
            + "#EXT-X-MEDIA-SEQUENCE:7\n"
            + "#EXTINF:10,\nold1.ts\n#EXTINF:10,\nold2.ts\n#EXTINF:10,\nold3.ts\n#EXTINF:10,\nold4.ts\n"
            + "#EXTINF:10,\nold5.ts\n#EXTINF:10,\nold6.ts\n"
            + "#FILESIZE:1001\n#EXTINF:10,\nhttp://cdn.example/live/seg20.ts\n#EXT-X-ENDLIST\n";

    private HttpServer server;
    private String base;
    private String proxyExceptions;
    /**
     * started, parts and finished count downloadStarted, downloaded and downloadFinished calls
     * across all downloads in one test.
     */
    private final AtomicInteger started = new AtomicInteger();
    private final AtomicInteger parts = new AtomicInteger();
    private final AtomicInteger finished = new AtomicInteger();
    private final AtomicReference<String> m3u8 = new AtomicReference<>();
    private final List<String> failures = new CopyOnWriteArrayList<>();

    /**
     * Serves SEGMENT whole (200) or the asked Range (206), and PLAYLIST; under /missing/ nothing
     * (404), under /broken/ not the first part (500), and under /next/ SEGMENT reversed, its first
     * part before the others.
     */
    @Before
    public void startRangeServer() throws IOException {
        // Bytes run 1 to 251 and never 0, so a part missing from the merged file shows up as zeros
        // and fails the comparison.
        for (int i = 0; i < SEGMENT.length; i++) SEGMENT[i] = (byte) (i % 251 + 1);
        // Port 0 lets the system choose a free port, which is read back into base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                String path = ex.getRequestURI().getPath();
                byte[] body = path.endsWith(".m3u8") ? PLAYLIST.getBytes(StandardCharsets.UTF_8)
                        : path.startsWith("/next/") ? reversed(SEGMENT) : SEGMENT;
                String range = ex.getRequestHeaders().getFirst("Range");
                int status = 200;
                // && binds before ||, so every /missing/ request gets 404, while /broken/ fails
                // only the part whose range starts at byte 0, with 500.
                if (path.startsWith("/missing/") || path.startsWith("/broken/") && range.startsWith("bytes=0-")) {
                    ex.sendResponseHeaders(path.startsWith("/missing/") ? 404 : 500, -1);
                    ex.close();
                    return;
                }
                // Parts that do not start at byte 0 are held back 300 ms, so the first part of a
                // /next/ segment is delivered before the others.
                if (path.startsWith("/next/") && !range.startsWith("bytes=0-")) {
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        throw new IOException(e);
                    }
                }
                if (range != null) {
                    // For example, "bytes=250-499" copies bytes 250 to 499 inclusive, 250 bytes,
                    // and is answered with 206.
                    String[] r = range.substring("bytes=".length()).split("-");
                    body = Arrays.copyOfRange(body, Integer.parseInt(r[0]), Integer.parseInt(r[1]) + 1);
                    status = 206;
                }
                ex.sendResponseHeaders(status, body.length);
                OutputStream out = ex.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        // A cached pool serves the parallel part requests at once, so a sleeping /next/ request
        // does not hold up the others.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // surefire sends every http:// request to the stand-in proxy; this local server is reached directly
        proxyExceptions = System.getProperty("http.nonProxyHosts");
        System.setProperty("http.nonProxyHosts", "127.0.0.1");
    }

    @After
    public void stopRangeServer() {
        // setProperty rejects null, so a property that was unset before is restored as "".
        System.setProperty("http.nonProxyHosts", proxyExceptions == null ? "" : proxyExceptions);
        server.stop(0);
    }

    private FileDownloadManager manager(File folder) {
        // getManager returns a shared instance, so the listener set here replaces any earlier
        // test's listener.
        FileDownloadManager manager = FileDownloadManager.getManager(RuntimeEnvironment.getApplication());
        manager.setOnDownloadResult(new OnDownloadResult() {
            @Override public void downloadStarted() { started.incrementAndGet(); }
            @Override public void downloaded(long s, int seq, byte[] b, URL u, int total, int each) { parts.incrementAndGet(); }
            @Override public void downloadFail(boolean retry, int reason, String url) { failures.add(url); }
            @Override public void downloadFinished(long start, long end) { finished.incrementAndGet(); }
            @Override public void downloadFinishFail(boolean retry, int reason, String url) { failures.add(url); }
            @Override public void downloadedM3u8(String playList, URL playListUrl) { m3u8.set(playList); }
        });
        // makeDir creates the folder that downloads are saved into.
        manager.makeDir(folder.getPath());
        return manager;
    }

    private static byte[] reversed(byte[] bytes) {
        byte[] out = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) out[i] = bytes[bytes.length - 1 - i];
        return out;
    }

    /**
     * Waits until exactly count downloads have finished, counted over the whole test.
     */
    private void waitFinished(final int count) throws Exception {
        AppSession.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return finished.get() == count;
            }
        });
    }

    @Test
    public void fourRangedPartsMergeIntoTheWholeFileWithAndWithoutAKnownSize() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "segments");
        FileDownloadManager manager = manager(folder);
        assertTrue(folder.isDirectory());

        // With the known size of 1001 bytes the file is fetched in four ranged parts: three of 250
        // bytes and a last one of 251.
        manager.doMultiDownload(base + "/live/seg20.ts", true, SEGMENT.length);
        waitFinished(1);
        assertEquals(4, parts.get());
        assertArrayEquals(SEGMENT, Files.readAllBytes(new File(folder, "seg20.ts").toPath()));

        // Without a known size the segment is still fetched in four parts, taking the count to 8,
        // and merges to the same bytes.
        manager.doMultiDownload(base + "/live/seg21.ts", false, 0);
        waitFinished(2);
        assertEquals(8, parts.get());
        assertArrayEquals(SEGMENT, Files.readAllBytes(new File(folder, "seg21.ts").toPath()));

        manager.doSingleDownload(base + "/live/seg22.ts");
        waitFinished(3);
        // Each of the three downloads reports downloadStarted once.
        assertEquals(3, started.get());
        assertArrayEquals(SEGMENT, Files.readAllBytes(new File(folder, "seg22.ts").toPath()));

        assertFalse(manager.isEmptyDirectory(folder.getPath()));
        manager.deleteFiles(folder.getPath());
        // deleteFiles removes the folder itself, not just its contents, and isEmptyDirectory is
        // true for the path that no longer exists.
        assertFalse(folder.exists());
        assertTrue(manager.isEmptyDirectory(folder.getPath()));
        assertEquals(Arrays.asList(), failures);
    }

    @Test
    public void failedDownloadsAreReportedAndTheNextStartsAfresh() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "failures");
        FileDownloadManager manager = manager(folder);

        manager.doSingleDownload(base + "/missing/seg40.ts");
        AppSession.waitUntil(() -> failures.size() == 1);
        // A 404 is reported with the full URL that failed.
        assertEquals(base + "/missing/seg40.ts", failures.get(0));

        // Nothing listens on port 1: the playlist request fails.
        manager.saveM3u8File("http://127.0.0.1:1/live/playlist.m3u8", new File(folder, "remote.m3u8").getPath());
        AppSession.waitUntil(() -> failures.size() == 2);
        assertEquals("http://127.0.0.1:1/live/playlist.m3u8", failures.get(1));

        // One part of a segment fails; the next segment is merged from its own four parts only.
        manager.doMultiDownload(base + "/broken/seg30.ts", true, SEGMENT.length);
        // Only the first part of seg30 fails, so three parts arrive and one failure is reported.
        AppSession.waitUntil(() -> failures.size() == 3 && parts.get() == 3);
        manager.doMultiDownload(base + "/next/seg31.ts", true, SEGMENT.length);
        waitFinished(1);
        // The seg31 file must equal reversed SEGMENT exactly, so no bytes left over from the
        // broken seg30 may be merged into it.
        assertArrayEquals(reversed(SEGMENT), Files.readAllBytes(new File(folder, "seg31.ts").toPath()));
    }

    @Test
    public void savedPlaylistIsParsedIntoALocalOne() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "playlist");
        FileDownloadManager manager = manager(folder);

        // The fetched playlist text is handed to downloadedM3u8, which stores it for the
        // assertions below.
        manager.saveM3u8File(base + "/live/playlist.m3u8", new File(folder, "remote.m3u8").getPath());
        AppSession.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return m3u8.get() != null;
            }
        });
        assertEquals(PLAYLIST, m3u8.get());

        File local = new File(folder, "local.m3u8");
        ArrayList<HlsDataSpec> specs = manager.parse(m3u8.get(), local.getPath());
        // lines 4 to 15 (the oldest segments) are left out; segment URLs become file names
        assertEquals(8, specs.size());
        // The local playlist keeps the header tags, has media sequence 11 and names the absolute
        // segment by its file name, seg20.ts.
        assertEquals("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:11\n"
                        + "#FILESIZE:1001\n#EXTINF:10,\nseg20.ts\n#EXT-X-ENDLIST\n",
                new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8));
    }
}
