/*
 * Fills a MainFragment's injected fields from six providers. injectMembers first sets the fields
 * that SupportFragmentMembersInjector handles, then the fragment's own tab view-model factory,
 * view-model factory, user center, update helper and login service through the static inject
 * methods. create builds the injector from the providers, and the Object overload casts and
 * delegates. injectMembers and create first offer the call to MossProxy and return at once if it
 * is taken.
 */
package com.ss.android.ugc.live.main.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.live.main.tab.viewmodel.TabViewModelFactory;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class MainFragmentMembersInjectorFactory implements MembersInjector {
  public static IMoss changeQuickRedirect;
  private final Provider<IUserCenter> userCenterProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  /**
   * Supplies a map from each BlockInjector subclass to the provider of its MembersInjector; the
   * whole map is handed to SupportFragmentMembersInjector.
   */
  private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;
  private final Provider<TabViewModelFactory> feedTabViewModelFactoryProvider;
  private final Provider<VigoUpdateHelper> vigoUpdateHelperProvider;
  private final Provider<ILogin> loginProvider;

  public void injectMembers(MainFragment instance) {
    // If MossProxy.iS returns true, the call goes to MossProxy.aD and no field is set.
    if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 9629,
        new Class[]{MainFragment.class}, Void.TYPE)) {
      MossProxy
          .aD(new Object[]{instance}, this, changeQuickRedirect, false, 9629, new Class[]{MainFragment.class}, Void.TYPE);
      return;
    }
    // Fields handled by SupportFragmentMembersInjector are filled first, before the ones declared
    // for MainFragment below.
    SupportFragmentMembersInjector.injectUserCenter(instance, userCenterProvider.get());
    SupportFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SupportFragmentMembersInjector.injectBlockInjectors(instance, blockInjectorsProvider.get());
    injectFeedTabViewModelFactory(instance, feedTabViewModelFactoryProvider.get());
    // viewModelFactoryProvider.get() is called a second time here. The fragment's own
    // viewModelFactory therefore matches the one set above only if the provider returns the same
    // object each time. The same holds for userCenter2 on the next line.
    injectFactory(instance, viewModelFactoryProvider.get());
    injectUserCenter(instance, userCenterProvider.get());
    // The update helper is stored in the field named popupManager.
    injectVigoUpdateHelper(instance, vigoUpdateHelperProvider.get());
    injectLogin(instance, loginProvider.get());
  }

  /**
   * Only stores the providers, so nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<MainFragment> create(Provider<IUserCenter> userCenterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider,
      Provider<TabViewModelFactory> feedTabViewModelFactoryProvider,
      Provider<VigoUpdateHelper> vigoUpdateHelperProvider,
      Provider<ILogin> loginProvider) {
    // If MossProxy takes the call, the MembersInjector it returns is used instead of a new
    // instance.
    if (MossProxy.iS(new Object[]{userCenterProvider, viewModelFactoryProvider,
        blockInjectorsProvider, feedTabViewModelFactoryProvider, vigoUpdateHelperProvider,
        loginProvider}, null, changeQuickRedirect, true, 9628,
        new Class[]{Provider.class, Provider.class, Provider.class, Provider.class,
            Provider.class, Provider.class}, MembersInjector.class)) {
      return (MembersInjector) MossProxy.aD(
          new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider,
              feedTabViewModelFactoryProvider, vigoUpdateHelperProvider, loginProvider}, null,
          changeQuickRedirect, true, 9628, new Class[]{Provider.class, Provider.class,
              Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    }

    return new MainFragmentMembersInjectorFactory(userCenterProvider, viewModelFactoryProvider,
        blockInjectorsProvider, feedTabViewModelFactoryProvider, vigoUpdateHelperProvider,
        loginProvider);
  }

  @Override
  public void injectMembers(Object mainFragment) {
    if (MossProxy.iS(new Object[]{mainFragment}, this, changeQuickRedirect, false, 9630,
        new Class[]{Object.class}, Void.TYPE)) {
      MossProxy
          .aD(new Object[]{mainFragment}, this, changeQuickRedirect, false, 9630, new Class[]{
              Object.class}, Void.TYPE);
      return;
    }
    // Casts before delegating, so anything but a MainFragment throws ClassCastException. Because
    // the argument is statically a MainFragment, the call resolves to the typed overload rather
    // than recursing.
    injectMembers((MainFragment) mainFragment);
  }

  public MainFragmentMembersInjectorFactory(Provider<IUserCenter> userCenterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider,
      Provider<TabViewModelFactory> feedTabViewModelFactoryProvider,
      Provider<VigoUpdateHelper> vigoUpdateHelperProvider,
      Provider<ILogin> loginProvider) {
    this.userCenterProvider = userCenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.blockInjectorsProvider = blockInjectorsProvider;
    this.feedTabViewModelFactoryProvider = feedTabViewModelFactoryProvider;
    this.vigoUpdateHelperProvider = vigoUpdateHelperProvider;
    this.loginProvider = loginProvider;
  }

  /**
   * The static setters write straight into MainFragment's fields, which is why those fields cannot
   * be private.
   */
  public static void injectUserCenter(MainFragment instance, IUserCenter userCenter2) {
    instance.userCenter2 = userCenter2;
  }

  public static void injectFactory(MainFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFeedTabViewModelFactory(MainFragment instance,
      TabViewModelFactory tabViewModelFactory) {
    instance.tabViewModelFactory = tabViewModelFactory;
  }

  public static void injectVigoUpdateHelper(MainFragment instance,
      VigoUpdateHelper popupManager) {
    instance.popupManager = popupManager;
  }

  public static void injectLogin(MainFragment instance, ILogin loginService) {
    instance.loginService = loginService;
  }
}
