/*
 * Uploads a ten-byte temp file in four-byte chunks to a local HttpServer, so the file goes up as
 * three requests. The server handler records each Content-Range header. It keeps the file part's
 * bytes only from requests it answers with 200, and replies with the next offset it expects.
 * secondStatus decides how the second request is answered. upload() builds and starts the task,
 * then runs the Robolectric main looper until a listener callback releases the latch. Each test
 * then checks the ranges, bytes, progress and retry state held in the shared fields.
 */
package com.bytedance.ies.videoupload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.ies.videoupload.exception.ChunkUploadExceedException;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A file goes up in chunks, each with its Content-Range; a failed chunk is sent again from its offset, a refused upload ends. */
@RunWith(RobolectricTestRunner.class)
public class ChunkUploadTest {
    /**
     * Content-Range of every request in arrival order. It is synchronized because the server
     * thread adds to it while the test thread reads it. The handler also uses its size to tell
     * which request it is serving.
     */
    private final List<String> ranges = Collections.synchronizedList(new ArrayList<>());
    /**
     * File bytes from accepted chunks only, so a chunk that is refused and then sent again shows
     * up once.
     */
    private final StringBuilder received = new StringBuilder();
    /**
     * Every percent passed to onUploadProgress; the success test checks that the last one is 100.
     */
    private final List<Integer> progress = Collections.synchronizedList(new ArrayList<>());
    /**
     * Exception from onUploadFinalError; it stays null when the upload succeeds.
     */
    private final AtomicReference<Exception> error = new AtomicReference<>();
    private HttpServer server;
    /** The HTTP status the server gives the second request. */
    private volatile int secondStatus;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress() when
        // the URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/upload/", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Content-Range");
            ranges.add(range);
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // For "bytes 4-7/10", substring(6) gives "4-7/10" and the split gives ["4", "7",
            // "10"], so end becomes 8, the exclusive end of the chunk.
            String[] bounds = range.substring(6).split("[-/]");
            long end = Long.parseLong(bounds[1]) + 1;
            // This runs after ranges.add, so a size of 2 means the current exchange is the second
            // request; every other request gets 200.
            int status = ranges.size() == 2 ? secondStatus : 200;
            if (status == 200) {
                String body = out.toString("UTF-8");
                // Cuts out the multipart part named "file": its content starts after the blank
                // line that ends the part headers and stops at the next CRLF followed by boundary
                // dashes.
                int part = body.indexOf("name=\"file\"");
                received.append(body, body.indexOf("\r\n\r\n", part) + 4, body.indexOf("\r\n--", part));
            }
            // expect_bytes is the next offset the client should send, or -1 once the range reaches
            // the total. For "bytes 8-9/10", end is 10, which equals the total 10, so the reply
            // carries -1. The same body is sent with error statuses too.
            byte[] reply = ("{\"status_code\":0,\"expect_bytes\":" + (end == Long.parseLong(bounds[2]) ? -1 : end) + "}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Writes "0123456789" and uploads it with chunking on and a chunk size of 4, giving ranges
     * 0-3, 4-7 and 8-9, with up to two retries 10 ms apart. It fails unless success or a final
     * error arrives within ten seconds.
     */
    private UploadTask2 upload() throws Exception {
        File file = File.createTempFile("video", ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("0123456789".getBytes(StandardCharsets.UTF_8));
        }
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/upload/";
        CountDownLatch done = new CountDownLatch(1);
        UploadTask2 task = new UploadTask2.Builder(0L)
                .setAllowRetryCount(2)
                .setRetryInterval(10L)
                .setParams(new UploadParams().addParams("aid", "1112"))
                .setUploadListener(new UploadListener() {
                    public void onUploadProgress(UploadTask2 t, int percent) {
                        progress.add(percent);
                    }

                    // Either this or onUploadSuccess ends the wait; retry errors and cancels do
                    // not release the latch.
                    public void onUploadFinalError(UploadTask2 t, Exception e) {
                        error.set(e);
                        done.countDown();
                    }

                    public void onUploadRetryError(UploadTask2 t, Exception e, int retryCount) {
                    }

                    public void onUploadSuccess(UploadTask2 t) {
                        done.countDown();
                    }

                    public void onUploadCanceled(UploadTask2 t) {
                    }
                })
                .setFilePath(file.getPath())
                .setStatusCodeKeyAndValue("status_code", 0)
                .setUrls(new ArrayList<>(Collections.singletonList(new UploadUrl(url))))
                .setChunkUploadConfig(true, 4, "")
                .build();
        // Starts the upload; the outcome arrives only through the listener.
        new Uploader(1).upload(task);
        // Idles the Robolectric main looper between 20 ms latch waits, so any listener callback
        // posted to it gets to run. The loop stops at the latch or after ten seconds.
        for (long end = System.currentTimeMillis() + 10000; done.getCount() > 0 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(20, TimeUnit.MILLISECONDS);
        }
        assertEquals(0, done.getCount());
        return task;
    }

    @Test
    public void chunksAreSentInOrderAndAFailedOneIsRetried() throws Exception {
        // The second request, chunk 4-7, fails with 500. The expected ranges show it sent again
        // from offset 4, then the upload finishing with 8-9.
        secondStatus = 500;
        UploadTask2 task = upload();

        assertNull(error.get());
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
        assertEquals("0123456789", received.toString());
        assertEquals(Arrays.asList("bytes 0-3/10", "bytes 4-7/10", "bytes 4-7/10", "bytes 8-9/10"), ranges);
        // One resend, so one retry is used out of the two allowed.
        assertEquals(1, task.getActualRetryCount());
    }

    @Test
    public void aRefusedUploadEndsWithoutRetryAndStartsOverNextTime() throws Exception {
        // 403 on the second chunk. The ranges show no resend and no third chunk, and the task's
        // chunk start offset is back at 0 rather than 4.
        secondStatus = 403;
        UploadTask2 task = upload();

        assertTrue(error.get() instanceof ChunkUploadExceedException);
        assertEquals(Arrays.asList("bytes 0-3/10", "bytes 4-7/10"), ranges);
        assertEquals(0, task.getChunkStartOffset());
    }
}
