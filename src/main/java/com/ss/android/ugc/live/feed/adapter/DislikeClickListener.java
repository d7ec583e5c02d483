/*
 * Click handler for the dislike button inside the popup built by
 * FeedItemViewHolder.showNewDislikeMenu. It keeps the item, the flag and the popup from the moment
 * the popup was built, and passes them with the clicked view to onDislikeMenuItemClick.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.view.View;
import android.widget.PopupWindow;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.AdFeedItem;

public final class DislikeClickListener implements View.OnClickListener {

   public static IMoss changeQuickRedirect;
   private final FeedItemViewHolder holder;
   private final AdFeedItem feedItem;
   /**
    * Chooses the report that onDislikeMenuItemClick makes: mocDislikeShow when true, mocClickBtnX
    * when false.
    */
   private final boolean dislikeShown;
   /**
    * Dismissed by onDislikeMenuItemClick once the dislike request has been started.
    */
   private final PopupWindow popupWindow;


   DislikeClickListener(FeedItemViewHolder holder, AdFeedItem feedItem, boolean dislikeShown, PopupWindow popupWindow) {
      this.holder = holder;
      this.feedItem = feedItem;
      this.dislikeShown = dislikeShown;
      this.popupWindow = popupWindow;
   }

   @Override
   public void onClick(View view) {
      if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 7887, new Class[]{View.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 7887, new Class[]{View.class}, Void.TYPE);
      } else {
         this.holder.onDislikeMenuItemClick(this.feedItem, this.dislikeShown, this.popupWindow, view);
      }
   }
}
