/*
 * Shared stateless Callable that loadFromLocal wraps in Single.fromCallable, so
 * BitRateManagerImpl.loadRateSettings runs on an io thread and its result flows to
 * RateSettingsConsumer.
 */
package com.ss.android.ugc.live.player.bitrate;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.Callable;

public final class RateSettingsLoader implements Callable {
   public static IMoss changeQuickRedirect;
   static final Callable instance = new RateSettingsLoader();

   private RateSettingsLoader() {
   }

   @Override
   public Object call() {
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11281, new Class[0], Object.class)?MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11281, new Class[0], Object.class):BitRateManagerImpl.loadRateSettings();
   }
}
