/*
 * An RxJava success callback that casts each received object to JSONObject and passes it to
 * updateFromSettings on the PushSettingsManager given at construction.
 */
package com.ss.android.ugc.live.push;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONObject;

import io.reactivex.functions.Consumer;

public final class JsonConsumer implements Consumer<Object> {
  public static IMoss changeQuickRedirect;

  private final PushSettingsManager handler;

  JsonConsumer(PushSettingsManager handler) {
    this.handler = handler;
  }

  @Override
  public void accept(Object t) {
    if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 12319, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 12319, new Class[]{Object.class}, Void.TYPE);
      return;
    }
    // The value must be a JSONObject; any other type fails this cast with a ClassCastException.
    handler.updateFromSettings((JSONObject) t);
  }
}
