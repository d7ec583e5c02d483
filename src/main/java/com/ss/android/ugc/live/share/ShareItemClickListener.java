/*
 * Click listener bound to one share item: a click hands that item and the clicked view to the
 * owning view holder's onItemClick, unless MossProxy redirects the call.
 */
package com.ss.android.ugc.live.share;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.share.ShareActionItem;

public final class ShareItemClickListener implements View.OnClickListener {
  public static IMoss changeQuickRedirect;
  private final RecyclerShareDialog2.ShareViewHolder handler;
  /**
   * Fixed at construction, so each listener instance serves exactly one item.
   */
  private final ShareActionItem shareItem;

  ShareItemClickListener(RecyclerShareDialog2.ShareViewHolder handler,
      ShareActionItem shareItem) {
    this.handler = handler;
    this.shareItem = shareItem;
  }

  @Override public void onClick(View v) {
    if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 13812, new Class[]{View.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 13812, new Class[]{View.class}, Void.TYPE);
      return;
    }
    handler.onItemClick(shareItem, v);
  }
}
