/*
 * Wraps a DownloadModule as a raw Dagger Factory whose get() hands out the module's
 * DownloadManager2. create() and the constructor only store the module. getDownloadManager() and
 * the static proxyProvideInsideDownloadManager() both call provideDownloadManager() and reject a
 * null result through Preconditions.checkNotNull. Each method except the constructor first asks
 * MossProxy.iS whether to divert, and if it does, returns MossProxy.aD's result instead of running
 * its own body.
 */
package com.ss.android.ugc.core.depend.download.module;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.download.DownloadManager2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadManagerFactory implements Factory {
  public static IMoss changeQuickRedirect;
  private final DownloadModule module;

  public DownloadManager2 getDownloadManager() {
    // The check receives the arguments array, the receiver, the static field below, a static flag,
    // an integer distinct from the other methods in this class, and the parameter and return
    // types; the result is only used when it is true.
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 914, new Class[0], DownloadManager2.class)) {
      return (DownloadManager2) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 914, new Class[0], DownloadManager2.class);
    }
    // provideDownloadManager() builds a new object on every call, so repeated get() calls give
    // distinct instances; a null result would throw NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideDownloadManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public DownloadManagerFactory(DownloadModule module) {
    this.module = module;
  }

  public static DownloadManagerFactory create(DownloadModule module) {
    if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 915, new Class[]{DownloadModule.class}, DownloadManagerFactory.class)) {
      return (DownloadManagerFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 915, new Class[]{DownloadModule.class}, DownloadManagerFactory.class);
    }
    return new DownloadManagerFactory(module);
  }

  /**
   * provideDownloadManager() is package-private, so code outside this package can reach it only
   * through this public static method, which applies the same null check without needing a
   * factory.
   */
  public static DownloadManager2 proxyProvideInsideDownloadManager(DownloadModule instance) {
    if (MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 916, new Class[]{DownloadModule.class}, DownloadManager2.class)) {
      return (DownloadManager2) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 916, new Class[]{DownloadModule.class}, DownloadManager2.class);
    }
    return Preconditions.checkNotNull(instance.provideDownloadManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Because Factory is used without a type argument, get() returns Object and callers must cast
   * the result to DownloadManager2.
   */
  @Override // javax.inject.Provider
  public Object get() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 917, new Class[0], Object.class)) {
      return (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 917, new Class[0], Object.class);
    }
    return getDownloadManager();
  }
}
