/*
 * Dagger factory for LaunchMonitor. It resolves ActivityMonitor and AppConfig3 from their
 * providers and passes the instances to MonitorModule.createLaunchMonitor. Each get resolves both
 * providers right away and returns whatever the module builds, which in this module is a new
 * LaunchMonitorImpl each time. create only stores its arguments, and proxyProvideLaunchMonitor
 * calls the module with instances the caller already holds.
 */
package com.ss.android.ugc.live.godetail.rx;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.api.AppConfig3;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaunchMonitorFactory implements Factory<LaunchMonitor> {
  public static IMoss changeQuickRedirect;

  /**
   * Module whose createLaunchMonitor builds the monitor.
   */
  private final MonitorModule module;
  private final Provider<ActivityMonitor> activityMonitorProvider;
  /**
   * Resolved on every get, not deferred the way LaunchMocServiceFactory defers it.
   */
  private final Provider<AppConfig3> appConfig3Provider;

  public LaunchMonitorFactory(MonitorModule module, Provider<ActivityMonitor> activityMonitorProvider,
      Provider<AppConfig3> appConfig3Provider) {
    this.module = module;
    this.activityMonitorProvider = activityMonitorProvider;
    this.appConfig3Provider = appConfig3Provider;
  }

  /**
   * Both providers are called before the module runs, so a failure resolving either shows up from
   * this call, not later.
   */
  @Override public LaunchMonitor get() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9344, new Class[0],
        LaunchMonitor.class)) {
      return (LaunchMonitor) MossProxy.aD(new Object[0], this, changeQuickRedirect,
          false, 9344, new Class[0], LaunchMonitor.class);
    }

    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.createLaunchMonitor(activityMonitorProvider.get(), appConfig3Provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and providers without calling them.
   */
  public static LaunchMonitorFactory create(MonitorModule module,
      Provider<ActivityMonitor> activityMonitorProvider, Provider<AppConfig3> appConfig3Provider) {
    if (MossProxy.iS(new Object[]{module, activityMonitorProvider, appConfig3Provider},
        null, changeQuickRedirect, true, 9345,
        new Class[]{MonitorModule.class, Provider.class, Provider.class}, LaunchMonitorFactory.class)) {
      return (LaunchMonitorFactory) MossProxy.aD(
          new Object[]{module, activityMonitorProvider, appConfig3Provider}, null,
          changeQuickRedirect, true, 9345,
          new Class[]{MonitorModule.class, Provider.class, Provider.class}, LaunchMonitorFactory.class);
    }

    return new LaunchMonitorFactory(module, activityMonitorProvider, appConfig3Provider);
  }

  /**
   * Takes already resolved instances and skips the providers entirely, under the same non-null
   * check as get.
   */
  public static LaunchMonitor proxyProvideLaunchMonitor(MonitorModule instance,
      ActivityMonitor activityMonitor, AppConfig3 appConfig3) {
    if (MossProxy.iS(new Object[]{instance, activityMonitor, appConfig3}, null,
        changeQuickRedirect, true, 9346,
        new Class[]{MonitorModule.class, ActivityMonitor.class, AppConfig3.class},
        LaunchMonitor.class)) {
      return (LaunchMonitor) MossProxy.aD(
          new Object[]{instance, activityMonitor, appConfig3}, null, changeQuickRedirect, true, 9346,
          new Class[]{MonitorModule.class, ActivityMonitor.class, AppConfig3.class},
          LaunchMonitor.class);
    }

    return Preconditions.checkNotNull(
        instance.createLaunchMonitor(activityMonitor, appConfig3),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
