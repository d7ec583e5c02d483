package com.ss.android.ugc.live;

import com.squareup.leakcanary.internal.LeakCanaryInternals;
import com.ss.android.ugc.core.di.TestGraphs;

import java.io.IOException;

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
}
