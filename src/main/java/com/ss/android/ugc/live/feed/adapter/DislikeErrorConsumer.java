package com.ss.android.ugc.live.feed.adapter;

import io.reactivex.functions.Consumer;

/**
 * Hands a failed dislike to the holder, which shows the server's error.
 */
public final class DislikeErrorConsumer implements Consumer<Throwable> {

   private final FeedItemViewHolder holder;


   DislikeErrorConsumer(FeedItemViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public void accept(Throwable throwable) {
      this.holder.handleError(throwable);
   }
}
