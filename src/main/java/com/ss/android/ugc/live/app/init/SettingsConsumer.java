/*
 * Passes each loaded settings payload to AppInitializer.onSettingsLoaded, which updates the
 * cookie-store flag and schedules a save for the next pause.
 */
package com.ss.android.ugc.live.app.init;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

public final class SettingsConsumer implements Consumer<Object> {

  public static IMoss changeQuickRedirect;

  private final AppInitializer initializer;

  SettingsConsumer(AppInitializer initializer) {
    this.initializer = initializer;
  }

  @Override public void accept(Object data) {
    if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 3874, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 3874, new Class[]{Object.class}, Void.TYPE);
      return;
    }
    // Payloads must be JSONObject; the cast throws for any other type before the initializer sees
    // it.
    initializer.onSettingsLoaded((JSONObject) data);
  }
}
