package com.ss.android.ugc.live.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.core.player.IBitRateManager;
import com.ss.android.ugc.core.player.PlayItem;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.live.detail.api.MediaDetailApi;
import com.ss.android.ugc.live.detail.vm.model.MediaDetailRepository;
import com.ss.android.ugc.live.player.module.BitRateModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/** A video preloaded ahead of its turn is fetched into the local video cache, and the player is then given the cached copy. */
@RunWith(RobolectricTestRunner.class)
public class VideoPreloadTest extends ApiCallsTestBase {

    @Test
    public void preloadedVideoPlaysFromTheCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AtomicReference<MediaItem> media = new AtomicReference<>();
        new MediaDetailRepository(service(MediaDetailApi.class)).queryDetail(2002).subscribe(response -> media.set(response.data));
        for (int i = 0; i < 200 && media.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        PlayerModule module = new PlayerModule();
        IBitRateManager bitRate = new BitRateModule().provideIBitRateManager();
        PreloadManager preload = module.provideIPreloadService(app, module.provideIPreloader(app, bitRate), bitRate);
        String url = media.get().getVideoModel().getUrlList().get(0);
        assertEquals(url, preload.getAllPlayItems(media.get()).get(0).getUrl());

        preload.preload(Collections.singleton(media.get()), false);
        PlayItem first = preload.getAllPlayItems(media.get()).get(0);
        for (int i = 0; i < 300 && !first.isCache(); i++) {
            Thread.sleep(10);
            first = preload.getAllPlayItems(media.get()).get(0);
        }
        assertTrue(first.isCache());
        byte[] cached = Files.readAllBytes(new File(Uri.parse(first.getUrl()).getPath()).toPath());
        byte[] served;
        try (java.io.InputStream in = new URL(url).openStream()) {
            served = in.readAllBytes();
        }
        assertTrue(Arrays.equals(served, cached));
    }
}
