/*
 * No-op error callback for the settings-loaded stream; errors are dropped, and the cookie flag
 * keeps whatever value it had.
 */
package com.ss.android.ugc.live.app.init;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class SettingsErrorConsumer implements Consumer<Object> {

  public static IMoss changeQuickRedirect;

  static final Consumer<Object> INSTANCE = new SettingsErrorConsumer();

  private SettingsErrorConsumer() {

  }

  @Override public void accept(Object e) {
  }
}
