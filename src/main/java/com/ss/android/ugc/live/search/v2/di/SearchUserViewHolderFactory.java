/*
 * Supplies a ViewHolderFactory that the module's userShowItemFactory builds from a MembersInjector
 * for SearchResultUserShowItemViewHolder. A call to get() goes to provideViewHolder(), which
 * fetches the injector from holderProvider, passes it to the module and rejects a null result. The
 * static proxy method takes the injector as an argument and calls the module with it directly, so
 * the provider plays no part there. Before doing its own work, every method checks MossProxy.iS
 * and, if that returns true, returns MossProxy.aD's value. No result is stored between calls.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.search.adapter.SearchResultUserShowItemViewHolder;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchUserViewHolderFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final SearchResultViewHolderModule module;
    /**
     * Stored unresolved; provideViewHolder calls its get() each time a view holder factory is
     * requested.
     */
    private final Provider<MembersInjector<SearchResultUserShowItemViewHolder>> holderProvider;

    public ViewHolderFactory provideViewHolder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13276, new Class[0], ViewHolderFactory.class)) {
            return (ViewHolderFactory)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13276, new Class[0], ViewHolderFactory.class);
        } else {
            // The injector is fetched here, at call time. A null from userShowItemFactory makes
            // checkNotNull throw NullPointerException with this message.
            return Preconditions.checkNotNull(this.module.userShowItemFactory(this.holderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public Object get() {
        // When the MossProxy check is false, get() simply delegates to provideViewHolder, so both
        // paths share the null check there.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13279, new Class[0], Object.class) ? (Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13279, new Class[0], Object.class) : this.provideViewHolder();
    }

    public SearchUserViewHolderFactory(SearchResultViewHolderModule module, Provider<MembersInjector<SearchResultUserShowItemViewHolder>> holderProvider) {
        this.module = module;
        this.holderProvider = holderProvider;
    }

    public static SearchUserViewHolderFactory create(SearchResultViewHolderModule module, Provider<MembersInjector<SearchResultUserShowItemViewHolder>> holderProvider) {
        return MossProxy.iS(new Object[]{module, holderProvider}, (Object)null, changeQuickRedirect, true, 13277, new Class[]{SearchResultViewHolderModule.class, Provider.class}, SearchUserViewHolderFactory.class) ? (SearchUserViewHolderFactory)MossProxy.aD(new Object[]{module, holderProvider}, (Object)null, changeQuickRedirect, true, 13277, new Class[]{SearchResultViewHolderModule.class, Provider.class}, SearchUserViewHolderFactory.class) : new SearchUserViewHolderFactory(module, holderProvider);
    }

    /**
     * Bypasses holderProvider by taking the injector directly, and uses the passed module instead
     * of a stored field.
     */
    public static ViewHolderFactory proxyProvideSearchResultUserHolder(SearchResultViewHolderModule module, MembersInjector<SearchResultUserShowItemViewHolder> membersInjector) {
        if (MossProxy.iS(new Object[]{module, membersInjector}, (Object)null, changeQuickRedirect, true, 13278, new Class[]{SearchResultViewHolderModule.class, MembersInjector.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory)MossProxy.aD(new Object[]{module, membersInjector}, (Object)null, changeQuickRedirect, true, 13278, new Class[]{SearchResultViewHolderModule.class, MembersInjector.class}, ViewHolderFactory.class);
        } else {
            return Preconditions.checkNotNull(module.userShowItemFactory(membersInjector), "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
