/*
 * Shows a toast requested from a web page through the JS bridge. call requires type and text in
 * the params, and only type "prompt" reaches showToast. showToast displays the text using the
 * weakly held context and reports 1 on success, while every other outcome leaves code 0.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.ies.b.a.JavaMethod;
import com.bytedance.ies.b.a.JsMsg;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class ToastHandler implements JavaMethod {
  public static IMoss changeQuickRedirect;

  private WeakReference<Context> contextRef;

  public ToastHandler(WeakReference<Context> contextRef) {
    this.contextRef = contextRef;
  }

  /**
   * Returns 0 for empty text, for a null or cleared context, or when displayToast throws, since
   * that exception is caught and discarded.
   */
  private int showToast(String text) {
    if (MossProxy.iS(new Object[]{text}, this, changeQuickRedirect, false, 639,
        new Class[]{String.class}, int.class)) {
      return (Integer) MossProxy.aD(new Object[]{text}, this, changeQuickRedirect, false, 639,
          new Class[]{String.class}, int.class);
    }
    if(!TextUtils.isEmpty(text) && contextRef != null && contextRef.get() != null) {
      try {
        com.bytedance.ies.uikit.d.Toasts.displayToast(contextRef.get(), text);
        return 1;
      } catch (Exception e) {

      }
    }
    return 0;
  }

  @Override
  public void call(JsMsg message, JSONObject result) throws JSONException {
    if (MossProxy.iS(new Object[]{message, result}, this, changeQuickRedirect, false, 638,
        new Class[]{JsMsg.class, JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[]{message, result}, this, changeQuickRedirect, false, 638,
          new Class[]{JsMsg.class, JSONObject.class}, void.class);
      return;
    }
    // getString throws JSONException when type or text is missing, so such a request leaves call
    // without any code being written.
    String type = message.params.getString("type");
    String text = message.params.getString("text");
    int code = 0;
    // Any type other than "prompt" skips the toast and replies with code 0.
    if ("prompt".equals(type)) {
      code = showToast(text);
    }
    try {
      result.put("code", code);
    } catch (JSONException ignored) {
    }
  }
}
