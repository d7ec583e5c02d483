/*
 * Supplies an EnableDrawCallback by handing an ActivityMonitor to
 * GoDetailModule.createClientUserMode and refusing a null result. get() forwards to
 * provideEnableDrawVVCount, which reads the monitor from its Provider on every call, so this
 * factory keeps no cached callback. The static proxy method does the same work with a monitor
 * already in hand. Each method first asks MossProxy.iS and, when that is true, returns
 * MossProxy.aD's value without running its own body.
 */
package com.ss.android.ugc.live.godetail.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.live.godetail.enable.EnableDrawCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EnableDrawVVCountFactory implements Factory {
  // Hot-fix hook: when MossProxy reports a patch, each method returns the patched result instead of running its own body.
  public static IMoss changeQuickRedirect;
  private final GoDetailModule module;
  /**
   * Not read in the constructor; the monitor is fetched only when a callback is built.
   */
  private final Provider<ActivityMonitor> dependProvider;
  
  public EnableDrawCallback provideEnableDrawVVCount()
  {
    // Instance methods pass this and false to MossProxy, while the static ones pass null and true.
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8978, new Class[0], EnableDrawCallback.class)) {
      return (EnableDrawCallback)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8978, new Class[0], EnableDrawCallback.class);
    }
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so no caller ever gets a null callback from here.
    return Preconditions.checkNotNull(module.createClientUserMode(dependProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public EnableDrawVVCountFactory(GoDetailModule goDetailModule, Provider<ActivityMonitor> activityMonitorProvider)
  {
    module = goDetailModule;
    dependProvider = activityMonitorProvider;
  }
  
  /**
   * Only wraps the two arguments in a new factory; nothing is resolved until get() is called.
   */
  public static EnableDrawVVCountFactory create(GoDetailModule goDetailModule, Provider<ActivityMonitor> activityMonitorProvider)
  {
    if (MossProxy.iS(new Object[] { goDetailModule, activityMonitorProvider }, null, changeQuickRedirect, true, 8979, new Class[] { GoDetailModule.class, Provider.class }, EnableDrawVVCountFactory.class)) {
      return (EnableDrawVVCountFactory)MossProxy.aD(new Object[] { goDetailModule, activityMonitorProvider }, null, changeQuickRedirect, true, 8979, new Class[] { GoDetailModule.class, Provider.class }, EnableDrawVVCountFactory.class);
    }
    return new EnableDrawVVCountFactory(goDetailModule, activityMonitorProvider);
  }
  
  /**
   * Same result as provideEnableDrawVVCount, but the monitor comes straight from the caller
   * instead of the stored Provider.
   */
  public static EnableDrawCallback proxyProvideEnableDrawVVCount(GoDetailModule goDetailModule, ActivityMonitor activityMonitor)
  {
    if (MossProxy.iS(new Object[] { goDetailModule, activityMonitor }, null, changeQuickRedirect, true, 8980, new Class[] { GoDetailModule.class, ActivityMonitor.class }, EnableDrawCallback.class)) {
      return (EnableDrawCallback)MossProxy.aD(new Object[] { goDetailModule, activityMonitor }, null, changeQuickRedirect, true, 8980, new Class[] { GoDetailModule.class, ActivityMonitor.class }, EnableDrawCallback.class);
    }
    return Preconditions.checkNotNull(goDetailModule.createClientUserMode(activityMonitor), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Object get()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8981, new Class[0], Object.class)) {
      return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8981, new Class[0], Object.class);
    }
    // The raw Factory's get() returns Object; the typed work and the null check live in
    // provideEnableDrawVVCount.
    return provideEnableDrawVVCount();
  }
}
