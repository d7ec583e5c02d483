/*
 * Supplies SearchTipViewModel instances for dependency injection. It takes a
 * SearchHistoryRepository from its provider, hands it to SearchModule2.provideSearchTipViewModel
 * and rejects a null result. get routes through createViewModel, and create builds the factory
 * from a module and a provider. proxyProvideSearchTipViewModel makes the same null-checked call
 * with a repository already in hand. Each method is guarded by the MossProxy.iS and MossProxy.aD
 * redirect check, keyed by this class's own changeQuickRedirect.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.v2.repository.SearchHistoryRepository;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchTipViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchTipViewModelFactory implements Factory {
  private final SearchModule2 module;

  /**
   * Resolved on every createViewModel call and never cached here. Whether calls share one
   * repository depends on the provider.
   */
  private final Provider<SearchHistoryRepository> repositoryProvider;

  public SearchTipViewModelFactory(SearchModule2 module, Provider<SearchHistoryRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static IMoss changeQuickRedirect;

  /**
   * Returns Object to satisfy the raw Factory interface; without a redirect, the value is exactly
   * what createViewModel produces.
   */
  @Override public Object get() {
    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13201, new Class[0], Object.class)) ?
        (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13201, new Class[0], Object.class) : createViewModel();
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the quoted message if the module
   * returns null, so a null view model never leaves this factory.
   */
  public SearchTipViewModel createViewModel() {
    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13198, new Class[0], SearchTipViewModel.class)) ?
        (SearchTipViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13198, new Class[0], SearchTipViewModel.class) : Preconditions.checkNotNull(module.provideSearchTipViewModel(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchTipViewModelFactory create(SearchModule2 module, Provider<SearchHistoryRepository> repositoryProvider) {
    return (MossProxy.iS(new Object[]{module, repositoryProvider}, null, changeQuickRedirect, true, 13199, new Class[]{SearchModule2.class, Provider.class}, SearchTipViewModelFactory.class)) ?
        (SearchTipViewModelFactory) MossProxy.aD(new Object[]{module, repositoryProvider}, null, changeQuickRedirect, true, 13199, new Class[]{SearchModule2.class, Provider.class}, SearchTipViewModelFactory.class) : new SearchTipViewModelFactory(module, repositoryProvider);
  }

  /**
   * Bypasses the provider because the caller supplies the repository directly; the null check is
   * the same.
   */
  public static SearchTipViewModel proxyProvideSearchTipViewModel(SearchModule2 module, SearchHistoryRepository searchHistoryRepository) {
    return (MossProxy.iS(new Object[]{module, searchHistoryRepository}, null, changeQuickRedirect, true, 13200, new Class[]{SearchModule2.class, SearchHistoryRepository.class}, SearchTipViewModel.class)) ?
        (SearchTipViewModel) MossProxy.aD(new Object[]{module, searchHistoryRepository}, null, changeQuickRedirect, true, 13200, new Class[]{SearchModule2.class, SearchHistoryRepository.class}, SearchTipViewModel.class) : Preconditions.checkNotNull(module.provideSearchTipViewModel(searchHistoryRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
