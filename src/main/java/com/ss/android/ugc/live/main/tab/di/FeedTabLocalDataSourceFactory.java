/*
 * Dagger factory for the cached tab data source. On each get it pulls a FeedConfig, a Context and
 * a FeedTabSource of TabItem from its three providers and hands them to
 * FeedTabModule.provideFeedTabLocalDataSource, which builds a new TabCacheRepository. The result
 * is typed as TabDataSource, the same type that provideFeedTabRemoteDataSource returns.
 * Preconditions.checkNotNull turns a null result into a NullPointerException with the shown
 * message. Any method may first be routed by MossProxy.iS to MossProxy.aD, whose result is
 * returned instead.
 */
package com.ss.android.ugc.live.main.tab.di;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.main.tab.feed.TabDataSource;
import com.ss.android.ugc.live.main.tab.feedconfig.FeedConfig;
import com.ss.android.ugc.live.main.tab.model.FeedTabSource;
import com.ss.android.ugc.live.main.tab.model.TabItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedTabLocalDataSourceFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Supplies the FeedConfig passed first to the module; it is asked again on every get.
     */
    private final Provider<FeedConfig> configProvider;
    private final Provider<Context> contextProvider;
    private final FeedTabModule module;
    /**
     * Supplies the FeedTabSource of TabItem that becomes the third constructor argument of
     * TabCacheRepository.
     */
    private final Provider<FeedTabSource<TabItem>> tabDiffProvider;

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9713, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9713, new Class[0], Object.class) : getFeedTabLocalDataSource();
    }

    public TabDataSource getFeedTabLocalDataSource() {
        // Arguments are evaluated left to right, so the providers are read in order config,
        // context, tab source, and each call makes a new repository because the module builds a
        // fresh one.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9710, new Class[0], TabDataSource.class) ? (TabDataSource) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9710, new Class[0], TabDataSource.class) : (TabDataSource) Preconditions.checkNotNull(this.module.provideFeedTabLocalDataSource((FeedConfig) this.configProvider.get(), (Context) this.contextProvider.get(), (FeedTabSource) this.tabDiffProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Providers are stored, not resolved, so no config, context or tab source is requested until
     * get runs.
     */
    public FeedTabLocalDataSourceFactory(FeedTabModule module, Provider<FeedConfig> configProvider, Provider<Context> contextProvider, Provider<FeedTabSource<TabItem>> tabDiffProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.tabDiffProvider = tabDiffProvider;
    }

    public static FeedTabLocalDataSourceFactory create(FeedTabModule module, Provider<FeedConfig> configProvider, Provider<Context> contextProvider, Provider<FeedTabSource<TabItem>> tabDiffProvider) {
        return MossProxy.iS(new Object[]{module, configProvider, contextProvider, tabDiffProvider}, (Object) null, changeQuickRedirect, true, 9711, new Class[]{FeedTabModule.class, Provider.class, Provider.class, Provider.class}, FeedTabLocalDataSourceFactory.class) ? (FeedTabLocalDataSourceFactory) MossProxy.aD(new Object[]{module, configProvider, contextProvider, tabDiffProvider}, (Object) null, changeQuickRedirect, true, 9711, new Class[]{FeedTabModule.class, Provider.class, Provider.class, Provider.class}, FeedTabLocalDataSourceFactory.class) : new FeedTabLocalDataSourceFactory(module, configProvider, contextProvider, tabDiffProvider);
    }

    public static TabDataSource proxyProvideFeedTabLocalDataSource(FeedTabModule instance, FeedConfig config, Context context, FeedTabSource<TabItem> diff) {
        // Static path for callers that already hold the module and all three values; it applies
        // the same null check but does not touch any provider.
        return MossProxy.iS(new Object[]{instance, config, context, diff}, (Object) null, changeQuickRedirect, true, 9712, new Class[]{FeedTabModule.class, FeedConfig.class, Context.class, FeedTabSource.class}, TabDataSource.class) ? (TabDataSource) MossProxy.aD(new Object[]{instance, config, context, diff}, (Object) null, changeQuickRedirect, true, 9712, new Class[]{FeedTabModule.class, FeedConfig.class, Context.class, FeedTabSource.class}, TabDataSource.class) : (TabDataSource) Preconditions.checkNotNull(instance.provideFeedTabLocalDataSource(config, context, diff), "Cannot return null from a non-@Nullable @Provides method");
    }
}
