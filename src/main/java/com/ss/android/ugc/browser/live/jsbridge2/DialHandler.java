/*
 * Answers a bridge call by opening the phone dialer with the number from the "tel_num" parameter;
 * nothing is written into the result. The context sits behind a weak reference, so this handler
 * does not keep it alive.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.ies.bridge.core.JsCallHandler;
import com.bytedance.ies.bridge.core.JsMessage;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class DialHandler implements JsCallHandler {
  public static IMoss changeQuickRedirect;
  private WeakReference<Context> contextRef;

  public DialHandler(WeakReference<Context> contextRef) {
    this.contextRef = contextRef;
  }

  /**
   * @apiNote 拨打电话
   * @apiParam tel_num 被呼叫的电话号码
   */
  @Override
  public void call(JsMessage event, JSONObject result) {
    // If MossProxy.iS accepts the call under number 602, MossProxy.aD gets the arguments and no
    // dialer opens.
    if (MossProxy.iS(new Object[] {event, result}, this, changeQuickRedirect, false, 602,
        new Class[] {JsMessage.class, JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[] {event, result}, this, changeQuickRedirect, false, 602,
          new Class[] {JsMessage.class, JSONObject.class}, void.class);
      return;
    }
    // A missing message, missing params, missing reference or already cleared context each end the
    // call silently.
    if (event == null || event.params == null || contextRef == null
        || contextRef.get() == null) {
      return;
    }
    String telNumber = event.params.optString("tel_num");
    // optString gives "" for an absent key, so a missing or empty tel_num opens nothing.
    if (!TextUtils.isEmpty(telNumber)) {
      // For tel_num "12345" this builds the URI text "tel:12345".
      String phoneNumber = "tel:" + telNumber;
      // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
      // user.
      Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(phoneNumber));
      // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the stored context is not an
      // Activity.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      contextRef.get().startActivity(intent);
    }
  }
}
