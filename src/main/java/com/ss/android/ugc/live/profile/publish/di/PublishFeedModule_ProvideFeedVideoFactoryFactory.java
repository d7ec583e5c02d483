/*
 * Dagger factory that hands out PublishFeedModule's video view holder factory. get goes through
 * getFeedVideoFactory, which asks the module's getVideoFactory and rejects null with
 * Preconditions.checkNotNull. create wraps the constructor. proxyProvideFeedVideoFactory does the
 * same lookup for a given module without a factory object. With the module shown, every path
 * yields PublishVideoHolderFactory.INSTANCE.
 */
package com.ss.android.ugc.live.profile.publish.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishFeedModule_ProvideFeedVideoFactoryFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * The only dependency; no providers are needed because getVideoFactory takes no arguments.
     */
    private final PublishFeedModule module;

    public ViewHolderFactory getFeedVideoFactory() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12035, new Class[0], ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12035, new Class[0], ViewHolderFactory.class);
        }
        // A null result throws NullPointerException with this message instead of being returned.
        return (ViewHolderFactory) Preconditions.checkNotNull(this.module.getVideoFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // dagger.internal.Factory
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12038, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12038, new Class[0], Object.class);
        }
        // Has its own MossProxy guard in front of getFeedVideoFactory's.
        return getFeedVideoFactory();
    }

    public PublishFeedModule_ProvideFeedVideoFactoryFactory(PublishFeedModule publishFeedModule) {
        this.module = publishFeedModule;
    }

    public static PublishFeedModule_ProvideFeedVideoFactoryFactory create(PublishFeedModule publishFeedModule) {
        if (MossProxy.iS(new Object[]{publishFeedModule}, null, changeQuickRedirect, true, 12036, new Class[]{PublishFeedModule.class}, PublishFeedModule_ProvideFeedVideoFactoryFactory.class)) {
            return (PublishFeedModule_ProvideFeedVideoFactoryFactory) MossProxy.aD(new Object[]{publishFeedModule}, null, changeQuickRedirect, true, 12036, new Class[]{PublishFeedModule.class}, PublishFeedModule_ProvideFeedVideoFactoryFactory.class);
        }
        // Builds a new wrapper on each call, though the ViewHolderFactory it yields is the shared
        // singleton.
        return new PublishFeedModule_ProvideFeedVideoFactoryFactory(publishFeedModule);
    }

    public static ViewHolderFactory proxyProvideFeedVideoFactory(PublishFeedModule publishFeedModule) {
        if (MossProxy.iS(new Object[]{publishFeedModule}, null, changeQuickRedirect, true, 12037, new Class[]{PublishFeedModule.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{publishFeedModule}, null, changeQuickRedirect, true, 12037, new Class[]{PublishFeedModule.class}, ViewHolderFactory.class);
        }
        // Same module call and null check as getFeedVideoFactory, without going through its guard.
        return (ViewHolderFactory) Preconditions.checkNotNull(publishFeedModule.getVideoFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
