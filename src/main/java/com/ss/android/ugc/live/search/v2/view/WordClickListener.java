/*
 * Click listener bound to one word and its list position. Each click sends that word, the position
 * and the clicked view to the result activity's onWordClick, unless the MossProxy check claims the
 * call first.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.v2.model.Word;

public final class WordClickListener implements View.OnClickListener {
   public static IMoss changeQuickRedirect;
   private final SearchResultActivityV2 activity;
   private final Word word;
   private final int position;

   /**
    * Word and position are captured once, so the listener must be rebuilt if the item at this
    * position changes.
    */
   WordClickListener(SearchResultActivityV2 activity, Word word, int position) {
      this.activity = activity;
      this.word = word;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      // MossProxy takes over the call when a patch is registered for it
      if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 13545, new Class[]{View.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 13545, new Class[]{View.class}, Void.TYPE);
      } else {
         // The captured word and position go with the clicked view; the view itself is not used to
         // look the item up.
         this.activity.onWordClick(this.word, this.position, view);
      }

   }
}
