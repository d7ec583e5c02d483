/*
 * Holds the construction logic for the search-suggestion pieces that the factories in this package
 * call. Three static creators inflate the user, hashtag and search row layouts into view holders.
 * UserFactory, HashTagFactory and SearchFactory route their create calls to these creators, and
 * provideUserFactory, provideHashTagFactory and provideSugSearchFactory hand those factories out.
 * The data side runs provideSugApi, then provideSugRepository, then provideSugViewModel, each
 * taking the previous result. provideGoSearch and provideSugAdapter supply the SearchSource and
 * the adapter.
 */
package com.ss.android.ugc.live.search.sug.di;

import android.arch.lifecycle.ViewModel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.search.sug.adapter.SugAdapter;
import com.ss.android.ugc.live.search.sug.adapter.SugHashTagViewHolder;
import com.ss.android.ugc.live.search.sug.adapter.SugSearchViewHolder;
import com.ss.android.ugc.live.search.sug.adapter.SugUserViewHolder;
import com.ss.android.ugc.live.search.sug.util.SearchSource;
import com.ss.android.ugc.live.search.sug.util.SugSearchRelay;
import com.ss.android.ugc.live.search.sug.model.api.SugApi;
import com.ss.android.ugc.live.search.sug.model.repository.SugRepository;
import com.ss.android.ugc.live.search.sug.vm.SugViewModel;

import java.util.Map;

import javax.inject.Provider;

public class SugModule {
    // Patch hook: when a patch is installed, MossProxy handles the call instead of the method body.
    public static IMoss changeQuickRedirect;

    /**
     * Inflates with attachToRoot false, so the parent supplies layout params but the view is not
     * added to it.
     */
    static final BaseViewHolder createUserViewHolder(ViewGroup parent, Object[] payload) {
        if (MossProxy.iS(new Object[]{parent, payload}, null, changeQuickRedirect, true, 13086, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{parent, payload}, null, changeQuickRedirect, true, 13086, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sug_user, parent, false);
        return new SugUserViewHolder(v);
    }

    /**
     * Same pattern as createUserViewHolder, using the item_sug_hastag layout and a
     * SugHashTagViewHolder.
     */
    static final BaseViewHolder createHashTagViewHolder(ViewGroup parent, Object[] payload) {
        if (MossProxy.iS(new Object[]{parent, payload}, null, changeQuickRedirect, true, 13087, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{parent, payload}, null, changeQuickRedirect, true, 13087, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sug_hastag, parent, false);
        return new SugHashTagViewHolder(v);
    }

    /**
     * Also gives the view holder the SearchSource, which is the one value SearchFactory carries
     * per instance.
     */
    static final BaseViewHolder createSearchViewHolder(SearchSource goSearch, ViewGroup parent, Object[] payload) {
        if (MossProxy.iS(new Object[]{goSearch, parent, payload}, null, changeQuickRedirect, true, 13085, new Class[]{SearchSource.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{goSearch, parent, payload}, null, changeQuickRedirect, true, 13085, new Class[]{SearchSource.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sug_search, parent, false);
        return new SugSearchViewHolder(v, goSearch);
    }

    /**
     * Returns the shared UserFactory instance directly, with no MossProxy check, so this method's
     * result cannot be redirected.
     */
    ViewHolderFactory provideUserFactory() {
        return UserFactory.userFactory;
    }

    /**
     * Same as provideUserFactory, for the hashtag factory.
     */
    ViewHolderFactory provideHashTagFactory() {
        return HashTagFactory.hashTagFactory;
    }

    /**
     * Unlike the two methods above, this builds a new SearchFactory on each call, bound to the
     * given SearchSource.
     */
    ViewHolderFactory provideSugSearchFactory(SearchSource goSearch) {
        if (MossProxy.iS(new Object[]{goSearch}, this, changeQuickRedirect, false, 13080, new Class[]{SearchSource.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{goSearch}, this, changeQuickRedirect, false, 13080, new Class[]{SearchSource.class}, ViewHolderFactory.class);
        }
        return new SearchFactory(goSearch);
    }

    /**
     * Asks Retrofit to generate an implementation of the SugApi interface. A null retrofit makes
     * this line throw NullPointerException.
     */
    static SugApi provideSugApi(Retrofit retrofit) {
        if (MossProxy.iS(new Object[]{retrofit}, null, changeQuickRedirect, true, 13081, new Class[]{Retrofit.class}, SugApi.class)) {
            return (SugApi) MossProxy.aD(new Object[]{retrofit}, null, changeQuickRedirect, true, 13081, new Class[]{Retrofit.class}, SugApi.class);
        }
        return retrofit.create(SugApi.class);
    }

    static SugRepository provideSugRepository(SugApi sugApi) {
        if (MossProxy.iS(new Object[]{sugApi}, null, changeQuickRedirect, true, 13082, new Class[]{SugApi.class}, SugRepository.class)) {
            return (SugRepository) MossProxy.aD(new Object[]{sugApi}, null, changeQuickRedirect, true, 13082, new Class[]{SugApi.class}, SugRepository.class);
        }
        return new SugRepository(sugApi);
    }

    /**
     * Returns a SugViewModel typed as ViewModel, so callers see only the base type.
     */
    static ViewModel provideSugViewModel(SugRepository sugRepository) {
        if (MossProxy.iS(new Object[]{sugRepository}, null, changeQuickRedirect, true, 13083, new Class[]{SugRepository.class}, ViewModel.class)) {
            return (ViewModel) MossProxy.aD(new Object[]{sugRepository}, null, changeQuickRedirect, true, 13083, new Class[]{SugRepository.class}, ViewModel.class);
        }
        return new SugViewModel(sugRepository);
    }

    /**
     * Makes a new SugSearchRelay on every call, so whether the adapter and its search rows share
     * one relay depends on how callers reuse the result.
     */
    SearchSource provideGoSearch() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13084, new Class[0], SearchSource.class)) {
            return (SearchSource) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13084, new Class[0], SearchSource.class);
        }
        return new SugSearchRelay();
    }

    /**
     * Public and static, unlike most providers here, so SugAdapterFactory calls it without a
     * module instance. It passes the map and the SearchSource straight into the SugAdapter
     * constructor.
     */
    public static SugAdapter provideSugAdapter(Map<Integer, Provider<ViewHolderFactory>> viewHolderFactories, SearchSource goSearch) {
        if (MossProxy.iS(new Object[]{viewHolderFactories, goSearch}, null, changeQuickRedirect, true, 13079, new Class[]{Map.class, SearchSource.class}, SugAdapter.class)) {
            return (SugAdapter) MossProxy.aD(new Object[]{viewHolderFactories, goSearch}, null, changeQuickRedirect, true, 13079, new Class[]{Map.class, SearchSource.class}, SugAdapter.class);
        }
        return new SugAdapter(viewHolderFactories, goSearch);
    }

}
