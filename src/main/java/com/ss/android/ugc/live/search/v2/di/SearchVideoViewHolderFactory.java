/*
 * Supplies a ViewHolderFactory that the module's videoItemFactory builds from a MembersInjector
 * for SearchResultVideoViewHolder. Dagger's get() calls provideViewHolder(), which obtains the
 * injector from holderProvider, gives it to the module and refuses a null result. The static proxy
 * method takes the injector and module as arguments instead, so neither stored field is used
 * there. Each method first checks MossProxy.iS and returns MossProxy.aD's value instead of its own
 * body when that check is true. Results are not cached.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.search.adapter.SearchResultVideoViewHolder;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchVideoViewHolderFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final SearchResultViewHolderModule module;
    /**
     * Stored unresolved, so the injector is fetched from it each time provideViewHolder runs.
     */
    private final Provider<MembersInjector<SearchResultVideoViewHolder>> holderProvider;

    public ViewHolderFactory provideViewHolder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13280, new Class[0], ViewHolderFactory.class)) {
            return (ViewHolderFactory)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13280, new Class[0], ViewHolderFactory.class);
        } else {
            // The injector comes from holderProvider at call time. A null from videoItemFactory
            // makes checkNotNull throw NullPointerException with this message.
            return Preconditions.checkNotNull(this.module.videoItemFactory(this.holderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public Object get() {
        // When the MossProxy check is false, get() delegates to provideViewHolder and returns its
        // ViewHolderFactory typed as Object.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13283, new Class[0], Object.class) ? (Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13283, new Class[0], Object.class) : this.provideViewHolder();
    }

    public SearchVideoViewHolderFactory(SearchResultViewHolderModule module, Provider<MembersInjector<SearchResultVideoViewHolder>> holderProvider) {
        this.module = module;
        this.holderProvider = holderProvider;
    }

    public static SearchVideoViewHolderFactory create(SearchResultViewHolderModule module, Provider<MembersInjector<SearchResultVideoViewHolder>> holderProvider) {
        return MossProxy.iS(new Object[]{module, holderProvider}, (Object)null, changeQuickRedirect, true, 13281, new Class[]{SearchResultViewHolderModule.class, Provider.class}, SearchVideoViewHolderFactory.class) ? (SearchVideoViewHolderFactory)MossProxy.aD(new Object[]{module, holderProvider}, (Object)null, changeQuickRedirect, true, 13281, new Class[]{SearchResultViewHolderModule.class, Provider.class}, SearchVideoViewHolderFactory.class) : new SearchVideoViewHolderFactory(module, holderProvider);
    }

    /**
     * Skips holderProvider entirely because the caller supplies the injector, and it works without
     * a factory instance.
     */
    public static ViewHolderFactory proxyProvideSearchResultVideoViewHolder(SearchResultViewHolderModule module, MembersInjector<SearchResultVideoViewHolder> membersInjector) {
        if (MossProxy.iS(new Object[]{module, membersInjector}, (Object)null, changeQuickRedirect, true, 13282, new Class[]{SearchResultViewHolderModule.class, MembersInjector.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory)MossProxy.aD(new Object[]{module, membersInjector}, (Object)null, changeQuickRedirect, true, 13282, new Class[]{SearchResultViewHolderModule.class, MembersInjector.class}, ViewHolderFactory.class);
        } else {
            return Preconditions.checkNotNull(module.videoItemFactory(membersInjector), "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
