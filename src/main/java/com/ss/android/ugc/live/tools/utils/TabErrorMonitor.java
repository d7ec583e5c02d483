/*
 * Reports success or failure for tabs to AppMonitor as a status-rate metric, choosing one metric
 * key for user tabs and another for all other tabs. A success records status 0 with only the
 * label; a failure records status 1 with an error code, description and the label, so both calls
 * feed the same rate.
 */
package com.ss.android.ugc.live.tools.utils;

import com.bytedance.ies.api.exceptions.server.ApiServerException;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.monitor.AppMonitor;

import org.json.JSONException;
import org.json.JSONObject;

public class TabErrorMonitor {
    // Hot-patch hook: when it claims a call, the original body is skipped.
    public static IMoss changeQuickRedirect;

    public static final void monitorSuccess(boolean isUserTab, String label) {
        if (MossProxy.iS(new Object[]{new Byte(isUserTab ? (byte) 1 : (byte) 0), label}, null, changeQuickRedirect, true, 14149, new Class[]{Boolean.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isUserTab ? (byte) 1 : (byte) 0), label}, null, changeQuickRedirect, true, 14149, new Class[]{Boolean.TYPE, String.class}, Void.TYPE);
            return;
        }
        // If put throws, the exception is dropped and the metric is still sent with an empty
        // object.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("label", label);
        } catch (JSONException e) {
        }
        AppMonitor.monitorStatusRate(isUserTab ? "hotsoon_user_tabs_error_rate" : "hotsoon_other_tabs_error_rate", 0, jsonObject);
    }

    public static final void monitorFail(boolean isUserTab, String label, Exception ex) {
        if (MossProxy.iS(new Object[]{new Byte(isUserTab ? (byte) 1 : (byte) 0), label, ex}, null, changeQuickRedirect, true, 14150, new Class[]{Boolean.TYPE, String.class, Exception.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isUserTab ? (byte) 1 : (byte) 0), label, ex}, null, changeQuickRedirect, true, 14150, new Class[]{Boolean.TYPE, String.class, Exception.class}, Void.TYPE);
            return;
        }
        // Defaults kept when ex is null; a non-null ex replaces the message with its toString
        // text.
        int errorCode = 8888;
        String errorMsg = "unknown";
        if (ex != null) {
            errorMsg = ex.toString();
        }
        // Server errors replace both values with the server's own; example: an ApiServerException
        // with code 20 reports errorCode 20 and its message, while a plain IOException reports
        // 8888 and its toString text.
        if (ex instanceof ApiServerException) {
            ApiServerException apiEx = (ApiServerException) ex;
            errorCode = apiEx.getErrorCode();
            errorMsg = apiEx.getErrorMsg();
        }
        JSONObject jsonObject = new JSONObject();
        // A put that throws skips the keys after it, but the failure status is still sent.
        try {
            jsonObject.put("errorCode", errorCode);
            jsonObject.put("errorDesc", errorMsg);
            jsonObject.put("label", label);
        } catch (JSONException e) {
        }
        AppMonitor.monitorStatusRate(isUserTab ? "hotsoon_user_tabs_error_rate" : "hotsoon_other_tabs_error_rate", 1, jsonObject);
    }
}
