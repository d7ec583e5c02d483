package com.ss.android.ugc.live.feed.adapter;

import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.live.dislike.model.DislikeInfo;

import io.reactivex.functions.Consumer;

/**
 * Removes the disliked item from the feed once the server has taken the dislike.
 */
public final class DislikeSuccessConsumer implements Consumer<DislikeInfo> {

   private final FeedItemViewHolder holder;
   private final AdFeedItem feedItem;


   DislikeSuccessConsumer(FeedItemViewHolder holder, AdFeedItem feedItem) {
      this.holder = holder;
      this.feedItem = feedItem;
   }

   @Override
   public void accept(DislikeInfo info) {
      this.holder.removeDislikedItem(this.feedItem, info);
   }
}
