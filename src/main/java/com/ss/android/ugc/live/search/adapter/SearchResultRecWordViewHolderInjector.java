/*
 * Dagger members injector for SearchResultRecWordViewHolder. On each injectMembers call it takes
 * one IUserCenter from its provider and stores it in the holder's userCenter field. The create
 * factory and both injectMembers overloads first run a MossProxy check on changeQuickRedirect.
 * When the check returns true, the second MossProxy call replaces the normal body.
 */
package com.ss.android.ugc.live.search.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchResultRecWordViewHolderInjector implements MembersInjector {
    private final Provider<IUserCenter> userCenterProvider;
    public static IMoss changeQuickRedirect;

    public SearchResultRecWordViewHolderInjector(Provider<IUserCenter> provider) {
        this.userCenterProvider = provider;
    }

    /**
     * Returns a new injector around the provider, or the MossProxy result cast to MembersInjector
     * when the check returns true.
     */
    public static MembersInjector<SearchResultRecWordViewHolder> create(Provider<IUserCenter> provider) {
        if (MossProxy.iS(new Object[]{provider}, null, changeQuickRedirect, true, 12818, new Class[]{Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{provider}, null, changeQuickRedirect, true, 12818, new Class[]{Provider.class}, MembersInjector.class);
        } else {
            return new SearchResultRecWordViewHolderInjector(provider);
        }
    }

    public void injectMembers(SearchResultRecWordViewHolder instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 12819, new Class[]{SearchResultRecWordViewHolder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 12819, new Class[]{SearchResultRecWordViewHolder.class}, Void.TYPE);
        } else {
            // Calls get() on the provider once for each holder injected.
            injectUserCenter(instance, this.userCenterProvider.get());
        }
    }

    /**
     * Public static setter. It writes the user center directly, and null is accepted.
     */
    public static void injectUserCenter(SearchResultRecWordViewHolder instance, IUserCenter userCenter) {
        instance.userCenter = userCenter;
    }

    @Override
    public void injectMembers(Object instance) {
        // Bridge for the raw MembersInjector interface. Passing any other type throws
        // ClassCastException at the cast.
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 12820, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 12820, new Class[]{Object.class}, Void.TYPE);
        } else {
            injectMembers((SearchResultRecWordViewHolder) instance);
        }
    }
}
