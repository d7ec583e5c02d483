/*
 * Runs on the io scheduler after PushInitializer.onDeviceIdChanged emits a single value. It tells
 * the RedBadgeManager for the stored context that the log config was updated.
 */
package com.ss.android.ugc.push;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class LogConfigConsumer implements Consumer {
   public static IMoss changeQuickRedirect;
   private final Context context;

   LogConfigConsumer(Context context) {
      this.context = context;
   }

   @Override
   public void accept(Object value) {
      // A redirect through MossProxy skips the body. Otherwise the Integer is passed along, but
      // handleLogConfigUpdate does not use it.
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15085, new Class[]{Object.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15085, new Class[]{Object.class}, Void.TYPE);
      } else {
         PushInitializer.handleLogConfigUpdate(this.context, (Integer)value);
      }
   }
}
