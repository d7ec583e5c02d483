/*
 * Wraps a DownloadModule as a raw Dagger Factory whose get() hands out the module's
 * SystemDownloadManager. The constructor and create() store the module. getSystemDownloadManager()
 * and the static proxyProvideSystemDownloadManager() both call provideSystemDownloadManager() and
 * pass the result through Preconditions.checkNotNull. Each method except the constructor first
 * consults MossProxy.iS and, when it returns true, returns MossProxy.aD's value instead.
 */
package com.ss.android.ugc.core.depend.download.module;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.download.SystemDownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemDownloadManagerFactory implements Factory {
  public static IMoss changeQuickRedirect;
  private final DownloadModule module;

  /**
   * Each call reaches provideSystemDownloadManager(), which builds a new object, so this getter
   * never returns the same instance twice unless the MossProxy branch supplies one.
   */
  public SystemDownloadManager getSystemDownloadManager() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 918, new Class[0], SystemDownloadManager.class)) {
      return (SystemDownloadManager) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 918, new Class[0], SystemDownloadManager.class);
    }
    // A null from the module would throw NullPointerException with this message rather than reach
    // the caller.
    return Preconditions.checkNotNull(module.provideSystemDownloadManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public SystemDownloadManagerFactory(DownloadModule module) {
    this.module = module;
  }

  public static SystemDownloadManagerFactory create(DownloadModule module) {
    if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 919, new Class[]{DownloadModule.class}, SystemDownloadManagerFactory.class)) {
      return (SystemDownloadManagerFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 919, new Class[]{DownloadModule.class}, SystemDownloadManagerFactory.class);
    }
    return new SystemDownloadManagerFactory(module);
  }

  /**
   * Gives code outside this package access to the package-private provider, with the same null
   * check and no factory instance needed.
   */
  public static SystemDownloadManager proxyProvideSystemDownloadManager(DownloadModule instance) {
    if (MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 920, new Class[]{DownloadModule.class}, SystemDownloadManager.class)) {
      return (SystemDownloadManager) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 920, new Class[]{DownloadModule.class}, SystemDownloadManager.class);
    }
    return Preconditions.checkNotNull(instance.provideSystemDownloadManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override // javax.inject.Provider
  public Object get() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 921, new Class[0], Object.class)) {
      return (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 921, new Class[0], Object.class);
    }
    return getSystemDownloadManager();
  }
}
