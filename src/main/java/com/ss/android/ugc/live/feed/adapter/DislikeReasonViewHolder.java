/*
 * Feed item holder that can replace the base long-press dislike menu with a dislike-reason window
 * when a subclass reports the feature as both supported and enabled. Otherwise a long press falls
 * back to FeedItemViewHolder.coverLongClick.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;

public abstract class DislikeReasonViewHolder extends FeedItemViewHolder {

   public static IMoss changeQuickRedirect;


   @Override
   public boolean coverLongClick(AdFeedItem feedItem) {
      // Support is tested first, so isDislikeReasonEnabled is not called for unsupported holders.
      // When both are true, the result of showDislikeReasonWindow is returned as is and the base
      // menu is never tried, even if that result is false.
      return MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 7876, new Class[]{AdFeedItem.class}, Boolean.TYPE)?((Boolean)MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 7876, new Class[]{AdFeedItem.class}, Boolean.TYPE)).booleanValue():(this.isDislikeReasonSupport() && this.isDislikeReasonEnabled()?this.showDislikeReasonWindow(feedItem):super.coverLongClick(feedItem));
   }

   // Calls a super method chosen by the hash of its key.
   private Object proxySuper30ef(String methodKey, Object[] args) {
      switch(methodKey.hashCode()) {
      case 199883566:
         boolean result = super.coverLongClick((AdFeedItem)args[0]);
         return new Boolean(result);
      default:
         return null;
      }
   }

   abstract boolean isDislikeReasonEnabled();

   abstract boolean isDislikeReasonSupport();

   /**
    * Returns false here, so a subclass that turns the feature on without overriding this method
    * gets every long press reported as unhandled.
    */
   public boolean showDislikeReasonWindow(AdFeedItem adFeedItem) {
      return false;
   }

   public DislikeReasonViewHolder(View itemView, DislikeRepository dislikeService, FeedDataManager feedRepository, FeedDataKey feedDataKey, TabRepository tabRepository) {
      super(itemView, dislikeService, feedRepository, feedDataKey, tabRepository);
   }
}
