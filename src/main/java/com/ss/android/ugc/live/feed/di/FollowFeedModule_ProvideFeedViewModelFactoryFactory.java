/*
 * Each get() resolves the repository, tab repository, context and user center from their providers
 * and hands them to FeedServiceModule.provideViewModelFactory. A null result stops with a
 * NullPointerException from Preconditions.checkNotNull.
 */
package com.ss.android.ugc.live.feed.di;

import android.content.Context;

import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.feed.factory.FeedServiceModule;
import com.ss.android.ugc.live.feed.repository.IFeedRepository;
import com.ss.android.ugc.live.feed.viewmodel.FeedViewModelFactory;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the follow feed's FeedViewModelFactory, built by FeedServiceModule over the
 * follow feed repository.
 */
public final class FollowFeedModule_ProvideFeedViewModelFactoryFactory implements Factory<FeedViewModelFactory> {
    private final FeedServiceModule module;
    /**
     * Which IFeedRepository arrives here is set by the binding wired into this provider, not by
     * this class.
     */
    private final Provider<IFeedRepository> repositoryProvider;
    private final Provider<TabRepository> tabRepositoryProvider;
    private final Provider<Context> contextProvider;
    private final Provider<IUserCenter> userCenterProvider;

    /**
     * Stores the providers only. Nothing is resolved until get().
     */
    public FollowFeedModule_ProvideFeedViewModelFactoryFactory(FeedServiceModule module, Provider<IFeedRepository> repositoryProvider, Provider<TabRepository> tabRepositoryProvider, Provider<Context> contextProvider, Provider<IUserCenter> userCenterProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.tabRepositoryProvider = tabRepositoryProvider;
        this.contextProvider = contextProvider;
        this.userCenterProvider = userCenterProvider;
    }

    @Override
    public FeedViewModelFactory get() {
        // The arguments follow provideViewModelFactory's parameter order. A new factory is built
        // on every call unless the binding is scoped elsewhere.
        return Preconditions.checkNotNull(module.provideViewModelFactory(repositoryProvider.get(), tabRepositoryProvider.get(), contextProvider.get(), userCenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry equivalent to the constructor.
     */
    public static FollowFeedModule_ProvideFeedViewModelFactoryFactory create(FeedServiceModule module, Provider<IFeedRepository> repositoryProvider, Provider<TabRepository> tabRepositoryProvider, Provider<Context> contextProvider, Provider<IUserCenter> userCenterProvider) {
        return new FollowFeedModule_ProvideFeedViewModelFactoryFactory(module, repositoryProvider, tabRepositoryProvider, contextProvider, userCenterProvider);
    }
}
