/*
 * Supplies a SearchTagFragmentRepository by passing a MembersInjector for that repository type to
 * SearchTagModule.createSearchTagRepository. get() forwards to getRepository(), which resolves the
 * injector from its provider on every call, keeps no result, and throws NullPointerException when
 * the module returns null. create() only stores its two arguments, while
 * proxyProvideTagRepository() calls the module with an injector the caller passes in. Each method
 * returns MossProxy.aD's value instead of running its body when MossProxy.iS is true for that
 * method's fixed number.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.v2.repository.SearchTagFragmentRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchTagRepositoryProvider implements Factory {
    /**
     * Public, static and shared across all instances; every method passes it to MossProxy.
     */
    public static IMoss changeQuickRedirect;
    private final SearchTagModule searchModule;

    /**
     * Supplies an injector, not a repository: the module receives the injector and returns the
     * repository.
     */
    private final Provider<MembersInjector<SearchTagFragmentRepository>> repositoryProvider;

    public SearchTagRepositoryProvider(SearchTagModule searchModule,
            Provider<MembersInjector<SearchTagFragmentRepository>> repositoryProvider) {
        this.searchModule = searchModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // A true result bypasses getRepository(), so no injector is requested.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13339, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13339, new Class[0], Object.class);
        }
        return getRepository();
    }
    public SearchTagFragmentRepository getRepository() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13336, new Class[0], SearchTagFragmentRepository.class)) {
            return (SearchTagFragmentRepository) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13336, new Class[0], SearchTagFragmentRepository.class);
        }
        // The injector is fetched first and then handed to the module; the module's result is
        // returned only if it is non-null.
        return Preconditions.checkNotNull(searchModule.createSearchTagRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SearchTagRepositoryProvider create(SearchTagModule searchModule,
            Provider<MembersInjector<SearchTagFragmentRepository>> repositoryProvider) {
        if (MossProxy.iS(new Object[]{searchModule, repositoryProvider}, null, changeQuickRedirect, true, 13337, new Class[]{SearchTagModule.class, Provider.class}, SearchTagRepositoryProvider.class)) {
            return (SearchTagRepositoryProvider) MossProxy.aD(new Object[]{searchModule, repositoryProvider}, null, changeQuickRedirect, true, 13337, new Class[]{SearchTagModule.class, Provider.class}, SearchTagRepositoryProvider.class);
        }
        return new SearchTagRepositoryProvider(searchModule, repositoryProvider);
    }

    public static SearchTagFragmentRepository proxyProvideTagRepository(SearchTagModule instance,
            MembersInjector<SearchTagFragmentRepository> repositoryProvider) {
        if (MossProxy.iS(new Object[]{instance, repositoryProvider}, null, changeQuickRedirect, true, 13338, new Class[]{SearchTagModule.class, MembersInjector.class}, SearchTagFragmentRepository.class)) {
            return (SearchTagFragmentRepository) MossProxy.aD(new Object[]{instance, repositoryProvider}, null, changeQuickRedirect, true, 13338, new Class[]{SearchTagModule.class, MembersInjector.class}, SearchTagFragmentRepository.class);
        }
        // Null handling matches getRepository(), but no provider is read.
        return Preconditions.checkNotNull(instance.createSearchTagRepository(repositoryProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
