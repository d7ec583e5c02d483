/*
 * Fills the injected fields of a ForYouFeedFragment from eight Dagger providers. create builds the
 * injector. injectMembers then takes one value from each provider and passes it to a static
 * setter. It sets the shared fragment members (user center, view model factory, block injectors)
 * first, then the feed and tab view model factories through other classes' setters. Last come this
 * fragment's own adapter, pendant service and lazily resolved activity monitor. Each static setter
 * writes exactly one field and can be called on its own.
 */
package com.ss.android.ugc.live.feed;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.live.feed.adapter.FeedItemAdapter;
import com.ss.android.ugc.live.feed.viewmodel.FeedViewModelFactory;
import com.ss.android.ugc.live.main.pendant.PendantService;
import com.ss.android.ugc.live.main.tab.viewmodel.TabViewModelFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

public final class FeedFragmentMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    private final Provider<ActivityMonitor> activityMonitorProvider;
    /**
     * Map from each block injector class to the provider of that block's members injector; the
     * whole map is handed to the fragment.
     */
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors;
    private final Provider<FeedItemAdapter> feedAdapter;
    /**
     * Supplies the FeedViewModelFactory that is passed to BaseFeedFragmentInjector.injectFactory.
     */
    private final Provider<FeedViewModelFactory> feedViewModelProvider;
    private final Provider<PendantService> pendantService;
    private final Provider<TabViewModelFactory> tabViewModelFactory;
    private final Provider<IUserCenter> userCenter;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    @Override
    public void injectMembers(Object instance) {
        // If a patch claims this method, it replaces the cast-and-delegate step below.
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7782, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7782, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Any instance that is not a ForYouFeedFragment throws ClassCastException here, before
            // any field is set.
            injectMembers((ForYouFeedFragment) instance);
        }
    }

    /**
     * get() is called on every provider on each call, so whether fragments share instances depends
     * on each provider's scope.
     */
    public void injectMembers(ForYouFeedFragment forYouFeedFragment) {
        if (MossProxy.iS(new Object[]{forYouFeedFragment}, this, changeQuickRedirect, false, 7781, new Class[]{ForYouFeedFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{forYouFeedFragment}, this, changeQuickRedirect, false, 7781, new Class[]{ForYouFeedFragment.class}, Void.TYPE);
            return;
        }
        // Shared fragment-level members are set before the feed-specific ones; if a provider
        // throws, every field after it stays unset.
        SupportFragmentMembersInjector.injectUserCenter(forYouFeedFragment, this.userCenter.get());
        SupportFragmentMembersInjector.injectViewModelFactory(forYouFeedFragment, this.viewModelFactory.get());
        SupportFragmentMembersInjector.injectBlockInjectors(forYouFeedFragment, this.blockInjectors.get());
        BaseFeedFragmentInjector.injectFactory(forYouFeedFragment, this.feedViewModelProvider.get());
        com.ss.android.ugc.live.feed.adapter.FeedFragmentMembersInjector.injectFeedTabViewModelFactory(forYouFeedFragment, this.tabViewModelFactory.get());
        injectFeedAdapter(forYouFeedFragment, this.feedAdapter.get());
        injectPendantService(forYouFeedFragment, this.pendantService.get());
        // DoubleCheck.lazy defers the ActivityMonitor until the first get() on the Lazy and then
        // returns that same instance, so resolving it is kept out of injection.
        injectActivityMonitor(forYouFeedFragment, DoubleCheck.lazy(this.activityMonitorProvider));
    }

    /**
     * Stores the Lazy in the dependencyProvider field; the monitor itself is not created here.
     */
    public static void injectActivityMonitor(ForYouFeedFragment forYouFeedFragment, Lazy<ActivityMonitor> activityMonitor) {
        forYouFeedFragment.dependencyProvider = activityMonitor;
    }

    public static void injectFeedAdapter(ForYouFeedFragment forYouFeedFragment, FeedItemAdapter feedItemAdapter) {
        forYouFeedFragment.feedAdapter = feedItemAdapter;
    }

    /**
     * The service is stored in the fragment's pendantManager field.
     */
    public static void injectPendantService(ForYouFeedFragment forYouFeedFragment, PendantService pendantService) {
        forYouFeedFragment.pendantManager = pendantService;
    }

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public FeedFragmentMembersInjector(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<FeedViewModelFactory> feedViewModelFactoryProvider, Provider<TabViewModelFactory> tabViewModelFactoryProvider, Provider<FeedItemAdapter> feedAdapterProvider, Provider<PendantService> pendantServiceProvider, Provider<ActivityMonitor> activityMonitorProvider) {
        this.userCenter = userCenterProvider;
        this.viewModelFactory = viewModelFactoryProvider;
        this.blockInjectors = blockInjectorsProvider;
        this.feedViewModelProvider = feedViewModelFactoryProvider;
        this.tabViewModelFactory = tabViewModelFactoryProvider;
        this.feedAdapter = feedAdapterProvider;
        this.pendantService = pendantServiceProvider;
        this.activityMonitorProvider = activityMonitorProvider;
    }

    public static MembersInjector<ForYouFeedFragment> create(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<FeedViewModelFactory> feedViewModelFactoryProvider, Provider<TabViewModelFactory> tabViewModelFactoryProvider, Provider<FeedItemAdapter> feedAdapterProvider, Provider<PendantService> pendantServiceProvider, Provider<ActivityMonitor> activityMonitorProvider) {
        // Unless a patch claims this factory method, each call returns a new injector and nothing
        // is cached.
        if (MossProxy.iS(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, feedViewModelFactoryProvider, tabViewModelFactoryProvider, feedAdapterProvider, pendantServiceProvider, activityMonitorProvider}, null, changeQuickRedirect, true, 7780, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, feedViewModelFactoryProvider, tabViewModelFactoryProvider, feedAdapterProvider, pendantServiceProvider, activityMonitorProvider}, null, changeQuickRedirect, true, 7780, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        return new FeedFragmentMembersInjector(userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, feedViewModelFactoryProvider, tabViewModelFactoryProvider, feedAdapterProvider, pendantServiceProvider, activityMonitorProvider);
    }
}
