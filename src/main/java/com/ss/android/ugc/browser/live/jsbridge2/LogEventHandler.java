/*
 * Turns two JavaScript logging calls into analytics events. call puts code 1 in the result and
 * then, for sendLog, has sendEvent read an event name, a label, two numeric values and an ext_json
 * object and pass them with the Context to EventLogger.onEvent. For sendLogV3, sendEventV3 copies
 * the params object into a string map and sends it with EventLogger.onEventV3. Any other func name
 * leaves the result untouched.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.monitor.EventLogger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LogEventHandler implements com.bytedance.ies.b.a.JavaMethod {
    // Hot-patch hook consulted by MossProxy at the start of each method.
    public static IMoss changeQuickRedirect;
    private WeakReference<Context> contextRef;

    public LogEventHandler(WeakReference<Context> contextRef) {
        this.contextRef = contextRef;
    }

    private void sendEvent(JSONObject params) {
        long value;
        long extValue;
        if (MossProxy.iS(new Object[]{params}, this, changeQuickRedirect, false, 627, new Class[]{JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params}, this, changeQuickRedirect, false, 627, new Class[]{JSONObject.class}, Void.TYPE);
        } else if (params != null) {
            String eventName = params.optString("eventName");
            String labelName = params.optString("labelName");
            String valueText = params.optString("value");
            String extValueText = params.optString("ext_value");
            JSONObject extJson = params.optJSONObject("ext_json");
            // value and ext_value arrive as strings and are each parsed as a long. An empty,
            // absent or unparsable string leaves 0: "42" gives 42, while "4.2", "abc" or a number
            // beyond the long range gives 0.
            value = 0;
            if (!TextUtils.isEmpty(valueText)) {
                try {
                    value = Long.parseLong(valueText);
                } catch (NumberFormatException e) {
                    value = 0;
                }
            }
            extValue = 0;
            if (!TextUtils.isEmpty(extValueText)) {
                try {
                    extValue = Long.parseLong(extValueText);
                } catch (NumberFormatException e) {
                    extValue = 0;
                }
            }
            // Only a null reference skips logging; a reference whose Context has been collected
            // still logs and passes null as the Context.
            if (this.contextRef != null) {
                EventLogger.onEvent(this.contextRef.get(), eventName, labelName, value, extValue, extJson);
            }
        }
    }

    private void sendEventV3(JSONObject params) {
        if (MossProxy.iS(new Object[]{params}, this, changeQuickRedirect, false, 628, new Class[]{JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params}, this, changeQuickRedirect, false, 628, new Class[]{JSONObject.class}, Void.TYPE);
        } else if (params != null) {
            String eventName = params.optString("eventName");
            JSONObject eventParams = params.optJSONObject("params");
            // Both a non-empty event name and a params object are required; if either is missing,
            // no event is sent.
            if (!TextUtils.isEmpty(eventName) && eventParams != null) {
                Iterator<String> keys = eventParams.keys();
                Map<String, String> eventMap = new HashMap<>();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Every value is stored as its string form, so {"count":3} becomes count="3"
                    // in the map.
                    String value = eventParams.optString(key);
                    // Removing through the keys iterator deletes each entry from eventParams, so
                    // the params object inside the message is empty once the loop ends.
                    keys.remove();
                    eventMap.put(key, value);
                }
                EventLogger.onEventV3(eventName, eventMap);
            }
        }
    }

    @Override
    public void call(com.bytedance.ies.b.a.JsMsg msg, JSONObject result) throws JSONException {
        if (MossProxy.iS(new Object[]{msg, result}, this, changeQuickRedirect, false, 626, new Class[]{com.bytedance.ies.b.a.JsMsg.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msg, result}, this, changeQuickRedirect, false, 626, new Class[]{com.bytedance.ies.b.a.JsMsg.class, JSONObject.class}, Void.TYPE);
        } else if ("sendLog".equals(msg.func)) {
            // The code is set before logging, so the page gets 1 even when params are missing and
            // no event is sent.
            result.put("code", 1);
            sendEvent(msg.params);
        } else if ("sendLogV3".equals(msg.func)) {
            result.put("code", 1);
            sendEventV3(msg.params);
        }
    }
}
