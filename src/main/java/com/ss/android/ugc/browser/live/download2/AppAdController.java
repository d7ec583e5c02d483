/*
 * Declares what a page-facing app-ad download controller offers: subscribing to, starting,
 * unsubscribing from and cancelling a download described by a DownloadModel, each with a JSON
 * extra, plus pause, resume and destroy hooks.
 */
package com.ss.android.ugc.browser.live.download2;

import android.content.Context;

import com.ss.android.ad.download.model.DownloadEventConfig;
import com.ss.android.ad.download.model.DownloadLinkMode;
import com.ss.android.ad.download.model.DownloadModel;

import org.json.JSONObject;

public interface AppAdController {

    void subscribe(Context ctx, DownloadModel model, JSONObject appAdExtra);

    void download(Context ctx, DownloadModel model, DownloadLinkMode linkMode,
        DownloadEventConfig downloadEventConfig, JSONObject appAdExtra);

    void unSubscribe(DownloadModel model, JSONObject appAdExtra);

    void cancel(DownloadModel model, JSONObject appAdExtra);

    void onPause();

    void onResume(Context ctx);

    void onDestroy();
}
