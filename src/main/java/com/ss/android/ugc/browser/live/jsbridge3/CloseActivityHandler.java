/*
 * Lets a page close the screen it runs in. call passes the params to finishActivity. That method
 * finishes the weakly held context only when it is a BrowserActivity that is still active and not
 * already finishing. Nothing is written into the reply.
 */
package com.ss.android.ugc.browser.live.jsbridge3;

import android.content.Context;

import com.bytedance.ies.b.a.JavaMethod;
import com.bytedance.ies.b.a.JsMsg;
import com.bytedance.ies.uikit.base.IBaseActivity;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.browser.live.activity.BrowserActivity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class CloseActivityHandler implements JavaMethod {
    public static IMoss changeQuickRedirect;
    private WeakReference<Context> contextRef;

    public CloseActivityHandler(WeakReference<Context> contextRef) {
        this.contextRef = contextRef;
    }

    private void finishActivity(JSONObject params) {
        if (MossProxy.iS(new Object[]{params}, this, changeQuickRedirect, false, 661, new Class[]{JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params}, this, changeQuickRedirect, false, 661, new Class[]{JSONObject.class}, Void.TYPE);
            return;
        }
        Context context = this.contextRef != null ? this.contextRef.get() : null;
        // Any other context, or a cleared weak reference, makes the call do nothing.
        if (context != null && (context instanceof BrowserActivity)) {
            IBaseActivity activity = (IBaseActivity) context;
            // Skipping an activity that is already finishing means repeated close requests call
            // finish only once.
            if (activity.isActive() && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void call(JsMsg request, JSONObject result) {
        if (MossProxy.iS(new Object[]{request, result}, this, changeQuickRedirect, false, 660, new Class[]{JsMsg.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{request, result}, this, changeQuickRedirect, false, 660, new Class[]{JsMsg.class, JSONObject.class}, Void.TYPE);
        } else {
            finishActivity(request.params);
        }
    }
}
