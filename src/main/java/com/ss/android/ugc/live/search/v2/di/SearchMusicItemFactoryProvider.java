/*
 * Supplies a ViewHolderFactory for search music items by passing a MembersInjector for
 * SearchMusicViewHolder to SearchTagModule.createMusicFactory. get() delegates to getFactory(),
 * which reads the injector from its provider each time and throws NullPointerException if the
 * module returns null. create() wires up an instance from the module and the provider, and
 * proxyProvideMusicItemFactory() calls the module with an injector the caller already has. Every
 * method first calls MossProxy.iS with its own fixed number and, when that is true, returns
 * MossProxy.aD's value instead of running its body.
 */
package com.ss.android.ugc.live.search.v2.di;

import android.arch.lifecycle.ViewModel;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.search.adapter.SearchMusicViewHolder;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchMusicItemFactoryProvider implements Factory {
    /**
     * Public and static, so all instances share one value; every method passes it to MossProxy.
     */
    public static IMoss changeQuickRedirect;
    private final SearchTagModule searchModule;

    /**
     * Holds the provider rather than the injector itself, so the injector is resolved anew at each
     * getFactory() call.
     */
    private final Provider<MembersInjector<SearchMusicViewHolder>> musicViewHolderProvider;

    public SearchMusicItemFactoryProvider(SearchTagModule searchModule,
            Provider<MembersInjector<SearchMusicViewHolder>> musicViewHolderProvider) {
        this.searchModule = searchModule;
        this.musicViewHolderProvider = musicViewHolderProvider;
    }

    @Override
    public Object get() {
        // A true result returns before getFactory() runs, so the module is not called.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13323, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13323, new Class[0], Object.class);
        }
        return getFactory();
    }
    public ViewHolderFactory getFactory() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13320, new Class[0], ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13320, new Class[0], ViewHolderFactory.class);
        }
        // Nothing is cached here, so two calls return whatever two separate calls to
        // createMusicFactory return.
        return Preconditions.checkNotNull(searchModule.createMusicFactory(musicViewHolderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SearchMusicItemFactoryProvider create(SearchTagModule searchModule,
            Provider<MembersInjector<SearchMusicViewHolder>> musicViewHolderProvider) {
        if (MossProxy.iS(new Object[]{searchModule, musicViewHolderProvider}, null, changeQuickRedirect, true, 13321, new Class[]{SearchTagModule.class, Provider.class}, SearchMusicItemFactoryProvider.class)) {
            return (SearchMusicItemFactoryProvider) MossProxy.aD(new Object[]{searchModule, musicViewHolderProvider}, null, changeQuickRedirect, true, 13321, new Class[]{SearchTagModule.class, Provider.class}, SearchMusicItemFactoryProvider.class);
        }
        return new SearchMusicItemFactoryProvider(searchModule, musicViewHolderProvider);
    }

    public static ViewHolderFactory proxyProvideMusicItemFactory(SearchTagModule instance,
            MembersInjector<SearchMusicViewHolder> musicViewHolderProvider) {
        if (MossProxy.iS(new Object[]{instance, musicViewHolderProvider}, null, changeQuickRedirect, true, 13322, new Class[]{SearchTagModule.class, MembersInjector.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{instance, musicViewHolderProvider}, null, changeQuickRedirect, true, 13322, new Class[]{SearchTagModule.class, MembersInjector.class}, ViewHolderFactory.class);
        }
        // Null handling matches getFactory(); the injector argument is used exactly as the caller
        // gives it.
        return Preconditions.checkNotNull(instance.createMusicFactory(musicViewHolderProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
