/*
 * Provides the AdInfoProvider by calling the package-private FeedModule.provideSymphonyService on
 * its held module, whose default result is a new AdInfoProviderImpl. It has the same shape as
 * SymphonyImageServiceFactory: get() forwards to getSymphonyService, create wraps a module, and
 * proxyProvideISymphonyService calls the module directly. Each method except the constructor tries
 * the changeQuickRedirect hook first.
 */
package com.ss.android.ugc.live.feed.cache;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.image.AdInfoProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SymphonyServiceFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Set once in the constructor and used by every getSymphonyService call.
     */
    private final FeedModule module;

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8190, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8190, new Class[0], Object.class) : getSymphonyService();
    }

    public SymphonyServiceFactory(FeedModule feedModule) {
        this.module = feedModule;
    }

    public AdInfoProvider getSymphonyService() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8187, new Class[0], AdInfoProvider.class)) {
            return (AdInfoProvider) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8187, new Class[0], AdInfoProvider.class);
        }
        // A null from the module ends in NullPointerException with this message; a patched result
        // skips that check.
        return Preconditions.checkNotNull(this.module.provideSymphonyService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SymphonyServiceFactory create(FeedModule feedModule) {
        return MossProxy.iS(new Object[]{feedModule}, null, changeQuickRedirect, true, 8188, new Class[]{FeedModule.class}, SymphonyServiceFactory.class) ? (SymphonyServiceFactory) MossProxy.aD(new Object[]{feedModule}, null, changeQuickRedirect, true, 8188, new Class[]{FeedModule.class}, SymphonyServiceFactory.class) : new SymphonyServiceFactory(feedModule);
    }

    public static AdInfoProvider proxyProvideISymphonyService(FeedModule feedModule) {
        // Calls through the argument, so a null feedModule throws NullPointerException on the
        // unpatched path before the null check runs.
        return MossProxy.iS(new Object[]{feedModule}, null, changeQuickRedirect, true, 8189, new Class[]{FeedModule.class}, AdInfoProvider.class) ? (AdInfoProvider) MossProxy.aD(new Object[]{feedModule}, null, changeQuickRedirect, true, 8189, new Class[]{FeedModule.class}, AdInfoProvider.class) : Preconditions.checkNotNull(feedModule.provideSymphonyService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
