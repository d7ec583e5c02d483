/*
 * Shared Rx consumer whose accept does nothing with any item it gets and makes no patch check.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class EmptyObjectConsumer implements Consumer {
  public static IMoss changeQuickRedirect;

  static final Consumer INSTANCE = new EmptyObjectConsumer();

  private EmptyObjectConsumer() {
  }

  @Override
  public void accept(Object value) {
  }
}
