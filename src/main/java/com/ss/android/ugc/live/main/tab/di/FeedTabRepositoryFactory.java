/*
 * Dagger factory that builds the TabRepository by calling FeedTabModule.provideFeedTabRepository
 * with a remote and a local TabDataSource. Each source is pulled from its own provider on every
 * request. get() delegates to getFeedTabRepository(). create() builds the factory, and the static
 * proxy method performs the same provision with both sources passed in. Every method except the
 * constructor first lets MossProxy claim the call, and unclaimed results are null-checked before
 * they are returned.
 */
package com.ss.android.ugc.live.main.tab.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.main.tab.feed.TabDataSource;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedTabRepositoryFactory implements Factory {
    // Redirect consulted by MossProxy; when it claims a call, its result is returned instead.
    public static IMoss changeQuickRedirect;
    /**
     * Both providers have the type Provider<TabDataSource>, so only argument position tells remote
     * from local; swapping them in the constructor or create() still compiles but swaps their
     * roles.
     */
    private final Provider<TabDataSource> localDataSourceProvider;
    private final FeedTabModule module;
    private final Provider<TabDataSource> remoteDataSourceProvider;

    public TabRepository getFeedTabRepository() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9718, new Class[0], TabRepository.class)) {
            return (TabRepository) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9718, new Class[0], TabRepository.class);
        }
        // On each call the remote source is fetched before the local one, and both are fetched
        // anew; a null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideFeedTabRepository(this.remoteDataSourceProvider.get(), this.localDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9721, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9721, new Class[0], Object.class);
        }
        return getFeedTabRepository();
    }

    /**
     * Argument order is module, remote, local, which is the order the sources are later handed to
     * the module.
     */
    public FeedTabRepositoryFactory(FeedTabModule module, Provider<TabDataSource> remoteDataSourceProvider, Provider<TabDataSource> localDataSourceProvider) {
        this.module = module;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    public static FeedTabRepositoryFactory create(FeedTabModule module, Provider<TabDataSource> remoteDataSourceProvider, Provider<TabDataSource> localDataSourceProvider) {
        if (MossProxy.iS(new Object[]{module, remoteDataSourceProvider, localDataSourceProvider}, null, changeQuickRedirect, true, 9719, new Class[]{FeedTabModule.class, Provider.class, Provider.class}, FeedTabRepositoryFactory.class)) {
            return (FeedTabRepositoryFactory) MossProxy.aD(new Object[]{module, remoteDataSourceProvider, localDataSourceProvider}, null, changeQuickRedirect, true, 9719, new Class[]{FeedTabModule.class, Provider.class, Provider.class}, FeedTabRepositoryFactory.class);
        }
        return new FeedTabRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider);
    }

    /**
     * Same provision without providers, for callers that already hold both sources; the
     * remote-then-local argument order still applies.
     */
    public static TabRepository proxyProvideFeedTabRepository(FeedTabModule module, TabDataSource remoteDataSource, TabDataSource localDataSource) {
        if (MossProxy.iS(new Object[]{module, remoteDataSource, localDataSource}, null, changeQuickRedirect, true, 9720, new Class[]{FeedTabModule.class, TabDataSource.class, TabDataSource.class}, TabRepository.class)) {
            return (TabRepository) MossProxy.aD(new Object[]{module, remoteDataSource, localDataSource}, null, changeQuickRedirect, true, 9720, new Class[]{FeedTabModule.class, TabDataSource.class, TabDataSource.class}, TabRepository.class);
        }
        return Preconditions.checkNotNull(module.provideFeedTabRepository(remoteDataSource, localDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
