/*
 * Fills SearchResultViewModel's repository field from a Provider, following Dagger's
 * MembersInjector contract. create builds the injector, and the view model's constructor calls
 * injectMembers on itself. The typed overload then reads one repository from the provider and
 * hands it to the static setter. The non-setter methods may instead be redirected through
 * MossProxy when MossProxy.iS says so.
 */
package com.ss.android.ugc.live.search.v2.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.v2.repository.SearchResultRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultViewModelInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    private final Provider<SearchResultRepository> repositoryProvider;

    public SearchResultViewModelInjector(Provider<SearchResultRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<SearchResultViewModel> create(Provider<SearchResultRepository> repositoryProvider) {
        return MossProxy.iS(new Object[]{repositoryProvider}, null, changeQuickRedirect, true, 13644,
                new Class[]{Provider.class}, MembersInjector.class)
                ? (MembersInjector) MossProxy.aD(new Object[]{repositoryProvider}, null, changeQuickRedirect, true,
                13644, new Class[]{Provider.class}, MembersInjector.class)
                : new SearchResultViewModelInjector(repositoryProvider);
    }

    public void injectMembers(SearchResultViewModel instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 13645,
                new Class[]{SearchResultViewModel.class}, void.class)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 13645,
                    new Class[]{SearchResultViewModel.class}, void.class);
        } else {
            // Provider.get is called on every injection, so whether view models share one
            // repository depends on how the provider is scoped.
            injectMSearchResultRepository(instance, (SearchResultRepository) this.repositoryProvider.get());
        }
    }

    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 13646, new Class[]{Object.class},
                void.class)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 13646, new Class[]{Object.class},
                    void.class);
        } else {
            // This is the raw interface entry point; any object that is not a
            // SearchResultViewModel fails this cast with a ClassCastException.
            injectMembers((SearchResultViewModel) instance);
        }
    }

    /**
     * Static so the package-private field can be set without an injector instance.
     */
    public static void injectMSearchResultRepository(SearchResultViewModel instance, SearchResultRepository repository) {
        instance.repository = repository;
    }
}
