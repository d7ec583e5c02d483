/*
 * Keeps one GossipShowBlock from construction so a stream of users can call into it; the
 * MossProxy.iS check runs first, and a true result sends the call to MossProxy.aD, leaving the
 * block untouched.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;
import io.reactivex.functions.Consumer;

/**
 * Delivers each User2 emission to GossipShowBlock.onUserChanged for the block given at
 * construction.
 */
public final class GossipShowUserConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final GossipShowBlock block;

  GossipShowUserConsumer(final GossipShowBlock block) {
    this.block = block;
  }

  @Override
  public void accept(final Object param) {
    // Anything other than a User2 fails this cast with ClassCastException, so the block's
    // onUserChanged only ever receives User2 instances or null.
    if (MossProxy.iS(new Object[]{param}, this, changeQuickRedirect, false, 10178, new Class[]{Object.class}, Void.TYPE))
      MossProxy.aD(new Object[]{param}, this, changeQuickRedirect, false, 10178, new Class[]{Object.class}, Void.TYPE);
    else
      block.onUserChanged((User2) param);
  }
}
