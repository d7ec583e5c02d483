/*
 * Provides a bridge method that stores a weakly held context and answers every call without
 * acting, leaving the result object unchanged.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import android.content.Context;

import com.bytedance.ies.b.a.JavaMethod;
import com.bytedance.ies.b.a.JsMsg;
import com.bytedance.moss.IMoss;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class NoopContextHandler implements JavaMethod {
  public static IMoss changeQuickRedirect;

  private WeakReference<Context> contextRef;

  public NoopContextHandler(WeakReference<Context> contextRef) {
    this.contextRef = contextRef;
  }

  /**
   * Nothing is written to result, not even a code field.
   */
  @Override
  public void call(JsMsg message, JSONObject result) {

  }
}
