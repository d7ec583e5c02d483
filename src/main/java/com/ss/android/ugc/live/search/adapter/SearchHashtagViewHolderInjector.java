/*
 * Dagger members injector for SearchHashtagViewHolder. It holds two providers, and on each
 * injectMembers call it takes one value from each provider and writes it into the holder's
 * unitProvider and detailRouter fields through the public static setters. The create factory and
 * both injectMembers overloads first run a MossProxy check on changeQuickRedirect. When that check
 * returns true, the second MossProxy call's result is used and the method's own body is skipped.
 */
package com.ss.android.ugc.live.search.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.DetailNavigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchHashtagViewHolderInjector implements MembersInjector {
    private final Provider<MembersInjector<SearchVideoListViewHolder>> videoGalleryUnitInjectorProvider;
    private final Provider<DetailNavigator> detailJumperProvider;
    /**
     * Static hook passed to every MossProxy check in this class. The class reads it but never
     * assigns it.
     */
    public static IMoss changeQuickRedirect;

    public SearchHashtagViewHolderInjector(Provider<MembersInjector<SearchVideoListViewHolder>> provider, Provider<DetailNavigator> provider2) {
        this.videoGalleryUnitInjectorProvider = provider;
        this.detailJumperProvider = provider2;
    }

    /**
     * Returns a new injector that wraps the two providers. If the MossProxy check returns true,
     * the diverted result is cast to MembersInjector and returned instead.
     */
    public static MembersInjector<SearchHashtagViewHolder> create(Provider<MembersInjector<SearchVideoListViewHolder>> provider, Provider<DetailNavigator> provider2) {
        if (MossProxy.iS(new Object[]{provider, provider2}, null, changeQuickRedirect, true, 12717, new Class[]{Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{provider, provider2}, null, changeQuickRedirect, true, 12717, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
        } else {
            return new SearchHashtagViewHolderInjector(provider, provider2);
        }
    }

    public void injectMembers(SearchHashtagViewHolder instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 12718, new Class[]{SearchHashtagViewHolder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 12718, new Class[]{SearchHashtagViewHolder.class}, Void.TYPE);
            return;
        }
        // Each provider's get() is called once per injection, so every holder receives whatever
        // its provider hands out at that moment. Neither setter reads the other field, so the two
        // writes do not depend on each other.
        injectVideoGalleryViewUnitMembersInjector(instance, this.videoGalleryUnitInjectorProvider.get());
        injectDetailActivityJumper(instance, this.detailJumperProvider.get());
    }

    /**
     * Public and static, so the field can be set without going through a provider. The argument is
     * stored as is, including null.
     */
    public static void injectDetailActivityJumper(SearchHashtagViewHolder instance, DetailNavigator detailRouter) {
        instance.detailRouter = detailRouter;
    }

    public static void injectVideoGalleryViewUnitMembersInjector(SearchHashtagViewHolder instance, MembersInjector<SearchVideoListViewHolder> unitProvider) {
        instance.unitProvider = unitProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // Bridge for the raw MembersInjector interface. The cast throws ClassCastException for any
        // object that is not a SearchHashtagViewHolder.
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 12719, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 12719, new Class[]{Object.class}, Void.TYPE);
        } else {
            injectMembers((SearchHashtagViewHolder) instance);
        }
    }
}
