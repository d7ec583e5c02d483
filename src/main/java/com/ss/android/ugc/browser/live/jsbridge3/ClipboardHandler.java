/*
 * Copies text from the page to the system clipboard, replying code 1 on success and 0 when there
 * is no context or nothing to copy. When a WebView was given, the copied text is also stored as a
 * tag on it under tag_clipboard_content_key.
 */
package com.ss.android.ugc.browser.live.jsbridge3;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.android.ClipboardCompat;
import com.bytedance.ies.b.a.JavaMethod;
import com.bytedance.ies.b.a.JsMsg;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ClipboardHandler implements JavaMethod {
    public static IMoss changeQuickRedirect;
    private Context context;
    private WebView webView;

    public ClipboardHandler(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    @Override
    public void call(JsMsg request, JSONObject result) throws JSONException {
        // Stays null when the request has no params, which counts as nothing to copy.
        String content = null;
        if (MossProxy.iS(new Object[]{request, result}, this, changeQuickRedirect, false, 659, new Class[]{JsMsg.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{request, result}, this, changeQuickRedirect, false, 659, new Class[]{JsMsg.class, JSONObject.class}, Void.TYPE);
            return;
        }
        if (request.params != null) {
            content = request.params.optString("content");
        }
        int code = 0;
        if (!(this.context == null || StringUtils.isEmpty(content))) {
            // The clip is stored with an empty label.
            ClipboardCompat.setText(this.context, "", content);
            // content is already known non-empty here, so only a null WebView can skip the tag.
            if (!(this.webView == null || TextUtils.isEmpty(content))) {
                this.webView.setTag(R.id.tag_clipboard_content_key, content);
            }
            // Set after the copy call returns; an exception from setText would leave the reply
            // without a code.
            code = 1;
        }
        result.put("code", code);
    }
}
