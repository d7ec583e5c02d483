/*
 * Answers a bridge call by opening a third-party app chosen by the "platform" parameter, reporting
 * code 1 when ThirdAppOpener.openThirdApp returns true and 0 otherwise. openPlatformApp maps each
 * of three recognized platform keys to a fixed package name and activity name before calling
 * openThirdApp.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.ies.bridge.core.JsCallHandler;
import com.bytedance.ies.bridge.core.JsMessage;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.browser.live.jsbridge3.ThirdAppOpener;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenAppHandler extends ThirdAppOpener implements JsCallHandler {

  public static IMoss changeQuickRedirect;

  public OpenAppHandler(Context context) {
    super(context);
  }

  /**
   * @apiNote 打开第三方app
   * @apiParam platform 平台名称 (qq、weixin、weibo)
   * @apiReturn code 0：打开失败，1：打开成功
   */
  @Override
  public void call(JsMessage event, JSONObject result) throws JSONException {
    if (MossProxy.iS(new Object[] {event, result}, this, changeQuickRedirect, false, 650,
        new Class[] {JsMessage.class, JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[] {event, result}, this, changeQuickRedirect, false, 650,
          new Class[] {JsMessage.class, JSONObject.class}, void.class);
      return;
    }
    // getString throws JSONException when params exist but lack "platform", which leaves call with
    // no code; null params give "" and so code 0.
    String platform = event.params != null ? event.params.getString("platform") : "";
    if (openPlatformApp(platform)) {
      result.put("code", 1);
    } else {
      result.put("code", 0);
    }
  }

  /**
   * 打开对应平台的第三方app
   */
  private boolean openPlatformApp(String platform) {
    if (MossProxy.iS(new Object[] {platform}, this, changeQuickRedirect, false, 651,
        new Class[] {String.class}, boolean.class)) {
      return (boolean) MossProxy.aD(new Object[] {platform}, this, changeQuickRedirect, false, 651,
          new Class[] {String.class}, boolean.class);
    }
    // An empty platform returns false without calling openThirdApp.
    if (!TextUtils.isEmpty(platform)) {
      // Both names start empty, so an unrecognized value such as "abc" still calls openThirdApp
      // with two empty strings, and its answer decides the code.
      String packageName = "";
      String shareActivity = "";
      if ("qq".equals(platform)) {
        packageName = "com.tencent.mobileqq";
        shareActivity = "com.tencent.mobileqq.activity.HomeActivity";
      } else if ("weixin".equals(platform)) {
        packageName = "com.tencent.mm";
        shareActivity = "com.tencent.mm.ui.LauncherUI";
      } else if ("weibo".equals(platform)) {
        packageName = "com.sina.weibo";
        shareActivity = "com.sina.weibo.EditActivity";
      }
      return openThirdApp(packageName, shareActivity);
    }
    return false;
  }
}
