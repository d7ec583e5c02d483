/*
 * Dagger factory that produces the LaunchHook through MonitorModule.createLaunchMocService. Unlike
 * LaunchMonitorFactory, it wraps both providers in DoubleCheck.lazy, so ActivityMonitor and
 * AppConfig3 are resolved only when the hook calls get on them, and the first result is then
 * reused. get calls the module again on every invocation. create only stores the arguments, and
 * proxyProvideLaunchMocService calls the module directly with Lazy values the caller already
 * holds.
 */
package com.ss.android.ugc.live.godetail.rx;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.api.AppConfig3;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.live.app.launch.LaunchHook;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaunchMocServiceFactory implements Factory<LaunchHook> {
  public static IMoss changeQuickRedirect;

  /**
   * Module whose createLaunchMocService builds the hook.
   */
  private final MonitorModule module;
  /**
   * Wrapped lazily in get, so it is not called when the factory or the hook is created.
   */
  private final Provider<ActivityMonitor> activityMonitorProvider;
  private final Provider<AppConfig3> appConfig3Provider;

  public LaunchMocServiceFactory(MonitorModule module, Provider<ActivityMonitor> activityMonitorProvider,
      Provider<AppConfig3> appConfig3Provider) {
    this.module = module;
    this.activityMonitorProvider = activityMonitorProvider;
    this.appConfig3Provider = appConfig3Provider;
  }

  /**
   * No dependency is resolved here. Only Lazy wrappers are passed, and the module builds a
   * LaunchTracker around them.
   */
  @Override public LaunchHook get() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9340, new Class[0],
        LaunchHook.class)) {
      return (LaunchHook) MossProxy.aD(new Object[0], this, changeQuickRedirect, false,
          9340, new Class[0], LaunchHook.class);
    }

    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(module.createLaunchMocService(
        DoubleCheck.lazy(activityMonitorProvider), DoubleCheck.lazy(appConfig3Provider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a factory without calling either provider; nothing is resolved until get.
   */
  public static LaunchMocServiceFactory create(MonitorModule module,
      Provider<ActivityMonitor> activityMonitorProvider, Provider<AppConfig3> appConfig3Provider) {
    if (MossProxy.iS(new Object[]{module, activityMonitorProvider, appConfig3Provider},
        null, changeQuickRedirect, true, 9341,
        new Class[]{MonitorModule.class, Provider.class, Provider.class}, LaunchMocServiceFactory.class)) {
      return (LaunchMocServiceFactory) MossProxy.aD(
          new Object[]{module, activityMonitorProvider, appConfig3Provider}, null,
          changeQuickRedirect, true, 9341,
          new Class[]{MonitorModule.class, Provider.class, Provider.class}, LaunchMocServiceFactory.class);
    }

    return new LaunchMocServiceFactory(module, activityMonitorProvider, appConfig3Provider);
  }

  /**
   * Skips the Provider-to-Lazy wrapping and passes the given Lazy values through as they are,
   * under the same non-null check.
   */
  public static LaunchHook proxyProvideLaunchMocService(MonitorModule instance,
      Lazy<ActivityMonitor> activityMonitor, Lazy<AppConfig3> appConfig3) {
    if (MossProxy.iS(new Object[]{instance, activityMonitor, appConfig3},
        null, changeQuickRedirect, true, 9342,
        new Class[]{MonitorModule.class, Lazy.class, Lazy.class}, LaunchHook.class)) {
      return (LaunchHook) MossProxy.aD(
          new Object[]{instance, activityMonitor, appConfig3}, null,
          changeQuickRedirect, true, 9342,
          new Class[]{MonitorModule.class, Lazy.class, Lazy.class}, LaunchHook.class);
    }

    return Preconditions.checkNotNull(instance.createLaunchMocService(activityMonitor,
        appConfig3), "Cannot return null from a non-@Nullable @Provides method");
  }
}
