/*
 * Writes two image files into the cache's external and internal image directories and asks
 * CacheSizeManager to measure them. It waits for a registered listener to report the total, then
 * checks that download bytes counted separately are added on top.
 */
package com.ss.android.ugc.core.image;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** The cache size measured over the downloaded images reaches the listeners, plus later downloads. */
@RunWith(RobolectricTestRunner.class)
public class ImageCacheSizeTest {

    @Test
    public void measuredCacheSizeReachesListeners() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ImageCache cache = new ImageCache(context);
        // 300 + 200 bytes across the two directories, so the measured size must be 500.
        write(new File(cache.getImageDir("a")), cache.getImageName("a"), 300);
        write(new File(cache.getInternalImageDir("b")), cache.getImageName("b"), 200);
        final long[] reported = {-1};
        CacheSizeManager.CacheSizeListener listener = (count, size) -> reported[0] = size;
        CacheSizeManager.inst.addCacheListener(listener);

        CacheSizeManager.inst.requestCalcCacheSize(cache);
        // Each pass runs pending main-looper tasks and sleeps 10 ms, until the listener replaces
        // the -1 sentinel or 5 s have passed.
        long deadline = System.currentTimeMillis() + 5000;
        while (reported[0] < 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(500, reported[0]);
        // getCacheSize adds the download counter to the measured size: 500 + 100 = 600.
        CacheSizeManager.mDownloadSize.addAndGet(100);
        assertEquals(600, CacheSizeManager.inst.getCacheSize());
        CacheSizeManager.inst.removeCacheListener(listener);
    }

    private static void write(File dir, String name, int bytes) throws Exception {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(new byte[bytes]);
        }
    }
}
