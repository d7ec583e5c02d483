/*
 * Lifecycle Observer that casts each change to NetworkStat and passes it to updateRefreshState on
 * its fragment.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class NetworkStatObserver2 implements Observer {

   public static IMoss changeQuickRedirect;
   private final BaseTabFeedFragment fragment;

   NetworkStatObserver2(BaseTabFeedFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 7867, new Class[]{Object.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 7867, new Class[]{Object.class}, Void.TYPE);
      } else {
         // A null value passes the cast and reaches updateRefreshState as null. A value of another
         // type throws ClassCastException.
         fragment.updateRefreshState((NetworkStat)value);
      }
   }
}
