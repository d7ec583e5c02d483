/*
 * Builds a SearchResultAdapter for Dagger by handing the module a map from Integer keys to
 * ViewHolderFactory providers, plus a VideoShowListener. get() resolves both providers at call
 * time and then calls createSearchResultAdapter. The static proxyProvideAdapterDelegate() takes
 * values that are already resolved. A null adapter fails with a NullPointerException through
 * Preconditions.checkNotNull. As in the sibling factories, MossProxy.aD supplies the result
 * whenever MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.search.adapter.SearchResultAdapter;
import com.ss.android.ugc.live.search.stats.VideoShowListener;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchResultAdapterFactory implements Factory<SearchResultAdapter> {
    public static IMoss changeQuickRedirect;
    /**
     * Provider of the VideoShowListener passed as the second argument of
     * createSearchResultAdapter; get() asks it again on every call.
     */
    private final Provider<VideoShowListener> adapterConfig;
    /**
     * The map values are still Providers, and this class never calls them, so no ViewHolderFactory
     * is created here; only the map itself is resolved.
     */
    private final Provider<Map<Integer, Provider<ViewHolderFactory>>> delegateProviders;
    private final SearchResultViewHolderModule module;

    @Override
    public SearchResultAdapter get() {
        // Java evaluates arguments left to right, so delegateProviders.get() runs before
        // adapterConfig.get(), and both run before the module call. Either provider throwing stops
        // the adapter from being built.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13236, new Class[0], SearchResultAdapter.class) ? (SearchResultAdapter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13236, new Class[0], SearchResultAdapter.class) : Preconditions.checkNotNull(this.module.createSearchResultAdapter(this.delegateProviders.get(), this.adapterConfig.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the three references unchecked; a null provider fails only when get() dereferences
     * it.
     */
    public SearchResultAdapterFactory(SearchResultViewHolderModule searchResultViewHolderModule, Provider<Map<Integer, Provider<ViewHolderFactory>>> delegateProviders, Provider<VideoShowListener> adapterConfig) {
        this.module = searchResultViewHolderModule;
        this.delegateProviders = delegateProviders;
        this.adapterConfig = adapterConfig;
    }

    /**
     * The Class array lists Provider.class twice because generic type arguments are erased at run
     * time.
     */
    public static SearchResultAdapterFactory create(SearchResultViewHolderModule searchResultViewHolderModule, Provider<Map<Integer, Provider<ViewHolderFactory>>> delegateProviders, Provider<VideoShowListener> adapterConfig) {
        return MossProxy.iS(new Object[]{searchResultViewHolderModule, delegateProviders, adapterConfig}, null, changeQuickRedirect, true, 13237, new Class[]{SearchResultViewHolderModule.class, Provider.class, Provider.class}, SearchResultAdapterFactory.class) ? (SearchResultAdapterFactory) MossProxy.aD(new Object[]{searchResultViewHolderModule, delegateProviders, adapterConfig}, null, changeQuickRedirect, true, 13237, new Class[]{SearchResultViewHolderModule.class, Provider.class, Provider.class}, SearchResultAdapterFactory.class) : new SearchResultAdapterFactory(searchResultViewHolderModule, delegateProviders, adapterConfig);
    }

    /**
     * Works without providers: the caller supplies the resolved map and listener, and the same
     * null check applies to the adapter.
     */
    public static SearchResultAdapter proxyProvideAdapterDelegate(SearchResultViewHolderModule searchResultViewHolderModule, Map<Integer, Provider<ViewHolderFactory>> map, VideoShowListener videoShowListener) {
        return MossProxy.iS(new Object[]{searchResultViewHolderModule, map, videoShowListener}, null, changeQuickRedirect, true, 13238, new Class[]{SearchResultViewHolderModule.class, Map.class, VideoShowListener.class}, SearchResultAdapter.class) ? (SearchResultAdapter) MossProxy.aD(new Object[]{searchResultViewHolderModule, map, videoShowListener}, null, changeQuickRedirect, true, 13238, new Class[]{SearchResultViewHolderModule.class, Map.class, VideoShowListener.class}, SearchResultAdapter.class) : Preconditions.checkNotNull(searchResultViewHolderModule.createSearchResultAdapter(map, videoShowListener), "Cannot return null from a non-@Nullable @Provides method");
    }
}
