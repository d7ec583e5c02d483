/*
 * Handles a JS bridge request that records share content without starting a share. call takes the
 * nested data object from the params, and postShareEvent reads title, desc, image and url from it
 * and passes a ShareContent to the current LiveBrowserActivity through onEvent. The reply code is
 * 1 whenever data was present and 0 otherwise. Any JSON error raised while writing it is
 * swallowed.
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

public class ShareEventHandler implements JavaMethod {
  public static IMoss changeQuickRedirect;

  private WeakReference<Context> contextRef;

  public ShareEventHandler(WeakReference<Context> contextRef) {
    this.contextRef = contextRef;
  }

  /**
   * A code of 1 only confirms that the data object existed, since it is written even when the
   * context is not a LiveBrowserActivity. optString turns missing fields into empty strings: for
   * example, {"title":"A"} yields desc, image and url of "".
   */
  private void postShareEvent(JSONObject jsonData, JSONObject result) throws JSONException {
    if (MossProxy.iS(new Object[]{jsonData, result}, this, changeQuickRedirect, false, 635,
        new Class[]{JSONObject.class, JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[]{jsonData, result}, this, changeQuickRedirect, false, 635,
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
    // A cleared reference fails the instanceof test, so no content is delivered in that case.
    if (contextRef.get() instanceof LiveBrowserActivity) {
      ((LiveBrowserActivity) contextRef.get()).onEvent(
          new ShareContent(title, desc, image, url));
    }
    result.put("code", 1);
  }

  @Override
  public void call(JsMsg message, JSONObject result) {
    if (MossProxy.iS(new Object[]{message, result}, this, changeQuickRedirect, false, 634,
        new Class[]{JsMsg.class, JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[]{message, result}, this, changeQuickRedirect, false, 634,
          new Class[]{JsMsg.class, JSONObject.class}, void.class);
      return;
    }
    try {
      // The fields are read from a nested "data" object. optJSONObject returns null when "data" is
      // missing or is not an object, so result gets code 0.
      postShareEvent(message.params.optJSONObject("data"), result);
    } catch (JSONException ignored) {
    }

  }
}
