/*
 * Checks that ImageProcessor2 loads an image from the local server through Picasso and reports its
 * palette color on the main thread. The callback records one string per outcome. The test pumps
 * the main looper until a result arrives, stops the server and expects exactly one success
 * delivered on the main looper.
 */
package com.ss.android.ugc.live.feed.image;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import apiserver.ApiServer;

/** The palette of an image at a URL: Picasso loads it and the swatch's color comes back on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class PaletteTest {

    @Test
    public void paletteOfAnImageUrlGivesItsColor() throws Exception {
        try {
            // Picasso allows the singleton to be set only once per JVM and throws
            // IllegalStateException on a second call.
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySet) {
            // Another test in this JVM set it up.
        }
        ApiServer server = ApiServer.start(0);
        // A copy-on-write list, because the callback may add from another thread while the loop
        // below reads it.
        List<String> results = new CopyOnWriteArrayList<>();
        new ImageProcessor2().palette(server.url() + "/media/image/palette.png", 0, 0, 0, new ImageProcessor.ImageCallback() {
            @Override
            public void onFailed(int type, String message) {
                // A failure is recorded with its type and message, so a failed run shows them in
                // the assertion's message.
                results.add("failed " + type + ": " + message);
            }

            @Override
            public void onSuccess(int color, Bitmap bitmap) {
                results.add(Looper.myLooper() == Looper.getMainLooper() ? "color on main" : "color");
            }
        });
        // Up to 300 rounds; each advances the main looper's clock by 100 ms, so delayed posts also
        // run, and sleeps 20 ms for the download.
        for (int i = 0; i < 300 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        server.stop();
        // Exactly one callback, and it was a success that ran on the main looper.
        assertEquals("[color on main]", results.toString());
    }
}
