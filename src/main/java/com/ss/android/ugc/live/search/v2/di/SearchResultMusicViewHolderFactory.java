/*
 * Provides the ViewHolderFactory for music results by handing
 * SearchResultViewHolderModule.musicItemFactory() a MembersInjector for
 * SearchResultMusicViewHolder. Through get(), the injector comes fresh from its provider on each
 * call. Through the static proxyProvideSearchResultMusicViewHolder(), the caller supplies it. The
 * module's result must be non-null or a NullPointerException is thrown. Every method other than
 * the constructor returns MossProxy.aD's value instead whenever MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.search.adapter.SearchResultMusicViewHolder;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchResultMusicViewHolderFactory implements Factory<ViewHolderFactory> {
    /**
     * Shared static value passed to each MossProxy call in this class.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Kept as a Provider so that the injector is looked up at get() time rather than when the
     * factory is built.
     */
    private final Provider<MembersInjector<SearchResultMusicViewHolder>> musicViewHolderProvider;
    /**
     * Set once by the constructor; the constructor makes no null check.
     */
    private final SearchResultViewHolderModule module;

    @Override
    public ViewHolderFactory get() {
        // musicViewHolderProvider.get() is evaluated first, then musicItemFactory; nothing is
        // cached, so two get() calls make two module calls.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13264, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13264, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.musicItemFactory(this.musicViewHolderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores both references as given; a null provider surfaces only in get().
     */
    public SearchResultMusicViewHolderFactory(SearchResultViewHolderModule searchResultViewHolderModule, Provider<MembersInjector<SearchResultMusicViewHolder>> musicViewHolderProvider) {
        this.module = searchResultViewHolderModule;
        this.musicViewHolderProvider = musicViewHolderProvider;
    }

    /**
     * Constructs a new instance per call unless MossProxy supplies the value.
     */
    public static SearchResultMusicViewHolderFactory create(SearchResultViewHolderModule searchResultViewHolderModule, Provider<MembersInjector<SearchResultMusicViewHolder>> musicViewHolderProvider) {
        return MossProxy.iS(new Object[]{searchResultViewHolderModule, musicViewHolderProvider}, null, changeQuickRedirect, true, 13265, new Class[]{SearchResultViewHolderModule.class, Provider.class}, SearchResultMusicViewHolderFactory.class) ? (SearchResultMusicViewHolderFactory) MossProxy.aD(new Object[]{searchResultViewHolderModule, musicViewHolderProvider}, null, changeQuickRedirect, true, 13265, new Class[]{SearchResultViewHolderModule.class, Provider.class}, SearchResultMusicViewHolderFactory.class) : new SearchResultMusicViewHolderFactory(searchResultViewHolderModule, musicViewHolderProvider);
    }

    /**
     * Mirrors get() with an injector the caller already holds, under the same null check.
     */
    public static ViewHolderFactory proxyProvideSearchResultMusicViewHolder(SearchResultViewHolderModule searchResultViewHolderModule, MembersInjector<SearchResultMusicViewHolder> musicViewHolder) {
        return MossProxy.iS(new Object[]{searchResultViewHolderModule, musicViewHolder}, null, changeQuickRedirect, true, 13266, new Class[]{SearchResultViewHolderModule.class, MembersInjector.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{searchResultViewHolderModule, musicViewHolder}, null, changeQuickRedirect, true, 13266, new Class[]{SearchResultViewHolderModule.class, MembersInjector.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(searchResultViewHolderModule.musicItemFactory(musicViewHolder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
