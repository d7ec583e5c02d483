/*
 * Fills a ProfilePublishFragment's injected fields from six providers, first the members it
 * inherits and then its own. create or the constructor captures the providers. injectMembers is
 * reached directly or through the untyped overload. It asks each provider for a value and hands it
 * to the static inject helpers at each level of the hierarchy. It ends with
 * injectPublishFeedAdapter and injectUserCenter, which write this package's fields directly.
 */
package com.ss.android.ugc.live.profile.publish;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.live.feed.BaseFeedFragmentInjector;
import com.ss.android.ugc.live.feed.viewmodel.FeedViewModelFactory;
import com.ss.android.ugc.live.profile.feed.ui.ProfileFeedFragmentMembersInjector;
import com.ss.android.ugc.live.profile.feed.vm.ProfileFeedViewModelFactory;
import com.ss.android.ugc.live.profile.publish.adapter.PublishAdapter;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class ProfilePublishFragment_MembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Each field holds a provider, not a value. injectMembers calls get() at injection time, so
     * each injection may receive fresh instances.
     */
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;
    private final Provider<FeedViewModelFactory> feedFactoryProvider;
    private final Provider<ProfileFeedViewModelFactory> feedViewModelFactoryProvider;
    private final Provider<PublishAdapter> feedAdapterProvider;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    @Override // dagger.MembersInjector
    public void injectMembers(Object profilePublishFragment) {
        // When MossProxy.iS returns true, the whole call goes to MossProxy.aD and no fields are
        // set.
        if (MossProxy.iS(new Object[]{profilePublishFragment}, this, changeQuickRedirect, false, 12009, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{profilePublishFragment}, this, changeQuickRedirect, false, 12009, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast throws ClassCastException if the object is not a ProfilePublishFragment.
        injectMembers((ProfilePublishFragment) profilePublishFragment);
    }

    public void injectMembers(ProfilePublishFragment profilePublishFragment) {
        if (MossProxy.iS(new Object[]{profilePublishFragment}, this, changeQuickRedirect, false, 12008, new Class[]{ProfilePublishFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{profilePublishFragment}, this, changeQuickRedirect, false, 12008, new Class[]{ProfilePublishFragment.class}, Void.TYPE);
            return;
        }
        // Setters run from the base fragment level up to this class, so this class's own fields
        // are written last.
        SupportFragmentMembersInjector.injectUserCenter(profilePublishFragment, this.userCenterProvider.get());
        SupportFragmentMembersInjector.injectViewModelFactory(profilePublishFragment, this.viewModelFactoryProvider.get());
        SupportFragmentMembersInjector.injectBlockInjectors(profilePublishFragment, this.blockInjectorsProvider.get());
        BaseFeedFragmentInjector.injectFactory(profilePublishFragment, this.feedFactoryProvider.get());
        ProfileFeedFragmentMembersInjector.injectProfileFeedViewModelFactory(profilePublishFragment, this.feedViewModelFactoryProvider.get());
        injectPublishFeedAdapter(profilePublishFragment, (PublishAdapter) this.feedAdapterProvider.get());
        // userCenterProvider.get() is called a second time here, once for the inherited field and
        // once for this class's own. An unscoped javax.inject Provider may return two different
        // instances.
        injectUserCenter(profilePublishFragment, this.userCenterProvider.get());
    }

    public static void injectPublishFeedAdapter(ProfilePublishFragment profilePublishFragment, PublishAdapter publishAdapter) {
        // Writes the package-private field directly, which is why this helper must sit in the
        // fragment's package.
        profilePublishFragment.feedAdapter = publishAdapter;
    }

    public static void injectUserCenter(ProfilePublishFragment profilePublishFragment, IUserCenter iUserCenter) {
        profilePublishFragment.userCenter = iUserCenter;
    }

    /**
     * Parameter order differs from field declaration order. create passes its arguments through in
     * this same order, so callers must match this signature.
     */
    public ProfilePublishFragment_MembersInjector(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<FeedViewModelFactory> feedFactoryProvider, Provider<ProfileFeedViewModelFactory> feedViewModelFactoryProvider, Provider<PublishAdapter> feedAdapterProvider) {
        this.userCenterProvider = userCenterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.blockInjectorsProvider = blockInjectorsProvider;
        this.feedFactoryProvider = feedFactoryProvider;
        this.feedViewModelFactoryProvider = feedViewModelFactoryProvider;
        this.feedAdapterProvider = feedAdapterProvider;
    }

    public static MembersInjector<ProfilePublishFragment> create(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<FeedViewModelFactory> feedFactoryProvider, Provider<ProfileFeedViewModelFactory> feedViewModelFactoryProvider, Provider<PublishAdapter> feedAdapterProvider) {
        // As in the other static methods in these files, the guard passes null as receiver and
        // true as the flag.
        if (MossProxy.iS(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, feedFactoryProvider, feedViewModelFactoryProvider, feedAdapterProvider}, null, changeQuickRedirect, true, 12007, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, feedFactoryProvider, feedViewModelFactoryProvider, feedAdapterProvider}, null, changeQuickRedirect, true, 12007, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        // Each call builds a new injector around the given providers; nothing is cached.
        return new ProfilePublishFragment_MembersInjector(userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, feedFactoryProvider, feedViewModelFactoryProvider, feedAdapterProvider);
    }
}
