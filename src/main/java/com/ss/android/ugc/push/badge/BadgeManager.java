/*
 * Keeps one lazily created instance that answers red-badge push messages by passing them unchanged
 * to a RedBadgeHandler created in its private constructor. Callers get the instance through
 * getInstance and call handleRedbageMessage; the manager adds no logic beyond that delegation.
 */
package com.ss.android.ugc.push.badge;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class BadgeManager implements BadgeHandler {
   public static IMoss changeQuickRedirect;
   private static volatile BadgeManager instance = null;
   private BadgeHandler fallbackHandler;

   private BadgeManager() {
      if(this.fallbackHandler == null) {
         this.fallbackHandler = new RedBadgeHandler();
      }

   }

   public static BadgeManager getInstance() {
      BadgeManager result;
      // When MossProxy.iS reports a redirect for id 15200, the object returned by MossProxy.aD is
      // used instead of the singleton lookup below.
      if(MossProxy.iS(new Object[0], (Object)null, changeQuickRedirect, true, 15200, new Class[0], BadgeManager.class)) {
         result = (BadgeManager)MossProxy.aD(new Object[0], (Object)null, changeQuickRedirect, true, 15200, new Class[0], BadgeManager.class);
      } else {
         // Double-checked locking: the volatile field lets the unlocked read see a fully built
         // instance, and the second check inside the lock stops two threads from each creating
         // one.
         if(instance == null) {
            synchronized(BadgeManager.class) {
               if(instance == null) {
                  instance = new BadgeManager();
               }
            }
         }

         result = instance;
      }

      return result;
   }

   @Override
   public boolean handleRedbageMessage(Context context, int type, String message, int id, String extra) {
      boolean handled;
      if(MossProxy.iS(new Object[]{context, Integer.valueOf(type), message, Integer.valueOf(id), extra}, this, changeQuickRedirect, false, 15201, new Class[]{Context.class, Integer.TYPE, String.class, Integer.TYPE, String.class}, Boolean.TYPE)) {
         handled = ((Boolean)MossProxy.aD(new Object[]{context, Integer.valueOf(type), message, Integer.valueOf(id), extra}, this, changeQuickRedirect, false, 15201, new Class[]{Context.class, Integer.TYPE, String.class, Integer.TYPE, String.class}, Boolean.TYPE)).booleanValue();
      } else {
         handled = false;
         // With no handler set, the message is reported as unhandled (false).
         if(this.fallbackHandler != null) {
            handled = this.fallbackHandler.handleRedbageMessage(context, type, message, id, extra);
         }
      }

      return handled;
   }
}
