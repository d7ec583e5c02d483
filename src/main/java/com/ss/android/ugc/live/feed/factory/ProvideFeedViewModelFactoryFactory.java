/*
 * Supplies FeedViewModelFactory by resolving an IFeedRepository, a TabRepository, a Context and an
 * IUserCenter from providers and passing them to FeedModule2.provideViewModelFactory. get() leads
 * to getViewModelFactory(), which queries all four providers on every call. Whether the repository
 * is shared therefore depends on what feedRepositoryProvider returns. create() only wraps the
 * constructor, and proxyProvideViewModelFactory takes already-resolved values.
 */
package com.ss.android.ugc.live.feed.factory;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.feed.repository.IFeedRepository;
import com.ss.android.ugc.live.feed.viewmodel.FeedViewModelFactory;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get() hands back Object rather than FeedViewModelFactory.
 */
public final class ProvideFeedViewModelFactoryFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final FeedModule2 module;
    private final Provider<Context> contextProvider;
    private final Provider<IFeedRepository> feedRepositoryProvider;
    private final Provider<TabRepository> tabDependencyProvider;
    private final Provider<IUserCenter> userCenterProvider;

    /**
     * The providers are queried in the module's parameter order: repository, tab, context, user
     * center. If feedRepositoryProvider throws, the other three are never asked. A null from the
     * module is turned into a NullPointerException by checkNotNull.
     */
    public FeedViewModelFactory getViewModelFactory() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8265, new Class[0], FeedViewModelFactory.class) ? (FeedViewModelFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8265, new Class[0], FeedViewModelFactory.class) : Preconditions.checkNotNull(this.module.provideViewModelFactory(this.feedRepositoryProvider.get(), this.tabDependencyProvider.get(), this.contextProvider.get(), this.userCenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Takes feedRepository, tab, context and user center in that order, which differs from the
     * field declaration order. Only assignment happens here.
     */
    public ProvideFeedViewModelFactoryFactory(FeedModule2 module, Provider<IFeedRepository> feedRepositoryProvider, Provider<TabRepository> tabDependencyProvider, Provider<Context> contextProvider, Provider<IUserCenter> userCenterProvider) {
        this.module = module;
        this.feedRepositoryProvider = feedRepositoryProvider;
        this.tabDependencyProvider = tabDependencyProvider;
        this.contextProvider = contextProvider;
        this.userCenterProvider = userCenterProvider;
    }

    /**
     * Returns getViewModelFactory()'s result typed as Object unless the guard answers first.
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8268, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8268, new Class[0], Object.class) : getViewModelFactory();
    }

    /**
     * A static counterpart of the constructor with the same argument order. It passes null and
     * true to the guard where instance methods pass this and false.
     */
    public static ProvideFeedViewModelFactoryFactory create(FeedModule2 module, Provider<IFeedRepository> feedRepositoryProvider, Provider<TabRepository> tabDependencyProvider, Provider<Context> contextProvider, Provider<IUserCenter> userCenterProvider) {
        if (MossProxy.iS(new Object[]{module, feedRepositoryProvider, tabDependencyProvider, contextProvider, userCenterProvider}, null, changeQuickRedirect, true, 8266, new Class[]{FeedModule2.class, Provider.class, Provider.class, Provider.class, Provider.class}, ProvideFeedViewModelFactoryFactory.class)) {
            return (ProvideFeedViewModelFactoryFactory) MossProxy.aD(new Object[]{module, feedRepositoryProvider, tabDependencyProvider, contextProvider, userCenterProvider}, null, changeQuickRedirect, true, 8266, new Class[]{FeedModule2.class, Provider.class, Provider.class, Provider.class, Provider.class}, ProvideFeedViewModelFactoryFactory.class);
        }
        return new ProvideFeedViewModelFactoryFactory(module, feedRepositoryProvider, tabDependencyProvider, contextProvider, userCenterProvider);
    }

    /**
     * The resolved-value counterpart of getViewModelFactory: the caller supplies the module
     * instance and all four dependencies, and the same non-null check applies.
     */
    public static FeedViewModelFactory proxyProvideViewModelFactory(FeedModule2 instance, IFeedRepository feedRepository, TabRepository tabDependency, Context context, IUserCenter userCenter) {
        if (MossProxy.iS(new Object[]{instance, feedRepository, tabDependency, context, userCenter}, null, changeQuickRedirect, true, 8267, new Class[]{FeedModule2.class, IFeedRepository.class, TabRepository.class, Context.class, IUserCenter.class}, FeedViewModelFactory.class)) {
            return (FeedViewModelFactory) MossProxy.aD(new Object[]{instance, feedRepository, tabDependency, context, userCenter}, null, changeQuickRedirect, true, 8267, new Class[]{FeedModule2.class, IFeedRepository.class, TabRepository.class, Context.class, IUserCenter.class}, FeedViewModelFactory.class);
        }
        return Preconditions.checkNotNull(instance.provideViewModelFactory(feedRepository, tabDependency, context, userCenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
