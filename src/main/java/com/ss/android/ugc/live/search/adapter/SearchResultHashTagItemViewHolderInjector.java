/*
 * Dagger members injector for SearchResultHashTagItemViewHolder. It has a single provider, and on
 * each injectMembers call it fetches one DetailNavigator and writes it to the holder's
 * detailJumper field. The create factory and both injectMembers overloads start with a MossProxy
 * check on changeQuickRedirect. When that check returns true, the second MossProxy call runs in
 * place of the normal body.
 */
package com.ss.android.ugc.live.search.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.DetailNavigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchResultHashTagItemViewHolderInjector implements MembersInjector {
    private final Provider<DetailNavigator> detailJumperProvider;
    public static IMoss changeQuickRedirect;

    public SearchResultHashTagItemViewHolderInjector(Provider<DetailNavigator> provider) {
        this.detailJumperProvider = provider;
    }

    /**
     * Returns a new injector wrapping the provider. If the MossProxy check returns true, the
     * diverted result is cast to MembersInjector and returned instead.
     */
    public static MembersInjector<SearchResultHashTagItemViewHolder> create(Provider<DetailNavigator> provider) {
        if (MossProxy.iS(new Object[]{provider}, null, changeQuickRedirect, true, 12793, new Class[]{Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{provider}, null, changeQuickRedirect, true, 12793, new Class[]{Provider.class}, MembersInjector.class);
        } else {
            return new SearchResultHashTagItemViewHolderInjector(provider);
        }
    }

    public void injectMembers(SearchResultHashTagItemViewHolder instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 12794, new Class[]{SearchResultHashTagItemViewHolder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 12794, new Class[]{SearchResultHashTagItemViewHolder.class}, Void.TYPE);
        } else {
            // The provider is queried exactly once for each holder injected.
            injectDetailActivityJumper(instance, this.detailJumperProvider.get());
        }
    }

    /**
     * Public static setter. It stores the navigator as given, with no null check.
     */
    public static void injectDetailActivityJumper(SearchResultHashTagItemViewHolder instance, DetailNavigator detailJumper) {
        instance.detailJumper = detailJumper;
    }

    @Override
    public void injectMembers(Object instance) {
        // Raw-interface bridge. Any argument that is not a SearchResultHashTagItemViewHolder
        // causes ClassCastException.
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 12795, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 12795, new Class[]{Object.class}, Void.TYPE);
        } else {
            injectMembers((SearchResultHashTagItemViewHolder) instance);
        }
    }
}
