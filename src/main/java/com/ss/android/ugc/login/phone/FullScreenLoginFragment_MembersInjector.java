/*
 * Dagger members injector that fills three fields of a FullScreenLoginFragment: userCenter,
 * viewModelFactory and captchaManager. Each field is read from its Provider at injection time, so
 * whether the fragment gets a new or a shared instance depends on the provider. Each static inject
 * method assigns one field and needs no injector instance. create builds an injector from the
 * three providers, and both injectMembers overloads end in those static setters.
 */
package com.ss.android.ugc.login.phone;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.account.CaptchaController;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FullScreenLoginFragment_MembersInjector implements MembersInjector {
  public static IMoss changeQuickRedirect;
  private final Provider<CaptchaController> captchaManagerProvider;
  private final Provider<IUserCenter> userCenterProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  @Override
  public void injectMembers(Object instance) {
    if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 14706, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 14706, new Class[]{Object.class}, Void.TYPE);
    } else {
      // The untyped overload casts its argument to FullScreenLoginFragment, so any other type
      // throws ClassCastException before any field is set.
      injectMembers((FullScreenLoginFragment) instance);
    }
  }

  public void injectMembers(FullScreenLoginFragment fullScreenLoginFragment) {
    if (MossProxy.iS(new Object[]{fullScreenLoginFragment}, this, changeQuickRedirect, false, 14705, new Class[]{FullScreenLoginFragment.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{fullScreenLoginFragment}, this, changeQuickRedirect, false, 14705, new Class[]{FullScreenLoginFragment.class}, Void.TYPE);
    } else {
      // Fields are injected in this order: user center, then view model factory, then captcha
      // controller. Each provider's get runs once per call, and a provider that throws leaves the
      // later fields unset.
      injectUserCenter(fullScreenLoginFragment, this.userCenterProvider.get());
      injectFactory(fullScreenLoginFragment, this.viewModelFactoryProvider.get());
      injectMCaptchaManager(fullScreenLoginFragment, this.captchaManagerProvider.get());
    }
  }

  /**
   * These setters write the fragment's fields directly, so those fields must stay accessible from
   * this package.
   */
  public static void injectFactory(FullScreenLoginFragment fullScreenLoginFragment, ViewModelProvider.Factory viewModelFactory) {
    fullScreenLoginFragment.viewModelFactory = viewModelFactory;
  }

  public static void injectMCaptchaManager(FullScreenLoginFragment fullScreenLoginFragment, CaptchaController captchaController) {
    fullScreenLoginFragment.captchaManager = captchaController;
  }

  public static void injectUserCenter(FullScreenLoginFragment fullScreenLoginFragment, IUserCenter iUserCenter) {
    fullScreenLoginFragment.userCenter = iUserCenter;
  }

  public FullScreenLoginFragment_MembersInjector(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CaptchaController> captchaManagerProvider) {
    this.userCenterProvider = userCenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.captchaManagerProvider = captchaManagerProvider;
  }

  /**
   * If MossProxy.iS reports a redirect, the injector returned by MossProxy.aD is used and no new
   * instance is built.
   */
  public static MembersInjector<FullScreenLoginFragment> create(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CaptchaController> captchaManagerProvider) {
    if (MossProxy.iS(new Object[]{userCenterProvider, viewModelFactoryProvider, captchaManagerProvider}, null, changeQuickRedirect, true, 14704, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
      return (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, viewModelFactoryProvider, captchaManagerProvider}, null, changeQuickRedirect, true, 14704, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    }
    return new FullScreenLoginFragment_MembersInjector(userCenterProvider, viewModelFactoryProvider, captchaManagerProvider);
  }
}
