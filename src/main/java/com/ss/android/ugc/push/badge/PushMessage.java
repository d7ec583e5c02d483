/*
 * Holds a push message's badge fields, which parse reads from a JSON string into the nested
 * PushMessageExtra: a badge count and a red-badge-only flag. isRedBadgeMessage combines the
 * pass-through flag with that flag to decide whether the message only updates a badge.
 */
package com.ss.android.ugc.push.badge;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONObject;

public class PushMessage {
   public static IMoss changeQuickRedirect;
   public String mContent;
   public PushMessage.PushMessageExtra mExtra;
   public long mImprId;
   /**
    * Defaults to 1, so messages count as pass-through unless a caller sets this to 0.
    */
   public int mPassThrough = 1;

   private PushMessage() {
      this.mExtra = new PushMessage.PushMessageExtra();
   }

   public PushMessage(String json) {
      this();
      this.parse(json);
   }

   public boolean isPassThroughMessage() {
      boolean passThrough;
      if(this.mPassThrough != 0) {
         passThrough = true;
      } else {
         passThrough = false;
      }

      return passThrough;
   }

   public boolean isRedBadgeMessage() {
      boolean redBadge;
      if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15205, new Class[0], Boolean.TYPE)) {
         redBadge = ((Boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15205, new Class[0], Boolean.TYPE)).booleanValue();
      } else {
         redBadge = false;
         if(this.isPassThroughMessage()) {
            // Any positive red_badge_only value qualifies; 0 or a negative value does not.
            if(this.mExtra.mBadgeOnly > 0) {
               redBadge = true;
            } else {
               redBadge = false;
            }
         }
      }

      return redBadge;
   }

   public void parse(String json) {
      if(!MossProxy.iS(new Object[]{json}, this, changeQuickRedirect, false, 15204, new Class[]{String.class}, Void.TYPE)) {
         try {
            if(this.mExtra == null) {
               this.mExtra = new PushMessage.PushMessageExtra();
            }

            // Both fields are reset first, so JSON that fails to parse leaves the count at -1
            // and badge-only at 0.
            this.mExtra.mBadgeCount = -1;
            this.mExtra.mBadgeOnly = 0;
            JSONObject object = new JSONObject(json);
            // For {"badge":5,"red_badge_only":1} this yields count 5 and badge-only 1; a missing
            // key keeps the optInt default given here.
            this.mExtra.mBadgeCount = object.optInt("badge", -1);
            this.mExtra.mBadgeOnly = object.optInt("red_badge_only", 0);
         } catch (Throwable e) {
            return;
         }

      } else {
         MossProxy.aD(new Object[]{json}, this, changeQuickRedirect, false, 15204, new Class[]{String.class}, Void.TYPE);
      }
   }

   public static class PushMessageExtra {
      /**
       * -1 means no badge count was given; RedBadgeHandler applies only counts of 0 or more.
       */
      public int mBadgeCount = -1;
      public int mBadgeOnly;
   }
}
