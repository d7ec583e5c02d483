/*
 * Fills a BaseFeedFragment's injected fields from four javax.inject Providers, acting as a Dagger
 * MembersInjector. create() builds the injector from the providers, and the untyped
 * injectMembers(Object) casts its argument and hands off to the typed overload. That overload
 * pulls one value from each provider at call time and writes it: three values go through
 * SupportFragmentMembersInjector, and the FeedViewModelFactory goes through the static
 * injectFactory. Both injectMembers overloads and create first ask MossProxy whether to reroute
 * the call; when it does, the proxied result replaces the body.
 */
package com.ss.android.ugc.live.feed;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.live.feed.viewmodel.FeedViewModelFactory;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class BaseFeedFragmentInjector implements MembersInjector {
    /**
     * Handle passed to every MossProxy.iS/aD check in this class; it is static, so one value
     * covers all instances.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Map from each BlockInjector subclass to a provider of its MembersInjector, handed unchanged
     * to the fragment's block-injectors setter.
     */
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;
    private final Provider<FeedViewModelFactory> feedViewModelProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<IUserCenter> userCenterProvider;

    /**
     * Dagger's untyped entry point: it casts to BaseFeedFragment, so any other argument type fails
     * with ClassCastException before any field is touched, unless MossProxy reroutes the call
     * first.
     */
    @Override
    public void injectMembers(Object instance) {
        // If iS reports a redirect, aD runs with the same arguments in place of the body, and the
        // method returns without injecting.
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7741, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7741, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        injectMembers((BaseFeedFragment) instance);
    }

    /**
     * Parameter order differs from field declaration order; create() passes its arguments by
     * position, so both signatures must change together.
     */
    public BaseFeedFragmentInjector(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<FeedViewModelFactory> feedViewModelProvider) {
        this.userCenterProvider = userCenterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.blockInjectorsProvider = blockInjectorsProvider;
        this.feedViewModelProvider = feedViewModelProvider;
    }

    /**
     * Static factory used in place of the constructor; on the proxied branch, aD's Object result
     * is cast to MembersInjector and returned instead of a new injector.
     */
    public static MembersInjector<BaseFeedFragment> create(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<FeedViewModelFactory> feedViewModelProvider) {
        if (MossProxy.iS(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, feedViewModelProvider}, null, changeQuickRedirect, true, 7739, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, feedViewModelProvider}, null, changeQuickRedirect, true, 7739, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        return new BaseFeedFragmentInjector(userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, feedViewModelProvider);
    }

    /**
     * Calls get() on each provider at injection time rather than in the constructor, so the values
     * follow each provider's own scoping; if a provider throws, injection stops with the earlier
     * fields already set.
     */
    public void injectMembers(BaseFeedFragment baseFeedFragment) {
        if (MossProxy.iS(new Object[]{baseFeedFragment}, this, changeQuickRedirect, false, 7740, new Class[]{BaseFeedFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{baseFeedFragment}, this, changeQuickRedirect, false, 7740, new Class[]{BaseFeedFragment.class}, Void.TYPE);
            return;
        }
        SupportFragmentMembersInjector.injectUserCenter(baseFeedFragment, this.userCenterProvider.get());
        SupportFragmentMembersInjector.injectViewModelFactory(baseFeedFragment, this.viewModelFactoryProvider.get());
        SupportFragmentMembersInjector.injectBlockInjectors(baseFeedFragment, this.blockInjectorsProvider.get());
        injectFactory(baseFeedFragment, this.feedViewModelProvider.get());
    }

    /**
     * Public and static so other injectors can fill this field without an instance;
     * FeedFollowFragmentInjector calls it for its fragment. The FeedViewModelFactory lands in the
     * field named dataParamsProvider.
     */
    public static void injectFactory(BaseFeedFragment baseFeedFragment, FeedViewModelFactory feedViewModelFactory) {
        baseFeedFragment.dataParamsProvider = feedViewModelFactory;
    }
}
