/*
 * Answers a bridge call by asking the AppUpdater for a manual update check when the weakly held
 * context is a BaseActivity, then reporting code 1.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import android.content.Context;

import com.bytedance.ies.bridge.core.JsCallHandler;
import com.bytedance.ies.bridge.core.JsMessage;
import com.bytedance.ies.uikit.base.BaseActivity;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.download.AppUpdater;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateCheckHandler implements JsCallHandler {
  public static IMoss changeQuickRedirect;
  private WeakReference<Context> contextRef;
  private AppUpdater updateManager;

  public UpdateCheckHandler(WeakReference<Context> contextRef, AppUpdater updateManager) {
    this.contextRef = contextRef;
    this.updateManager = updateManager;
  }

  /**
   * @apiNote 检查版本更新
   */
  @Override
  public void call(JsMessage event, JSONObject result) throws JSONException {
    // If MossProxy.iS accepts the call under number 601, MossProxy.aD takes over and neither the
    // check nor the code happens here.
    if (MossProxy.iS(new Object[] {event, result}, this, changeQuickRedirect, false, 601,
        new Class[] {JsMessage.class, JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[] {event, result}, this, changeQuickRedirect, false, 601,
          new Class[] {JsMessage.class, JSONObject.class}, void.class);
      return;
    }
    // A cleared reference yields null, which fails instanceof, so this one test covers both a dead
    // and a non-activity context.
    if (contextRef != null && contextRef.get() instanceof BaseActivity) {
      // The same activity is passed twice, once as a Context and once as a BaseActivity.
      updateManager.checkManualUpdate(contextRef.get(), (BaseActivity) contextRef.get());
    }
    // Code 1 is written even when the check was skipped, so it only says the call was handled.
    result.put("code", 1);
  }
}
