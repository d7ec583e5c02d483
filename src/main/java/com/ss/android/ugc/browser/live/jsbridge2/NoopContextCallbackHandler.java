/*
 * Provides a bridge method that holds a Context and a bridge reference directly and whose call is
 * empty, so the result object stays as passed in.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import android.content.Context;

import com.bytedance.ies.b.a.BaseJsBridge;
import com.bytedance.ies.b.a.JavaMethod;
import com.bytedance.ies.b.a.JsMsg;
import com.bytedance.moss.IMoss;

import org.json.JSONObject;

public class NoopContextCallbackHandler implements JavaMethod {
  public static IMoss changeQuickRedirect;

  private Context context;
  private BaseJsBridge jsCallback;

  /**
   * The Context is held strongly, not through a WeakReference, so it stays reachable for as long
   * as this handler is.
   */
  public NoopContextCallbackHandler(Context context, BaseJsBridge jsCallback) {
    this.context = context;
    this.jsCallback = jsCallback;
  }

  @Override
  public void call(JsMsg message, JSONObject result) {

  }
}
