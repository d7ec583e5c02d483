/*
 * Builds a FeedDisablePolicy by passing a DrawModeStore to GoDetailModule.createDisableDrawInfo
 * and throwing if the module returns null. get() goes through provideFeedDisableDraw, which asks
 * the store Provider afresh each time, so repeated calls reach the module again rather than
 * reusing an earlier policy. proxyProvideFeedDisableDraw runs the same step with a store supplied
 * directly. Every method is guarded by the MossProxy.iS check before its own body.
 */
package com.ss.android.ugc.live.godetail.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.godetail.disable.DrawModeStore;
import com.ss.android.ugc.live.godetail.disable.FeedDisablePolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedDisableDrawFactory implements Factory {
  // Hot-fix hook: when MossProxy reports a patch, each method returns the patched result instead of running its own body.
  public static IMoss changeQuickRedirect;
  private final GoDetailModule module;
  /**
   * Holds the DrawModeStore source despite its name; it is read on each provideFeedDisableDraw
   * call.
   */
  private final Provider<DrawModeStore> feedProvider;
  
  public FeedDisableDrawFactory(GoDetailModule goDetailModule, Provider<DrawModeStore> drawModeStoreProvider)
  {
    module = goDetailModule;
    feedProvider = drawModeStoreProvider;
  }
  
  public static FeedDisableDrawFactory create(GoDetailModule goDetailModule, Provider<DrawModeStore> drawModeStoreProvider)
  {
    if (MossProxy.iS(new Object[] { goDetailModule, drawModeStoreProvider }, null, changeQuickRedirect, true, 8983, new Class[] { GoDetailModule.class, Provider.class }, FeedDisableDrawFactory.class)) {
      return (FeedDisableDrawFactory)MossProxy.aD(new Object[] { goDetailModule, drawModeStoreProvider }, null, changeQuickRedirect, true, 8983, new Class[] { GoDetailModule.class, Provider.class }, FeedDisableDrawFactory.class);
    }
    // The constructor only stores its arguments, so creating the factory triggers no store lookup.
    return new FeedDisableDrawFactory(goDetailModule, drawModeStoreProvider);
  }
  
  public static FeedDisablePolicy proxyProvideFeedDisableDraw(GoDetailModule goDetailModule, DrawModeStore drawModeStore)
  {
    if (MossProxy.iS(new Object[] { goDetailModule, drawModeStore }, null, changeQuickRedirect, true, 8984, new Class[] { GoDetailModule.class, DrawModeStore.class }, FeedDisablePolicy.class)) {
      return (FeedDisablePolicy)MossProxy.aD(new Object[] { goDetailModule, drawModeStore }, null, changeQuickRedirect, true, 8984, new Class[] { GoDetailModule.class, DrawModeStore.class }, FeedDisablePolicy.class);
    }
    // The message is Dagger's standard text for a non-nullable provider; a null from
    // createDisableDrawInfo surfaces here as NullPointerException.
    return Preconditions.checkNotNull(goDetailModule.createDisableDrawInfo(drawModeStore), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Object get()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8985, new Class[0], Object.class)) {
      return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8985, new Class[0], Object.class);
    }
    // Delegates so that get() and direct typed calls share one null-checked path.
    return provideFeedDisableDraw();
  }
  
  public FeedDisablePolicy provideFeedDisableDraw()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8982, new Class[0], FeedDisablePolicy.class)) {
      return (FeedDisablePolicy)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8982, new Class[0], FeedDisablePolicy.class);
    }
    // feedProvider.get() runs before createDisableDrawInfo, so a failure in the store's Provider
    // propagates out before the module is touched.
    return Preconditions.checkNotNull(module.createDisableDrawInfo(feedProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
