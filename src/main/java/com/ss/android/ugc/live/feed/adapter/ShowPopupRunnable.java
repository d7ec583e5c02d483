package com.ss.android.ugc.live.feed.adapter;

import android.widget.PopupWindow;

/**
 * Shows the dislike popup over the item's visible part once the item view's queue runs it.
 */
public final class ShowPopupRunnable implements Runnable {

   private final FeedItemViewHolder holder;
   private final PopupWindow popupWindow;
   private final int[] point;
   private final int outTop;


   ShowPopupRunnable(FeedItemViewHolder holder, PopupWindow popupWindow, int[] point, int outTop) {
      this.holder = holder;
      this.popupWindow = popupWindow;
      this.point = point;
      this.outTop = outTop;
   }

   @Override
   public void run() {
      this.holder.showPopupAt(this.popupWindow, this.point, this.outTop);
   }
}
