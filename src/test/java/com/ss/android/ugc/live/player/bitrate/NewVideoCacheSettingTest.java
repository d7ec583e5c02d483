package com.ss.android.ugc.live.player.bitrate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import com.google.gson.JsonPrimitive;
import com.ss.android.ugc.core.player.IBitRateManager;
import com.ss.android.ugc.core.player.PlayItem;
import com.ss.android.ugc.core.player.VideoPreloader;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.StartedApp;
import com.ss.android.ugc.live.player.PlayerModule;
import com.ss.android.ugc.live.player.module.BitRateModule;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import apiserver.ApiServer;

/**
 * use_new_video_cache comes with the settings of one launch, after the bitrate manager was picked; the settings are
 * kept, so the next launch picks the new video cache, which plays a video through its loopback proxy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class, shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class NewVideoCacheSettingTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
        server.state().putSetting("use_new_video_cache", new JsonPrimitive(true));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void theNextLaunchPlaysThroughTheNewVideoCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StartedApp.launch();
        for (int i = 0; i < 50 && !AppSettingKeys.USE_NEW_VIDEO_CACHE.getValue(); i++) {
            StartedApp.settle(1);
        }

        // The next launch is a new process: what it knows of the settings is what the last one kept on disk.
        Field groups = Class.forName("com.ss.android.ugc.core.settings.SettingsStore").getDeclaredField("groups");
        groups.setAccessible(true);
        ((Map<?, ?>) groups.get(null)).clear();
        Field instance = BitRateManagerProvider.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);

        IBitRateManager bitRate = new BitRateModule().provideIBitRateManager();
        assertEquals(IBitRateManager.Type.NewVideoCacheBitRate, bitRate.type());
        VideoPreloader cache = new PlayerModule().provideIPreloader(app, bitRate);
        String video = server.url() + "/media/video/2001.mp4";
        PlayItem item = null;
        for (int i = 0; i < 200 && (item == null || item.getUrl().equals(video)); i++) {
            Thread.sleep(20);
            item = cache.getPreloadCache(false, video, 0, video, video);
        }
        assertTrue(cache + " " + item, item != null && item.getUrl().startsWith("http://127.0.0.1:"));
        assertArrayEquals(read(video), read(item.getUrl()));
        // asked again, the start comes from the cache: the answered range still ends at the video's end
        assertArrayEquals(read(video), read(item.getUrl()));
    }

    /** The video's head, asked for as the video engine asks: the first 64 KiB, which runs past the end of a short video; the answered range ends with it. */
    private static byte[] read(String url) throws Exception {
        URLConnection connection = new URL(url).openConnection();
        connection.setRequestProperty("Range", "bytes=0-65535");
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            byte[] body = in.readAllBytes();
            String range = connection.getHeaderField("Content-Range");
            assertEquals("bytes 0-" + (body.length - 1) + "/" + body.length, range);
            return body;
        }
    }
}
