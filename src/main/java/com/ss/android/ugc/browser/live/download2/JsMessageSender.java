/*
 * Single-method sink for JSON messages, passed to AppAdDownloadManager.
 */
package com.ss.android.ugc.browser.live.download2;

import org.json.JSONObject;

public interface JsMessageSender {

    void sendJsMsg(String invokeMethod, JSONObject msg);
}
