/*
 * Dagger-style factory for PushMediaIdService. create() returns one shared factory, while get(),
 * getPushMediaIdService() and the static proxyProvidePushVideoId each call
 * PushModule.providePushVideoId. So every call not routed to MossProxy.aD builds a new
 * PushMediaIdServiceImpl with its own subject. Notifiers and observers meet only when they hold
 * the same instance.
 */
package com.ss.android.ugc.live.main.push;

import static dagger.internal.Preconditions.checkNotNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import dagger.internal.Factory;

public final class PushMediaIdServiceFactory implements Factory {
  public static IMoss changeQuickRedirect;
  private static final PushMediaIdServiceFactory INSTANCE = new PushMediaIdServiceFactory();

  public static PushMediaIdServiceFactory create() {
    return INSTANCE;
  }

  public static PushMediaIdService proxyProvidePushVideoId() {
    if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 9656, new Class[0],
        PushMediaIdService.class)) {
      return (PushMediaIdService) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 9656,
          new Class[0], PushMediaIdService.class);
    }
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return checkNotNull(
        PushModule.providePushVideoId(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public PushMediaIdService getPushMediaIdService() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9655, new Class[0],
        PushMediaIdService.class)) {
      return (PushMediaIdService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9655,
          new Class[0], PushMediaIdService.class);
    }
    return checkNotNull(
        PushModule.providePushVideoId(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9657, new Class[0],
        Object.class)) {
      return (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9657,
          new Class[0], Object.class);
    }
    // Adds its own MossProxy check before delegating to the typed getter.
    return getPushMediaIdService();
  }
}
