/*
 * Dagger Factory that builds an AuthManager by calling LoginModule.provideAuthManager with an
 * AuthSdkFactory taken from sdkProvider. create and the constructor only store the module and
 * provider; the work happens in get. Unless MossProxy diverts the call, each get returns a new
 * AuthManagerImpl. proxyProvideAuthManager does the same with an AuthSdkFactory that the caller
 * supplies.
 */
package com.ss.android.ugc.login.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.login.auth.AuthManager;
import com.ss.android.ugc.login.provider.AuthSdkFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthManagerFactory implements Factory<AuthManager> {
  public static IMoss changeQuickRedirect;

  private final LoginModule module;

  private final Provider<AuthSdkFactory> sdkProvider;

  public AuthManagerFactory(LoginModule module, Provider<AuthSdkFactory> sdkProvider) {
    this.module = module;
    this.sdkProvider = sdkProvider;
  }

  public static AuthManagerFactory create(LoginModule module,
      Provider<AuthSdkFactory> sdkProvider) {
    // If iS returns true the factory comes from aD; otherwise this is a plain constructor call
    // with no null checks on the module or provider.
    return MossProxy.iS(new Object[] {module, sdkProvider}, null, changeQuickRedirect, true, 14604, new Class[] {LoginModule.class, Provider.class}, AuthManagerFactory.class) ? (AuthManagerFactory) MossProxy.aD(new Object[] {module, sdkProvider}, null, changeQuickRedirect, true, 14604, new Class[] {LoginModule.class, Provider.class}, AuthManagerFactory.class) : new AuthManagerFactory(module, sdkProvider);
  }

  @Override
  public AuthManager get() {
    // If provideAuthManager returns null, checkNotNull throws NullPointerException with the quoted
    // message; a null module or provider fails earlier, when it is dereferenced.
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14603, new Class[0], AuthManager.class) ? (AuthManager) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14603, new Class[0], AuthManager.class) : Preconditions.checkNotNull(module.provideAuthManager(sdkProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthManager proxyProvideAuthManager(LoginModule instance,
      AuthSdkFactory sdk) {
    // Never consults sdkProvider, so the given sdk is used as it is.
    return MossProxy.iS(new Object[] {instance, sdk}, null, changeQuickRedirect, true, 14605, new Class[] {LoginModule.class, AuthSdkFactory.class}, AuthManager.class) ? (AuthManager) MossProxy.aD(new Object[] {instance, sdk}, null, changeQuickRedirect, true, 14605, new Class[] {LoginModule.class, AuthSdkFactory.class}, AuthManager.class) : Preconditions.checkNotNull(instance.provideAuthManager(sdk), "Cannot return null from a non-@Nullable @Provides method");
  }
}
