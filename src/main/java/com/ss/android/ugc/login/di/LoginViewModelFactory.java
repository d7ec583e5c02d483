/*
 * Dagger Factory typed to ViewModel. get reads a LoginRepository and an AccountService from its
 * providers and passes them to LoginModule.provideLoginViewModel, which builds a LoginViewModel
 * unless MossProxy diverts the call. The static create mirrors the constructor, and
 * proxyProvideLoginViewModel mirrors get using values the caller supplies; both get paths reject a
 * null result.
 */
package com.ss.android.ugc.login.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.app.AccountService;
import com.ss.android.ugc.login.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<ViewModel> {
  public static IMoss changeQuickRedirect;

  private final LoginModule module;

  private final Provider<LoginRepository> repositoryProvider;

  /**
   * Supplies the AccountService that is handed to the view model.
   */
  private final Provider<AccountService> commonProvider;

  /**
   * Keeps the providers without reading them, so building the repository waits until get.
   */
  public LoginViewModelFactory(LoginModule module, Provider<LoginRepository> repositoryProvider,
      Provider<AccountService> commonProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.commonProvider = commonProvider;
  }

  public static LoginViewModelFactory create(LoginModule module,
      Provider<LoginRepository> repositoryProvider, Provider<AccountService> commonProvider) {
    // Returns aD's object when iS is true; otherwise a new factory built from the arguments as
    // given.
    return MossProxy.iS(new Object[] {module, repositoryProvider, commonProvider}, null, changeQuickRedirect, true, 14620, new Class[] {LoginModule.class, Provider.class, Provider.class}, LoginViewModelFactory.class) ? (LoginViewModelFactory) MossProxy.aD(new Object[] {module, repositoryProvider, commonProvider}, null, changeQuickRedirect, true, 14620, new Class[] {LoginModule.class, Provider.class, Provider.class}, LoginViewModelFactory.class) : new LoginViewModelFactory(module, repositoryProvider, commonProvider);
  }

  @Override
  public ViewModel get() {
    // The repository provider is read before the AccountService provider. Because the result is
    // typed ViewModel, callers must cast it to LoginViewModel to use that class's own methods.
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14619, new Class[0], ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14619, new Class[0], ViewModel.class) : Preconditions.checkNotNull(module.provideLoginViewModel(repositoryProvider.get(), commonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewModel proxyProvideLoginViewModel(LoginModule instance, LoginRepository repository,
      AccountService accountService) {
    // Takes ready values instead of providers; the same checkNotNull message applies.
    return MossProxy.iS(new Object[] {instance, repository, accountService}, null, changeQuickRedirect, true, 14621, new Class[] {LoginModule.class, LoginRepository.class, AccountService.class}, ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[] {instance, repository, accountService}, null, changeQuickRedirect, true, 14621, new Class[] {LoginModule.class, LoginRepository.class, AccountService.class}, ViewModel.class) : Preconditions.checkNotNull(instance.provideLoginViewModel(repository, accountService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
