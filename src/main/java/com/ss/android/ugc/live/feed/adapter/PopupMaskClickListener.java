package com.ss.android.ugc.live.feed.adapter;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Closes the dislike popup when its mask, outside the button, is tapped.
 */
public final class PopupMaskClickListener implements View.OnClickListener {

   private final PopupWindow popupWindow;


   PopupMaskClickListener(PopupWindow popupWindow) {
      this.popupWindow = popupWindow;
   }

   @Override
   public void onClick(View view) {
      FeedItemViewHolder.dismissWindow(this.popupWindow, view);
   }
}
