/*
 * Receives the Boolean emitted by the APK preload stream started in ApkShareHandler. It passes
 * that value back to the handler's sendResult, together with the result object and callback id
 * captured when the request arrived, so the page's JavaScript callback can be invoked later.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApkShareCallback implements Consumer<Object> {
  public static IMoss changeQuickRedirect;

  private final ApkShareHandler handler;
  private final JSONObject params;
  private final String callbackId;

  ApkShareCallback(ApkShareHandler handler, JSONObject params, String callbackId) {
    this.handler = handler;
    this.params = params;
    this.callbackId = callbackId;
  }

  @Override public void accept(Object value) throws JSONException {
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 633,
        new Class[]{Object.class}, void.class)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 633,
          new Class[]{Object.class}, void.class);
      return;
    }
    // The emitted value must be a Boolean; any other type throws ClassCastException at this cast.
    this.handler.sendResult(this.params, this.callbackId, (Boolean) value);
  }
}
