/*
 * Builds the feed tab's TabViewModelFactory for the dependency graph from MainModule and five
 * injected Providers. get() forwards to getTabViewModelFactory, which pulls one value from each
 * Provider at call time and passes them to provideFeedTabViewModelFactory. checkNotNull throws if
 * the module returns null. create wraps the constructor, while proxyProvideFeedTabViewModelFactory
 * takes values that are already resolved. The Providers are kept unresolved, so nothing is looked
 * up when the factory is constructed, only when a TabViewModelFactory is requested.
 */
package com.ss.android.ugc.live.main.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.model.FeedTabSource;
import com.ss.android.ugc.live.main.tab.model.TabItem;
import com.ss.android.ugc.live.main.tab.position.PositionStrategyFactory;
import com.ss.android.ugc.live.main.tab.switching.TabSwitcher;
import com.ss.android.ugc.live.main.tab.viewmodel.TabViewModelFactory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedTabViewModelProviderFactory implements Factory {
    // Hotfix hook: when a patch covers a method, the call is dispatched to the patch instead.
    public static IMoss changeQuickRedirect;
    /**
     * Each Provider is queried afresh on every getTabViewModelFactory call. Whether that yields a
     * shared or a new object depends on the Provider, not on this class.
     */
    private final Provider<TabSwitcher> tabSwitcherProvider;
    private final MainModule module;
    private final Provider<PositionStrategyFactory> positionStrategyProvider;
    private final Provider<TabRepository> tabProvider;
    private final Provider<FeedTabSource<TabItem>> tabSourceProvider;
    private final Provider<IUserCenter> userCenterProvider;

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9536, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9536, new Class[0], Object.class);
        }
        return getTabViewModelFactory();
    }

    /**
     * Java evaluates arguments left to right, so the Providers are resolved in this order:
     * repository, tab source, user center, position strategy, switcher. All of this happens before
     * the module method runs, and a Provider that throws stops the chain before any later one is
     * asked.
     */
    public TabViewModelFactory getTabViewModelFactory() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9533, new Class[0], TabViewModelFactory.class)) {
            return (TabViewModelFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9533, new Class[0], TabViewModelFactory.class);
        } else {
            return Preconditions.checkNotNull(this.module.provideFeedTabViewModelFactory(this.tabProvider.get(), this.tabSourceProvider.get(), this.userCenterProvider.get(), this.positionStrategyProvider.get(), this.tabSwitcherProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public FeedTabViewModelProviderFactory(MainModule module, Provider<TabRepository> tabProvider, Provider<FeedTabSource<TabItem>> tabSourceProvider, Provider<IUserCenter> userCenterProvider, Provider<PositionStrategyFactory> positionStrategyProvider, Provider<TabSwitcher> tabSwitcherProvider) {
        this.module = module;
        this.tabProvider = tabProvider;
        this.tabSourceProvider = tabSourceProvider;
        this.userCenterProvider = userCenterProvider;
        this.positionStrategyProvider = positionStrategyProvider;
        this.tabSwitcherProvider = tabSwitcherProvider;
    }

    /**
     * The guard describes the signature with Provider.class five times because type arguments are
     * erased at runtime. Only position tells those entries apart, so the Object array must stay in
     * step with the parameter order.
     */
    public static FeedTabViewModelProviderFactory create(MainModule module, Provider<TabRepository> tabProvider, Provider<FeedTabSource<TabItem>> tabSourceProvider, Provider<IUserCenter> userCenterProvider, Provider<PositionStrategyFactory> positionStrategyProvider, Provider<TabSwitcher> tabSwitcherProvider) {
        if (MossProxy.iS(new Object[]{module, tabProvider, tabSourceProvider, userCenterProvider, positionStrategyProvider, tabSwitcherProvider}, null, changeQuickRedirect, true, 9534, new Class[]{MainModule.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, FeedTabViewModelProviderFactory.class)) {
            return (FeedTabViewModelProviderFactory) MossProxy.aD(new Object[]{module, tabProvider, tabSourceProvider, userCenterProvider, positionStrategyProvider, tabSwitcherProvider}, null, changeQuickRedirect, true, 9534, new Class[]{MainModule.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, FeedTabViewModelProviderFactory.class);
        }
        return new FeedTabViewModelProviderFactory(module, tabProvider, tabSourceProvider, userCenterProvider, positionStrategyProvider, tabSwitcherProvider);
    }

    /**
     * Takes resolved values, so no Provider is called. Arguments must keep the module method's
     * order: repository, source, user center, strategy, switcher.
     */
    public static TabViewModelFactory proxyProvideFeedTabViewModelFactory(MainModule module, TabRepository tabRepository, FeedTabSource<TabItem> tabSource, IUserCenter userCenter, PositionStrategyFactory strategy, TabSwitcher tabSwitcher) {
        if (MossProxy.iS(new Object[]{module, tabRepository, tabSource, userCenter, strategy, tabSwitcher}, null, changeQuickRedirect, true, 9535, new Class[]{MainModule.class, TabRepository.class, FeedTabSource.class, IUserCenter.class, PositionStrategyFactory.class, TabSwitcher.class}, TabViewModelFactory.class)) {
            return (TabViewModelFactory) MossProxy.aD(new Object[]{module, tabRepository, tabSource, userCenter, strategy, tabSwitcher}, null, changeQuickRedirect, true, 9535, new Class[]{MainModule.class, TabRepository.class, FeedTabSource.class, IUserCenter.class, PositionStrategyFactory.class, TabSwitcher.class}, TabViewModelFactory.class);
        } else {
            return Preconditions.checkNotNull(module.provideFeedTabViewModelFactory(tabRepository, tabSource, userCenter, strategy, tabSwitcher), "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
