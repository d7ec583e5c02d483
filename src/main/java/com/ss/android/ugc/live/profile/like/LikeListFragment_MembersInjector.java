/*
 * Dagger members injector that fills the injectable fields of a LikeListFragment from six
 * providers. create and the constructor only store the providers; nothing is fetched until
 * injectMembers, which calls get on each provider and hands each value to a static helper: three
 * to SupportFragmentMembersInjector, one each to BaseFeedFragmentInjector and
 * ProfileFeedFragmentMembersInjector, and the adapter to injectLikeFeedAdapter here. The Object
 * overload lets the generic MembersInjector interface reach the typed method.
 */
package com.ss.android.ugc.live.profile.like;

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
import com.ss.android.ugc.live.profile.like.adapter.LikeFeedAdapter;

import java.util.Map;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LikeListFragment_MembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    private final Provider<LikeFeedAdapter> likeFeedAdapterProvider;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;
    private final Provider<FeedViewModelFactory> feedFactoryProvider;
    private final Provider<ProfileFeedViewModelFactory> profileFeedViewModelFactoryProvider;

    /**
     * create takes the same parameter order, with the adapter provider last, so the two must
     * change together.
     */
    public LikeListFragment_MembersInjector(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<FeedViewModelFactory> feedFactoryProvider, Provider<ProfileFeedViewModelFactory> profileFeedViewModelFactoryProvider, Provider<LikeFeedAdapter> likeFeedAdapterProvider) {
        this.userCenterProvider = userCenterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.blockInjectorsProvider = blockInjectorsProvider;
        this.feedFactoryProvider = feedFactoryProvider;
        this.profileFeedViewModelFactoryProvider = profileFeedViewModelFactoryProvider;
        this.likeFeedAdapterProvider = likeFeedAdapterProvider;
    }

    public static MembersInjector<LikeListFragment> create(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<FeedViewModelFactory> feedFactoryProvider, Provider<ProfileFeedViewModelFactory> profileFeedViewModelFactoryProvider, Provider<LikeFeedAdapter> likeFeedAdapterProvider) {
        // Without a redirect this builds a new injector on every call; nothing is cached.
        return MossProxy.iS(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, feedFactoryProvider, profileFeedViewModelFactoryProvider, likeFeedAdapterProvider}, null, changeQuickRedirect, true, 11830, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) ? (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, feedFactoryProvider, profileFeedViewModelFactoryProvider, likeFeedAdapterProvider}, null, changeQuickRedirect, true, 11830, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) : new LikeListFragment_MembersInjector(userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, feedFactoryProvider, profileFeedViewModelFactoryProvider, likeFeedAdapterProvider);
    }

    public void injectMembers(LikeListFragment instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 11831, new Class[]{LikeListFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 11831, new Class[]{LikeListFragment.class}, Void.TYPE);
            return;
        }
        // get is called once per provider on each injection, so a provider that is not scoped
        // supplies fresh objects to every fragment; helpers for the inherited fields run first and
        // the fragment's own adapter is set last.
        SupportFragmentMembersInjector.injectUserCenter(instance, this.userCenterProvider.get());
        SupportFragmentMembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        SupportFragmentMembersInjector.injectBlockInjectors(instance, this.blockInjectorsProvider.get());
        BaseFeedFragmentInjector.injectFactory(instance, this.feedFactoryProvider.get());
        ProfileFeedFragmentMembersInjector.injectProfileFeedViewModelFactory(instance, this.profileFeedViewModelFactoryProvider.get());
        injectLikeFeedAdapter(instance, this.likeFeedAdapterProvider.get());
    }

    /**
     * Writes the package-private adapter field directly, which only works while this class stays
     * in LikeListFragment's package.
     */
    public static void injectLikeFeedAdapter(LikeListFragment instance, LikeFeedAdapter likeFeedAdapter) {
        instance.adapter = likeFeedAdapter;
    }

    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 11832, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 11832, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Any instance that is not a LikeListFragment fails here with ClassCastException.
        injectMembers((LikeListFragment) instance);
    }
}
