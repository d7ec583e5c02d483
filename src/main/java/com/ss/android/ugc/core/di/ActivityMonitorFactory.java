/*
 * Supplies the ActivityMonitor held by AppModule through Dagger's Factory interface. Every method
 * first calls MossProxy.iS with its arguments, a fixed integer and its return type. When that
 * returns true, the method returns the cast result of MossProxy.aD with the same arguments and
 * skips its own body. Otherwise get() delegates to getActivityMonitor(), which asks the module.
 * The static create and proxyActivityMonitor give the same two paths without needing a factory
 * object.
 */
package com.ss.android.ugc.core.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityMonitorFactory implements Factory {
    /**
     * Shared static IMoss passed into every MossProxy call in this class; the static methods pass
     * null instead of this as the receiver.
     */
    public static IMoss changeQuickRedirect;
    private final AppModule module;

    public ActivityMonitor getActivityMonitor() {
        // No instance is cached here, so each call asks the module again. A null from
        // activityMonitor() makes checkNotNull throw a NullPointerException with the given
        // message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 949, new Class[0], ActivityMonitor.class) ? (ActivityMonitor) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 949, new Class[0], ActivityMonitor.class) : Preconditions.checkNotNull(this.module.activityMonitor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 952, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 952, new Class[0], Object.class) : getActivityMonitor();
    }

    public ActivityMonitorFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static ActivityMonitorFactory create(AppModule appModule) {
        return MossProxy.iS(new Object[]{appModule}, null, changeQuickRedirect, true, 950, new Class[]{AppModule.class}, ActivityMonitorFactory.class) ? (ActivityMonitorFactory) MossProxy.aD(new Object[]{appModule}, null, changeQuickRedirect, true, 950, new Class[]{AppModule.class}, ActivityMonitorFactory.class) : new ActivityMonitorFactory(appModule);
    }

    public static ActivityMonitor proxyActivityMonitor(AppModule appModule) {
        // Static form for callers that already hold the module; it applies the same null rule as
        // getActivityMonitor().
        return MossProxy.iS(new Object[]{appModule}, null, changeQuickRedirect, true, 951, new Class[]{AppModule.class}, ActivityMonitor.class) ? (ActivityMonitor) MossProxy.aD(new Object[]{appModule}, null, changeQuickRedirect, true, 951, new Class[]{AppModule.class}, ActivityMonitor.class) : Preconditions.checkNotNull(appModule.activityMonitor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
