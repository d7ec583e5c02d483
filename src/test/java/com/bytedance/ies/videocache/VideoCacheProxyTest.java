/*
 * Serves a 300 KiB byte pattern from a local HttpServer on three paths: /video.mp4 with Range
 * support, /slow.mp4 that stalls after 1 KiB, and /chunked.mp4 with no length. setUp starts that
 * server and the VideoCache singleton on a temp directory. proxyUrl waits until the cache hands
 * back a proxied URL, and get reads through it. The tests check range reads, whole reads and a
 * read after upstream is stopped, a response with no length, and that a preload cut off by stop
 * runs again after a restart. tearDown releases the stalled response, then stops both.
 */
package com.bytedance.ies.videocache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Video bytes are served through the 127.0.0.1 proxy, range by range, and kept in the disk cache. */
@RunWith(RobolectricTestRunner.class)
public class VideoCacheProxyTest {
    /**
     * Matches bytes=1000-5999 as groups 1000 and 5999, and bytes=1000- with an empty second group,
     * which the handler reads as running to the last byte.
     */
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    private final byte[] video = new byte[300 * 1024];
    private HttpServer upstream;
    private VideoCacheApi cache;
    private File dir;
    /**
     * slowRequests counts hits on /slow.mp4; release is the latch that handler waits on.
     */
    private final AtomicInteger slowRequests = new AtomicInteger();
    private final CountDownLatch release = new CountDownLatch(1);

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < video.length; i++) {
            // Each byte is (i * 31 + 7) cut to 8 bits, so neighbouring offsets hold different
            // values and a read off by a few bytes fails the array compare.
            video[i] = (byte) (i * 31 + 7);
        }
        upstream = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        upstream.createContext("/video.mp4", exchange -> {
            int start = 0;
            int end = video.length - 1;
            String range = exchange.getRequestHeaders().getFirst("Range");
            Matcher matcher = range == null ? null : RANGE.matcher(range);
            if (matcher != null && matcher.matches()) {
                start = Integer.parseInt(matcher.group(1));
                if (!matcher.group(2).isEmpty()) {
                    // The end is clamped to the last byte, so bytes=300000-400000 serves offsets
                    // 300000 to 307199.
                    end = Math.min(end, Integer.parseInt(matcher.group(2)));
                }
                exchange.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + end + "/" + video.length);
            }
            exchange.getResponseHeaders().add("Content-Type", "video/mp4");
            // For bytes=1000-5999 this sends 206 with length 5999 - 1000 + 1 = 5000 and
            // Content-Range bytes 1000-5999/307200; with no Range it sends 200 and all 307200
            // bytes.
            exchange.sendResponseHeaders(matcher != null ? 206 : 200, end - start + 1);
            exchange.getResponseBody().write(video, start, end - start + 1);
            exchange.close();
        });
        // Sends its first bytes, then holds the rest until the test ends.
        upstream.createContext("/slow.mp4", exchange -> {
            slowRequests.incrementAndGet();
            exchange.getResponseHeaders().add("Content-Type", "video/mp4");
            exchange.sendResponseHeaders(200, video.length);
            try {
                exchange.getResponseBody().write(video, 0, 1024);
                exchange.getResponseBody().flush();
                release.await(20, TimeUnit.SECONDS);
                exchange.getResponseBody().write(video, 1024, video.length - 1024);
            } catch (Exception ignored) {
            }
            exchange.close();
        });
        // Sends the video chunked, with no Content-Length; a range past its end gets 416.
        upstream.createContext("/chunked.mp4", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            Matcher matcher = range == null ? null : RANGE.matcher(range);
            if (matcher != null && matcher.matches() && Integer.parseInt(matcher.group(1)) >= video.length) {
                // A length of -1 tells the JDK server that the 416 carries no body.
                exchange.sendResponseHeaders(416, -1);
            } else {
                exchange.getResponseHeaders().add("Content-Type", "video/mp4");
                // A length of 0 is how the JDK server is told to send the body chunked.
                exchange.sendResponseHeaders(200, 0);
                exchange.getResponseBody().write(video);
            }
            exchange.close();
        });
        // A cached pool gives each exchange its own thread, so a /slow.mp4 handler blocked on the
        // latch does not hold up other requests.
        upstream.setExecutor(Executors.newCachedThreadPool());
        upstream.start();

        Context context = RuntimeEnvironment.getApplication();
        dir = Files.createTempDirectory("videocache").toFile();
        cache = VideoCache.getInstance();
        // The same temp directory is both the main and the backup cache, and the 100 MiB limit is
        // far above the 307200-byte video.
        cache.start(new VideoCacheConfig.Builder(context).cacheDir(dir).backupCacheDir(dir)
                .maxCacheSize(100 * 1024 * 1024).build());
    }

    @After
    public void tearDown() {
        // Counting down first lets a /slow.mp4 handler that is still waiting finish its write
        // before the servers stop.
        release.countDown();
        cache.stop();
        upstream.stop(0);
    }

    /**
     * Asks the cache every 20 ms, at most 200 times (about 4 s), until it returns a URL other than
     * the original. If it never does, the original comes back and the caller's check fails.
     */
    private String proxyUrl(String original) throws InterruptedException {
        String proxied = original;
        for (int i = 0; i < 200 && proxied.equals(original); i++) {
            Thread.sleep(20);
            proxied = cache.proxyUrl("video1", new String[]{original});
        }
        return proxied;
    }

    private byte[] get(String url, String range) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (range != null) {
            connection.setRequestProperty("Range", range);
        }
        connection.setReadTimeout(10000);
        // getInputStream throws an IOException for an error status or a refused connection, and
        // the retry loop in the first test relies on that.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    @Test
    public void servesRangesThroughTheLocalProxyAndCachesThem() throws Exception {
        String original = "http://127.0.0.1:" + upstream.getAddress().getPort() + "/video.mp4";
        String proxied = proxyUrl(original);
        assertNotEquals(original, proxied);
        assertTrue(proxied.startsWith("http://127.0.0.1:"));

        // Asks for 5000 bytes, offsets 1000 to 5999, compared with copyOfRange(1000, 6000), whose
        // end is exclusive.
        byte[] range = get(proxied, "bytes=1000-5999");
        assertArrayEquals(Arrays.copyOfRange(video, 1000, 6000), range);

        byte[] whole = get(proxied, null);
        assertArrayEquals(video, whole);

        // Once the whole video is cached, a range is answered with the upstream server gone.
        // (The last span is committed to the cache's index just after its file is written.)
        for (int i = 0; i < 1000 && cachedBytes() < video.length; i++) {
            Thread.sleep(20);
        }
        upstream.stop(0);
        // on a loaded machine the index may take longer: ask again (bounded) until it answers from the cache
        byte[] cached = null;
        for (int i = 0; cached == null; i++) {
            try {
                cached = get(proxied, "bytes=200000-200099");
            } catch (IOException e) {
                // Gives up after the attempt with i == 50, that is 51 tries 200 ms apart,
                // rethrowing the last error.
                if (i == 50) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
        assertArrayEquals(Arrays.copyOfRange(video, 200000, 200100), cached);
    }

    /**
     * The 30 s timeout ends the test if reading a body with no length never reaches the end of the
     * stream.
     */
    @Test(timeout = 30000)
    public void servesAVideoOfUnknownLengthWhole() throws Exception {
        String original = "http://127.0.0.1:" + upstream.getAddress().getPort() + "/chunked.mp4";
        byte[] whole = get(proxyUrl(original), null);
        assertArrayEquals(video, whole);
    }

    @Test
    public void aPreloadCutShortByStopRunsAgainAfterARestart() throws Exception {
        String original = "http://127.0.0.1:" + upstream.getAddress().getPort() + "/slow.mp4";
        proxyUrl(original);
        // Preloads all 307200 bytes. /slow.mp4 sends 1 KiB and then waits on the latch, so the
        // preload is still running when the cache is stopped.
        cache.preload(original, new String[]{original}, 0, video.length);
        for (int i = 0; i < 500 && slowRequests.get() < 1; i++) {
            Thread.sleep(20);
        }
        assertEquals(1, slowRequests.get());

        cache.stop();
        // Restarting on the same directory, then asking for the proxy URL again, lets the second
        // preload run against the restarted cache.
        cache.start(new VideoCacheConfig.Builder(RuntimeEnvironment.getApplication()).cacheDir(dir).backupCacheDir(dir)
                .maxCacheSize(100 * 1024 * 1024).build());
        proxyUrl(original);
        cache.preload(original, new String[]{original}, 0, video.length);
        // well inside the client's 10 s read timeout, after which a stuck preload would ask again
        for (int i = 0; i < 250 && slowRequests.get() < 2; i++) {
            Thread.sleep(20);
        }
        // Exactly two hits shows that the second preload requested the video again and that
        // nothing else made a request.
        assertEquals(2, slowRequests.get());
    }

    /** Bytes the disk cache holds (the cache writes on its own threads). */
    private long cachedBytes() {
        long bytes = 0;
        File[] files = dir.listFiles();
        // listFiles returns null when the directory cannot be listed, which counts as zero bytes;
        // only files directly in dir are summed.
        for (File file : files == null ? new File[0] : files) {
            bytes += file.length();
        }
        return bytes;
    }
}
