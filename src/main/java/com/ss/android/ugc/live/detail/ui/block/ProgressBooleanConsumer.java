/*
 * An RxJava consumer that forwards each Boolean visibility flag to the held ProgressBlock's
 * onVisibilityChanged.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ProgressBooleanConsumer implements Consumer<Boolean> {
  public static IMoss changeQuickRedirect;

  private final ProgressBlock progressBlock;

  ProgressBooleanConsumer(ProgressBlock progressBlock) {
    this.progressBlock = progressBlock;
  }

  @Override public void accept(Boolean shouldBeVisible) {
    // When MossProxy.iS returns true, the flag is handed to MossProxy.aD and onVisibilityChanged
    // is not called.
    if (MossProxy.iS(new Object[]{shouldBeVisible}, this, changeQuickRedirect, false, 6454, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{shouldBeVisible}, this, changeQuickRedirect, false, 6454, new Class[]{Object.class}, Void.TYPE);
      return;
    }
    progressBlock.onVisibilityChanged(shouldBeVisible);
  }
}
