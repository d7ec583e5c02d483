/*
 * Fills a LocationPermissionFeedFragment's injected fields from six dagger Providers. create
 * builds the injector, or hands construction to MossProxy.aD when MossProxy.iS says so.
 * injectMembers then takes one value from each provider and passes it to the base-class injector
 * helpers, ending with the fragment's own HeaderFeedAdapter. Values are fetched at injection time,
 * not when the injector is built, so each injected fragment gets whatever its providers supply at
 * that moment.
 */
package com.ss.android.ugc.live.feed.misc;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.live.feed.BaseFeedFragmentInjector;
import com.ss.android.ugc.live.feed.adapter.FeedFragmentMembersInjector;
import com.ss.android.ugc.live.feed.adapter.HeaderFeedAdapter;
import com.ss.android.ugc.live.feed.viewmodel.FeedViewModelFactory;
import com.ss.android.ugc.live.main.tab.viewmodel.TabViewModelFactory;

import java.util.Map;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocationPermissionFeedFragment_MembersInjector implements MembersInjector<LocationPermissionFeedFragment> {
    public static IMoss changeQuickRedirect;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;
    private final Provider<FeedViewModelFactory> factoryProvider;
    private final Provider<TabViewModelFactory> tabViewModelFactoryProvider;
    private final Provider<HeaderFeedAdapter> feedAdapterProvider;

    /**
     * Only stores the providers and never calls get, so building an injector does not create any
     * dependency.
     */
    public LocationPermissionFeedFragment_MembersInjector(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<FeedViewModelFactory> factoryProvider, Provider<TabViewModelFactory> tabViewModelFactoryProvider, Provider<HeaderFeedAdapter> feedAdapterProvider) {
        this.userCenterProvider = userCenterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.blockInjectorsProvider = blockInjectorsProvider;
        this.factoryProvider = factoryProvider;
        this.tabViewModelFactoryProvider = tabViewModelFactoryProvider;
        this.feedAdapterProvider = feedAdapterProvider;
    }

    /**
     * A static factory taking the same six providers in the constructor's order. The null passed
     * to MossProxy marks a static call that has no receiver.
     */
    public static MembersInjector<LocationPermissionFeedFragment> create(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<FeedViewModelFactory> factoryProvider, Provider<TabViewModelFactory> tabViewModelFactoryProvider, Provider<HeaderFeedAdapter> feedAdapterProvider) {
        return !MossProxy.iS(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, factoryProvider, tabViewModelFactoryProvider, feedAdapterProvider}, (Object) null, changeQuickRedirect, true, 8678, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) ? new LocationPermissionFeedFragment_MembersInjector(userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, factoryProvider, tabViewModelFactoryProvider, feedAdapterProvider) : (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, factoryProvider, tabViewModelFactoryProvider, feedAdapterProvider}, (Object) null, changeQuickRedirect, true, 8678, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    }

    @Override
    public void injectMembers(LocationPermissionFeedFragment instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 8679, new Class[]{LocationPermissionFeedFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 8679, new Class[]{LocationPermissionFeedFragment.class}, Void.TYPE);
        } else {
            // Fields are filled from the widest base class downward: fragment-level user center,
            // view model factory and block injectors, then the feed factory, then the tab view
            // model factory. The adapter comes last, so getAdapter returns a value only once
            // injectMembers has finished.
            SupportFragmentMembersInjector.injectUserCenter(instance, this.userCenterProvider.get());
            SupportFragmentMembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
            SupportFragmentMembersInjector.injectBlockInjectors(instance, this.blockInjectorsProvider.get());
            BaseFeedFragmentInjector.injectFactory(instance, this.factoryProvider.get());
            FeedFragmentMembersInjector.injectFeedTabViewModelFactory(instance, this.tabViewModelFactoryProvider.get());
            injectLocationFeedAdapter(instance, this.feedAdapterProvider.get());
        }
    }

    /**
     * Static so it can be used apart from injectMembers. It writes the package-private adapter
     * field directly, which works only because this injector lives in the fragment's package.
     */
    public static void injectLocationFeedAdapter(LocationPermissionFeedFragment instance, HeaderFeedAdapter adapter) {
        instance.adapter = adapter;
    }
}
