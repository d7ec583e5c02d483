/*
 * Fills the injected fields of a LiveFeedFragment from seven Dagger providers. create builds the
 * injector. injectMembers then takes one value from each provider and sets the shared fragment
 * members and the feed and tab view model factories through other injectors' static setters.
 * Finally it sets this fragment's FeedTabAdapter and live disable policy through its own setters.
 * Unlike the ForYou injector, every dependency here is resolved eagerly, with no Lazy wrapper.
 */
package com.ss.android.ugc.live.feed;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.live.feed.adapter.FeedTabAdapter;
import com.ss.android.ugc.live.feed.viewmodel.FeedViewModelFactory;
import com.ss.android.ugc.live.godetail.disable.LiveDisablePolicy;
import com.ss.android.ugc.live.main.tab.viewmodel.TabViewModelFactory;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class LiveFeedFragmentMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    private final Provider<FeedTabAdapter> adapter;
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors;
    private final Provider<FeedViewModelFactory> feedViewModelProvider;
    /**
     * Supplies the LiveDisablePolicy on which the fragment calls onEnterLive.
     */
    private final Provider<LiveDisablePolicy> liveDetailHelper;
    private final Provider<TabViewModelFactory> tabViewModelFactory;
    private final Provider<IUserCenter> userCenter;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    @Override
    public void injectMembers(Object instance) {
        // If a patch claims this method, it replaces the cast-and-delegate step below.
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7788, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7788, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Any other type throws ClassCastException here, before any field is touched.
            injectMembers((LiveFeedFragment) instance);
        }
    }

    /**
     * This must finish before onCreate runs on a fragment already marked primary, because onCreate
     * then calls onEnterLive on liveDetailHelper without a null check.
     */
    public void injectMembers(LiveFeedFragment liveFeedFragment) {
        if (MossProxy.iS(new Object[]{liveFeedFragment}, this, changeQuickRedirect, false, 7787, new Class[]{LiveFeedFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{liveFeedFragment}, this, changeQuickRedirect, false, 7787, new Class[]{LiveFeedFragment.class}, Void.TYPE);
            return;
        }
        // The base members are set before the adapter and policy; if a provider throws, the fields
        // after it stay unset.
        SupportFragmentMembersInjector.injectUserCenter(liveFeedFragment, this.userCenter.get());
        SupportFragmentMembersInjector.injectViewModelFactory(liveFeedFragment, this.viewModelFactory.get());
        SupportFragmentMembersInjector.injectBlockInjectors(liveFeedFragment, this.blockInjectors.get());
        BaseFeedFragmentInjector.injectFactory(liveFeedFragment, this.feedViewModelProvider.get());
        com.ss.android.ugc.live.feed.adapter.FeedFragmentMembersInjector.injectFeedTabViewModelFactory(liveFeedFragment, this.tabViewModelFactory.get());
        injectAdapter(liveFeedFragment, this.adapter.get());
        // injectLiveDisableDraw writes the fragment's liveDetailHelper field.
        injectLiveDisableDraw(liveFeedFragment, this.liveDetailHelper.get());
    }

    /**
     * Stores the FeedTabAdapter that LiveFeedFragment.getAdapter returns.
     */
    public static void injectAdapter(LiveFeedFragment liveFeedFragment, FeedTabAdapter feedTabAdapter) {
        liveFeedFragment.adapter = feedTabAdapter;
    }

    public static void injectLiveDisableDraw(LiveFeedFragment liveFeedFragment, LiveDisablePolicy liveDisablePolicy) {
        liveFeedFragment.liveDetailHelper = liveDisablePolicy;
    }

    /**
     * Only keeps the providers; nothing is resolved here.
     */
    public LiveFeedFragmentMembersInjector(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<FeedViewModelFactory> feedViewModelFactoryProvider, Provider<TabViewModelFactory> tabViewModelFactoryProvider, Provider<FeedTabAdapter> adapterProvider, Provider<LiveDisablePolicy> liveDisablePolicyProvider) {
        this.userCenter = userCenterProvider;
        this.viewModelFactory = viewModelFactoryProvider;
        this.blockInjectors = blockInjectorsProvider;
        this.feedViewModelProvider = feedViewModelFactoryProvider;
        this.tabViewModelFactory = tabViewModelFactoryProvider;
        this.adapter = adapterProvider;
        this.liveDetailHelper = liveDisablePolicyProvider;
    }

    public static MembersInjector<LiveFeedFragment> create(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<FeedViewModelFactory> feedViewModelFactoryProvider, Provider<TabViewModelFactory> tabViewModelFactoryProvider, Provider<FeedTabAdapter> adapterProvider, Provider<LiveDisablePolicy> liveDisablePolicyProvider) {
        // Unless a patch claims this factory method, each call builds a new injector.
        if (MossProxy.iS(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, feedViewModelFactoryProvider, tabViewModelFactoryProvider, adapterProvider, liveDisablePolicyProvider}, null, changeQuickRedirect, true, 7786, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, feedViewModelFactoryProvider, tabViewModelFactoryProvider, adapterProvider, liveDisablePolicyProvider}, null, changeQuickRedirect, true, 7786, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        return new LiveFeedFragmentMembersInjector(userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, feedViewModelFactoryProvider, tabViewModelFactoryProvider, adapterProvider, liveDisablePolicyProvider);
    }
}
