/*
 * Singleton callback that PushInitializer registers with PushMessageHandler for push image loads.
 * For each bitmap result it passes every argument, unchanged, to PushInitializer.reportPushShown.
 * That method builds the show event and the image error-rate sample.
 */
package com.ss.android.ugc.push;

import android.graphics.Bitmap;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.push.message.PushMessageHandler;

import org.json.JSONObject;

public final class PushImageCallback implements PushMessageHandler.OnPushImageLoadCallBack {
   public static IMoss changeQuickRedirect;
   static final PushMessageHandler.OnPushImageLoadCallBack INSTANCE = new PushImageCallback();

   private PushImageCallback() {
   }

   @Override
   public void onSetBitmap(JSONObject message, String extraJson, String rid, String content, String title, String imageUrl, Bitmap bitmap, int imageType) {
      // If MossProxy.iS claims the call, aD handles it and no report is made. A null bitmap is
      // still forwarded, and reportPushShown counts it as a failed image load with status 1 and
      // pic_show "0".
      if (MossProxy.iS(new Object[]{message, extraJson, rid, content, title, imageUrl, bitmap, imageType}, this, changeQuickRedirect, false, 15086, new Class[]{JSONObject.class, String.class, String.class, String.class, String.class, String.class, Bitmap.class, Integer.TYPE}, Void.TYPE)) {
         MossProxy.aD(new Object[]{message, extraJson, rid, content, title, imageUrl, bitmap, imageType}, this, changeQuickRedirect, false, 15086, new Class[]{JSONObject.class, String.class, String.class, String.class, String.class, String.class, Bitmap.class, Integer.TYPE}, Void.TYPE);
      } else {
         PushInitializer.reportPushShown(message, extraJson, rid, content, title, imageUrl, bitmap, imageType);
      }
   }
}
