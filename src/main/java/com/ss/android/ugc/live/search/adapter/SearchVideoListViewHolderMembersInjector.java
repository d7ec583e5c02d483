/*
 * Dagger members injector that writes a DetailNavigator from its provider into
 * SearchVideoListViewHolder.detailJumper. The holder's constructor calls injectMembers before
 * anything else, so the navigator is in place before any cover can be tapped. create and both
 * injectMembers overloads can each be taken over by MossProxy.aD when MossProxy.iS accepts the
 * call.
 */
package com.ss.android.ugc.live.search.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.DetailNavigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchVideoListViewHolderMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    private final Provider<DetailNavigator> detailJumperProvider;

    public SearchVideoListViewHolderMembersInjector(Provider<DetailNavigator> detailJumperProvider) {
        this.detailJumperProvider = detailJumperProvider;
    }

    public static MembersInjector<SearchVideoListViewHolder> create(Provider<DetailNavigator> detailJumperProvider) {
        if (MossProxy.iS(new Object[]{detailJumperProvider}, null, changeQuickRedirect, true, 12893, new Class[]{Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{detailJumperProvider}, null, changeQuickRedirect, true, 12893, new Class[]{Provider.class}, MembersInjector.class);
        }
        return new SearchVideoListViewHolderMembersInjector(detailJumperProvider);
    }

    /**
     * Asks the provider once per injection; the provider's scope decides whether holders share one
     * navigator.
     */
    public void injectMembers(SearchVideoListViewHolder instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 12894, new Class[]{SearchVideoListViewHolder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 12894, new Class[]{SearchVideoListViewHolder.class}, Void.TYPE);
            return;
        }
        injectDetailActivityJumper(instance, detailJumperProvider.get());
    }

    /**
     * Entry point used through the raw MembersInjector interface. An argument that is not a
     * SearchVideoListViewHolder throws ClassCastException at the cast.
     */
    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 12895, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 12895, new Class[]{Object.class}, Void.TYPE);
        } else {
            injectMembers((SearchVideoListViewHolder) instance);
        }
    }

    /**
     * Writes the holder's detailJumper field directly, so that field must stay non-private for
     * this assignment from another class.
     */
    public static void injectDetailActivityJumper(SearchVideoListViewHolder instance, DetailNavigator detailJumper) {
        instance.detailJumper = detailJumper;
    }
}
