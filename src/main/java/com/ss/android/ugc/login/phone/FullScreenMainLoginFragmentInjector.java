/*
 * Dagger members injector for FullScreenMainLoginFragment: it holds four providers and, on
 * injectMembers, takes one value from each and writes it straight into the fragment fields
 * userCenter, apiService, viewModelFactory and webNavigator. The static create factory builds an
 * injector, and the static inject setters let a caller set a single field without an injector
 * instance. create and both injectMembers overloads first consult MossProxy with
 * changeQuickRedirect; when that check returns true the call is handed over and no field is set.
 * The Object overload only casts and delegates to the typed one.
 */
package com.ss.android.ugc.login.phone;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.ies.api.ApiHook;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.web.WebNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullScreenMainLoginFragmentInjector implements MembersInjector {
  public static IMoss changeQuickRedirect;
  /**
   * Each provider's get is called once per injectMembers call, so a provider that returns new
   * objects gives every fragment its own instance.
   */
  private final Provider<ApiHook> apiProvider;
  private final Provider<ViewModelProvider.Factory> factoryProvider;
  private final Provider<IUserCenter> userCenterProvider;
  private final Provider<WebNavigator> webServiceProvider;

  public FullScreenMainLoginFragmentInjector(Provider<IUserCenter> userCenterProvider, Provider<ApiHook> apiProvider, Provider<ViewModelProvider.Factory> factoryProvider, Provider<WebNavigator> webServiceProvider) {
    this.userCenterProvider = userCenterProvider;
    this.apiProvider = apiProvider;
    this.factoryProvider = factoryProvider;
    this.webServiceProvider = webServiceProvider;
  }

  /**
   * Builds a new injector on each call unless MossProxy takes the call, in which case the object
   * it returns is cast to MembersInjector and returned instead.
   */
  public static MembersInjector<FullScreenMainLoginFragment> create(Provider<IUserCenter> userCenterProvider, Provider<ApiHook> apiProvider, Provider<ViewModelProvider.Factory> factoryProvider, Provider<WebNavigator> webServiceProvider) {
    if (MossProxy.iS(new Object[]{userCenterProvider, apiProvider, factoryProvider, webServiceProvider}, null, changeQuickRedirect, true, 14736, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
      return (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, apiProvider, factoryProvider, webServiceProvider}, null, changeQuickRedirect, true, 14736, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    }
    return new FullScreenMainLoginFragmentInjector(userCenterProvider, apiProvider, factoryProvider, webServiceProvider);
  }

  /**
   * These setters assign the fields directly with no null check, so passing null simply stores
   * null.
   */
  public static void injectApiHook(FullScreenMainLoginFragment fullScreenMainLoginFragment, ApiHook apiHook) {
    fullScreenMainLoginFragment.apiService = apiHook;
  }

  public static void injectFactory(FullScreenMainLoginFragment fullScreenMainLoginFragment, ViewModelProvider.Factory factory) {
    fullScreenMainLoginFragment.viewModelFactory = factory;
  }

  public static void injectUserCenter(FullScreenMainLoginFragment fullScreenMainLoginFragment, IUserCenter iUserCenter) {
    fullScreenMainLoginFragment.userCenter = iUserCenter;
  }

  public static void injectWebService(FullScreenMainLoginFragment fullScreenMainLoginFragment, WebNavigator webNavigator) {
    fullScreenMainLoginFragment.webNavigator = webNavigator;
  }

  @Override
  public void injectMembers(Object fullScreenMainLoginFragment) {
    if (MossProxy.iS(new Object[] {fullScreenMainLoginFragment}, this, changeQuickRedirect, false, 14738, new Class[] {Object.class}, void.class)) {
      MossProxy.aD(new Object[] {fullScreenMainLoginFragment}, this, changeQuickRedirect, false, 14738, new Class[] {Object.class}, void.class);
      return;
    }
    // An argument that is not a FullScreenMainLoginFragment throws ClassCastException here before
    // any field is touched.
    injectMembers((FullScreenMainLoginFragment)fullScreenMainLoginFragment);
  }

  public void injectMembers(FullScreenMainLoginFragment fullScreenMainLoginFragment) {
    if (MossProxy.iS(new Object[] {fullScreenMainLoginFragment}, this, changeQuickRedirect, false, 14737, new Class[] {FullScreenMainLoginFragment.class}, void.class)) {
      MossProxy.aD(new Object[] {fullScreenMainLoginFragment}, this, changeQuickRedirect, false, 14737, new Class[] {FullScreenMainLoginFragment.class}, void.class);
      return;
    }
    // Fields are filled in the order userCenter, apiService, viewModelFactory, webNavigator; if
    // one provider's get throws, the fields after it stay unset while the earlier ones keep their
    // new values.
    injectUserCenter(fullScreenMainLoginFragment, this.userCenterProvider.get());
    injectApiHook(fullScreenMainLoginFragment, this.apiProvider.get());
    injectFactory(fullScreenMainLoginFragment, this.factoryProvider.get());
    injectWebService(fullScreenMainLoginFragment, this.webServiceProvider.get());
  }
}
