/*
 * Routes touch events on the banner to BannerView.onTouchBanner and returns its answer as the
 * touch-consumed flag. When the MossProxy check claims the call, the Boolean coming back from
 * MossProxy is used instead.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class BannerTouchListener implements View.OnTouchListener {
   public static IMoss changeQuickRedirect;
   private final BannerView bannerView;

   BannerTouchListener(BannerView bannerView) {
      this.bannerView = bannerView;
   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      boolean handled;
      // MossProxy takes over the call when a patch is registered for it
      if (MossProxy.iS(new Object[]{view, event}, this, changeQuickRedirect, false, 13433, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
         // The patched result arrives as an Object, so it is cast to Boolean and unwrapped.
         handled = ((Boolean)MossProxy.aD(new Object[]{view, event}, this, changeQuickRedirect, false, 13433, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)).booleanValue();
      } else {
         handled = this.bannerView.onTouchBanner(view, event);
      }

      // Returning true tells Android the touch was consumed, so the view's own onTouchEvent does
      // not see it.
      return handled;
   }
}
