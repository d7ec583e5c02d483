/*
 * Supplies a ViewHolderFactory to the injector by asking a BannerViewHolderFactory module to build
 * one from a SchemaHook taken from a Provider. get() forwards to getFeedVideoViewHolderFactory(),
 * which reads the provider and calls module.createFactory every time it runs, so no result is kept
 * here. create() wraps a module and provider in a new instance, while
 * proxyProvideFeedVideoFactory() runs the same build step for a caller that already holds a
 * SchemaHook. Each method first calls MossProxy.iS with its own arguments and, when that returns
 * true, returns MossProxy.aD's result for the same arguments instead of running its own body.
 */
package com.ss.android.ugc.live.feed.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.schema.SchemaHook;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedVideoProvider_Factory implements Factory {
    /**
     * Static and shared by all instances; it is passed into every MossProxy call in this class,
     * and nothing shown here assigns it.
     */
    public static IMoss changeQuickRedirect;
    private final BannerViewHolderFactory module;
    private final Provider<SchemaHook> feedServiceProvider;

    /**
     * Resolves the SchemaHook from feedServiceProvider on each call and hands it to
     * module.createFactory; a null result makes Preconditions.checkNotNull throw a
     * NullPointerException with the given message instead of returning null.
     */
    public ViewHolderFactory getFeedVideoViewHolderFactory() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8245, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8245, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.createFactory(this.feedServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Returns the same value as getFeedVideoViewHolderFactory, only typed as Object to match
        // the raw Factory interface.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8248, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8248, new Class[0], Object.class) : getFeedVideoViewHolderFactory();
    }

    /**
     * Stores both arguments without checking them, so a null module or provider only fails later,
     * when get() first dereferences it.
     */
    public FeedVideoProvider_Factory(BannerViewHolderFactory module, Provider<SchemaHook> feedServiceProvider) {
        this.module = module;
        this.feedServiceProvider = feedServiceProvider;
    }

    public static FeedVideoProvider_Factory create(BannerViewHolderFactory module, Provider<SchemaHook> feedServiceProvider) {
        return MossProxy.iS(new Object[]{module, feedServiceProvider}, null, changeQuickRedirect, true, 8246, new Class[]{BannerViewHolderFactory.class, Provider.class}, FeedVideoProvider_Factory.class) ? (FeedVideoProvider_Factory) MossProxy.aD(new Object[]{module, feedServiceProvider}, null, changeQuickRedirect, true, 8246, new Class[]{BannerViewHolderFactory.class, Provider.class}, FeedVideoProvider_Factory.class) : new FeedVideoProvider_Factory(module, feedServiceProvider);
    }

    /**
     * Takes an already resolved SchemaHook instead of a Provider, so there is no provider lookup,
     * but the module's result gets the same null check as in getFeedVideoViewHolderFactory.
     */
    public static ViewHolderFactory proxyProvideFeedVideoFactory(BannerViewHolderFactory instance, SchemaHook feedService) {
        return MossProxy.iS(new Object[]{instance, feedService}, null, changeQuickRedirect, true, 8247, new Class[]{BannerViewHolderFactory.class, SchemaHook.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{instance, feedService}, null, changeQuickRedirect, true, 8247, new Class[]{BannerViewHolderFactory.class, SchemaHook.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(instance.createFactory(feedService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
