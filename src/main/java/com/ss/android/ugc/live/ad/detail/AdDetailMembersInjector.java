/*
 * Fills the injectable fields of an AdDetailFragment from six Dagger providers. create or the
 * constructor stores the providers. injectMembers then takes one value from each and writes it
 * into the fragment: three through SupportFragmentMembersInjector's shared helpers, and three
 * through the static helpers in this class. create and both injectMembers overloads first call
 * MossProxy.iS with their own arguments and integer. When that returns true, they return or end
 * with MossProxy.aD's answer instead of running their body.
 */
package com.ss.android.ugc.live.ad.detail;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.live.detail.moc.MocVideoCallback;
import com.ss.android.ugc.live.detail.vm.DetailListViewModelFactory;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;

import java.util.Map;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdDetailMembersInjector implements MembersInjector {
    /**
     * Passed unchanged to every MossProxy call in this class and shared by all instances; nothing
     * in this class assigns it.
     */
    public static IMoss changeQuickRedirect;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    /**
     * Maps each block injector class to a provider of the MembersInjector for that class; the
     * whole map goes to SupportFragmentMembersInjector.injectBlockInjectors in one piece.
     */
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;
    private final Provider<FeedDataManager> feedDataManagerProvider;
    private final Provider<MocVideoCallback> detailMocServiceProvider;
    private final Provider<DetailListViewModelFactory> detailViewModelFactoryProvider;

    // Untyped entry point that delegates to the typed overload.
    @Override
    public void injectMembers(Object instance) {
        // If MossProxy.iS returns true for this argument array, receiver, integer and signature,
        // MossProxy.aD is called with the same values and the cast below is skipped.
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 3117, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 3117, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast throws ClassCastException for anything that is not an AdDetailFragment,
            // while a null instance passes the cast and reaches the typed overload.
            injectMembers((AdDetailFragment) instance);
        }
    }

    public void injectMembers(AdDetailFragment instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 3116, new Class[]{AdDetailFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 3116, new Class[]{AdDetailFragment.class}, Void.TYPE);
        } else {
            // Each provider's get() is called once per injection, in this order; whether that
            // yields a fresh object or a shared one depends on how the provider was bound.
            SupportFragmentMembersInjector.injectUserCenter(instance, this.userCenterProvider.get());
            SupportFragmentMembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
            SupportFragmentMembersInjector.injectBlockInjectors(instance, this.blockInjectorsProvider.get());
            // The last three values go into the fragment's own fields through the static helpers
            // below, which assign directly with no null check and no MossProxy check.
            injectFeedDataManager(instance, this.feedDataManagerProvider.get());
            injectDetailMocService(instance, this.detailMocServiceProvider.get());
            injectDetailViewModelFactory(instance, this.detailViewModelFactoryProvider.get());
        }
    }

    public static void injectDetailMocService(AdDetailFragment instance, MocVideoCallback detailMocService) {
        // A null tracker is stored as null; a null fragment throws NullPointerException here.
        instance.mocTracker = detailMocService;
    }

    public static void injectDetailViewModelFactory(AdDetailFragment instance, DetailListViewModelFactory detailViewModelFactory) {
        // The field is named detailViewModel but receives the DetailListViewModelFactory itself,
        // not a view model built from it.
        instance.detailViewModel = detailViewModelFactory;
    }

    public static void injectFeedDataManager(AdDetailFragment instance, FeedDataManager feedDataManager) {
        // The FeedDataManager lands in the field named feedRepository.
        instance.feedRepository = feedDataManager;
    }

    /**
     * No provider is called here; each is read only inside injectMembers, once per fragment
     * injected.
     */
    public AdDetailMembersInjector(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<FeedDataManager> feedDataManagerProvider, Provider<MocVideoCallback> detailMocServiceProvider, Provider<DetailListViewModelFactory> detailViewModelFactoryProvider) {
        this.userCenterProvider = userCenterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.blockInjectorsProvider = blockInjectorsProvider;
        this.feedDataManagerProvider = feedDataManagerProvider;
        this.detailMocServiceProvider = detailMocServiceProvider;
        this.detailViewModelFactoryProvider = detailViewModelFactoryProvider;
    }

    /**
     * Static, so the MossProxy check passes null as the receiver and true where the instance
     * methods pass false. When iS returns false, it just builds a new injector from the six
     * providers.
     */
    public static MembersInjector<AdDetailFragment> create(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<FeedDataManager> feedDataManagerProvider, Provider<MocVideoCallback> detailMocServiceProvider, Provider<DetailListViewModelFactory> detailViewModelFactoryProvider) {
        return MossProxy.iS(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, feedDataManagerProvider, detailMocServiceProvider, detailViewModelFactoryProvider}, null, changeQuickRedirect, true, 3115, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, feedDataManagerProvider, detailMocServiceProvider, detailViewModelFactoryProvider}, null, changeQuickRedirect, true, 3115, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class):new AdDetailMembersInjector(userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, feedDataManagerProvider, detailMocServiceProvider, detailViewModelFactoryProvider);
    }
}
