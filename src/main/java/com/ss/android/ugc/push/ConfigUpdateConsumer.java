/*
 * Receives each value from the device-info configUpdate stream that PushInitializer subscribes to
 * on the main thread. It hands the value to that initializer's handleDeviceIdUpdate, together with
 * the context stored at construction.
 */
package com.ss.android.ugc.push;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ConfigUpdateConsumer implements Consumer {
   public static IMoss changeQuickRedirect;
   private final PushInitializer owner;
   private final Context context;

   ConfigUpdateConsumer(PushInitializer owner, Context context) {
      this.owner = owner;
      this.context = context;
   }

   @Override
   public void accept(Object value) {
      // When MossProxy.iS reports that changeQuickRedirect takes this call, aD runs instead and
      // the normal body is skipped. Otherwise the value is cast to Integer, though
      // handleDeviceIdUpdate never reads it.
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15084, new Class[]{Object.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15084, new Class[]{Object.class}, Void.TYPE);
      } else {
         this.owner.handleDeviceIdUpdate(this.context, (Integer)value);
      }
   }
}
