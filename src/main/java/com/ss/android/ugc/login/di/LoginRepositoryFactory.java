/*
 * Builds a LoginRepository by reading the LoginApi, IUserCenter and Gson providers and passing the
 * three values to LoginModule.provideLoginRepository. The providers are only stored at
 * construction and are read again on each get, so each get call yields a new repository unless
 * MossProxy diverts it. proxyProvideLoginRepository takes the three values directly and applies
 * the same null check.
 */
package com.ss.android.ugc.login.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.login.api.LoginApi;
import com.ss.android.ugc.login.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginRepositoryFactory implements Factory<LoginRepository> {
  public static IMoss changeQuickRedirect;

  private final LoginModule module;

  private final Provider<LoginApi> loginApiProvider;

  private final Provider<IUserCenter> userCenterProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the four references as given; no provider is called and nothing is checked for null.
   */
  public LoginRepositoryFactory(LoginModule module, Provider<LoginApi> loginApiProvider,
      Provider<IUserCenter> userCenterProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.loginApiProvider = loginApiProvider;
    this.userCenterProvider = userCenterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static LoginRepositoryFactory create(LoginModule module, Provider<LoginApi> loginApiProvider,
      Provider<IUserCenter> userCenterProvider, Provider<Gson> gsonProvider) {
    // Static entry point: a plain constructor call unless iS returns true, in which case aD
    // supplies the factory.
    return MossProxy.iS(new Object[] {module, loginApiProvider, userCenterProvider, gsonProvider}, null, changeQuickRedirect, true, 14616, new Class[] {LoginModule.class, Provider.class, Provider.class, Provider.class}, LoginRepositoryFactory.class) ? (LoginRepositoryFactory) MossProxy.aD(new Object[] {module, loginApiProvider, userCenterProvider, gsonProvider}, null, changeQuickRedirect, true, 14616, new Class[] {LoginModule.class, Provider.class, Provider.class, Provider.class}, LoginRepositoryFactory.class) : new LoginRepositoryFactory(module, loginApiProvider, userCenterProvider, gsonProvider);
  }

  @Override
  public LoginRepository get() {
    // Java evaluates the three get calls left to right, so the LoginApi provider runs first, then
    // IUserCenter, then Gson; if loginApiProvider throws, the other two are never read.
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14615, new Class[0], LoginRepository.class) ? (LoginRepository) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14615, new Class[0], LoginRepository.class) : Preconditions.checkNotNull(module.provideLoginRepository(loginApiProvider.get(), userCenterProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginRepository proxyProvideLoginRepository(LoginModule instance, LoginApi loginApi,
      IUserCenter userCenter, Gson gson) {
    // Bypasses all providers, so callers pass ready values; a null repository result throws
    // NullPointerException with the quoted message.
    return MossProxy.iS(new Object[] {instance, loginApi, userCenter, gson}, null, changeQuickRedirect, true, 14617, new Class[] {LoginModule.class, LoginApi.class, IUserCenter.class, Gson.class}, LoginRepository.class) ? (LoginRepository) MossProxy.aD(new Object[] {instance, loginApi, userCenter, gson}, null, changeQuickRedirect, true, 14617, new Class[] {LoginModule.class, LoginApi.class, IUserCenter.class, Gson.class}, LoginRepository.class) : Preconditions.checkNotNull(instance.provideLoginRepository(loginApi, userCenter, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
