/*
 * Provides a bridge method that keeps a weakly held context and a bridge reference and does
 * nothing when called: call leaves the result object exactly as it was passed in, with no code
 * field written.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import android.content.Context;

import com.bytedance.ies.b.a.BaseJsBridge;
import com.bytedance.ies.b.a.JavaMethod;
import com.bytedance.ies.b.a.JsMsg;
import com.bytedance.moss.IMoss;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class NoopCallbackHandler implements JavaMethod {
  public static IMoss changeQuickRedirect;

  private WeakReference<Context> contextRef;
  private BaseJsBridge jsCallback;

  public NoopCallbackHandler(WeakReference<Context> contextRef, BaseJsBridge jsCallback) {
    this.contextRef = contextRef;
    this.jsCallback = jsCallback;
  }

  /**
   * Neither stored field is read here.
   */
  @Override
  public void call(JsMsg message, JSONObject result) {

  }
}
