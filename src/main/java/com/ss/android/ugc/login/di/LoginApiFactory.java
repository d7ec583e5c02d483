/*
 * Supplies LoginApi by passing the Retrofit from retrofitProvider to LoginModule.provideLoginApi,
 * which calls retrofit.create unless MossProxy diverts it. The provider is read on each get call,
 * never in create or the constructor. checkNotNull turns a null result into a
 * NullPointerException.
 */
package com.ss.android.ugc.login.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.login.api.LoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider for LoginApi, built from the Retrofit that retrofitProvider supplies.
 */
public final class LoginApiFactory implements Factory<LoginApi> {
  /**
   * Passed to every MossProxy check in this class, in both the static and the instance methods.
   */
  public static IMoss changeQuickRedirect;

  private final LoginModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores the providers only. No Retrofit is requested here.
   */
  public LoginApiFactory(LoginModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static LoginApiFactory create(LoginModule module, Provider<Retrofit> retrofitProvider) {
    // When iS returns false, this is a plain new LoginApiFactory with the given arguments.
    return MossProxy.iS(new Object[] {module, retrofitProvider}, null, changeQuickRedirect, true, 14612, new Class[] {LoginModule.class, Provider.class}, LoginApiFactory.class) ? (LoginApiFactory) MossProxy.aD(new Object[] {module, retrofitProvider}, null, changeQuickRedirect, true, 14612, new Class[] {LoginModule.class, Provider.class}, LoginApiFactory.class) : new LoginApiFactory(module, retrofitProvider);
  }

  @Override
  public LoginApi get() {
    // Trace: iS returns false, retrofitProvider.get yields a Retrofit, provideLoginApi returns
    // retrofit.create(LoginApi.class), and checkNotNull passes that non-null object straight back.
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14611, new Class[0], LoginApi.class) ? (LoginApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14611, new Class[0], LoginApi.class) : Preconditions.checkNotNull(module.provideLoginApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginApi proxyProvideLoginApi(LoginModule instance, Retrofit retrofit) {
    // Same as get, but the caller supplies Retrofit directly, so no provider is consulted.
    return MossProxy.iS(new Object[] {instance, retrofit}, null, changeQuickRedirect, true, 14613, new Class[] {LoginModule.class, Retrofit.class}, LoginApi.class) ? (LoginApi) MossProxy.aD(new Object[] {instance, retrofit}, null, changeQuickRedirect, true, 14613, new Class[] {LoginModule.class, Retrofit.class}, LoginApi.class) : Preconditions.checkNotNull(instance.provideLoginApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
