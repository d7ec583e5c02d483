/*
 * Starts the app under test against its API server, signs in, and opens song 401's page the way
 * the app does. The texts on that page are then collected and checked.
 */
package com.ss.android.ugc.live.music;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ss.android.ugc.live.hashtag.union.HashTagUnionActivity;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.SignedInApp;
import com.ss.android.ugc.live.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import apiserver.ApiServer;

/** A song's page, opened as the app opens it: its header names the song with its play button, no id names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class MusicPageHeaderTest {
    // Static because the server is started once for the class by the static @BeforeClass method
    // and stopped by @AfterClass.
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
    public void musicPageHeaderNamesTheSong() throws Exception {
        MainActivity main = SignedInApp.start();
        HashTagUnionActivity.startMusic(main, 401L, "video_detail");
        // Returns the activity that the main screen started, which is the song page.
        Activity page = SignedInApp.next(main);

        List<String> shown = SignedInApp.shownTexts(page);
        // The list of texts is the failure message, so a failed check shows what was on screen.
        assertTrue(shown.toString(), shown.contains("Waves") && shown.contains("Play") && !shown.contains("Iv status"));
    }
}
