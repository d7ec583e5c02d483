/*
 * Builds the preload service as the player module does, then checks three things against the test
 * server. A preload writes the served bytes to a local cache file that the first play item then
 * points at. On a connected UMTS mobile network, a preload that passes true is not cached while a
 * later one that passes false is. The cache-hit listener reports the cached file's size. The media
 * helper fetches an item from the detail repository, and firstOnceCached polls the first play item
 * until it is a cached one.
 */
package com.ss.android.ugc.live.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.core.player.IBitRateManager;
import com.ss.android.ugc.core.player.PlayItem;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.live.detail.api.MediaDetailApi;
import com.ss.android.ugc.live.detail.vm.model.MediaDetailRepository;
import com.ss.android.ugc.live.player.module.BitRateModule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** A video preloaded ahead of its turn is fetched into the local video cache and then played from it; one asked for Wi-Fi only waits on a slow mobile network. */
@RunWith(RobolectricTestRunner.class)
public class VideoPreloadTest extends ApiCallsTestBase {

    /**
     * Built again before each test by buildPreloader, so no test reuses another's service.
     */
    private PreloadManager preload;

    /**
     * Polls up to 200 times, 10 ms each with a main-looper idle, about 2 seconds; it returns null
     * if no detail arrived, and callers then fail when they use it.
     */
    private MediaItem media(long id) throws InterruptedException {
        AtomicReference<MediaItem> media = new AtomicReference<>();
        new MediaDetailRepository(service(MediaDetailApi.class)).queryDetail(id).subscribe(response -> media.set(response.data));
        for (int i = 0; i < 200 && media.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return media.get();
    }

    /**
     * The item list is fetched again each round instead of rechecking the old item, and after 300
     * rounds of 10 ms, about 3 seconds, the last item is returned cached or not, leaving the check
     * to the caller.
     */
    private PlayItem firstOnceCached(MediaItem media) throws InterruptedException {
        PlayItem first = preload.getAllPlayItems(media).get(0);
        for (int i = 0; i < 300 && !first.isCache(); i++) {
            Thread.sleep(10);
            first = preload.getAllPlayItems(media).get(0);
        }
        return first;
    }

    @Before
    public void buildPreloader() {
        Application app = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(app);
        // External storage reports as mounted for the rest of the test, so code that checks for it
        // finds storage available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // as the app component joins them
        PlayerModule module = new PlayerModule();
        IBitRateManager bitRate = new BitRateModule().provideIBitRateManager();
        preload = module.provideIPreloadService(app, module.provideIPreloader(app, bitRate), bitRate);
    }

    @Test
    public void preloadedVideoPlaysFromTheCache() throws Exception {
        MediaItem media = media(2002);
        String url = media.getVideoModel().getUrlList().get(0);
        // Before any preload, the first play item is the server URL itself.
        assertEquals(url, preload.getAllPlayItems(media).get(0).getUrl());

        preload.preload(Collections.singleton(media), false);
        PlayItem first = firstOnceCached(media);
        assertTrue(first.isCache());
        // The cached item's URL goes through Uri.parse to a file path, so it is expected to be a
        // file URI.
        byte[] cached = Files.readAllBytes(new File(Uri.parse(first.getUrl()).getPath()).toPath());
        byte[] served;
        try (java.io.InputStream in = new URL(url).openStream()) {
            served = in.readAllBytes();
        }
        // The cache file must match the served bytes exactly, not just in length.
        assertTrue(Arrays.equals(served, cached));
    }

    @Test
    public void aPreloadForWifiOnlyWaitsOnASlowMobileNetwork() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is set to mobile, type UMTS, connected and available, the connection
        // the first preload must refuse.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_UMTS, true, NetworkInfo.State.CONNECTED));
        MediaItem wifiOnly = media(2003);
        MediaItem anyNetwork = media(2004);
        // The first preload passes true and the second false; the second is expected in the cache
        // and the first is not.
        preload.preload(wifiOnly, true);
        preload.preload(anyNetwork, false);
        // preloads run in order, so the first was decided when the second is in the cache
        assertTrue(firstOnceCached(anyNetwork).isCache());
        // Checked once rather than polled, so it depends on the order described above.
        assertFalse(preload.getAllPlayItems(wifiOnly).get(0).isCache());
    }

    @Test
    public void aPreloadReportsTheBytesItCached() throws Exception {
        MediaItem media = media(2005);
        List<Integer> hitSizes = new ArrayList<>();
        // Only hitSize is kept; the key, the hit flag and the total size are ignored.
        preload.addOnVideoCacheHitListener((key, isHit, hitSize, totalSize) -> hitSizes.add(hitSize));
        preload.preload(Collections.singleton(media), false);
        PlayItem first = firstOnceCached(media);
        // The report may come after the file is cached, so the list is polled for about one more
        // second (100 × 10 ms) with main-looper idles.
        for (int i = 0; i < 100 && hitSizes.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first report must equal the cached file's length in bytes; hitSizes.get(0) throws if
        // no report arrived within the wait.
        assertEquals(Integer.valueOf((int) new File(Uri.parse(first.getUrl()).getPath()).length()), hitSizes.get(0));
    }
}
