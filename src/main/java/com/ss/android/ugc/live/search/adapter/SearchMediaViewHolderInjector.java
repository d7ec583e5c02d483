/*
 * Dagger members injector for SearchMediaViewHolder that fills five fields from five providers.
 * injectMembers first sets the follow service, user center and login, then the detail navigator
 * and the gallery-unit injector. It calls get() once on each provider for every injection. The
 * create factory and both injectMembers overloads begin with a MossProxy check on
 * changeQuickRedirect. When that check returns true, the second MossProxy call replaces the normal
 * body.
 */
package com.ss.android.ugc.live.search.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.detail.DetailNavigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchMediaViewHolderInjector implements MembersInjector {
    private final Provider<FollowService> followServiceProvider;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<ILogin> loginProvider;
    private final Provider<DetailNavigator> detailJumperProvider;
    private final Provider<MembersInjector<SearchVideoListViewHolder>> videoGalleryUnitInjectorProvider;
    public static IMoss changeQuickRedirect;

    /**
     * The providers are taken by position: follow service, user center, login, navigator, then
     * gallery injector. create passes them through in the same order, so swapping two arguments of
     * the same Provider type would compile but wire the wrong fields.
     */
    public SearchMediaViewHolderInjector(Provider<FollowService> provider, Provider<IUserCenter> provider2, Provider<ILogin> provider3, Provider<DetailNavigator> provider4, Provider<MembersInjector<SearchVideoListViewHolder>> provider5) {
        this.followServiceProvider = provider;
        this.userCenterProvider = provider2;
        this.loginProvider = provider3;
        this.detailJumperProvider = provider4;
        this.videoGalleryUnitInjectorProvider = provider5;
    }

    /**
     * Written as one conditional expression. It either returns the MossProxy result cast to
     * MembersInjector or builds a new injector from the five providers.
     */
    public static MembersInjector<SearchMediaViewHolder> create(Provider<FollowService> provider, Provider<IUserCenter> provider2, Provider<ILogin> provider3, Provider<DetailNavigator> provider4, Provider<MembersInjector<SearchVideoListViewHolder>> provider5) {
        return MossProxy.iS(new Object[]{provider, provider2, provider3, provider4, provider5}, null, changeQuickRedirect, true, 12731, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) ? (MembersInjector) MossProxy.aD(new Object[]{provider, provider2, provider3, provider4, provider5}, null, changeQuickRedirect, true, 12731, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) : new SearchMediaViewHolderInjector(provider, provider2, provider3, provider4, provider5);
    }

    public void injectMembers(SearchMediaViewHolder instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 12732, new Class[]{SearchMediaViewHolder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 12732, new Class[]{SearchMediaViewHolder.class}, Void.TYPE);
            return;
        }
        // The follow, user center and login fields are set through the static setters of
        // FollowViewHolderMembersInjector, so changes to those setters also affect this holder.
        FollowViewHolderMembersInjector.injectFollowService(instance, this.followServiceProvider.get());
        FollowViewHolderMembersInjector.injectUserCenter(instance, this.userCenterProvider.get());
        FollowViewHolderMembersInjector.injectLogin(instance, this.loginProvider.get());
        // These two fields are written by this class's own static setters, while the previous
        // three come from FollowViewHolderMembersInjector.
        injectDetailActivityJumper(instance, this.detailJumperProvider.get());
        injectVideoGalleryViewUnitMembersInjector(instance, this.videoGalleryUnitInjectorProvider.get());
    }

    /**
     * Writes detailRouter directly. A null navigator is stored without any check.
     */
    public static void injectDetailActivityJumper(SearchMediaViewHolder instance, DetailNavigator detailRouter) {
        instance.detailRouter = detailRouter;
    }

    /**
     * Only stores the SearchVideoListViewHolder injector on the holder. This class never calls
     * injectMembers on it.
     */
    public static void injectVideoGalleryViewUnitMembersInjector(SearchMediaViewHolder instance, MembersInjector<SearchVideoListViewHolder> unitProvider) {
        instance.unitProvider = unitProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // Raw-interface bridge. Passing any other type fails the cast with ClassCastException.
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 12733, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 12733, new Class[]{Object.class}, Void.TYPE);
        } else {
            injectMembers((SearchMediaViewHolder) instance);
        }
    }
}
