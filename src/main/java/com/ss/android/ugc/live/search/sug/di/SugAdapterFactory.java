/*
 * Builds the SugAdapter for injection from two providers: a map from Integer keys to view-holder
 * factory providers, and a SearchSource provider. The constructor reads neither provider.
 * getSugAdapter calls get on both only when an adapter is requested, then passes the results to
 * SugModule.provideSugAdapter. get forwards to getSugAdapter, and proxyProvideSugAdapter takes
 * already-resolved values for callers that hold them. Each method defers to MossProxy.aD when
 * MossProxy.iS reports a redirect.
 */
package com.ss.android.ugc.live.search.sug.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.sug.adapter.SugAdapter;
import com.ss.android.ugc.live.search.sug.util.SearchSource;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class SugAdapterFactory implements Factory {
    /**
     * The map's values are themselves providers, so the adapter receives factories it can resolve
     * later rather than built view-holder factories.
     */
    private final Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactories;
    private final Provider<SearchSource> goSearchProvider;
    public static IMoss changeQuickRedirect;

    public SugAdapterFactory(Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactories2, Provider<SearchSource> goSearchProvider2) {
        this.viewHolderFactories = viewHolderFactories2;
        this.goSearchProvider = goSearchProvider2;
    }

    public static SugAdapterFactory create(Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactories2, Provider<SearchSource> goSearchProvider2) {
        if (MossProxy.iS(new Object[]{viewHolderFactories2, goSearchProvider2}, null, changeQuickRedirect, true, 13096, new Class[]{Provider.class, Provider.class}, SugAdapterFactory.class)) {
            return (SugAdapterFactory) MossProxy.aD(new Object[]{viewHolderFactories2, goSearchProvider2}, null, changeQuickRedirect, true, 13096, new Class[]{Provider.class, Provider.class}, SugAdapterFactory.class);
        }
        return new SugAdapterFactory(viewHolderFactories2, goSearchProvider2);
    }

    /**
     * Each call resolves both providers again and builds a new SugAdapter. If goSearchProvider is
     * a GoSearchFactory, that also means a fresh SugSearchRelay for each adapter. A null adapter
     * throws NullPointerException with the quoted message.
     */
    public SugAdapter getSugAdapter() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13095, new Class[0], SugAdapter.class) ? (SugAdapter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13095, new Class[0], SugAdapter.class) : Preconditions.checkNotNull(SugModule.provideSugAdapter(this.viewHolderFactories.get(), this.goSearchProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SugAdapter proxyProvideSugAdapter(Map<Integer, Provider<ViewHolderFactory>> viewHolderFactories2, SearchSource goSearchProvider2) {
        if (MossProxy.iS(new Object[]{viewHolderFactories2, goSearchProvider2}, null, changeQuickRedirect, true, 13097, new Class[]{Map.class, SearchSource.class}, SugAdapter.class)) {
            return (SugAdapter) MossProxy.aD(new Object[]{viewHolderFactories2, goSearchProvider2}, null, changeQuickRedirect, true, 13097, new Class[]{Map.class, SearchSource.class}, SugAdapter.class);
        }
        return Preconditions.checkNotNull(SugModule.provideSugAdapter(viewHolderFactories2, goSearchProvider2), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13098, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13098, new Class[0], Object.class) : getSugAdapter();
    }
}
