/*
 * Lets a web page start a manual app-update check. call reads the Context held by the inherited
 * contextRef and, when it is still alive and is a BaseActivity, passes it to
 * AppUpdater.checkManualUpdate as both the context and the activity. The result then gets code 0
 * whether or not a check was started.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.browser.live.jsbridge3.SchemeOpenHandler;
import com.ss.android.ugc.core.depend.download.AppUpdater;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckUpdateHandler extends SchemeOpenHandler {
    // Hot-patch hook consulted by MossProxy at the start of each method.
    public static IMoss changeQuickRedirect;
    /**
     * Updater supplied by the constructor and used only from call.
     */
    private AppUpdater updateChecker;

    public CheckUpdateHandler(WeakReference<Context> contextRef, AppUpdater appUpdater) {
        super(contextRef);
        this.updateChecker = appUpdater;
    }

    @Override
    public void call(com.bytedance.ies.b.a.JsMsg msg, JSONObject result) throws JSONException {
        if (MossProxy.iS(new Object[]{msg, result}, this, changeQuickRedirect, false, 625, new Class[]{com.bytedance.ies.b.a.JsMsg.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msg, result}, this, changeQuickRedirect, false, 625, new Class[]{com.bytedance.ies.b.a.JsMsg.class, JSONObject.class}, Void.TYPE);
            return;
        }
        // The instanceof test is false for null, so it covers a Context that has already been
        // collected as well as one of the wrong type.
        if (this.contextRef != null && this.contextRef.get() instanceof com.bytedance.ies.uikit.base.BaseActivity) {
            this.updateChecker.checkManualUpdate(this.contextRef.get(), (com.bytedance.ies.uikit.base.BaseActivity) this.contextRef.get());
        }
        result.put("code", 0);
    }
}
