/*
 * Dagger Factory whose only input is LoginModule. get calls provideAuthSdk, which builds a new
 * AuthSdkFactory on each call unless MossProxy diverts it, and a null result is rejected with
 * NullPointerException.
 */
package com.ss.android.ugc.login.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.login.provider.AuthSdkFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthSdkFactoryFactory implements Factory<AuthSdkFactory> {
  public static IMoss changeQuickRedirect;

  private final LoginModule module;

  public AuthSdkFactoryFactory(LoginModule module) {
    this.module = module;
  }

  public static AuthSdkFactoryFactory create(LoginModule module) {
    // Only stores the module; nothing is built until get is called.
    return MossProxy.iS(new Object[] {module}, null, changeQuickRedirect, true, 14608, new Class[] {LoginModule.class}, AuthSdkFactoryFactory.class) ? (AuthSdkFactoryFactory) MossProxy.aD(new Object[] {module}, null, changeQuickRedirect, true, 14608, new Class[] {LoginModule.class}, AuthSdkFactoryFactory.class) : new AuthSdkFactoryFactory(module);
  }

  @Override
  public AuthSdkFactory get() {
    // Nothing is cached here, so each get call reaches provideAuthSdk again.
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14607, new Class[0], AuthSdkFactory.class) ? (AuthSdkFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14607, new Class[0], AuthSdkFactory.class) : Preconditions.checkNotNull(module.provideAuthSdk(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthSdkFactory proxyProvideAuthSDKFactory(
      LoginModule instance) {
    // Static form of get for a caller that already holds the module; it applies the same null
    // check.
    return MossProxy.iS(new Object[] {instance}, null, changeQuickRedirect, true, 14609, new Class[] {LoginModule.class}, AuthSdkFactory.class) ? (AuthSdkFactory) MossProxy.aD(new Object[] {instance}, null, changeQuickRedirect, true, 14609, new Class[] {LoginModule.class}, AuthSdkFactory.class) : Preconditions.checkNotNull(instance.provideAuthSdk(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
