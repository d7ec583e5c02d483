/*
 * Click callback that binds a holder and an ad feed item at construction; on a click it passes
 * both the item and the tapped view to the holder's onDislikeClick.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.view.View;

import com.ss.android.ugc.core.model.feed.AdFeedItem;

/**
 * Click handler for the dislike icon on a feed item.
 */
public final class DislikeIvClickListener implements View.OnClickListener {

   private final FeedItemViewHolder holder;
   private final AdFeedItem feedItem;


   DislikeIvClickListener(FeedItemViewHolder holder, AdFeedItem feedItem) {
      this.holder = holder;
      this.feedItem = feedItem;
   }

   @Override
   public void onClick(View view) {
      this.holder.onDislikeClick(this.feedItem, view);
   }
}
