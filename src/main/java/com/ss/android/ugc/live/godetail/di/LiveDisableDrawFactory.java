/*
 * Creates a LiveDisablePolicy from two dependencies, a DrawModeStore and an ActivityMonitor,
 * through GoDetailModule.createDrawItem, and refuses a null result. get() runs
 * provideLiveDisableDraw, which fetches both dependencies from their Providers on every call, so
 * no policy is cached here. proxyProvideLiveDisableDraw does the same with both values passed in
 * directly. Each method tries the MossProxy.iS check first and returns MossProxy.aD's value when
 * it applies.
 */
package com.ss.android.ugc.live.godetail.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.live.godetail.disable.DrawModeStore;
import com.ss.android.ugc.live.godetail.disable.LiveDisablePolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveDisableDrawFactory implements Factory {
  // Hot-fix hook: when MossProxy reports a patch, each method returns the patched result instead of running its own body.
  public static IMoss changeQuickRedirect;
  private final GoDetailModule module;
  /**
   * Supplies the DrawModeStore, which goes first in the createDrawItem call.
   */
  private final Provider<DrawModeStore> feedProvider;
  /**
   * Supplies the ActivityMonitor, which goes second in the createDrawItem call.
   */
  private final Provider<ActivityMonitor> dependProvider;
  
  public LiveDisableDrawFactory(GoDetailModule goDetailModule, Provider<DrawModeStore> drawModeStoreProvider, Provider<ActivityMonitor> activityMonitorProvider)
  {
    module = goDetailModule;
    feedProvider = drawModeStoreProvider;
    dependProvider = activityMonitorProvider;
  }
  
  /**
   * Parameter order must match the constructor's: store Provider, then monitor Provider; swapping
   * them would still compile only if both types were the same, which they are not.
   */
  public static LiveDisableDrawFactory create(GoDetailModule goDetailModule, Provider<DrawModeStore> drawModeStoreProvider, Provider<ActivityMonitor> activityMonitorProvider)
  {
    if (MossProxy.iS(new Object[] { goDetailModule, drawModeStoreProvider, activityMonitorProvider }, null, changeQuickRedirect, true, 8991, new Class[] { GoDetailModule.class, Provider.class, Provider.class }, LiveDisableDrawFactory.class)) {
      return (LiveDisableDrawFactory)MossProxy.aD(new Object[] { goDetailModule, drawModeStoreProvider, activityMonitorProvider }, null, changeQuickRedirect, true, 8991, new Class[] { GoDetailModule.class, Provider.class, Provider.class }, LiveDisableDrawFactory.class);
    }
    return new LiveDisableDrawFactory(goDetailModule, drawModeStoreProvider, activityMonitorProvider);
  }
  
  /**
   * Takes resolved values instead of Providers; the store and monitor reach createDrawItem in the
   * same order as in provideLiveDisableDraw.
   */
  public static LiveDisablePolicy proxyProvideLiveDisableDraw(GoDetailModule goDetailModule, DrawModeStore drawModeStore, ActivityMonitor activityMonitor)
  {
    if (MossProxy.iS(new Object[] { goDetailModule, drawModeStore, activityMonitor }, null, changeQuickRedirect, true, 8992, new Class[] { GoDetailModule.class, DrawModeStore.class, ActivityMonitor.class }, LiveDisablePolicy.class)) {
      return (LiveDisablePolicy)MossProxy.aD(new Object[] { goDetailModule, drawModeStore, activityMonitor }, null, changeQuickRedirect, true, 8992, new Class[] { GoDetailModule.class, DrawModeStore.class, ActivityMonitor.class }, LiveDisablePolicy.class);
    }
    // checkNotNull turns a null from createDrawItem into NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(goDetailModule.createDrawItem(drawModeStore, activityMonitor), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Object get()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8993, new Class[0], Object.class)) {
      return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8993, new Class[0], Object.class);
    }
    // Every get() builds through provideLiveDisableDraw, so each call reaches the module again.
    return provideLiveDisableDraw();
  }
  
  public LiveDisablePolicy provideLiveDisableDraw()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8990, new Class[0], LiveDisablePolicy.class)) {
      return (LiveDisablePolicy)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8990, new Class[0], LiveDisablePolicy.class);
    }
    // Java evaluates the arguments left to right, so the store is fetched before the monitor; if
    // the store Provider throws, the monitor is never requested.
    return Preconditions.checkNotNull(module.createDrawItem(feedProvider.get(), dependProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
