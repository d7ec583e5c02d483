/*
 * Handles a JS bridge share request whose title, desc, image and url sit directly in the message
 * params. call passes the params to postShareEvent, which hands a ShareContent to the current
 * LiveBrowserActivity and then calls that activity's share method. Any JSON error raised while
 * writing code is swallowed in call.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import android.content.Context;

import com.bytedance.ies.b.a.JavaMethod;
import com.bytedance.ies.b.a.JsMsg;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.browser.live.activity.LiveBrowserActivity;
import com.ss.android.ugc.core.share.ShareContent;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 该处理函数在转发事件处理的时候会自动弹出 分享选择框
 */
public class ShareAndEventHandler implements JavaMethod {
  public static IMoss changeQuickRedirect;

  private WeakReference<Context> contextRef;

  public ShareAndEventHandler(WeakReference<Context> contextRef) {
    this.contextRef = contextRef;
  }

  /**
   * Writes code 0 only when params is null. Otherwise code is 1, even when nothing was shared
   * because the context is not a LiveBrowserActivity. Missing fields become empty strings through
   * optString.
   */
  private void postShareEvent(JSONObject jsonData, JSONObject result) throws JSONException {
    if (MossProxy.iS(new Object[]{jsonData, result}, this, changeQuickRedirect, false, 637,
        new Class[]{JSONObject.class, JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[]{jsonData, result}, this, changeQuickRedirect, false, 637,
          new Class[]{JSONObject.class, JSONObject.class}, void.class);
      return;
    }
    if (jsonData == null) {
      result.put("code", 0);
      return;
    }
    String title = jsonData.optString("title");
    String desc = jsonData.optString("desc");
    String image = jsonData.optString("image");
    String url = jsonData.optString("url");
    // A cleared reference fails the instanceof test, so a collected activity is skipped without
    // error.
    if (contextRef.get() instanceof LiveBrowserActivity) {
      LiveBrowserActivity liveBrowserActivity = (LiveBrowserActivity) contextRef.get();
      liveBrowserActivity.onEvent(new ShareContent(title, desc, image, url));
      liveBrowserActivity.share();
    }
    result.put("code", 1);
  }

  @Override public void call(JsMsg message, JSONObject result) {
    if (MossProxy.iS(new Object[]{message, result}, this, changeQuickRedirect, false, 636,
        new Class[]{JsMsg.class, JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[]{message, result}, this, changeQuickRedirect, false, 636,
          new Class[]{JsMsg.class, JSONObject.class}, void.class);
      return;
    }
    try {
      // The flat params object is used as the share data itself, unlike ShareEventHandler, which
      // reads a nested data object.
      postShareEvent(message.params, result);
    } catch (JSONException ignored) {
    }
  }
}
