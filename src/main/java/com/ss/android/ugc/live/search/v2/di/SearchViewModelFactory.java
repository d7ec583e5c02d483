/*
 * Supplies the search ViewModel for dependency injection. It takes a TagCache from its provider,
 * passes it to SearchModule2.provideSearchViewModel and turns a null result into a
 * NullPointerException. get delegates to createViewModel, and create builds the factory from a
 * module and a provider. proxyProvideSearchViewModel performs the same checked call with a
 * TagCache the caller already holds. Each method sits behind the same MossProxy redirect check
 * used across this package.
 */
package com.ss.android.ugc.live.search.v2.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.v2.repository.TagCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory {
  private final SearchModule2 module;

  /**
   * Despite the field name, this provider yields a TagCache. It is asked for a value on each
   * createViewModel call rather than once at construction.
   */
  private final Provider<TagCache> repositoryProvider;

  public SearchViewModelFactory(SearchModule2 module, Provider<TagCache> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static IMoss changeQuickRedirect;

  /**
   * Typed as Object to fit the raw Factory interface; it simply forwards to createViewModel when
   * no redirect applies.
   */
  @Override public Object get() {
    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13205, new Class[0], Object.class)) ?
        (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13205, new Class[0], Object.class) : createViewModel();
  }

  /**
   * Returns the module's result as the base ViewModel type once checkNotNull has confirmed it is
   * non-null.
   */
  public ViewModel createViewModel() {
    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13202, new Class[0], ViewModel.class)) ?
        (ViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13202, new Class[0], ViewModel.class) : Preconditions.checkNotNull(module.provideSearchViewModel(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchViewModelFactory create(SearchModule2 module, Provider<TagCache> repositoryProvider) {
    return (MossProxy.iS(new Object[]{module, repositoryProvider}, null, changeQuickRedirect, true, 13203, new Class[]{SearchModule2.class, Provider.class}, SearchViewModelFactory.class)) ?
        (SearchViewModelFactory) MossProxy.aD(new Object[]{module, repositoryProvider}, null, changeQuickRedirect, true, 13203, new Class[]{SearchModule2.class, Provider.class}, SearchViewModelFactory.class) : new SearchViewModelFactory(module, repositoryProvider);
  }

  /**
   * Takes the TagCache directly instead of from a provider, applying the identical null check.
   */
  public static ViewModel proxyProvideSearchViewModel(SearchModule2 module, TagCache tagCache) {
    return (MossProxy.iS(new Object[]{module, tagCache}, null, changeQuickRedirect, true, 13204, new Class[]{SearchModule2.class, TagCache.class}, ViewModel.class)) ?
        (ViewModel) MossProxy.aD(new Object[]{module, tagCache}, null, changeQuickRedirect, true, 13204, new Class[]{SearchModule2.class, TagCache.class}, ViewModel.class) : Preconditions.checkNotNull(module.provideSearchViewModel(tagCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
