/*
 * Serves several JavaScript functions from one handler, chosen by the message's func name. call
 * ignores a null message or an empty func, sends sendEventWithParams to sendEvent, and sends
 * encrypt and decrypt, when params exist, to helpers that take the data and token strings and the
 * result object. For deviceInfo it clears needCallback and passes the callback id on to recordTag.
 * Both the Context and the bridge are held only through weak references.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class CommonJsHandler implements com.bytedance.ies.b.a.JavaMethod {
    // Hot-patch hook consulted by MossProxy at the start of each method.
    public static IMoss changeQuickRedirect;
    private final AtomicBoolean finished = new AtomicBoolean();

    /**
     * Stored as the caller passed it, so this reference itself may be null; call checks for that
     * before reading it.
     */
    private WeakReference<Context> contextRef;
    private WeakReference<com.bytedance.ies.b.a.BaseJsBridge> callbackRef;

    private void clearContextIfGone() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 611, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 611, new Class[0], Void.TYPE);
            return;
        }
        if (contextRef != null && contextRef.get() == null) {
        }
    }

    private void recordTag(String callbackId) {
    }

    /**
     * Does nothing when params is missing or the tag is empty; optString returns an empty string
     * for an absent key, so TextUtils.isEmpty covers both cases. The extra value is passed as null
     * when it is absent or not a JSON object, because optJSONObject returns null then.
     */
    private void sendEvent(com.bytedance.ies.b.a.JsMsg msg) {
        if (MossProxy.iS(new Object[]{msg}, this, changeQuickRedirect, false, 612, new Class[]{com.bytedance.ies.b.a.JsMsg.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msg}, this, changeQuickRedirect, false, 612, new Class[]{com.bytedance.ies.b.a.JsMsg.class}, Void.TYPE);
            return;
        }
        JSONObject params = msg.params;
        if (params != null) {
            String tag = params.optString("tag");
            if (!TextUtils.isEmpty(tag)) {
                com.ss.android.common.d.V3EventLogger.onEventV3(tag, msg.params.optJSONObject("extra"));
            }
        }
    }

    public CommonJsHandler(WeakReference<Context> contextRef, com.bytedance.ies.b.a.BaseJsBridge callback) {
        this.contextRef = contextRef;
        // Unlike contextRef, the bridge is wrapped here, so this reference is never null even
        // though its target may be collected.
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void call(com.bytedance.ies.b.a.JsMsg msg, JSONObject result) {
        Context context;
        if (MossProxy.iS(new Object[]{msg, result}, this, changeQuickRedirect, false, 610, new Class[]{com.bytedance.ies.b.a.JsMsg.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msg, result}, this, changeQuickRedirect, false, 610, new Class[]{com.bytedance.ies.b.a.JsMsg.class, JSONObject.class}, Void.TYPE);
        } else if (msg != null && !TextUtils.isEmpty(msg.func)) {
            // The names are tried in order with equals on the literal. encrypt and decrypt also
            // need non-null params; without them the call falls past the remaining names and does
            // nothing.
            if ("shareToFriends".equals(msg.func)) {
                if (this.contextRef == null) {
                    context = null;
                } else {
                    context = this.contextRef.get();
                }
                if (context != null && !(context instanceof Activity)) {
                }
            } else if ("sendEventWithParams".equals(msg.func)) {
                sendEvent(msg);
            } else if ("encrypt".equals(msg.func) && msg.params != null) {
                // optString yields an empty string for an absent data or token key, so the helper
                // always receives non-null strings.
                encryptData(msg.params.optString("data"), msg.params.optString("token"), result);
            } else if ("decrypt".equals(msg.func) && msg.params != null) {
                decryptData(msg.params.optString("data"), msg.params.optString("token"), result);
            } else if ("deviceInfo".equals(msg.func)) {
                // deviceInfo is the only branch here that clears needCallback before passing on
                // the callback id.
                msg.needCallback = false;
                recordTag(msg.callback_id);
            }
        }
    }

    private boolean decryptData(String data, String token, JSONObject result) {
        if (MossProxy.iS(new Object[]{data, token, result}, this, changeQuickRedirect, false, 614, new Class[]{String.class, String.class, JSONObject.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{data, token, result}, this, changeQuickRedirect, false, 614, new Class[]{String.class, String.class, JSONObject.class}, Boolean.TYPE)).booleanValue();
        }
        clearContextIfGone();
        return true;
    }

    private boolean encryptData(String data, String token, JSONObject result) {
        if (MossProxy.iS(new Object[]{data, token, result}, this, changeQuickRedirect, false, 613, new Class[]{String.class, String.class, JSONObject.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{data, token, result}, this, changeQuickRedirect, false, 613, new Class[]{String.class, String.class, JSONObject.class}, Boolean.TYPE)).booleanValue();
        }
        clearContextIfGone();
        return true;
    }
}
