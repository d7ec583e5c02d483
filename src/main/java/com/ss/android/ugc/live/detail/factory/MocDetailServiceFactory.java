/*
 * Produces a MocVideoCallback from a FeedVVMonitor through DetailModule. Control runs from create
 * to get and then to getMocDetailService, which resolves the monitor and calls the module.
 * proxyProvideMocDetailService skips the provider for callers that already hold a monitor. Each
 * method other than the constructor first gives MossProxy the chance to return a registered
 * replacement's result.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.moc.MocVideoCallback;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for MocVideoCallback. The module method it calls is provideMocVideoCallback. There is
 * no caching here, so each get() asks the monitor provider again and calls the module again.
 */
public final class MocDetailServiceFactory implements Factory {
    // Patch dispatcher consulted before each method body runs.
    public static IMoss changeQuickRedirect;
    /**
     * Shared by the instance getter; the static proxy takes its module as a parameter instead.
     */
    private final DetailModule module;
    /**
     * Read only inside getMocDetailService, never in the constructor.
     */
    private final Provider<FeedVVMonitor> feedMonitor;

    public MocVideoCallback getMocDetailService() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5493, new Class[0], MocVideoCallback.class)) {
            return (MocVideoCallback) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5493, new Class[0], MocVideoCallback.class);
        } else {
            // The monitor is resolved before the module is called, and a null result throws a
            // NullPointerException with this message.
            return Preconditions.checkNotNull(module.provideMocVideoCallback(feedMonitor.get()), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    // Untyped entry point reached through the Factory interface.
    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5496, new Class[0], Object.class)) {
            // The replacement's result is returned as Object, with no type check at this point.
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5496, new Class[0], Object.class);
        } else {
            return getMocDetailService();
        }
    }

    /**
     * Keeps the references only; neither the monitor nor the callback is created here.
     */
    public MocDetailServiceFactory(final DetailModule module, final Provider<FeedVVMonitor> feedMonitor) {
        this.module = module;
        this.feedMonitor = feedMonitor;
    }

    public static MocDetailServiceFactory create(final DetailModule module, final Provider<FeedVVMonitor> feedMonitor) {
        if (MossProxy.iS(new Object[]{module, feedMonitor}, null, changeQuickRedirect, true, 5494, new Class[]{DetailModule.class, Provider.class}, MocDetailServiceFactory.class)) {
            return (MocDetailServiceFactory) MossProxy.aD(new Object[]{module, feedMonitor}, null, changeQuickRedirect, true, 5494, new Class[]{DetailModule.class, Provider.class}, MocDetailServiceFactory.class);
        } else {
            return new MocDetailServiceFactory(module, feedMonitor);
        }
    }

    /**
     * Mirrors getMocDetailService with an already resolved monitor, keeping the same null check so
     * both paths fail the same way.
     */
    public static MocVideoCallback proxyProvideMocDetailService(final DetailModule module, final FeedVVMonitor feedMonitor) {
        if (MossProxy.iS(new Object[]{module, feedMonitor}, null, changeQuickRedirect, true, 5495, new Class[]{DetailModule.class, FeedVVMonitor.class}, MocVideoCallback.class)) {
            return (MocVideoCallback) MossProxy.aD(new Object[]{module, feedMonitor}, null, changeQuickRedirect, true, 5495, new Class[]{DetailModule.class, FeedVVMonitor.class}, MocVideoCallback.class);
        } else {
            return Preconditions.checkNotNull(module.provideMocVideoCallback(feedMonitor), "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
