/*
 * Ignores every value; the single shared INSTANCE fills any RxJava Consumer slot where nothing
 * needs handling.
 */
package com.ss.android.ugc.live.main.fragment;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class MainFragmentEmptyConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  static final Consumer INSTANCE = new MainFragmentEmptyConsumer();

  private MainFragmentEmptyConsumer() {
  }

  public void accept(Object value) {
  }
}
