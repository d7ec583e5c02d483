/*
 * Fills a SettingActivity's dependencies from ten Providers supplied through the constructor or
 * the create factory. injectMembers(Object) casts and delegates to the typed overload. That
 * overload hands the three base-class dependencies to InjectableActivityMembersInjector as
 * DoubleCheck.lazy wrappers, and assigns the seven screen services by calling get() on their
 * providers at once, each through a static helper. Injection must finish before
 * SettingActivity.onCreate, since that method reads these fields directly. Both injectMembers
 * overloads and create first ask MossProxy.iS and defer to MossProxy.aD when it returns true.
 */
package com.ss.android.ugc.live.manager;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.AppContext;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.api.AppConfig3;
import com.ss.android.ugc.core.depend.app.AccountService;
import com.ss.android.ugc.core.depend.download.AppUpdater;
import com.ss.android.ugc.core.depend.feedback.FeedbackService;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements the raw MembersInjector type, so the interface method takes Object; create returns it
 * typed as MembersInjector<SettingActivity>.
 */
public final class SettingActivityMembersInjector implements MembersInjector {

  /**
   * Passed to each MossProxy check in this class, shared by all instances because it is static.
   */
  public static IMoss changeQuickRedirect;
    /**
     * Providers are stored, not called; nothing is resolved until injectMembers runs, and every
     * injection calls them again for the new instance.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors;
  private final Provider<AppContext> appContext;
    private final Provider<IUserCenter> userCenter;
    private final Provider<AccountService> userSession;
    private final Provider<FeedbackService> feedBackService;
    private final Provider<AppConfig3> hostApp;
    private final Provider<AppUpdater> appUpdater;
    private final Provider<ShareService> shareService;

  /**
   * An argument that is not a SettingActivity throws ClassCastException at this cast.
   */
  @Override public void injectMembers(Object o) {

        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 9848, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 9848, new Class[]{Object.class}, Void.TYPE);
        } else {
            injectMembers((SettingActivity) o);
        }
    }

    public void injectMembers(SettingActivity instance) {

        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 9847, new Class[]{SettingActivity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 9847, new Class[]{SettingActivity.class}, Void.TYPE);
        } else {
            // DoubleCheck.lazy wraps each provider in a Lazy that calls get() at most once, on
            // first use, and then returns the cached value, so these three are not resolved during
            // injection.
            InjectableActivityMembersInjector.injectDispatchingAndroidInjector(instance, DoubleCheck.lazy(fragmentInjectorProvider));
            InjectableActivityMembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactory));
            InjectableActivityMembersInjector.injectBlockInjectors(instance, DoubleCheck.lazy(blockInjectors));
            // These seven are resolved now, in this order, so a failure inside any of these
            // providers surfaces during injection rather than later in onCreate.
            injectAppContext(instance, appContext.get());
            injectUserCenter(instance, userCenter.get());
            injectUserSession(instance, userSession.get());
            injectFeedBackService(instance, feedBackService.get());
            injectHostApp(instance, hostApp.get());
            injectAppUpdater(instance, appUpdater.get());
            injectShare(instance, shareService.get());
        }
    }

  /**
   * Static, so a single field can be assigned without building an injector; this only compiles
   * because the target field is package-private and both classes share a package.
   */
  public static void injectAppContext(SettingActivity instance, AppContext appContext) {
    instance.appContext = appContext;
  }

  public static void injectAppUpdater(SettingActivity instance, AppUpdater appUpdater) {
        instance.appUpdater = appUpdater;
    }

    public static void injectFeedBackService(SettingActivity instance, FeedbackService feedBackService) {
        instance.feedBackService = feedBackService;
    }

    public static void injectHostApp(SettingActivity instance, AppConfig3 hostApp) {
        instance.hostApp = hostApp;
    }

  public static void injectShare(SettingActivity instance, ShareService shareService) {
    instance.shareService = shareService;
  }

  public static void injectUserCenter(SettingActivity instance, IUserCenter userCenter) {
        instance.userCenter = userCenter;
    }

  public static void injectUserSession(SettingActivity instance, AccountService userSession) {
        instance.userSession = userSession;
    }

  /**
   * Stores the ten providers without checking or calling them; a null provider fails only once
   * injectMembers reaches it.
   */
  public SettingActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors, Provider<AppContext> appContext,
      Provider<IUserCenter> userCenter, Provider<AccountService> userSession,
      Provider<FeedbackService> feedBackService, Provider<AppConfig3> hostApp, Provider<AppUpdater> appUpdater,
      Provider<ShareService> shareService) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactory = viewModelFactory;
        this.blockInjectors = blockInjectors;
    this.appContext = appContext;
    this.userCenter = userCenter;
    this.userSession = userSession;
        this.feedBackService = feedBackService;
        this.hostApp = hostApp;
        this.appUpdater = appUpdater;
    this.shareService = shareService;
    }

  /**
   * Builds an injector from the same ten providers, in the constructor's order, unless MossProxy
   * redirects the call.
   */
  public static MembersInjector<SettingActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors, Provider<AppContext> appContext,
      Provider<IUserCenter> userCenter, Provider<AccountService> userSession,
      Provider<FeedbackService> feedBackService, Provider<AppConfig3> hostApp, Provider<AppUpdater> appUpdater,
      Provider<ShareService> shareService) {

        // When iS is true, aD's result is cast to MembersInjector and returned in place of a new
        // instance.
        if (MossProxy.iS(new Object[]{fragmentInjectorProvider, viewModelFactory, blockInjectors, appContext, userCenter, userSession, feedBackService, hostApp, appUpdater, shareService}, null, changeQuickRedirect, true, 9846, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{fragmentInjectorProvider, viewModelFactory, blockInjectors, appContext, userCenter, userSession, feedBackService, hostApp, appUpdater, shareService}, null, changeQuickRedirect, true, 9846, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }

    return new SettingActivityMembersInjector(fragmentInjectorProvider, viewModelFactory, blockInjectors, appContext, userCenter, userSession, feedBackService, hostApp, appUpdater, shareService);
    }
}
