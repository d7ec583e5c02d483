package com.ss.android.ugc.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.squareup.leakcanary.internal.LeakCanaryInternals;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.login.phone.VisitorLoginFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;

import apiserver.ApiServer;

/**
 * For test classes that run the app's own Application (LiteApplication), from @BeforeClass: the start-once state
 * that an earlier one left in the shared sandbox is cleared (LeakCanary's watcher, the graph DependencyHolder kept),
 * then the API server starts where the setting points.
 */
public final class AppUnderTest {
    private AppUnderTest() {
    }

    public static ApiServer start() throws IOException {
        LeakCanaryInternals.installedRefWatcher = null;
        TestGraphs.install(null);
        return ApiServer.startFromSetting();
    }

    /** Signs the device in as the login screen's visitor option does (as AppStart does). */
    public static void signInAsVisitor() throws InterruptedException {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment loginScreen = new Fragment();
        host.get().getSupportFragmentManager().beginTransaction().add(loginScreen, "login").commitNow();
        loginScreen.getChildFragmentManager().beginTransaction().add(new VisitorLoginFragment(), "visitor").commitNow();
        for (int i = 0; i < 100 && !DependencyHolder.combinationGraph().provideIUserCenter().isLogin(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue("the visitor login signed nobody in", DependencyHolder.combinationGraph().provideIUserCenter().isLogin());
        host.pause().stop().destroy();
    }
}
