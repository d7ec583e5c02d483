/*
 * Turns JavaScript bridge messages about app downloads into calls on one AppAdController. Each
 * message handler reads the message's "data" object into a fresh JsAppAdInfo and builds an
 * AdDownloadModel from it. It then forwards the model, plus the raw data and any extra objects it
 * needs, to that controller. The controller is built once, in the constructor, from the context
 * and sender. onResume, onPause and onDestroy pass straight through to it, so its lifecycle
 * follows this manager's. Instances can only be made through createJsDownloadManager.
 */
package com.ss.android.ugc.browser.live.download2;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.a.a.a.AdDownloadController;
import com.ss.android.a.a.a.AdDownloadEventConfig;
import com.ss.android.a.a.a.AdDownloadModel;

import org.json.JSONObject;

public class JsDownloadManager {
    /**
     * Passed to every proxy check in this class; each method passes its own number (574 to 581)
     * next to it.
     */
    public static IMoss changeQuickRedirect;

    public static final String TAG = JsDownloadManager.class.getSimpleName();

    /**
     * Handed to AppAdDownloadManager at construction. After that it is read only as a guard in
     * cancelDownloadJsAppAd.
     */
    private JsMessageSender sender;
    /**
     * The single controller used for this manager's whole lifetime. Every handler and lifecycle
     * call goes to it.
     */
    private AppAdController requestTask;

    /**
     * The controller is created here with the same sender, so both objects share one sender.
     */
    private JsDownloadManager(Context context, JsMessageSender sender) {
        this.sender = sender;
        requestTask = new AppAdDownloadManager(context, this.sender);
    }

    /**
     * The only way to get an instance, since the constructor is private. When the proxy check
     * passes, the proxy supplies the instance instead.
     */
    public static JsDownloadManager createJsDownloadManager(Context context, JsMessageSender sender) {
        if (MossProxy
                .iS(new Object[]{context, sender}, null, changeQuickRedirect, true, 574,
                        new Class[]{Context.class, JsMessageSender.class},
                        JsDownloadManager.class)) {
            return (JsDownloadManager) MossProxy
                    .aD(new Object[]{context, sender}, null, changeQuickRedirect, true, 574,
                            new Class[]{Context.class,
                                    JsMessageSender.class}, JsDownloadManager.class);
        }
        return new JsDownloadManager(context, sender);
    }

    /**
     * A missing "data" key gives null, and extractFields(null) leaves the defaults. The cancel is
     * still forwarded, with ad id -1 and null package and URL.
     */
    public void cancelDownloadJsAppAd(JSONObject message) {
        if (MossProxy.iS(new Object[]{message}, this, changeQuickRedirect, false, 581, new Class[]{JSONObject.class},
                void.class)) {
            MossProxy.aD(new Object[]{message}, this, changeQuickRedirect, false, 581, new Class[]{JSONObject.class},
                    void.class);
            return;
        }
        // Only this handler also returns early when there is no sender; the other handlers check
        // the context instead.
        if (message == null || sender == null) {
            return;
        }
        JSONObject appInfo = message.optJSONObject("data");
        JsAppAdInfo jsAppAdInfo = new JsAppAdInfo();
        jsAppAdInfo.extractFields(appInfo);
        AdDownloadModel downloadModel = JsAppAdInfo.createDownloadModel(jsAppAdInfo);

        // The raw data object goes along with the model, so the controller can see fields the
        // model does not carry.
        requestTask.cancel(downloadModel, appInfo);
    }

    /**
     * Needs a non-null context and message. Nothing else is validated, so a message without "data"
     * still reaches download with an empty model.
     */
    public void downloadJsAppAd(Context context, JSONObject message) {
        if (MossProxy.iS(new Object[]{context, message}, this, changeQuickRedirect, false, 579,
                new Class[]{Context.class, JSONObject.class}, void.class)) {
            MossProxy.aD(new Object[]{context, message}, this, changeQuickRedirect, false, 579,
                    new Class[]{Context.class, JSONObject.class}, void.class);
            return;
        }
        if (context == null || message == null) {
            return;
        }
        JSONObject appInfo = message.optJSONObject("data");
        JsAppAdInfo jsAppAdInfo = new JsAppAdInfo();
        jsAppAdInfo.extractFields(appInfo);
        AdDownloadModel downloadModel = JsAppAdInfo.createDownloadModel(jsAppAdInfo);
        // The controller allows multiple downloads only when the message had "support_multiple":
        // 1.
        AdDownloadController downloadController = JsAppAdInfo.createDownloadController(jsAppAdInfo.isSupportMultipleDownload());
        // Ads get the detail-label event config with no-charge clicks enabled; other items get the
        // plain click config. Both use event_tag, which may be null.
        AdDownloadEventConfig downloadEvent = jsAppAdInfo.isAd()
                ? JsAppAdInfo.createWebAppAdDownloadEvent(jsAppAdInfo.getEventTag(), true)
                : JsAppAdInfo.createJsAppDownloadEvent(jsAppAdInfo.getEventTag());
        requestTask.download(context, downloadModel, downloadController, downloadEvent, appInfo);
    }

    /**
     * Forwarded as is; this class keeps no state of its own to release.
     */
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 577, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 577, new Class[0], void.class);
            return;
        }
        requestTask.onDestroy();
    }

    /**
     * Forwarded to the controller unchanged.
     */
    public void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 576, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 576, new Class[0], void.class);
            return;
        }
        requestTask.onPause();
    }

    /**
     * The context is passed on, so the controller can use the current one after a resume.
     */
    public void onResume(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 575, new Class[]{Context.class},
                void.class)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 575, new Class[]{Context.class},
                    void.class);
            return;
        }
        requestTask.onResume(context);
    }

    /**
     * Parses the message the same way as downloadJsAppAd but builds no controller or event config.
     * Only the model and raw data are forwarded.
     */
    public void subscribeJsAppAd(Context context, JSONObject message) {
        if (MossProxy.iS(new Object[]{context, message}, this, changeQuickRedirect, false, 578,
                new Class[]{Context.class, JSONObject.class}, void.class)) {
            MossProxy.aD(new Object[]{context, message}, this, changeQuickRedirect, false, 578,
                    new Class[]{Context.class, JSONObject.class}, void.class);
            return;
        }
        if (context == null || message == null) {
            return;
        }

        JSONObject data = message.optJSONObject("data");
        JsAppAdInfo jsAppAdInfo = new JsAppAdInfo();
        jsAppAdInfo.extractFields(data);
        AdDownloadModel downloadModel = JsAppAdInfo.createDownloadModel(jsAppAdInfo);

        requestTask.subscribe(context, downloadModel, data);
    }

    /**
     * Unlike subscribe, this needs no context, so only a null message is ignored.
     */
    public void unSubscribeJsAppAd(JSONObject message) {
        if (MossProxy.iS(new Object[]{message}, this, changeQuickRedirect, false, 580, new Class[]{JSONObject.class},
                void.class)) {
            MossProxy.aD(new Object[]{message}, this, changeQuickRedirect, false, 580, new Class[]{JSONObject.class},
                    void.class);
            return;
        }
        if (message == null) {
            return;
        }

        JSONObject data = message.optJSONObject("data");
        JsAppAdInfo jsAppAdInfo = new JsAppAdInfo();
        jsAppAdInfo.extractFields(data);
        AdDownloadModel downloadModel = JsAppAdInfo.createDownloadModel(jsAppAdInfo);

        requestTask.unSubscribe(downloadModel, data);
    }
}
