/*
 * Lets a Factory consumer obtain FullScreenManager objects from a DetailModule. get forwards to
 * getFullScreenManager, which calls provideDetailFullScreenViewManager and passes the result
 * through Preconditions.checkNotNull. Nothing is cached, so each get that is not redirected yields
 * whatever the module method returns, by default a new FullScreenManager.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.ui.FullScreenManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailModule_ProvideDetailFullScreenViewManagerFactory implements Factory {
  /**
   * Separate from DetailModule.changeQuickRedirect; the instance and static methods of this class
   * all pass this field to MossProxy.
   */
  public static IMoss changeQuickRedirect;

  private final DetailModule module;

  public FullScreenManager getFullScreenManager(){ return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5481, new Class[0], FullScreenManager.class) ? (FullScreenManager) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5481, new Class[0], FullScreenManager.class) : Preconditions.checkNotNull(module.provideDetailFullScreenViewManager(), "Cannot return null from a non-@Nullable @Provides method"); }

  public DetailModule_ProvideDetailFullScreenViewManagerFactory(DetailModule module) { this.module = module; }

  @Override
  public Object get() { return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5484, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5484, new Class[0], Object.class) : getFullScreenManager(); }

  /**
   * Only stores the module; no FullScreenManager is created until get or getFullScreenManager is
   * called.
   */
  public static DetailModule_ProvideDetailFullScreenViewManagerFactory create(DetailModule module) { if(MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 5482, new Class[]{DetailModule.class}, DetailModule_ProvideDetailFullScreenViewManagerFactory.class)) {return (DetailModule_ProvideDetailFullScreenViewManagerFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 5482, new Class[]{DetailModule.class}, DetailModule_ProvideDetailFullScreenViewManagerFactory.class);} return new DetailModule_ProvideDetailFullScreenViewManagerFactory(module); }

  /**
   * Calls the module method directly, without a factory instance, and passes null as the instance
   * to MossProxy since the method is static.
   */
  public static FullScreenManager proxyProvideDetailFullScreenViewManager(DetailModule $this) { if(MossProxy.iS(new Object[]{$this}, null, changeQuickRedirect, true, 5483, new Class[]{DetailModule.class}, FullScreenManager.class)) {return (FullScreenManager) MossProxy.aD(new Object[]{$this}, null, changeQuickRedirect, true, 5483, new Class[]{DetailModule.class}, FullScreenManager.class);} return Preconditions.checkNotNull($this.provideDetailFullScreenViewManager(), "Cannot return null from a non-@Nullable @Provides method"); }
}
