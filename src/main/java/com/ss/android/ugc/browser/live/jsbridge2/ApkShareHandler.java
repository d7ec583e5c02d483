/*
 * Handles a JS bridge request to share an APK. call reads content, toast text and JSON-encoded
 * media and filename lists from the message params, keeps only the first entry of each list, and
 * sets the 32-bit flag on the share service before acting. When preload is 1, it switches the
 * message to asynchronous mode and subscribes ApkShareCallback to the preload stream; that
 * callback later calls sendResult, which writes code and fires the JS callback. Otherwise it
 * shares synchronously. The bridge is held weakly, so a result that arrives after the bridge is
 * gone is dropped.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import com.bytedance.common.utility.Lists;
import com.bytedance.ies.b.a.BaseJsBridge;
import com.bytedance.ies.b.a.JavaMethod;
import com.bytedance.ies.b.a.JsMsg;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.reflect.TypeToken;
import com.ss.android.ugc.core.di.DependencyHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ApkShareHandler implements JavaMethod {
  public static IMoss changeQuickRedirect;

  private WeakReference<BaseJsBridge> contextRef;

  public ApkShareHandler(WeakReference<BaseJsBridge> contextRef) {
    this.contextRef = contextRef;
  }

  @Override
  public void call(JsMsg message, JSONObject result) {
    if (MossProxy.iS(new Object[]{message, result}, this, changeQuickRedirect, false, 631,
        new Class[]{JsMsg.class, JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[]{message, result}, this, changeQuickRedirect, false, 631,
          new Class[]{JsMsg.class, JSONObject.class}, void.class);
      return;
    }
    // Stays false on the preload path and when params is null, so the synchronous reply in those
    // cases carries code 1.
    boolean success = false;
    JSONObject params = message.params;
    if (params != null) {
      String content = params.optString("content");
      String mediaList = params.optString("media_list");
      String toast = params.optString("toast");
      String toastImageUrl = params.optString("toast_image_url");
      String filenameList = params.optString("filename_list");
      int preload = params.optInt("preload", 0);
      // media_list is a JSON array string such as ["a","b"]; only the first element, "a", is used,
      // and when the parsed list is empty mediaUrl stays the empty string.
      List<String> mediaUrls =
          DependencyHolder.depends().gson().fromJson(mediaList, new TypeToken<List<String>>() {
          }.getType());
      String mediaUrl = "";
      if (!Lists.isEmpty(mediaUrls)) {
        mediaUrl = mediaUrls.get(0);
      }
      // filename_list is parsed the same way, and only its first entry is kept.
      List<String> filenames =
          DependencyHolder.depends().gson().fromJson(filenameList, new TypeToken<List<String>>() {
          }.getType());
      String filename = "";
      if (!Lists.isEmpty(filenames)) {
        filename = filenames.get(0);
      }
      boolean is32bit = params.optBoolean("is32bit", false);

      // Set before the branch so that both the preload path and the direct share see the requested
      // architecture.
      DependencyHolder.combinationGraph().provideShare().apkShareLet().forceShare32BitApk(is32bit);

      // Only the exact value 1 selects preload; 0, which is also the default when the key is
      // missing, or any other number shares immediately.
      if (preload == 1) {
        // The result is delivered later through the JS callback
        message.needCallback = false;
        String callbackId = message.callback_id;

        // Preloading is subscribed on the io scheduler and the Boolean is observed on the main
        // thread. The same result object is handed to the callback, so sendResult later overwrites
        // the code 1 written below.
        DependencyHolder.combinationGraph().provideShare().preloadApkShareRousource(filename, mediaUrl)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new ApkShareCallback(this, result, callbackId));
      } else {
        success = DependencyHolder.combinationGraph().provideShare().apkShareLet()
            .shareApk(DependencyHolder.combinationGraph().activityMonitor().currentActivity(),
                mediaUrl, filename, content, toast, toastImageUrl);
      }
    }
    try {
      // 0 means success and 1 means failure, the same mapping sendResult uses.
      result.put("code", success ? 0 : 1);
    } catch (JSONException ignored) {
    }
  }

  /**
   * Called from ApkShareCallback on the main thread. It writes code 0 for true or 1 for false into
   * params, then invokes the JS callback under callbackId only if the bridge is still reachable.
   */
  final void sendResult(JSONObject params, String callbackId, Boolean result)
      throws JSONException {
    if (MossProxy.iS(new Object[]{params, callbackId, result}, this, changeQuickRedirect, false, 632,
        new Class[]{JSONObject.class, String.class, Boolean.class}, void.class)) {
      MossProxy.aD(new Object[]{params, callbackId, result}, this, changeQuickRedirect, false, 632,
          new Class[]{JSONObject.class, String.class, Boolean.class}, void.class);
      return;
    }

    // result is unboxed here, so a null Boolean throws NullPointerException.
    params.put("code", result ? 0 : 1);
    BaseJsBridge context = contextRef.get();
    if (context != null) {
      context.invokeJsCallback(callbackId, params);
    }
  }
}
