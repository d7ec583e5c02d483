/*
 * Routes a click to the FollowViewHolder it was built with, calling its onProfileClick with the
 * clicked view unless the MossProxy check takes over the call.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Forwards clicks to the owning {@link FollowViewHolder}.
 */
public final class FollowClickListener implements View.OnClickListener {
   public static IMoss changeQuickRedirect;
   private final FollowViewHolder followViewHolder;

   FollowClickListener(FollowViewHolder followViewHolder) {
      this.followViewHolder = followViewHolder;
   }

   @Override
   public void onClick(View v) {
      // When MossProxy.iS returns true, the call goes to MossProxy.aD instead and the holder is
      // not invoked.
      if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12686, new Class[]{View.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12686, new Class[]{View.class}, Void.TYPE);
      } else {
         this.followViewHolder.onProfileClick(v);
      }

   }
}
