/*
 * Rewrites a page-opening request from JavaScript into the form the inherited open method takes,
 * or starts the feedback screen directly. call reads the required type and renames func to open.
 * For room, profile and item it copies room_id, user_id or item_id into an id field of args, and
 * for profile it also lifts type, page_source and page_source_from out of log_extra. A feedback
 * request with a live Context goes to openFeedback, and every other case ends in open(msg.params);
 * either way the result gets code 1.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.browser.live.jsbridge3.SchemeOpenHandler;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenPageHandler extends SchemeOpenHandler {
    // Hot-patch hook consulted by MossProxy at the start of each method.
    public static IMoss changeQuickRedirect;

    public OpenPageHandler(WeakReference<Context> contextRef) {
        super(contextRef);
    }

    /**
     * Builds an intent for the //feedback/submit route that carries the feedback id and the
     * source. It starts the intent for a result with request code 1 when the Context is an
     * Activity, and starts it plainly otherwise. The caller has already checked that the Context
     * is alive.
     */
    private void openFeedback(int feedbackId, String source) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(feedbackId), source}, this, changeQuickRedirect, false, 624, new Class[]{Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(feedbackId), source}, this, changeQuickRedirect, false, 624, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        Context context = this.contextRef.get();
        Intent intent = com.bytedance.router.SmartRouter.buildRoute(context, "//feedback/submit").withParam("key_appkey", "live-i18n-lite-android").withParam("upload_para_id", feedbackId).withParam("key_return_after_success", "").withParam("source", source).buildIntent();
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void call(com.bytedance.ies.b.a.JsMsg msg, JSONObject result) throws JSONException {
        JSONObject args;
        int feedbackId;
        String source;
        if (MossProxy.iS(new Object[]{msg, result}, this, changeQuickRedirect, false, 623, new Class[]{com.bytedance.ies.b.a.JsMsg.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msg, result}, this, changeQuickRedirect, false, 623, new Class[]{com.bytedance.ies.b.a.JsMsg.class, JSONObject.class}, Void.TYPE);
            return;
        }
        // A missing type throws JSONException out of call before func is changed.
        String type = msg.params.getString("type");
        msg.func = "open";
        msg.params.put("type", type);
        if (msg.params.has("args")) {
            // getJSONObject returns the same nested object that msg.params holds, so the edits
            // below reach open without putting args back.
            args = msg.params.getJSONObject("args");
        } else {
            args = null;
        }
        // args.get throws JSONException when the source key is missing, so a room without room_id
        // fails before open is reached.
        if ("room".equals(type) && args != null) {
            args.put("id", args.get("room_id"));
        } else if ("profile".equals(type) && args != null) {
            args.put("id", args.get("user_id"));
            if (args.has("log_extra")) {
                JSONObject logExtra = args.getJSONObject("log_extra");
                if (logExtra.has("type")) {
                    args.put("type", logExtra.getString("type"));
                }
                if (logExtra.has("page_source")) {
                    args.put("page_source", logExtra.getString("page_source"));
                }
                if (logExtra.has("page_source_from")) {
                    args.put("page_source_from", logExtra.getString("page_source_from"));
                }
            }
        } else if ("item".equals(type) && args != null) {
            args.put("id", args.get("item_id"));
        } else if ("feedback".equals(type)) {
            String defaultSource = "";
            if (args != null) {
                // A missing feedback_id gives -1 and a missing source gives the empty string, the
                // same defaults used when args is absent.
                feedbackId = args.optInt("feedback_id", -1);
                source = args.optString("source", defaultSource);
            } else {
                source = defaultSource;
                feedbackId = -1;
            }
            // When the Context is gone, a feedback request falls through to open(msg.params) like
            // any other type.
            if (!(this.contextRef == null || this.contextRef.get() == null)) {
                openFeedback(feedbackId, source);
                result.put("code", 1);
                return;
            }
        }
        open(msg.params);
        result.put("code", 1);
    }
}
