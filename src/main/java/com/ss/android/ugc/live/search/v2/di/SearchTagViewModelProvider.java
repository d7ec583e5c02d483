/*
 * Supplies a ViewModel that SearchTagModule.createSearchTagViewModel builds from a MembersInjector
 * for SearchTagFragmentViewModel. get() forwards to getViewModel(), which asks its provider for
 * the injector on each call and throws NullPointerException if the module returns null. create()
 * stores the module and the provider, and proxyProvideSearchTagFragmentViewModel() calls the
 * module with an injector the caller already holds. Each method first checks MossProxy.iS with its
 * own fixed number and, when that is true, returns MossProxy.aD's value without running its body.
 */
package com.ss.android.ugc.live.search.v2.di;

import android.arch.lifecycle.ViewModel;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchTagFragmentViewModel;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchTagViewModelProvider implements Factory {
    /**
     * Static, public and shared by all instances; every MossProxy check in this class receives it.
     */
    public static IMoss changeQuickRedirect;
    private final SearchTagModule searchModule;

    /**
     * Holds the injector provider, so the injector is resolved at each getViewModel() call.
     */
    private final Provider<MembersInjector<SearchTagFragmentViewModel>> viewModelProvider;

    public SearchTagViewModelProvider(SearchTagModule searchModule,
            Provider<MembersInjector<SearchTagFragmentViewModel>> viewModelProvider) {
        this.searchModule = searchModule;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        // On true, getViewModel() is never reached.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13335, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13335, new Class[0], Object.class);
        }
        return getViewModel();
    }
    public ViewModel getViewModel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13332, new Class[0], ViewModel.class)) {
            return (ViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13332, new Class[0], ViewModel.class);
        }
        // The result is typed as the base ViewModel class, so a caller that needs
        // SearchTagFragmentViewModel members must cast it.
        return Preconditions.checkNotNull(searchModule.createSearchTagViewModel(viewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SearchTagViewModelProvider create(SearchTagModule searchModule,
            Provider<MembersInjector<SearchTagFragmentViewModel>> viewModelProvider) {
        if (MossProxy.iS(new Object[]{searchModule, viewModelProvider}, null, changeQuickRedirect, true, 13333, new Class[]{SearchTagModule.class, Provider.class}, SearchTagViewModelProvider.class)) {
            return (SearchTagViewModelProvider) MossProxy.aD(new Object[]{searchModule, viewModelProvider}, null, changeQuickRedirect, true, 13333, new Class[]{SearchTagModule.class, Provider.class}, SearchTagViewModelProvider.class);
        }
        return new SearchTagViewModelProvider(searchModule, viewModelProvider);
    }

    public static ViewModel proxyProvideSearchTagFragmentViewModel(
            SearchTagModule instance, MembersInjector<SearchTagFragmentViewModel> viewModelProvider) {
        if (MossProxy.iS(new Object[]{instance, viewModelProvider}, null, changeQuickRedirect, true, 13334, new Class[]{SearchTagModule.class, MembersInjector.class}, ViewModel.class)) {
            return (ViewModel) MossProxy.aD(new Object[]{instance, viewModelProvider}, null, changeQuickRedirect, true, 13334, new Class[]{SearchTagModule.class, MembersInjector.class}, ViewModel.class);
        }
        // The null rule is the same as in getViewModel(); the caller's injector is used directly.
        return Preconditions.checkNotNull(instance.createSearchTagViewModel(viewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
