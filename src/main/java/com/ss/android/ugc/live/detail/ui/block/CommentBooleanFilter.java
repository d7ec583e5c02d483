/*
 * Rx predicate that casts each item to Boolean and lets the static
 * FlagFilterBlock.onEmojiPanelToggle decide whether it passes.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class CommentBooleanFilter implements Predicate {
  public static IMoss changeQuickRedirect;

  /**
   * One instance shared by every caller; the private constructor stops others being made.
   */
  static final Predicate INSTANCE = new CommentBooleanFilter();

  private CommentBooleanFilter() {}

  @Override
  public boolean test(Object paramObject) {
    // A hotfix patch may take over this call.
    if (MossProxy.iS(new Object[]{paramObject}, this, changeQuickRedirect, false, 5657, new Class[]{Object.class}, Boolean.TYPE)) {
      return ((Boolean) MossProxy.aD(new Object[]{paramObject}, this, changeQuickRedirect, false, 5657, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
    }

    // A non-Boolean item throws ClassCastException at this cast; null gets through the cast
    // unchanged.
    return FlagFilterBlock.onEmojiPanelToggle((Boolean) paramObject);
  }
}
