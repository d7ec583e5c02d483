/*
 * Routes a page's download calls to a JsDownloadManager and carries the manager's replies back to
 * the page. The helper is both the method the bridge calls and the sender the manager is made
 * with, so status goes from the manager to sendJsMsg to the bridge's invokeJsCallback. Pause,
 * resume and destroy are passed straight on to the manager.
 */
package com.ss.android.ugc.browser.live.jsbridge.method.impl;

import android.content.Context;

import com.ss.android.ugc.browser.live.download2.JsDownloadManager;
import com.ss.android.ugc.browser.live.download2.JsMessageSender;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * Serves the page's app-ad download functions (subscribe_app_ad, unsubscribe_app_ad,
 * download_app_ad, cancel_download_app_ad) and sends the download status back to the page as an
 * event of the given name.
 */
public class LiveHelper implements com.bytedance.ies.b.a.JavaMethod, JsMessageSender {
    private final WeakReference<Context> contextRef;
    private final com.bytedance.ies.b.a.BaseJsBridge bridge;
    private final JsDownloadManager downloadManager;

    public LiveHelper(WeakReference<Context> contextRef, com.bytedance.ies.b.a.BaseJsBridge bridge) {
        this.contextRef = contextRef;
        this.bridge = bridge;
        // Passes this as the sender, so every status update from the manager comes back through
        // sendJsMsg.
        this.downloadManager = JsDownloadManager.createJsDownloadManager(contextRef.get(), this);
    }

    @Override
    public void call(com.bytedance.ies.b.a.JsMsg msg, JSONObject result) {
        Context context = contextRef.get();
        // A context that is already gone or a message with no function name ends the call. So does
        // an unknown name, which falls to the empty default; result is not written in any case.
        if (context == null || msg.func == null) {
            return;
        }
        switch (msg.func) {
            case "subscribe_app_ad":
                downloadManager.subscribeJsAppAd(context, msg.params);
                break;
            case "unsubscribe_app_ad":
                downloadManager.unSubscribeJsAppAd(msg.params);
                break;
            case "download_app_ad":
                downloadManager.downloadJsAppAd(context, msg.params);
                break;
            case "cancel_download_app_ad":
                downloadManager.cancelDownloadJsAppAd(msg.params);
                break;
            default:
                break;
        }
    }

    @Override
    public void sendJsMsg(String invokeMethod, JSONObject msg) {
        // With no bridge, the message is dropped.
        if (bridge != null) {
            bridge.invokeJsCallback(invokeMethod, msg);
        }
    }

    public void onPause() {
        downloadManager.onPause();
    }

    public void onResume() {
        Context context = contextRef.get();
        // Skipped once the context is gone, because the manager's onResume needs one.
        if (context != null) {
            downloadManager.onResume(context);
        }
    }

    public void onDestroy() {
        downloadManager.onDestroy();
    }
}
