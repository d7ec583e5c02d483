/*
 * Uploads a small temp file as one form request to a local HttpServer. The server answers every
 * request with HTTP 200 and the JSON held in answer. The handler counts requests and keeps the
 * last body. upload() waits, running the Robolectric main looper, until the complete listener
 * hands over an UploadResult. The two tests differ only in the status_code their reply carries,
 * which the task compares with the key and the value 0 it was built with.
 */
package com.bytedance.ies.videoupload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A file goes to the upload server as a multipart form, retried while the server says no. */
@RunWith(RobolectricTestRunner.class)
public class FormUploadTest {
    private HttpServer server;
    /**
     * Last request body as text, kept so tests can look for the file bytes and the form params.
     */
    private final AtomicReference<String> body = new AtomicReference<>();
    /**
     * Requests seen, retries included.
     */
    private final AtomicInteger requests = new AtomicInteger();
    /**
     * Reply body. Each test sets it before uploading, and the handler reads it again on every
     * request.
     */
    private volatile String answer;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/upload/", exchange -> {
            requests.incrementAndGet();
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            body.set(out.toString("UTF-8"));
            // The HTTP status is always 200, so any failure the client reports has to come from
            // the JSON body.
            byte[] reply = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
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
     * Uploads "picture-bytes" with the given retry allowance and a ten-second timeout, and returns
     * the listener's result. If the wait runs out, it returns null rather than failing, and the
     * tests' assertNotNull catches that.
     */
    private UploadResult upload(int allowRetryCount) throws Exception {
        File file = File.createTempFile("avatar", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("picture-bytes".getBytes(StandardCharsets.UTF_8));
        }
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/upload/";
        List<UploadUrl> urls = new ArrayList<>(Collections.singletonList(new UploadUrl(url)));
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<UploadResult> result = new AtomicReference<>();
        UploadTask2 task = new UploadTask2.Builder(0L)
                .setAllowRetryCount(allowRetryCount)
                .setRetryInterval(10L)
                .setTimeout(10000L)
                .setParams(new UploadParams().addParams("aid", "1112"))
                .setCompleteListener((t, r) -> {
                    result.set(r);
                    done.countDown();
                })
                .setFilePath(file.getPath())
                .setStatusCodeKeyAndValue("status_code", 0)
                .setUrls(urls)
                .build();
        new Uploader(1).upload(task);
        long end = System.currentTimeMillis() + 10000;
        // Idles the main looper between 20 ms latch waits, giving up after ten seconds.
        while (done.getCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(20, TimeUnit.MILLISECONDS);
        }
        return result.get();
    }

    @Test
    public void uploadsTheFileAndItsParamsAsAForm() throws Exception {
        // status_code 0 matches the expected value, so a single request succeeds and the raw reply
        // comes back as result.response.
        answer = "{\"status_code\":0,\"data\":{\"uri\":\"abc\"}}";
        UploadResult result = upload(3);
        assertNotNull(result);
        assertNull(result.error);
        assertEquals(200, result.code);
        assertEquals(answer, result.response);
        assertTrue(body.get().contains("picture-bytes"));
        // 1112 is the aid param, so finding it shows the params travel in the same form body as
        // the file.
        assertTrue(body.get().contains("1112"));
        assertEquals(1, requests.get());
    }

    @Test
    public void anErrorStatusIsRetriedThenReportedAsAnError() throws Exception {
        // status_code 7 does not match 0, so each reply counts as a failure despite HTTP 200. The
        // task retries, then reports an error with code -1.
        answer = "{\"status_code\":7,\"message\":\"busy\"}";
        UploadResult result = upload(2);
        assertNotNull(result);
        assertNotNull(result.error);
        assertEquals(-1, result.code);
        assertTrue(requests.get() > 1);
    }
}
