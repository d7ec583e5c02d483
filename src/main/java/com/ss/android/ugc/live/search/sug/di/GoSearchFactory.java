/*
 * Supplies the SearchSource for injection by asking SugModule.provideGoSearch, which builds a
 * SugSearchRelay. create wraps a module, get forwards to getSearchSource, and proxyProvideGoSearch
 * does the same work for a caller that already holds a module. Every method first asks
 * MossProxy.iS whether the call is redirected and, if so, returns what MossProxy.aD gives instead.
 */
package com.ss.android.ugc.live.search.sug.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.sug.util.SearchSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoSearchFactory implements Factory {
    private final SugModule module;
    public static IMoss changeQuickRedirect;

    public GoSearchFactory(SugModule module2) {
        this.module = module2;
    }

    public static GoSearchFactory create(SugModule module2) {
        if (MossProxy.iS(new Object[]{module2}, null, changeQuickRedirect, true, 13092, new Class[]{SugModule.class}, GoSearchFactory.class)) {
            return (GoSearchFactory) MossProxy.aD(new Object[]{module2}, null, changeQuickRedirect, true, 13092, new Class[]{SugModule.class}, GoSearchFactory.class);
        }
        return new GoSearchFactory(module2);
    }

    /**
     * Nothing is cached: each call reaches provideGoSearch again, so two calls yield two distinct
     * SugSearchRelay instances. A null result throws NullPointerException with the quoted message.
     */
    public SearchSource getSearchSource() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13091, new Class[0], SearchSource.class) ? (SearchSource) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13091, new Class[0], SearchSource.class) : Preconditions.checkNotNull(this.module.provideGoSearch(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SearchSource proxyProvideGoSearch(SugModule instance) {
        if (MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 13093, new Class[]{SugModule.class}, SearchSource.class)) {
            return (SearchSource) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 13093, new Class[]{SugModule.class}, SearchSource.class);
        }
        return Preconditions.checkNotNull(instance.provideGoSearch(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * This is the untyped entry point that dagger.internal.Factory requires, and it has its own
     * redirect check before delegating.
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13094, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13094, new Class[0], Object.class) : getSearchSource();
    }
}
