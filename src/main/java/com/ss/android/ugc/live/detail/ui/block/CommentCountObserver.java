/*
 * LiveData observer that casts each emitted value to Integer and hands it to the block's
 * onCommentCountChanged, unless a hotfix patch handles the call first.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CommentCountObserver implements Observer {
  public static IMoss changeQuickRedirect;
  private final DetailCommentViewBlock block;

  CommentCountObserver(DetailCommentViewBlock block) {
    this.block = block;
  }

  @Override
  public void onChanged(Object value) {
    // A hotfix patch may take over this call.
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6026, new Class[]{Object.class}, void.class)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6026, new Class[]{Object.class}, void.class);
      return;
    }

    // Only an Integer or null gets past this cast; any other type throws ClassCastException before
    // the block runs.
    this.block.onCommentCountChanged((Integer) value);
  }
}
