/*
 * Asks the user before switching to another installed app. call reads names and tracking fields
 * from the params. If the package is installed, it shows a dialog and logs a "show" event, and
 * each button logs a click event with action "cancel" or "confirm". Only confirming calls the
 * inherited openThirdApp and writes a code into the reply, after call has already returned. When
 * the package is missing, the reply gets code 0 at once.
 */
package com.ss.android.ugc.browser.live.jsbridge3;

import android.content.Context;
import android.content.DialogInterface;

import com.bytedance.ies.b.a.JavaMethod;
import com.bytedance.ies.b.a.JsMsg;
import com.bytedance.ies.uikit.dialog.AlertDialog;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.ToolUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.browser.live.tracking.Params;
import com.ss.android.ugc.core.schema.SchemaEventUtils;
import com.ss.android.ugc.core.utils.AppContextHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class AppLaunchPromptHandler extends ThirdAppOpener implements JavaMethod {
    public static IMoss changeQuickRedirect;

    public AppLaunchPromptHandler(Context context) {
        super(context);
    }

    @Override
    public void call(JsMsg request, final JSONObject result) throws JSONException {
        if (MossProxy.iS(new Object[]{request, result}, this, changeQuickRedirect, false, 666, new Class[]{JsMsg.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{request, result}, this, changeQuickRedirect, false, 666, new Class[]{JsMsg.class, JSONObject.class}, Void.TYPE);
            return;
        }
        JSONObject params = request.params;
        // All fields are null when params is absent; otherwise a missing key reads as an empty
        // string through optString.
        String pkgName = params != null ? params.optString("pkg_name") : null;
        String appName = params != null ? params.optString("app_name") : null;
        // Final because the anonymous button listeners below read these values after call has
        // returned.
        final String pkgClass = params != null ? params.optString("pkg_class") : null;
        final String webUrl = params != null ? params.optString("web_url") : null;
        final String accountType = params != null ? params.optString("account_type") : null;
        final String source = params != null ? params.optString("source") : null;
        if (ToolUtils.isInstalledApp(this.context, pkgName)) {
            // The go_tt string formatted with the app name; the same text is sent as the "prompt"
            // field of every event this handler logs.
            final String prompt = AppContextHolder.getString(R.string.go_tt, appName);
            // Final copy of pkgName for the confirm listener, since pkgName itself is not final.
            final String pkgName2 = pkgName;
            new AlertDialog.Builder(this.context).setTitle(R.string.dialog_title).setMessage(prompt).setNegativeButton(R.string.cancel_now, new DialogInterface.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 668, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 668, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                        return;
                    }
                    SchemaEventUtils.onEventV3(webUrl, Params.with("prompt", prompt).append("event_type", "click").append("action_type", "cancel").append("account_type", accountType).append("source", source).append("event_module", "popup").create());
                }
            }).setPositiveButton(R.string.go_tt_now, new DialogInterface.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 667, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 667, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                        return;
                    }
                    try {
                        // The code goes into the same reply object call received, but this click
                        // happens after call has returned.
                        if (AppLaunchPromptHandler.this.openThirdApp(pkgName2, pkgClass)) {
                            result.put("code", 1);
                        } else {
                            result.put("code", 0);
                        }
                    } catch (Exception e) {
                    }
                    SchemaEventUtils.onEventV3(webUrl, Params.with("prompt", prompt).append("event_type", "click").append("action_type", "confirm").append("account_type", accountType).append("source", source).append("event_module", "popup").create());
                }
            }).show();
            // Logged right after show(), before the user chooses, so a dialog dismissed without
            // pressing a button still has its show event but no click event.
            SchemaEventUtils.onEventV3(webUrl, Params.with("prompt", prompt).append("event_type", "show").append("account_type", accountType).append("source", source).append("event_module", "popup").create());
            return;
        }
        // Reached only when the package is not installed; no dialog or event follows.
        result.put("code", 0);
    }
}
