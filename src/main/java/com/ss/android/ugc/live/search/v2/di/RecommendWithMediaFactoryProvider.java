/*
 * Supplies a ViewHolderFactory for search media items by calling
 * SearchTagModule.createMediaFactory with a MembersInjector for SearchMediaViewHolder and a
 * SearchTagListFragment. get() forwards to getFactory(), which reads both values from their
 * providers on each call and rejects a null result. create() builds an instance from the module
 * and the two providers, while proxyProvideRecommendWithMediaFactory() takes values the caller has
 * already resolved and uses no providers. Every method first calls MossProxy.iS with its own fixed
 * number; when that returns true, it returns what MossProxy.aD gives instead of running its body.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.search.adapter.SearchMediaViewHolder;
import com.ss.android.ugc.live.search.v2.view.SearchTagListFragment;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecommendWithMediaFactoryProvider implements Factory {
    /**
     * Public, static and mutable, so one assignment reaches every instance and both static
     * methods, since each of them passes it to MossProxy.
     */
    public static IMoss changeQuickRedirect;
    private final SearchTagModule searchModule;

    private final Provider<MembersInjector<SearchMediaViewHolder>> mediaViewHolderProvider;

    private final Provider<SearchTagListFragment> tagListFragmentProvider;

    public RecommendWithMediaFactoryProvider(SearchTagModule searchModule,
            Provider<MembersInjector<SearchMediaViewHolder>> mediaViewHolderProvider,
            Provider<SearchTagListFragment> tagListFragmentProvider) {
        this.searchModule = searchModule;
        this.mediaViewHolderProvider = mediaViewHolderProvider;
        this.tagListFragmentProvider = tagListFragmentProvider;
    }

    @Override
    public Object get() {
        // When this check returns true the body never runs, so neither getFactory() nor the module
        // is called.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13327, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13327, new Class[0], Object.class);
        }
        return getFactory();
    }
    public ViewHolderFactory getFactory() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13324, new Class[0], ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13324, new Class[0], ViewHolderFactory.class);
        }
        // Both providers are queried at this point in argument order, the injector first and then
        // the fragment. A null factory makes checkNotNull throw NullPointerException with this
        // message.
        return Preconditions.checkNotNull(searchModule.createMediaFactory(mediaViewHolderProvider.get(), tagListFragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RecommendWithMediaFactoryProvider create(SearchTagModule searchModule,
            Provider<MembersInjector<SearchMediaViewHolder>> mediaViewHolderProvider,
            Provider<SearchTagListFragment> tagListFragmentProvider) {
        if (MossProxy.iS(new Object[]{searchModule, mediaViewHolderProvider, tagListFragmentProvider}, null, changeQuickRedirect, true, 13325, new Class[]{SearchTagModule.class, Provider.class, Provider.class}, RecommendWithMediaFactoryProvider.class)) {
            return (RecommendWithMediaFactoryProvider) MossProxy.aD(new Object[]{searchModule, mediaViewHolderProvider, tagListFragmentProvider}, null, changeQuickRedirect, true, 13325, new Class[]{SearchTagModule.class, Provider.class, Provider.class}, RecommendWithMediaFactoryProvider.class);
        }
        return new RecommendWithMediaFactoryProvider(searchModule, mediaViewHolderProvider, tagListFragmentProvider);
    }

    public static ViewHolderFactory proxyProvideRecommendWithMediaFactory(SearchTagModule instance,
            MembersInjector<SearchMediaViewHolder> mediaViewHolderProvider, SearchTagListFragment searchTagListFragment) {
        if (MossProxy.iS(new Object[]{instance, mediaViewHolderProvider, searchTagListFragment}, null, changeQuickRedirect, true, 13326, new Class[]{SearchTagModule.class, MembersInjector.class, SearchTagListFragment.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{instance, mediaViewHolderProvider, searchTagListFragment}, null, changeQuickRedirect, true, 13326, new Class[]{SearchTagModule.class, MembersInjector.class, SearchTagListFragment.class}, ViewHolderFactory.class);
        }
        // The null rule is the same as in getFactory(), but the caller supplies the injector and
        // the fragment directly, so no provider is consulted.
        return Preconditions.checkNotNull(instance.createMediaFactory(mediaViewHolderProvider, searchTagListFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
