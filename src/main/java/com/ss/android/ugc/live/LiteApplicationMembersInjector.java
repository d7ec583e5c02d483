/*
 * Each static method stores the Lazy it is given, as it is, in one field of the application. The
 * field names do not follow the method names. injectFeedBackService fills appConfig,
 * injectLaunchMonitor fills appStart and injectRuntime fills appLifecycle, so match them by
 * parameter type when changing either side.
 */
package com.ss.android.ugc.live;

import android.app.Activity;

import com.ss.android.ugc.core.depend.feedback.FeedbackService;
import com.ss.android.ugc.live.app.bootstrap.AppLifecycle;
import com.ss.android.ugc.live.godetail.rx.LaunchMonitor;

import dagger.Lazy;
import dagger.android.DispatchingAndroidInjector;

/**
 * Sets LiteApplication's injected fields. The component hands each dependency in as a Lazy, so
 * nothing is built while the application is injected.
 */
public final class LiteApplicationMembersInjector {

    /**
     * Not instantiable; only the static methods are used.
     */
    private LiteApplicationMembersInjector() {
    }

    public static void injectDispatchingAndroidInjector(LiteApplication instance, Lazy<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
        instance.activityInjectorProvider = activityInjectorProvider;
    }

    public static void injectRuntime(LiteApplication instance, Lazy<AppLifecycle> appLifecycle) {
        instance.appLifecycle = appLifecycle;
    }

    public static void injectFeedBackService(LiteApplication instance, Lazy<FeedbackService> appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectLaunchMonitor(LiteApplication instance, Lazy<LaunchMonitor> appStart) {
        instance.appStart = appStart;
    }
}
