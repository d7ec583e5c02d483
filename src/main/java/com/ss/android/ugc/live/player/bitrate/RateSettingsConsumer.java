/*
 * Success callback for the Single in loadFromLocal: it receives the parsed settings on the main
 * thread and passes them to BitRateManagerImpl.onRateSettingsReceived.
 */
package com.ss.android.ugc.live.player.bitrate;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class RateSettingsConsumer implements Consumer {
   public static IMoss changeQuickRedirect;
   private final BitRateManagerImpl manager;

   RateSettingsConsumer(BitRateManagerImpl manager) {
      this.manager = manager;
   }

   @Override
   public void accept(Object value) {
      if(MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11282, new Class[]{Object.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11282, new Class[]{Object.class}, Void.TYPE);
      } else {
         // The cast relies on that Single emitting only results of RateSettingsLoader.
         this.manager.onRateSettingsReceived((RateSettingsResponse)value);
      }

   }
}
