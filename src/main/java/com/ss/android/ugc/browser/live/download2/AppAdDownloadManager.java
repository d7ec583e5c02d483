/*
 * Connects app-ad downloads between a web page and the download SDK, reporting status back as
 * "app_ad_event" JSON messages through JsMessageSender. subscribe binds an AppAdDownloadListener
 * for a model's download URL and records the model and the listener in maps keyed by that URL.
 * download starts the SDK action, binding first without a listener if the URL is new, while
 * unSubscribe and cancel undo or stop that work. The three URL-keyed maps and listenerId are the
 * shared state: onPause unbinds every recorded URL but keeps the maps so onResume can rebind them,
 * and onDestroy unbinds and empties everything.
 */
package com.ss.android.ugc.browser.live.download2;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ad.download.model.DownloadEventConfig;
import com.ss.android.ad.download.model.DownloadLinkMode;
import com.ss.android.ad.download.model.DownloadModel;
import com.ss.android.download.api.listener.DownloadController;
import com.ss.android.download.api.listener.DownloadStartInfo;
import com.ss.android.download.api.listener.DownloadStatusChangeListener;
import com.ss.android.download.api.listener.completion.DownloadCompletedListener;
import com.ss.android.download.api.model.DownloadInfo;
import com.ss.android.downloadlib.DownloadSdk;
import com.ss.android.downloadlib.utils.DownloadUtils;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadTask;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class AppAdDownloadManager implements DownloadCompletedListener, AppAdController {
    /**
     * When MossProxy.iS returns true for a method's arguments and this field, that method hands
     * the same arguments to MossProxy.aD, returns its result if it has one, and skips its own
     * body.
     */
    public static IMoss changeQuickRedirect;
    private Context context;
    /**
     * Receives every "app_ad_event" message this class builds; subscribe and unSubscribe return
     * early when it is null.
     */
    public JsMessageSender mJsDownloadListener;

    /**
     * Models this manager has bound, keyed by download URL. subscribe fills it, and so does the
     * first download of an unseen URL. unSubscribe removes one URL and onDestroy empties it.
     * onResume rebinds each entry, and onCanceled reports only URLs found here.
     */
    private Map<String, DownloadModel> pendingDownloads;
    /**
     * Listener created by subscribe for a URL; URLs bound only through download have no entry
     * here.
     */
    private Map<String, DownloadStatusChangeListener> downloadListeners;
    /**
     * Extra passed to cancel, held until onCanceled removes it and sends it as the event's "appad"
     * value.
     */
    private Map<String, JSONObject> cancelExtras;
    /**
     * One id for every bind and every id-taking unbind, so the unbinds in unSubscribe and onPause
     * name the same id the binds used.
     */
    private int listenerId;

    /**
     * Keeps this context for every DownloadSdk.inst lookup; the Context passed to subscribe,
     * download and onResume is used only to find an Activity for binding.
     */
    public AppAdDownloadManager(Context context, JsMessageSender jsDownloadListener) {
        this.context = context;
        mJsDownloadListener = jsDownloadListener;
        pendingDownloads = new HashMap<>();
        downloadListeners = new HashMap<>();
        cancelExtras = new HashMap<>();
        // 生成 listener id
        listenerId = hashCode();
    }

    @Override
    public void unSubscribe(DownloadModel model, JSONObject appAdExtra) {
        if (MossProxy.iS(new Object[] { model, appAdExtra }, this, changeQuickRedirect, false, 558,
            new Class[] { DownloadModel.class, JSONObject.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { model, appAdExtra }, this, changeQuickRedirect, false, 558,
                new Class[] { DownloadModel.class, JSONObject.class }, Void.TYPE);
            return;
        }
        // Without a sender or a model nothing is removed or unbound, not just the message skipped.
        if (mJsDownloadListener == null || model == null) {
            return;
        }
        // Dropping the entries stops onResume from rebinding this URL and stops onCanceled from
        // reporting it; cancelExtras keeps any extra stored for the URL.
        pendingDownloads.remove(model.getDownloadUrl());
        downloadListeners.remove(model.getDownloadUrl());
        DownloadSdk.inst(context).unbind(model.getDownloadUrl(), listenerId);

        // A JSONException means the page gets no "unsubscribed" message, but the SDK unbind above
        // has already happened.
        try {
            JSONObject result = new JSONObject();
            result.put("message", "success");
            result.put("status", "unsubscribed");
            result.put("appad", appAdExtra);

            if (mJsDownloadListener != null) {
                mJsDownloadListener.sendJsMsg("app_ad_event", result);
            }
        } catch (JSONException e) {
            // ignore
        }
    }

    @Override
    public void subscribe(Context ctx, DownloadModel model, JSONObject appAdExtra) {
        if (MossProxy.iS(new Object[] { ctx, model, appAdExtra }, this, changeQuickRedirect, false,
            556,
            new Class[] { Context.class, DownloadModel.class, JSONObject.class },
            Void.TYPE)) {
            MossProxy.aD(new Object[] { ctx, model, appAdExtra }, this, changeQuickRedirect, false,
                556,
                new Class[] { Context.class, DownloadModel.class, JSONObject.class },
                Void.TYPE);
            return;
        }
        // Nothing is bound when ctx or the sender is null, since the listener's events go out
        // through that sender.
        if (ctx == null || mJsDownloadListener == null) {
            return;
        }
        // A fresh listener per call carries this call's appAdExtra into each of its status events.
        // Subscribing the same URL again overwrites both map entries, so onResume rebinds only the
        // newest listener.
        AppAdDownloadListener downloadListener = new AppAdDownloadListener(appAdExtra);
        // The SDK is bound first, then both maps record the model and listener under the same
        // download URL key.
        DownloadSdk.inst(context).bind(DownloadUtils.getActivity(ctx), listenerId, downloadListener, model);
        pendingDownloads.put(model.getDownloadUrl(), model);
        downloadListeners.put(model.getDownloadUrl(), downloadListener);
    }

    @Override
    public void download(Context ctx, DownloadModel model, DownloadLinkMode linkMode,
        DownloadEventConfig downloadEventConfig, JSONObject appAdExtra) {
        if (MossProxy.iS(new Object[] { ctx, model, linkMode, downloadEventConfig, appAdExtra },
            this, changeQuickRedirect, false, 557,
            new Class[] { Context.class, DownloadModel.class, DownloadLinkMode.class, DownloadEventConfig.class,
                JSONObject.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { ctx, model, linkMode, downloadEventConfig, appAdExtra }, this,
                changeQuickRedirect, false, 557,
                new Class[] { Context.class, DownloadModel.class, DownloadLinkMode.class, DownloadEventConfig.class,
                    JSONObject.class }, Void.TYPE);
            return;
        }
        if (ctx == null || model == null) {
            return;
        }
        // Only an unseen URL is recorded and bound, and it is bound with no status listener. A URL
        // already subscribed keeps the binding and listener subscribe made, because bind is not
        // called again.
        if (!pendingDownloads.containsKey(model.getDownloadUrl())) {
            pendingDownloads.put(model.getDownloadUrl(), model);
            DownloadSdk.inst(context).bind(DownloadUtils.getActivity(ctx), listenerId, null, model);
        }
        // The action runs on every call, including repeat calls for a URL already recorded.
        DownloadSdk.inst(context).action(model.getDownloadUrl(), 2, downloadEventConfig,
            linkMode);
    }

    @Override
    public void cancel(DownloadModel model, JSONObject appAdExtra) {
        if (MossProxy.iS(new Object[] { model, appAdExtra }, this, changeQuickRedirect, false, 559,
            new Class[] { DownloadModel.class, JSONObject.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { model, appAdExtra }, this, changeQuickRedirect, false, 559,
                new Class[] { DownloadModel.class, JSONObject.class }, Void.TYPE);
            return;
        }
        // A cancel with no model or no extra is dropped before it reaches the SDK.
        if (model == null || appAdExtra == null) {
            return;
        }
        DownloadSdk.inst(context).cancel(model.getDownloadUrl());
        // onCanceled removes this extra when the SDK reports the URL canceled; otherwise it stays
        // until onDestroy clears the map.
        cancelExtras.put(model.getDownloadUrl(), appAdExtra);
    }

    /**
     * Nothing is sent from this completion callback; a subscribed page hears of failures through
     * AppAdDownloadListener.onDownloadFailed.
     */
    @Override
    public void onDownloadFailed(DownloadTask downloadInfo, BaseException exception, String extraData) {
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 555, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 555, new Class[0], Void.TYPE);
            return;
        }
        // onPause first removes the id-specific bindings; the loop below then calls the URL-only
        // unbind for each recorded key.
        onPause();
        DownloadSdk.inst(context).removeDownloadCompletedListener(this);
        // The maps are cleared only after the loop, since changing a map while iterating its key
        // set view would break the iteration.
        Set<String> keys = pendingDownloads.keySet();
        for (String k: keys) {
            DownloadSdk.inst(context).unbind(k);
        }
        // With all maps empty, a later onResume rebinds nothing and onCanceled reports nothing.
        pendingDownloads.clear();
        downloadListeners.clear();
        cancelExtras.clear();
    }

    @Override
    public void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 554, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 554, new Class[0], Void.TYPE);
            return;
        }
        // Entries stay in the maps so onResume can bind them again; null models are skipped.
        Collection<DownloadModel> infos = pendingDownloads.values();
        for (DownloadModel i: infos) {
            if (i != null) {
                DownloadSdk.inst(context).unbind(i.getDownloadUrl(), listenerId);
            }
        }
    }

    @Override
    public void onResume(Context ctx) {
        if (MossProxy.iS(new Object[] { ctx }, this, changeQuickRedirect, false, 553,
            new Class[] { Context.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { ctx }, this, changeQuickRedirect, false, 553,
                new Class[] { Context.class }, Void.TYPE);
            return;
        }
        // ctx supplies the Activity for every rebinding; entries with an empty URL key or a null
        // model are skipped.
        Set<Map.Entry<String, DownloadModel>> rebound = pendingDownloads.entrySet();
        for (Map.Entry<String, DownloadModel> i : rebound) {
            if (i == null || TextUtils.isEmpty(i.getKey()) || i.getValue() == null) {
                continue;
            }
            // downloadListeners.get returns null for URLs bound only by download, so those are
            // rebound without a listener, as they were first bound.
            DownloadSdk.inst(context).bind(DownloadUtils.getActivity(ctx),
                listenerId,
                downloadListeners.get(i.getKey()),
                i.getValue());
        }
    }

    @Override
    public void onDownloadFinished(DownloadTask downloadInfo, String filePath) {
    }

    @Override
    public void onInstalled(DownloadTask downloadInfo, String packageName) {
    }

    @Override
    public void onCanceled(DownloadTask downloadInfo) {
        if (MossProxy.iS(new Object[] { downloadInfo }, this, changeQuickRedirect, false, 560,
            new Class[] { DownloadTask.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { downloadInfo }, this, changeQuickRedirect, false, 560,
                new Class[] { DownloadTask.class }, Void.TYPE);
            return;
        }
        // Cancellations for URLs this manager never recorded, or has since unsubscribed, send
        // nothing.
        if (!pendingDownloads.containsKey(downloadInfo.getUrl())) {
            return;
        }
        try {
            JSONObject result = new JSONObject();
            result.put("message", "success");
            // remove both reads and discards the extra stored by cancel. If cancel stored none for
            // this URL, the value is null and org.json leaves "appad" out of the message.
            result.put("appad", cancelExtras.remove(downloadInfo.getUrl()));
            result.put("status", "cancel_download");

            mJsDownloadListener.sendJsMsg("app_ad_event", result);
        } catch (JSONException e) {
            // ignore
        }
    }

    /**
     * Per-subscription SDK listener that turns status callbacks into "app_ad_event" messages
     * stamped with the appAdExtra given to subscribe. It reads the outer manager's sender when
     * sending, not when it is created.
     */
    private class AppAdDownloadListener implements DownloadStatusChangeListener {
        public static IMoss changeQuickRedirect;

        private JSONObject adExtra;

        public AppAdDownloadListener(JSONObject adExtra) {
            this.adExtra = adExtra;
        }

        @Override
        public void onIdle() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 561, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 561, new Class[0], Void.TYPE);
                return;
            }
            sendStatusEvent("status", "idle");
        }

        /**
         * No message is sent for a download start.
         */
        @Override
        public void onDownloadStart(DownloadStartInfo model, DownloadController controller) {
        }

        @Override
        public void onDownloadActive(DownloadInfo downloadInfo, int percent) {
            if (MossProxy.iS(new Object[] { downloadInfo, new Integer(percent) }, this, changeQuickRedirect,
                false, 562, new Class[] { DownloadInfo.class, Integer.TYPE }, Void.TYPE)) {
                MossProxy.aD(new Object[] { downloadInfo, new Integer(percent) }, this,
                    changeQuickRedirect, false, 562,
                    new Class[] { DownloadInfo.class, Integer.TYPE }, Void.TYPE);
                return;
            }
            // percent is not forwarded. The page receives the raw byte counts as strings, so total
            // 1000 and current 250 arrive as "1000" and "250".
            sendStatusEvent("status", "download_active",
                "total_bytes", String.valueOf(downloadInfo.totalBytes),
                "current_bytes", String.valueOf(downloadInfo.currentBytes));
        }

        @Override
        public void onDownloadPaused(DownloadInfo downloadInfo, int percent) {
            if (MossProxy.iS(new Object[] { downloadInfo, new Integer(percent) }, this, changeQuickRedirect,
                false, 563, new Class[] { DownloadInfo.class, Integer.TYPE }, Void.TYPE)) {
                MossProxy.aD(new Object[] { downloadInfo, new Integer(percent) }, this,
                    changeQuickRedirect, false, 563,
                    new Class[] { DownloadInfo.class, Integer.TYPE }, Void.TYPE);
                return;
            }
            sendStatusEvent("status", "download_paused",
                "total_bytes", String.valueOf(downloadInfo.totalBytes),
                "current_bytes", String.valueOf(downloadInfo.currentBytes));
        }

        @Override
        public void onDownloadFailed(DownloadInfo downloadInfo) {
            if (MossProxy.iS(new Object[] { downloadInfo }, this, changeQuickRedirect, false, 564,
                new Class[] { DownloadInfo.class }, Void.TYPE)) {
                MossProxy.aD(new Object[] { downloadInfo }, this, changeQuickRedirect, false, 564,
                    new Class[] { DownloadInfo.class }, Void.TYPE);
                return;
            }
            // Failures carry the byte counts reached so far, in the same shape as the active and
            // paused events.
            sendStatusEvent("status", "download_failed",
                "total_bytes", String.valueOf(downloadInfo.totalBytes),
                "current_bytes", String.valueOf(downloadInfo.currentBytes));
        }

        @Override
        public void onDownloadFinished(DownloadInfo downloadInfo) {
            if (MossProxy.iS(new Object[] { downloadInfo }, this, changeQuickRedirect, false, 566,
                new Class[] { DownloadInfo.class }, Void.TYPE)) {
                MossProxy.aD(new Object[] { downloadInfo }, this, changeQuickRedirect, false, 566,
                    new Class[] { DownloadInfo.class }, Void.TYPE);
                return;
            }
            sendStatusEvent("status", "download_finished",
                "total_bytes", String.valueOf(downloadInfo.totalBytes),
                "current_bytes", String.valueOf(downloadInfo.currentBytes));
        }

        @Override
        public void onInstalled(DownloadInfo downloadInfo) {
            if (MossProxy.iS(new Object[] { downloadInfo }, this, changeQuickRedirect, false, 565,
                new Class[] { DownloadInfo.class }, Void.TYPE)) {
                MossProxy.aD(new Object[] { downloadInfo }, this, changeQuickRedirect, false, 565,
                    new Class[] { DownloadInfo.class }, Void.TYPE);
                return;
            }
            // Installed and idle events carry only the status, with no byte counts.
            sendStatusEvent("status", "installed");
        }

        /**
         * Takes alternating key and value strings and adds them after "message" and "appad", so a
         * parameter key with either of those names would overwrite that entry.
         */
        private void sendStatusEvent(String... formatParams) {
            if (MossProxy.iS(new Object[] { formatParams }, this, changeQuickRedirect, false, 567,
                new Class[] { String[].class }, Void.TYPE)) {
                MossProxy.aD(new Object[] { formatParams }, this, changeQuickRedirect, false, 567,
                    new Class[] { String[].class }, Void.TYPE);
                return;
            }
            // A null array sends nothing, and so does an odd count: ("status","idle","x") gives 3
            // % 2 = 1.
            if (formatParams == null || formatParams.length % 2 != 0) {
                return;
            }
            // If any put throws, the whole message is skipped rather than sent in part.
            try {
                JSONObject result = new JSONObject();
                result.put("message", "success");
                result.put("appad", adExtra);
                // Pairs are read two at a time:
                // ("status","download_active","total_bytes","1000","current_bytes","250") visits i
                // = 0, 2, 4 and adds three keys.
                for (int i = 0; i < formatParams.length; i += 2) {
                    result.put(formatParams[i], formatParams[i + 1]);
                }
                mJsDownloadListener.sendJsMsg("app_ad_event", result);
            } catch (JSONException e) {
                // ignore
            }
        }
    }
}
