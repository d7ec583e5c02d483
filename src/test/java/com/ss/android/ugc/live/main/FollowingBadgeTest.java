/*
 * Signs in as a visitor, follows user 1002 through the app's follow manager, then opens the main
 * activity. It waits until the Following tab's number dot is visible and checks that the dot shows
 * 2. Each wait repeats a settle step up to a fixed count instead of waiting without limit.
 */
package com.ss.android.ugc.live.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.Screens;
import com.ss.android.ugc.live.redpoint.weight.StringDotView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/** The main screen of a user who follows someone with new videos: the Following tab shows their count. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class FollowingBadgeTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    // Advances the main looper by 250 ms of fake time, then sleeps 50 ms of real time so work on
    // other threads can also progress.
    private static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        Thread.sleep(50);
    }

    @Test
    public void newVideosOfFollowedUsersShowAsACountOnTheFollowingTab() throws Exception {
        AppUnderTest.signInAsVisitor();
        // the visitor follows Bo (1002), who posted two videos, through the app's follow call
        List<Integer> followed = new ArrayList<>();
        // The handler records each message's what value. A non-empty list means the follow call
        // has reported back.
        DependencyHolder.combinationGraph().provideIFollowManager().follow(new Handler(Looper.getMainLooper(), message -> followed.add(message.what)), 1002L, "test");
        // At most 100 settles, which is 5 s of real sleep and 25 s of fake looper time.
        for (int i = 0; i < 100 && followed.isEmpty(); i++) {
            settle();
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Focus is delivered by hand, because setup and visible do not call onWindowFocusChanged.
        main.onWindowFocusChanged(true);
        StringDotView badge = main.getIndicatorView("follow").findViewById(R.id.indicator_number_dot);
        // The dot can turn visible only after later rounds of loading, so it is polled like the
        // follow.
        for (int i = 0; i < 100 && badge.getVisibility() != View.VISIBLE; i++) {
            settle();
        }
        Screens.render(main.getWindow().getDecorView(), "following-badge");
        assertTrue(badge.isShown());
        // The dot's number is compared as text.
        assertEquals("2", badge.getDotNumber());
    }
}
