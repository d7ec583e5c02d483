/*
 * Passes search keywords from a web page to the hosting screen. call reads the required keywords
 * string and, when the weakly held Context implements SearchKeywordsListener, calls its
 * onSearchKeywordsEvent with them. Nothing is written to the result.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.browser.live.jsrequest.SearchKeywordsListener;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchKeywordsHandler implements com.bytedance.ies.b.a.JavaMethod {
    // Hot-patch hook consulted by MossProxy at the start of each method.
    public static IMoss changeQuickRedirect;
    private WeakReference<Context> contextRef;

    public SearchKeywordsHandler(WeakReference<Context> contextRef) {
        this.contextRef = contextRef;
    }

    @Override
    public void call(com.bytedance.ies.b.a.JsMsg msg, JSONObject result) throws JSONException {
        if (MossProxy.iS(new Object[]{msg, result}, this, changeQuickRedirect, false, 630, new Class[]{com.bytedance.ies.b.a.JsMsg.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msg, result}, this, changeQuickRedirect, false, 630, new Class[]{com.bytedance.ies.b.a.JsMsg.class, JSONObject.class}, Void.TYPE);
            return;
        }
        // getString throws JSONException when keywords is absent, so the listener is not called.
        String keywords = msg.params.getString("keywords");
        // instanceof is false for a collected Context, so a Context that is no longer alive is
        // skipped without error.
        if (this.contextRef.get() instanceof SearchKeywordsListener) {
            ((SearchKeywordsListener) this.contextRef.get()).onSearchKeywordsEvent(keywords);
        }
    }
}
