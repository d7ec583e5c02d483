/*
 * RxJava consumer that casts each emitted item to FeedItem and passes it to
 * AdActionGuideBlock.bindFeedItem, unless MossProxy.iS reports the call as taken over, in which
 * case MossProxy.aD runs instead.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedItem;

import io.reactivex.functions.Consumer;

public final class AdActionGuideFeedConsumer implements Consumer {
  public static IMoss changeQuickRedirect;

  private final AdActionGuideBlock block;

  AdActionGuideFeedConsumer(AdActionGuideBlock block) {
    this.block = block;
  }

  @Override
  public void accept(Object item) {
    if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 3272, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 3272, new Class[]{Object.class}, Void.TYPE);
      return;
    }
    // An item that is not a FeedItem fails this cast with ClassCastException.
    this.block.bindFeedItem((FeedItem) item);
  }
}
