/*
 * Builds the launch-timing objects for LaunchMonitorFactory and LaunchMocServiceFactory, which add
 * the non-null checks. createLaunchMonitor builds a LaunchMonitorImpl from resolved dependencies.
 * createLaunchMocService builds a LaunchTracker from Lazy wrappers, so resolution waits until get
 * is called on them.
 */
package com.ss.android.ugc.live.godetail.rx;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.api.AppConfig3;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.live.app.launch.LaunchHook;
import com.ss.android.ugc.live.app.launch.LaunchTracker;

import dagger.Lazy;

public class MonitorModule {
  public static IMoss changeQuickRedirect;

  LaunchMonitor createLaunchMonitor(ActivityMonitor activityMonitor,
      AppConfig3 appConfig3) {
    if (MossProxy.iS(new Object[]{activityMonitor, appConfig3}, this,
        changeQuickRedirect, false, 9338, new Class[]{ActivityMonitor.class, AppConfig3.class},
        LaunchMonitor.class)) {
      return (LaunchMonitor) MossProxy.aD(new Object[]{activityMonitor, appConfig3},
          this, changeQuickRedirect, false, 9338,
          new Class[]{ActivityMonitor.class, AppConfig3.class}, LaunchMonitor.class);
    }

    // Returns a new instance on each call; the module keeps no state.
    return new LaunchMonitorImpl(activityMonitor, appConfig3);
  }

  LaunchHook createLaunchMocService(Lazy<ActivityMonitor> activityMonitor,
      Lazy<AppConfig3> appConfig3) {
    if (MossProxy.iS(new Object[]{activityMonitor, appConfig3}, this,
        changeQuickRedirect, false, 9339, new Class[]{Lazy.class, Lazy.class}, LaunchHook.class)) {
      return (LaunchHook) MossProxy.aD(new Object[]{activityMonitor, appConfig3}, this,
          changeQuickRedirect, false, 9339, new Class[]{Lazy.class, Lazy.class}, LaunchHook.class);
    }

    // The Lazy wrappers are passed through as they are, so nothing is resolved while the tracker
    // is built.
    return new LaunchTracker(activityMonitor, appConfig3);
  }
}
