/*
 * Produces the search-result ViewModel by giving
 * SearchResultViewHolderModule.provideSearchResultModel() a MembersInjector for
 * SearchResultViewModel. get() obtains that injector from its provider each time and returns the
 * module's result typed only as ViewModel. The static proxyProvideSearchResultModel() does the
 * same with an injector passed in. A null ViewModel throws through Preconditions.checkNotNull.
 * When MossProxy.iS returns true, MossProxy.aD's value is used instead.
 */
package com.ss.android.ugc.live.search.v2.di;

import android.arch.lifecycle.ViewModel;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchResultViewModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchResultModelFactory implements Factory<ViewModel> {
    /**
     * Static and shared, passed to every MossProxy call here.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Lazily supplies the injector; it is queried on each get(), not at construction.
     */
    private final Provider<MembersInjector<SearchResultViewModel>> searchResultModelProvider;
    /**
     * Fixed at construction without a null check.
     */
    private final SearchResultViewHolderModule module;

    @Override
    public ViewModel get() {
        // The provider is resolved before the module call, so a throwing provider keeps
        // provideSearchResultModel from running. Callers get the base ViewModel type and must cast
        // to use SearchResultViewModel members.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13260, new Class[0], ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13260, new Class[0], ViewModel.class) : Preconditions.checkNotNull(this.module.provideSearchResultModel(this.searchResultModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores both references; nothing is resolved here.
     */
    public SearchResultModelFactory(SearchResultViewHolderModule searchResultViewHolderModule, Provider<MembersInjector<SearchResultViewModel>> searchResultModelProvider) {
        this.module = searchResultViewHolderModule;
        this.searchResultModelProvider = searchResultModelProvider;
    }

    /**
     * On the normal path every call builds a new factory.
     */
    public static SearchResultModelFactory create(SearchResultViewHolderModule searchResultViewHolderModule, Provider<MembersInjector<SearchResultViewModel>> searchResultModelProvider) {
        return MossProxy.iS(new Object[]{searchResultViewHolderModule, searchResultModelProvider}, null, changeQuickRedirect, true, 13261, new Class[]{SearchResultViewHolderModule.class, Provider.class}, SearchResultModelFactory.class) ? (SearchResultModelFactory) MossProxy.aD(new Object[]{searchResultViewHolderModule, searchResultModelProvider}, null, changeQuickRedirect, true, 13261, new Class[]{SearchResultViewHolderModule.class, Provider.class}, SearchResultModelFactory.class) : new SearchResultModelFactory(searchResultViewHolderModule, searchResultModelProvider);
    }

    /**
     * Takes an already resolved injector and applies the same non-null check to the module's
     * ViewModel.
     */
    public static ViewModel proxyProvideSearchResultModel(SearchResultViewHolderModule searchResultViewHolderModule, MembersInjector<SearchResultViewModel> searchResultModel) {
        return MossProxy.iS(new Object[]{searchResultViewHolderModule, searchResultModel}, null, changeQuickRedirect, true, 13262, new Class[]{SearchResultViewHolderModule.class, MembersInjector.class}, ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[]{searchResultViewHolderModule, searchResultModel}, null, changeQuickRedirect, true, 13262, new Class[]{SearchResultViewHolderModule.class, MembersInjector.class}, ViewModel.class) : Preconditions.checkNotNull(searchResultViewHolderModule.provideSearchResultModel(searchResultModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
