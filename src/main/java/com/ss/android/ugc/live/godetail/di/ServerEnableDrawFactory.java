/*
 * Builds an IEnableDraw from three dependencies, an ActivityMonitor, a List of DisablePolicy and a
 * DrawModeStore, by calling GoDetailModule.createNewUserEnableDraw and rejecting a null result.
 * get() leads to provideServerEnableDraw, which pulls all three values from their Providers each
 * time it runs, so the factory holds no result between calls. The static proxy method does the
 * same with values already resolved. MossProxy.iS is checked at the top of every method, and
 * MossProxy.aD's value is returned in its place when that check is true.
 */
package com.ss.android.ugc.live.godetail.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.live.godetail.disable.DisablePolicy;
import com.ss.android.ugc.live.godetail.disable.DrawModeStore;
import com.ss.android.ugc.live.godetail.enable.IEnableDraw;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServerEnableDrawFactory implements Factory {
  // Hot-fix hook: when MossProxy reports a patch, each method returns the patched result instead of running its own body.
  public static IMoss changeQuickRedirect;
  private final GoDetailModule module;
  private final Provider<ActivityMonitor> dependProvider;
  /**
   * Supplies the DisablePolicy list; an empty list is forwarded to the module without any check
   * here.
   */
  private final Provider<List<DisablePolicy>> listProvider;
  /**
   * Supplies the DrawModeStore, which is passed last to createNewUserEnableDraw.
   */
  private final Provider<DrawModeStore> feedProvider;
  
  /**
   * The constructor takes the monitor, the list and then the store, the same order create uses;
   * the fields store them under unrelated names, so match by type when editing.
   */
  public ServerEnableDrawFactory(GoDetailModule goDetailModule, Provider<ActivityMonitor> activityMonitorProvider, Provider<List<DisablePolicy>> drawItemsProvider, Provider<DrawModeStore> drawModeStoreProvider)
  {
    module = goDetailModule;
    dependProvider = activityMonitorProvider;
    listProvider = drawItemsProvider;
    feedProvider = drawModeStoreProvider;
  }
  
  public static ServerEnableDrawFactory create(GoDetailModule goDetailModule, Provider<ActivityMonitor> activityMonitorProvider, Provider<List<DisablePolicy>> drawItemsProvider, Provider<DrawModeStore> drawModeStoreProvider)
  {
    if (MossProxy.iS(new Object[] { goDetailModule, activityMonitorProvider, drawItemsProvider, drawModeStoreProvider }, null, changeQuickRedirect, true, 8995, new Class[] { GoDetailModule.class, Provider.class, Provider.class, Provider.class }, ServerEnableDrawFactory.class)) {
      return (ServerEnableDrawFactory)MossProxy.aD(new Object[] { goDetailModule, activityMonitorProvider, drawItemsProvider, drawModeStoreProvider }, null, changeQuickRedirect, true, 8995, new Class[] { GoDetailModule.class, Provider.class, Provider.class, Provider.class }, ServerEnableDrawFactory.class);
    }
    // Only stores the four arguments; none of the Providers is called yet.
    return new ServerEnableDrawFactory(goDetailModule, activityMonitorProvider, drawItemsProvider, drawModeStoreProvider);
  }
  
  public static IEnableDraw proxyProvideServerEnableDraw(GoDetailModule goDetailModule, ActivityMonitor activityMonitor, List<DisablePolicy> drawItems, DrawModeStore drawModeStore)
  {
    // The Object and Class arrays must list the four parameters in declaration order. List.class
    // stands for List<DisablePolicy> after erasure.
    if (MossProxy.iS(new Object[] { goDetailModule, activityMonitor, drawItems, drawModeStore }, null, changeQuickRedirect, true, 8996, new Class[] { GoDetailModule.class, ActivityMonitor.class, List.class, DrawModeStore.class }, IEnableDraw.class)) {
      return (IEnableDraw)MossProxy.aD(new Object[] { goDetailModule, activityMonitor, drawItems, drawModeStore }, null, changeQuickRedirect, true, 8996, new Class[] { GoDetailModule.class, ActivityMonitor.class, List.class, DrawModeStore.class }, IEnableDraw.class);
    }
    // The module receives the monitor, the list and the store in that order; a null return raises
    // NullPointerException with the standard message.
    return Preconditions.checkNotNull(goDetailModule.createNewUserEnableDraw(activityMonitor, drawItems, drawModeStore), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Object get()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8997, new Class[0], Object.class)) {
      return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8997, new Class[0], Object.class);
    }
    // Raw Factory get(): returns Object and routes through the typed provideServerEnableDraw.
    return provideServerEnableDraw();
  }
  
  public IEnableDraw provideServerEnableDraw()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8994, new Class[0], IEnableDraw.class)) {
      return (IEnableDraw)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8994, new Class[0], IEnableDraw.class);
    }
    // The Providers are read left to right, so dependProvider runs first, then listProvider, then
    // feedProvider; an exception in an earlier one stops the later ones from being called, and a
    // fresh set of values is fetched on every call.
    return Preconditions.checkNotNull(module.createNewUserEnableDraw(dependProvider.get(), listProvider.get(), feedProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
