package com.ss.android.ugc.live.player.bitrate;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.bytedance.ies.utility.SharedPrefHelper;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import apiserver.ApiServer;

/** A screen other than the main one shows: the app fetches the server's bitrate gears, takes them and keeps them for the next start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class)
public class BitRateSettingsTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void theServersGearsAreFetchedAndKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(Activity.class).setup();
        String kept = null;
        for (int i = 0; i < 100 && kept == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
            kept = SharedPrefHelper.from(app).getString("BIT_RATE_MANAGER_SP_RATE_SETTING", null);
        }
        // the server's gear set (the bundled asset has no 480 gear)
        assertTrue(String.valueOf(kept), kept != null && kept.contains("normal_480"));
    }
}
