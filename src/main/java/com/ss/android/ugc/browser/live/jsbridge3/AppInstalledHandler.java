/*
 * Tells a page whether another app is present by writing an "installed" flag into the reply. call
 * forwards the request's params to reportInstallStatus. That method checks the package name first.
 * If that does not give 1, it checks whether an installed app can handle the given open URL as a
 * VIEW intent. The context is held weakly, so a collected context yields -1.
 */
package com.ss.android.ugc.browser.live.jsbridge3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.ies.b.a.JavaMethod;
import com.bytedance.ies.b.a.JsMsg;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.ToolUtils;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInstalledHandler implements JavaMethod {
    public static IMoss changeQuickRedirect;
    /**
     * Weak so the handler does not keep the page's context alive; it may be null or cleared, and
     * both cases are handled below.
     */
    private WeakReference<Context> contextRef;

    public AppInstalledHandler(WeakReference<Context> contextRef) {
        this.contextRef = contextRef;
    }

    @Override
    public void call(JsMsg request, JSONObject result) throws JSONException {
        if (MossProxy.iS(new Object[]{request, result}, this, changeQuickRedirect, false, 654, new Class[]{JsMsg.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{request, result}, this, changeQuickRedirect, false, 654, new Class[]{JsMsg.class, JSONObject.class}, Void.TYPE);
        } else {
            reportInstallStatus(request.params, result);
        }
    }

    // "installed" is 1 when installed, 0 when not, -1 when it cannot be determined
    private boolean reportInstallStatus(JSONObject params, JSONObject js) throws JSONException {
        if (MossProxy.iS(new Object[]{params, js}, this, changeQuickRedirect, false, 655, new Class[]{JSONObject.class, JSONObject.class}, Boolean.TYPE)) {
            // Every path in the body below returns true.
            return ((Boolean) MossProxy.aD(new Object[]{params, js}, this, changeQuickRedirect, false, 655, new Class[]{JSONObject.class, JSONObject.class}, Boolean.TYPE)).booleanValue();
        }
        int flag;
        if (params == null) {
            js.put("installed", -1);
            return true;
        }
        // optString gives an empty string for a missing key, which the isEmpty checks below treat
        // as absent.
        String pkgeName = params.optString("pkg_name");
        String openUrl = params.optString("open_url");
        Context context = this.contextRef != null ? this.contextRef.get() : null;
        if (context != null) {
            if (!StringUtils.isEmpty(pkgeName)) {
                flag = ToolUtils.isInstalledApp(context, pkgeName) ? 1 : 0;
            } else {
                flag = -1;
            }
            // The URL check runs whenever the package check gave 0 or -1, so either can become 1.
            // For example, no pkg_name but an open_url that some app resolves gives 1, while a URL
            // nothing resolves gives 0 rather than -1.
            if (flag != 1 && !StringUtils.isEmpty(openUrl)) {
                Intent intent = new Intent("android.intent.action.VIEW");
                // The URI may be replaced by IntentUtils on Android 7.0 and above before the
                // resolve check.
                IntentUtils.setDataWithFileProvider(intent, Uri.parse(openUrl));
                flag = ToolUtils.isInstalledApp(context, intent) ? 1 : 0;
            }
        } else {
            flag = -1;
        }
        js.put("installed", flag);
        return true;
    }
}
