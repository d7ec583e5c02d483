/*
 * An RxJava filter that lets an Integer through only when the held ProgressBlock's
 * isCurrentlyPlaying accepts it.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class CurrentlyPlayingPredicate implements Predicate<Integer> {
  public static IMoss changeQuickRedirect;

  private final ProgressBlock progressBlock;

  CurrentlyPlayingPredicate(ProgressBlock progressBlock) {
    this.progressBlock = progressBlock;
  }

  @Override public boolean test(Integer t) {
    // When MossProxy.iS returns true, the boolean from MossProxy.aD is returned and the
    // ProgressBlock is not consulted.
    if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 6448, new Class[]{Object.class}, Boolean.TYPE)) {
      return ((Boolean) MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 6448, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
    }
    return progressBlock.isCurrentlyPlaying(t);
  }
}
