/*
 * Feeds each String it receives into onPrivacyRefresh on the FollowerCommentBlock bound at
 * construction, unless MossProxy.iS diverts the call to MossProxy.aD. A non-String argument fails
 * the cast with ClassCastException.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import io.reactivex.functions.Consumer;

public final class FollowerCommentStringConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final FollowerCommentBlock block;

  FollowerCommentStringConsumer(final FollowerCommentBlock block) {
    this.block = block;
  }

  @Override
  public void accept(final Object param) {
    if (MossProxy.iS(new Object[]{param}, this, changeQuickRedirect, false, 10159, new Class[]{Object.class}, Void.TYPE))
      MossProxy.aD(new Object[]{param}, this, changeQuickRedirect, false, 10159, new Class[]{Object.class}, Void.TYPE);
    else
      block.onPrivacyRefresh((String) param);
  }
}
