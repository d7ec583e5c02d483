/*
 * Dagger-style factory for PendantService. create() returns one shared factory, while get(),
 * getPendantService() and the static proxyProvideIPendantService each end in
 * PendantModule.provideIPendantService. So every call not routed to MossProxy.aD yields a new
 * service with its own per-tab maps.
 */
package com.ss.android.ugc.live.main.pendant;

import static dagger.internal.Preconditions.checkNotNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import dagger.internal.Factory;

public final class PendantServiceFactory implements Factory {
  public static IMoss changeQuickRedirect;
  private static final PendantServiceFactory INSTANCE = new PendantServiceFactory();

  public static PendantServiceFactory create() {
    return INSTANCE;
  }

  public static PendantService proxyProvideIPendantService() {
    if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 9642, new Class[0],
        PendantService.class)) {
      return (PendantService) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 9642,
          new Class[0], PendantService.class);
    }
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so callers never get null from here.
    return checkNotNull(
        PendantModule.provideIPendantService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public PendantService getPendantService() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9641, new Class[0],
        PendantService.class)) {
      return (PendantService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9641,
          new Class[0], PendantService.class);
    }
    return checkNotNull(
        PendantModule.provideIPendantService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9643, new Class[0],
        Object.class)) {
      return (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9643,
          new Class[0], Object.class);
    }
    // get() runs its own MossProxy check with a different integer before delegating, so either
    // check can route the call to MossProxy.aD.
    return getPendantService();
  }
}
