/*
 * Accepts and discards every value; the private constructor leaves INSTANCE as the only object,
 * and it holds no state.
 */
package com.ss.android.ugc.live.main.fragment;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class MainFragmentNoopConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  static final Consumer INSTANCE = new MainFragmentNoopConsumer();

  private MainFragmentNoopConsumer() {
  }

  public void accept(Object value) {
  }
}
