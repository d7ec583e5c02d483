/*
 * Handles a push by parsing its extra JSON into a PushMessage, applying any badge count through
 * RedBadgeController, and logging the outcome as a badge_show event. The boolean returned says
 * whether the message was a red-badge-only message, not whether the count was applied.
 */
package com.ss.android.ugc.push.badge;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.newmedia.redbadge.RedBadgeController;
import com.ss.android.pushmanager.MessageDependProvider;

import org.json.JSONObject;

public class RedBadgeHandler implements BadgeHandler {
   public static IMoss changeQuickRedirect;
   public static final String TAG = RedBadgeHandler.class.getSimpleName();

   private void reportBadgeShow(PushMessage message, boolean shown) {
      if(MossProxy.iS(new Object[]{message, new Byte(shown ? (byte)1 : (byte)0)}, this, changeQuickRedirect, false, 15203, new Class[]{PushMessage.class, Boolean.TYPE}, Void.TYPE)) {
         MossProxy.aD(new Object[]{message, new Byte(shown ? (byte)1 : (byte)0)}, this, changeQuickRedirect, false, 15203, new Class[]{PushMessage.class, Boolean.TYPE}, Void.TYPE);
      } else {
         try {
            JSONObject params = new JSONObject();
            // show_success is sent as the text "true" or "false", while badge_number and impr_id
            // keep their numeric types.
            params.put("show_success", String.valueOf(shown));
            params.put("badge_number", message.mExtra.mBadgeCount);
            params.put("impr_id", message.mImprId);
            // An exception while building or sending the event is swallowed here and does not
            // reach the caller.
            MessageDependProvider.getIMessageDepend().onEventV3("badge_show", params);
         } catch (Exception e) {
            return;
         }

      }
   }

   @Override
   public boolean handleRedbageMessage(Context context, int type, String message, int id, String extra) {
      boolean handled;
      if(MossProxy.iS(new Object[]{context, Integer.valueOf(type), message, Integer.valueOf(id), extra}, this, changeQuickRedirect, false, 15202, new Class[]{Context.class, Integer.TYPE, String.class, Integer.TYPE, String.class}, Boolean.TYPE)) {
         handled = ((Boolean)MossProxy.aD(new Object[]{context, Integer.valueOf(type), message, Integer.valueOf(id), extra}, this, changeQuickRedirect, false, 15202, new Class[]{Context.class, Integer.TYPE, String.class, Integer.TYPE, String.class}, Boolean.TYPE)).booleanValue();
      } else {
         handled = false;
         // An empty or null message is rejected, though only extra is parsed below.
         if(!TextUtils.isEmpty(message)) {
            try {
               PushMessage pushMessage = new PushMessage(extra);
               if(pushMessage.isPassThroughMessage()) {
                  handled = pushMessage.isRedBadgeMessage();
                  // The count is applied whether or not the message is badge-only: for extra
                  // {"badge":3} handled stays false, yet the count 3 is applied and reported; with
                  // no badge key the count is -1 and nothing is applied.
                  if(pushMessage.mExtra.mBadgeCount >= 0) {
                     this.reportBadgeShow(pushMessage, RedBadgeController.inst().applyCount(context, pushMessage.mExtra.mBadgeCount));
                  }
               }
            } catch (Throwable e) {
               // A throw after handled was assigned keeps that value; a throw before it leaves
               // false.
               ;
            }
         }
      }

      return handled;
   }
}
