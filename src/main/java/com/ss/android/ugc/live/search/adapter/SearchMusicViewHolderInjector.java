/*
 * Dagger members injector for SearchMusicViewHolder. On each injectMembers call it takes one value
 * from each of its two providers and stores them in the holder's detailHelper and
 * galleryUnitProvider fields through the static setters. The create factory and both injectMembers
 * overloads first run a MossProxy check on changeQuickRedirect. When the check returns true, the
 * second MossProxy call's result is used and the regular body is skipped.
 */
package com.ss.android.ugc.live.search.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.DetailNavigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchMusicViewHolderInjector implements MembersInjector {
    private final Provider<DetailNavigator> detailJumperProvider;
    private final Provider<MembersInjector<SearchVideoListViewHolder>> videoGalleryUnitInjectorProvider;
    /**
     * Static hook read by every MossProxy check in this class. Nothing in the class assigns it.
     */
    public static IMoss changeQuickRedirect;

    public SearchMusicViewHolderInjector(Provider<DetailNavigator> provider, Provider<MembersInjector<SearchVideoListViewHolder>> provider2) {
        this.detailJumperProvider = provider;
        this.videoGalleryUnitInjectorProvider = provider2;
    }

    /**
     * Builds a new injector around the two providers, in navigator-then-gallery order. If the
     * MossProxy check returns true, the diverted result is returned instead.
     */
    public static MembersInjector<SearchMusicViewHolder> create(Provider<DetailNavigator> provider, Provider<MembersInjector<SearchVideoListViewHolder>> provider2) {
        if (MossProxy.iS(new Object[]{provider, provider2}, null, changeQuickRedirect, true, 12743, new Class[]{Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{provider, provider2}, null, changeQuickRedirect, true, 12743, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
        } else {
            return new SearchMusicViewHolderInjector(provider, provider2);
        }
    }

    public void injectMembers(SearchMusicViewHolder instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 12744, new Class[]{SearchMusicViewHolder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 12744, new Class[]{SearchMusicViewHolder.class}, Void.TYPE);
            return;
        }
        // The navigator is written before the gallery-unit injector. Each provider is queried once
        // for each holder that is injected.
        injectDetailActivityJumper(instance, this.detailJumperProvider.get());
        injectVideoGalleryViewUnitMembersInjector(instance, this.videoGalleryUnitInjectorProvider.get());
    }

    /**
     * The holder names this field detailHelper even though it receives a DetailNavigator. Any
     * value, including null, is stored unchanged.
     */
    public static void injectDetailActivityJumper(SearchMusicViewHolder instance, DetailNavigator detailHelper) {
        instance.detailHelper = detailHelper;
    }

    /**
     * Stores the SearchVideoListViewHolder injector in galleryUnitProvider. This class never runs
     * it itself.
     */
    public static void injectVideoGalleryViewUnitMembersInjector(SearchMusicViewHolder instance, MembersInjector<SearchVideoListViewHolder> galleryUnitProvider) {
        instance.galleryUnitProvider = galleryUnitProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // Bridge for the raw interface. A non-SearchMusicViewHolder argument throws
        // ClassCastException at the cast.
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 12745, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 12745, new Class[]{Object.class}, Void.TYPE);
        } else {
            injectMembers((SearchMusicViewHolder) instance);
        }
    }
}
