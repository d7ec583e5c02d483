/*
 * Dagger members injector for SearchResultUserShowItemViewHolder. It holds three providers, and on
 * each injectMembers call it writes the follow service, user center and login into the holder, in
 * that order, through the public static setters. The create factory and both injectMembers
 * overloads first run a MossProxy check on changeQuickRedirect. When that check returns true, the
 * second MossProxy call's result stands in for the normal body.
 */
package com.ss.android.ugc.live.search.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchResultUserShowItemViewHolderInjector implements MembersInjector {
    private final Provider<FollowService> followServiceProvider;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<ILogin> loginProvider;
    public static IMoss changeQuickRedirect;

    /**
     * The providers are taken by position as follow service, user center and login. create
     * forwards them in that same order.
     */
    public SearchResultUserShowItemViewHolderInjector(Provider<FollowService> provider, Provider<IUserCenter> provider2, Provider<ILogin> provider3) {
        this.followServiceProvider = provider;
        this.userCenterProvider = provider2;
        this.loginProvider = provider3;
    }

    /**
     * Returns a new injector wrapping the three providers. If the MossProxy check returns true,
     * the diverted result is cast to MembersInjector and returned instead.
     */
    public static MembersInjector<SearchResultUserShowItemViewHolder> create(Provider<FollowService> provider, Provider<IUserCenter> provider2, Provider<ILogin> provider3) {
        if (MossProxy.iS(new Object[]{provider, provider2, provider3}, null, changeQuickRedirect, true, 12854, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{provider, provider2, provider3}, null, changeQuickRedirect, true, 12854, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        } else {
            return new SearchResultUserShowItemViewHolderInjector(provider, provider2, provider3);
        }
    }

    public void injectMembers(SearchResultUserShowItemViewHolder instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 12855, new Class[]{SearchResultUserShowItemViewHolder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 12855, new Class[]{SearchResultUserShowItemViewHolder.class}, Void.TYPE);
            return;
        }
        // Each provider's get() is called once per holder. The three setters write independent
        // fields, so none of them depends on another having run.
        injectFollowService(instance, this.followServiceProvider.get());
        injectUserCenter(instance, this.userCenterProvider.get());
        injectLogin(instance, this.loginProvider.get());
    }

    /**
     * The holder keeps the FollowService in a field named followPresenter. The value is stored
     * unchanged, including null.
     */
    public static void injectFollowService(SearchResultUserShowItemViewHolder instance, FollowService followPresenter) {
        instance.followPresenter = followPresenter;
    }

    /**
     * Writes userCenter directly, with no null check.
     */
    public static void injectUserCenter(SearchResultUserShowItemViewHolder instance, IUserCenter userCenter) {
        instance.userCenter = userCenter;
    }

    /**
     * Stores the ILogin in the holder's loginService field as given.
     */
    public static void injectLogin(SearchResultUserShowItemViewHolder instance, ILogin loginService) {
        instance.loginService = loginService;
    }

    @Override
    public void injectMembers(Object instance) {
        // Raw-interface bridge. Any argument that is not a SearchResultUserShowItemViewHolder
        // fails the cast with ClassCastException.
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 12856, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 12856, new Class[]{Object.class}, Void.TYPE);
        } else {
            injectMembers((SearchResultUserShowItemViewHolder) instance);
        }
    }
}
