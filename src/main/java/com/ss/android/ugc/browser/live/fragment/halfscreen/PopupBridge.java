/*
 * Handles a JavaScript bridge call that closes whatever hosts a WebDialogFragment, choosing the
 * path from the params' type field. An empty or missing type, or "webview", ends the host: a
 * BrowserActivity is finished, and otherwise the dialog fragment is dismissed. "webview_popup"
 * with args closes the fragment with a url and a decoded label. The fragment is held weakly, so
 * each path does nothing once it has been collected.
 */
package com.ss.android.ugc.browser.live.fragment.halfscreen;

import android.text.TextUtils;

import com.bytedance.ies.b.a.JavaMethod;
import com.bytedance.ies.b.a.JsMsg;
import com.bytedance.ies.uikit.base.IBaseActivity;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.browser.live.activity.BrowserActivity;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class PopupBridge implements JavaMethod {
    public static IMoss changeQuickRedirect;
    private WeakReference<WebDialogFragment> fragmentRef;

    public PopupBridge(WebDialogFragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    public void call(JsMsg request, JSONObject result) throws UnsupportedEncodingException, JSONException {
        if (!MossProxy.iS(new Object[]{request, result}, this, changeQuickRedirect, false, 451, new Class[]{JsMsg.class, JSONObject.class}, Void.TYPE)) {
            // optString returns an empty string when type is missing, so an absent type takes the
            // same close-host path as an empty one.
            String t = request.params.optString("type");
            if (TextUtils.isEmpty(t)) {
                this.closeHost(request.params);
            } else {
                JSONObject args = null;
                if (request.params.has("args")) {
                    // getJSONObject throws a JSONException when args exists but is not an object,
                    // and that exception propagates out of call.
                    args = request.params.getJSONObject("args");
                }

                // Maps the type string to a branch code; any other type keeps -1 and the call does
                // nothing.
                int kind = -1;
                switch (t) {
                    case "webview_popup":
                        kind = 1;
                        break;
                    case "webview":
                        kind = 0;
                        break;
                }

                switch (kind) {
                    case 0:
                        this.closeHost(request.params);
                        break;
                    case 1:
                        // A webview_popup request without args is ignored.
                        if (args != null) {
                            String url = args.optString("url");
                            String label = args.optString("from_label");
                            if (!TextUtils.isEmpty(label)) {
                                // The label arrives URL-encoded, so for example "a%20b" becomes "a
                                // b"; the UnsupportedEncodingException this can throw is declared
                                // by call.
                                label = URLDecoder.decode(label, "UTF-8");
                            }

                            this.closeWithResult(url, label);
                        }
                }

            }
        } else {
            MossProxy.aD(new Object[]{request, result}, this, changeQuickRedirect, false, 451, new Class[]{JsMsg.class, JSONObject.class}, Void.TYPE);
        }
    }

    /**
     * Passes the url and label to the fragment's close if the fragment is still reachable; id 452
     * routes the call to MossProxy.aD when MossProxy.iS returns true.
     */
    private void closeWithResult(String result, String label) {
        if (!MossProxy.iS(new Object[]{result, label}, this, changeQuickRedirect, false, 452, new Class[]{String.class, String.class}, Void.TYPE)) {
            WebDialogFragment fragment = null;
            if (this.fragmentRef != null) {
                fragment = this.fragmentRef.get();
            }

            if (fragment != null) {
                this.fragmentRef.get().close(result, label);
            }

        } else {
            MossProxy.aD(new Object[]{result, label}, this, changeQuickRedirect, false, 452, new Class[]{String.class, String.class}, Void.TYPE);
        }
    }

    /**
     * Inside a BrowserActivity, the whole activity is finished, and only if it is active and not
     * already finishing. Otherwise the fragment is dismissed only when its dialog and that
     * dialog's window both exist.
     */
    private void closeHost(JSONObject request) {
        if (!MossProxy.iS(new Object[]{request}, this, changeQuickRedirect, false, 453, new Class[]{JSONObject.class}, Void.TYPE)) {
            WebDialogFragment fragment = null;
            if (this.fragmentRef != null) {
                fragment = this.fragmentRef.get();
            }

            if (fragment != null) {
                if (fragment.getActivity() instanceof BrowserActivity) {
                    IBaseActivity activity = (IBaseActivity) fragment.getActivity();
                    if (activity.isActive() && !activity.isFinishing()) {
                        activity.finish();
                    }
                } else if (fragment.getDialog() != null && fragment.getDialog().getWindow() != null) {
                    fragment.dismiss();
                }

            }
        } else {
            MossProxy.aD(new Object[]{request}, this, changeQuickRedirect, false, 453, new Class[]{JSONObject.class}, Void.TYPE);
        }
    }
}
