/*
 * Dagger factory that hands out a FeedConfig by delegating to FeedTabModule.provideFeedConfig. get
 * and getFeedConfig use the module stored at construction, while proxyProvideFeedConfig does the
 * same for a module passed in. Every path wraps the result in Preconditions.checkNotNull, so a
 * null from the module fails at once with a NullPointerException carrying the shown message
 * instead of reaching the consumer. Before each call, MossProxy.iS decides whether MossProxy.aD
 * supplies the result instead.
 */
package com.ss.android.ugc.live.main.tab.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.main.tab.feedconfig.FeedConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedConfigFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * The module's provideFeedConfig builds a new DefaultFeedConfig per call, so unless redirected
     * each get yields a fresh object.
     */
    private final FeedTabModule module;

    public FeedConfig getFeedConfig() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9702, new Class[0], FeedConfig.class) ? (FeedConfig) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9702, new Class[0], FeedConfig.class) : (FeedConfig) Preconditions.checkNotNull(this.module.provideFeedConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9705, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9705, new Class[0], Object.class) : getFeedConfig();
    }

    public FeedConfigFactory(FeedTabModule module) {
        this.module = module;
    }

    public static FeedConfigFactory create(FeedTabModule module) {
        return MossProxy.iS(new Object[]{module}, (Object) null, changeQuickRedirect, true, 9703, new Class[]{FeedTabModule.class}, FeedConfigFactory.class) ? (FeedConfigFactory) MossProxy.aD(new Object[]{module}, (Object) null, changeQuickRedirect, true, 9703, new Class[]{FeedTabModule.class}, FeedConfigFactory.class) : new FeedConfigFactory(module);
    }

    public static FeedConfig proxyProvideFeedConfig(FeedTabModule instance) {
        return MossProxy.iS(new Object[]{instance}, (Object) null, changeQuickRedirect, true, 9704, new Class[]{FeedTabModule.class}, FeedConfig.class) ? (FeedConfig) MossProxy.aD(new Object[]{instance}, (Object) null, changeQuickRedirect, true, 9704, new Class[]{FeedTabModule.class}, FeedConfig.class) : (FeedConfig) Preconditions.checkNotNull(instance.provideFeedConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
