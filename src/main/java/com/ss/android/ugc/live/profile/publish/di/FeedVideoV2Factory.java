/*
 * Dagger factory that hands out the publish feed's V2 view-holder factory. get() calls getFactory,
 * which pulls a DetailNavigator from the provider and asks PublishFeedModule.getVideoV2Factory for
 * the result. create builds this factory from the module and provider, and
 * proxyProvideFeedVideoV2Factory skips the provider by taking a DetailNavigator directly. Every
 * method except the constructor first lets MossProxy replace its body when a redirect is reported.
 */
package com.ss.android.ugc.live.profile.publish.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.detail.DetailNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedVideoV2Factory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Queried once per getFactory call, so each request gets whatever navigator the provider
     * returns at that moment.
     */
    private final Provider<DetailNavigator> detailProvider;
    private final PublishFeedModule module;

    public ViewHolderFactory getFactory() {
        // A null from the module fails fast with checkNotNull's message instead of being returned.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12039, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12039, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.getVideoV2Factory(this.detailProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // This class keeps no cache: every get() calls the module again.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12042, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12042, new Class[0], Object.class) : getFactory();
    }

    public FeedVideoV2Factory(PublishFeedModule publishFeedModule, Provider<DetailNavigator> detailProvider) {
        this.module = publishFeedModule;
        this.detailProvider = detailProvider;
    }

    public static FeedVideoV2Factory create(PublishFeedModule publishFeedModule, Provider<DetailNavigator> detailProvider) {
        return MossProxy.iS(new Object[]{publishFeedModule, detailProvider}, null, changeQuickRedirect, true, 12040, new Class[]{PublishFeedModule.class, Provider.class}, FeedVideoV2Factory.class) ? (FeedVideoV2Factory) MossProxy.aD(new Object[]{publishFeedModule, detailProvider}, null, changeQuickRedirect, true, 12040, new Class[]{PublishFeedModule.class, Provider.class}, FeedVideoV2Factory.class) : new FeedVideoV2Factory(publishFeedModule, detailProvider);
    }

    public static ViewHolderFactory proxyProvideFeedVideoV2Factory(PublishFeedModule publishFeedModule, DetailNavigator detailNavigator) {
        // Static variant for callers that already hold a DetailNavigator; the same null check
        // applies.
        return MossProxy.iS(new Object[]{publishFeedModule, detailNavigator}, null, changeQuickRedirect, true, 12041, new Class[]{PublishFeedModule.class, DetailNavigator.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{publishFeedModule, detailNavigator}, null, changeQuickRedirect, true, 12041, new Class[]{PublishFeedModule.class, DetailNavigator.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(publishFeedModule.getVideoV2Factory(detailNavigator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
