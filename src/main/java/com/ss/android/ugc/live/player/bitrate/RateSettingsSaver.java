/*
 * Carries one accepted RateSettingsResponse from ConfigHandler to an io thread, where call
 * persists it with ConfigHandler.saveRateSettings and yields its Boolean result.
 */
package com.ss.android.ugc.live.player.bitrate;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.Callable;

public final class RateSettingsSaver implements Callable {
   public static IMoss changeQuickRedirect;
   /**
    * Captured on the main thread and only read afterwards.
    */
   private final RateSettingsResponse settings;

   RateSettingsSaver(RateSettingsResponse settings) {
      this.settings = settings;
   }

   @Override
   public Object call() {
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11286, new Class[0], Object.class)?MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11286, new Class[0], Object.class):ConfigHandler.saveRateSettings(this.settings);
   }
}
