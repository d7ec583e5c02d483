/*
 * Handles ad-card calls from a web page's JavaScript bridge by function name, either reading page
 * data from a CardListener into result or forwarding actions and status to it. The context,
 * listener and bridge host are held as weak references. A call that arrives after the context or
 * the listener has been collected does nothing.
 */
package com.ss.android.ugc.browser.live.fragment.ad.card;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.ies.b.a.BaseJsBridge;
import com.bytedance.ies.b.a.JavaMethod;
import com.bytedance.ies.b.a.JsMsg;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class CardBridge implements JavaMethod {
    /**
     * Static IMoss passed to every MossProxy check in this class, together with the call's
     * arguments and its id, 450.
     */
    public static IMoss changeQuickRedirect;
    private final WeakReference<Context> contextRef;
    private final WeakReference<CardListener> listenerRef;
    private final WeakReference<BaseJsBridge> hostRef;

    public CardBridge(Context context, BaseJsBridge bridgeWebHost, CardListener listener) {
        this.contextRef = new WeakReference<>(context);
        this.hostRef = new WeakReference<>(bridgeWebHost);
        this.listenerRef = new WeakReference<>(listener);
    }

    public void call(JsMsg request, JSONObject result) throws JSONException {
        // The body runs only when MossProxy.iS returns false for these arguments and id 450;
        // otherwise the same arguments go to MossProxy.aD.
        if (!MossProxy.iS(new Object[]{request, result}, this, changeQuickRedirect, false, 450, new Class[]{JsMsg.class, JSONObject.class}, Void.TYPE)) {
            // Both weak references must still resolve; if either has been cleared, call returns
            // and result is left untouched.
            if (this.contextRef != null && this.contextRef.get() != null) {
                if (this.listenerRef != null && this.listenerRef.get() != null) {
                    CardListener listener = this.listenerRef.get();
                    // Unknown function names match no branch and leave result unchanged.
                    if (TextUtils.equals(request.func, "getPageData")) {
                        result.put("card_data", listener.getPageData());
                    } else if (TextUtils.equals(request.func, "closeCardDialog")) {
                        // Closing the dialog and clicking the card share onAction and differ only
                        // by the code, 0 or 1.
                        listener.onAction(0);
                    } else if (TextUtils.equals(request.func, "cardClick")) {
                        listener.onAction(1);
                    } else if (TextUtils.equals(request.func, "cardStatus")) {
                        // A missing status parameter is passed on as 0.
                        listener.onCarsStatus(request.params.optInt("status", 0));
                    } else if (TextUtils.equals(request.func, "messageTip")) {
                        String msg = request.params.optString("msg", "");
                        // An absent or empty msg shows no toast.
                        if (!TextUtils.isEmpty(msg)) {
                            com.bytedance.ies.uikit.d.Toasts.displayToast(this.contextRef.get(), msg);
                        }
                    }

                }
            }
        } else {
            MossProxy.aD(new Object[]{request, result}, this, changeQuickRedirect, false, 450, new Class[]{JsMsg.class, JSONObject.class}, Void.TYPE);
        }
    }

    /**
     * Callbacks that the card's owner supplies; getPageData's JsonObject is stored under card_data
     * in the bridge result.
     */
    public interface CardListener {
        JsonObject getPageData();

        void onAction(int action);

        void onCarsStatus(int status);
    }


}
