/*
 * RxJava consumer that casts each emitted value to Integer and hands it to onScrollChanged on the
 * UserProfileToolBarBlock given at construction.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ToolBarBlockIntegerConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final UserProfileToolBarBlock toolBarBlock;

  ToolBarBlockIntegerConsumer(UserProfileToolBarBlock toolBarBlock) {
    this.toolBarBlock = toolBarBlock;
  }

  @Override
  public void accept(Object value) {
    if(MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11591, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11591, new Class[]{Object.class}, Void.TYPE);
    } else {
      // The stream must emit Integer values; another type throws ClassCastException here and
      // onScrollChanged is not reached.
      this.toolBarBlock.onScrollChanged((Integer)value);
    }
  }
}
