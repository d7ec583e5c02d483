/*
 * Dagger MembersInjector for FeedFollowFragment that fills the inherited fields first and then the
 * fragment's own, drawing on seven providers. create() wraps the providers, and
 * injectMembers(Object) casts and delegates to the typed overload. That overload reuses
 * SupportFragmentMembersInjector, BaseFeedFragmentInjector.injectFactory and
 * FeedFragmentMembersInjector for the inherited fields. Four static setters here then write the
 * recommend adapter, the tab view-model factory, the common factory and the follow adapter. Each
 * write calls its provider's get() at that moment, so a provider used twice is asked twice, and
 * MossProxy may reroute create and both injectMembers overloads.
 */
package com.ss.android.ugc.live.feed;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.live.feed.adapter.FeedFragmentMembersInjector;
import com.ss.android.ugc.live.feed.adapter.FollowFeedAdapter;
import com.ss.android.ugc.live.feed.viewmodel.FeedViewModelFactory;
import com.ss.android.ugc.live.follow.recommend.adapter.RecommendUserAdapter;
import com.ss.android.ugc.live.main.tab.viewmodel.TabViewModelFactory;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class FeedFollowFragmentInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;
    /**
     * Read twice per injection: once for the inherited view-model factory and once for
     * commonFactory.
     */
    private final Provider<ViewModelProvider.Factory> commonFactoryProvider;
    private final Provider<FeedViewModelFactory> feedViewModelProvider;
    private final Provider<FollowFeedAdapter> followFeedAdapterProvider;
    /**
     * Read twice per injection through two separate get() calls: one for the inherited setter in
     * FeedFragmentMembersInjector and one for this class's own feedTabViewModelFactory.
     */
    private final Provider<TabViewModelFactory> feedTabViewModelFactoryProvider;
    private final Provider<RecommendUserAdapter> recommendAdapterProvider;
    private final Provider<IUserCenter> userCenterProvider;

    /**
     * Untyped Dagger entry point; anything other than a FeedFollowFragment fails the cast unless
     * MossProxy reroutes the call first.
     */
    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7759, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7759, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        injectMembers((FeedFollowFragment) instance);
    }

    /**
     * The parameter order must match create(). The ViewModelProvider.Factory provider and the TabViewModelFactory
     * provider each feed two fields.
     */
    public FeedFollowFragmentInjector(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> commonFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<FeedViewModelFactory> feedViewModelProvider, Provider<TabViewModelFactory> feedTabViewModelFactoryProvider, Provider<RecommendUserAdapter> recommendAdapterProvider, Provider<FollowFeedAdapter> followFeedAdapterProvider) {
        this.userCenterProvider = userCenterProvider;
        this.commonFactoryProvider = commonFactoryProvider;
        this.blockInjectorsProvider = blockInjectorsProvider;
        this.feedViewModelProvider = feedViewModelProvider;
        this.feedTabViewModelFactoryProvider = feedTabViewModelFactoryProvider;
        this.recommendAdapterProvider = recommendAdapterProvider;
        this.followFeedAdapterProvider = followFeedAdapterProvider;
    }

    /**
     * Builds the injector with the arguments passed straight through in constructor order; if
     * MossProxy reroutes, aD's result is cast to MembersInjector and returned instead.
     */
    public static MembersInjector<FeedFollowFragment> create(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> commonFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<FeedViewModelFactory> feedViewModelProvider, Provider<TabViewModelFactory> feedTabViewModelFactoryProvider, Provider<RecommendUserAdapter> recommendAdapterProvider, Provider<FollowFeedAdapter> followFeedAdapterProvider) {
        if (MossProxy.iS(new Object[]{userCenterProvider, commonFactoryProvider, blockInjectorsProvider, feedViewModelProvider, feedTabViewModelFactoryProvider, recommendAdapterProvider, followFeedAdapterProvider}, null, changeQuickRedirect, true, 7757, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, commonFactoryProvider, blockInjectorsProvider, feedViewModelProvider, feedTabViewModelFactoryProvider, recommendAdapterProvider, followFeedAdapterProvider}, null, changeQuickRedirect, true, 7757, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        return new FeedFollowFragmentInjector(userCenterProvider, commonFactoryProvider, blockInjectorsProvider, feedViewModelProvider, feedTabViewModelFactoryProvider, recommendAdapterProvider, followFeedAdapterProvider);
    }

    /**
     * Inherited fields are written first, in the same order as BaseFeedFragmentInjector, followed
     * by the FeedFollowFragment fields. The setters run one after another, so a provider that
     * throws leaves the earlier fields set and the later ones untouched.
     */
    public void injectMembers(FeedFollowFragment feedFollowFragment) {
        if (MossProxy.iS(new Object[]{feedFollowFragment}, this, changeQuickRedirect, false, 7758, new Class[]{FeedFollowFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedFollowFragment}, this, changeQuickRedirect, false, 7758, new Class[]{FeedFollowFragment.class}, Void.TYPE);
            return;
        }
        SupportFragmentMembersInjector.injectUserCenter(feedFollowFragment, this.userCenterProvider.get());
        SupportFragmentMembersInjector.injectViewModelFactory(feedFollowFragment, this.commonFactoryProvider.get());
        SupportFragmentMembersInjector.injectBlockInjectors(feedFollowFragment, this.blockInjectorsProvider.get());
        // Reuses the base injector's static setter, so the FeedViewModelFactory goes into the
        // inherited dataParamsProvider field.
        BaseFeedFragmentInjector.injectFactory(feedFollowFragment, this.feedViewModelProvider.get());
        // Fills an inherited tab factory through another injector's setter; the same provider is
        // read again below for this class's own feedTabViewModelFactory.
        FeedFragmentMembersInjector.injectFeedTabViewModelFactory(feedFollowFragment, this.feedTabViewModelFactoryProvider.get());
        injectRecommendAdapter(feedFollowFragment, this.recommendAdapterProvider.get());
        injectFeedTabViewModelFactory(feedFollowFragment, this.feedTabViewModelFactoryProvider.get());
        injectCommonFactory(feedFollowFragment, this.commonFactoryProvider.get());
        injectFollowFeedAdapter(feedFollowFragment, this.followFeedAdapterProvider.get());
    }

    /**
     * Public and static like injectFactory so other injectors can reuse it; it only assigns the
     * recommendAdapter field.
     */
    public static void injectRecommendAdapter(FeedFollowFragment feedFollowFragment, RecommendUserAdapter recommendUserAdapter) {
        feedFollowFragment.recommendAdapter = recommendUserAdapter;
    }

    public static void injectFeedTabViewModelFactory(FeedFollowFragment feedFollowFragment, TabViewModelFactory tabViewModelFactory) {
        feedFollowFragment.feedTabViewModelFactory = tabViewModelFactory;
    }

    /**
     * Stores the factory from the same provider that fed the inherited view-model factory,
     * obtained through its own get() call.
     */
    public static void injectCommonFactory(FeedFollowFragment feedFollowFragment, ViewModelProvider.Factory commonFactory) {
        feedFollowFragment.commonFactory = commonFactory;
    }

    /**
     * Assigns the follow feed adapter to the field named followAdapter.
     */
    public static void injectFollowFeedAdapter(FeedFollowFragment feedFollowFragment, FollowFeedAdapter followFeedAdapter) {
        feedFollowFragment.followAdapter = followFeedAdapter;
    }
}
