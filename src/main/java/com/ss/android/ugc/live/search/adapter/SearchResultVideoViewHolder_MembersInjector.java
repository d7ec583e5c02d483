/*
 * Injects a DetailNavigator into the detailRouter field of SearchResultVideoViewHolder as a Dagger
 * MembersInjector. create wraps the given Provider. Each typed injectMembers call asks that
 * provider for a navigator and hands it to the static injectMDetailActivityJumper, which only
 * assigns the field. The untyped injectMembers casts its argument and delegates to the typed one.
 * create and both injectMembers methods let MossProxy.aD run instead of their body when
 * MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.search.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.DetailNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultVideoViewHolder_MembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Queried on every injection rather than once, so the provider's own scoping decides whether
     * holders share a navigator.
     */
    private final Provider<DetailNavigator> detailActivityJumperProvider;

    public SearchResultVideoViewHolder_MembersInjector(Provider<DetailNavigator> detailActivityJumperProvider) {
        this.detailActivityJumperProvider = detailActivityJumperProvider;
    }

    public static MembersInjector<SearchResultVideoViewHolder> create(Provider<DetailNavigator> detailActivityJumperProvider) {
        if (MossProxy.iS(new Object[]{detailActivityJumperProvider}, null, changeQuickRedirect, true, 12864, new Class[]{Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{detailActivityJumperProvider}, null, changeQuickRedirect, true, 12864, new Class[]{Provider.class}, MembersInjector.class);
        }
        return new SearchResultVideoViewHolder_MembersInjector(detailActivityJumperProvider);
    }

    public void injectMembers(SearchResultVideoViewHolder instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 12865, new Class[]{SearchResultVideoViewHolder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 12865, new Class[]{SearchResultVideoViewHolder.class}, Void.TYPE);
            return;
        }
        injectMDetailActivityJumper(instance, this.detailActivityJumperProvider.get());
    }

    @Override
    public void injectMembers(Object searchResultVideoViewHolder) {
        if (MossProxy.iS(new Object[]{searchResultVideoViewHolder}, this, changeQuickRedirect, false, 12866, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{searchResultVideoViewHolder}, this, changeQuickRedirect, false, 12866, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A non-holder argument makes this cast throw ClassCastException.
        injectMembers((SearchResultVideoViewHolder) searchResultVideoViewHolder);
    }

    /**
     * Assigns the field without any check, so a null navigator is stored as null.
     */
    public static void injectMDetailActivityJumper(SearchResultVideoViewHolder instance, DetailNavigator mDetailActivityJumper) {
        instance.detailRouter = mDetailActivityJumper;
    }
}
