/*
 * Applies size and appearance properties sent over the JavaScript bridge to a weakly held
 * WebDialogFragment and reports the outcome in result's code field. The type field picks one of
 * two variants. The popup variant passes values through with few defaults. The half-screen variant
 * fills in width from the screen and may derive height from a ratio. Code 1 means setProp ran
 * without throwing; 0 covers an unknown type, missing args, a collected fragment or any exception.
 */
package com.ss.android.ugc.browser.live.fragment.halfscreen;

import android.content.Context;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.b.a.JavaMethod;
import com.bytedance.ies.b.a.JsMsg;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class PropBridge implements JavaMethod {
    public static IMoss changeQuickRedirect;
    private WeakReference<WebDialogFragment> fragmentRef;

    public PropBridge(WebDialogFragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    public void call(JsMsg request, JSONObject result) throws JSONException {
        if (!MossProxy.iS(new Object[]{request, result}, this, changeQuickRedirect, false, 454, new Class[]{JsMsg.class, JSONObject.class}, Void.TYPE)) {
            // getString throws a JSONException when type is missing, so call then exits before
            // result gets a code.
            String type = request.params.getString("type");
            JSONObject args = null;
            if (request.params.has("args")) {
                args = request.params.getJSONObject("args");
            }

            // Stays 0 for any type other than the two handled.
            int code = 0;
            switch (type) {
                case "webview_popup":
                    code = this.setPopupProp(args);
                    break;
                case "half_webview":
                    code = this.setHalfProp(args);
                    break;
            }

            // Any JSONException from put is ignored, which leaves result without a code.
            try {
                result.put("code", code);
            } catch (JSONException e) {
            }

        } else {
            MossProxy.aD(new Object[]{request, result}, this, changeQuickRedirect, false, 454, new Class[]{JsMsg.class, JSONObject.class}, Void.TYPE);
        }
    }

    private int setPopupProp(JSONObject prop) {
        int code;
        if (!MossProxy.iS(new Object[]{prop}, this, changeQuickRedirect, false, 455, new Class[]{JSONObject.class}, Integer.TYPE)) {
            WebDialogFragment fragment = null;
            if (this.fragmentRef != null) {
                fragment = this.fragmentRef.get();
            }

            if (fragment != null && prop != null) {
                try {
                    // Absent width and height become 0, radius defaults to 0 and close_by_mask to
                    // 1.
                    fragment.setProp(prop.optString("url"), prop.optInt("width"), prop.optInt("height"), prop.optInt("radius", 0), prop.optInt("close_by_mask", 1));
                    code = 1;
                } catch (Exception e) {
                    code = 0;
                }
            } else {
                code = 0;
            }
        } else {
            code = (Integer) MossProxy.aD(new Object[]{prop}, this, changeQuickRedirect, false, 455, new Class[]{JSONObject.class}, Integer.TYPE);
        }

        return code;
    }

    private int setHalfProp(JSONObject prop) {
        int code;
        if (!MossProxy.iS(new Object[]{prop}, this, changeQuickRedirect, false, 456, new Class[]{JSONObject.class}, Integer.TYPE)) {
            WebDialogFragment fragment = null;
            if (this.fragmentRef != null) {
                fragment = this.fragmentRef.get();
            }

            // Context is null only when the fragment is gone, and that case returns 0 before any
            // UIUtils call uses it.
            Context context = fragment != null ? fragment.getContext() : null;
            if (fragment != null && prop != null) {
                try {
                    String url = prop.optString("url");
                    // Defaults: width -1 (take the screen width), height 400, radius 8, with_mask
                    // 0, and a ratio of -1 meaning none was given.
                    int w = prop.optInt("width", -1);
                    int h = prop.optInt("height", 400);
                    int radius = prop.optInt("radius", 8);
                    int withMask = prop.optInt("with_mask", 0);
                    double ratio = prop.optDouble("ratio", -1.0D);
                    // A width of -1 is replaced by the screen width converted from pixels to dip;
                    // for example, 1080 px at density 3 gives 360.
                    if (w == -1) {
                        w = UIUtils.px2dip(context, UIUtils.getScreenWidth(context));
                    }

                    // A positive ratio overrides any given height: width 360 with ratio 0.75
                    // yields 270, truncated toward zero. Without a ratio, a height of -1 means the
                    // full screen height in dip.
                    if (ratio > 0.0D) {
                        h = (int) (w * ratio);
                    } else if (h == -1) {
                        h = UIUtils.px2dip(context, UIUtils.getScreenHeight(context));
                    }

                    // Unlike the popup variant, this setProp overload also receives with_mask.
                    fragment.setProp(url, w, h, radius, withMask, prop.optInt("close_by_mask", 1));
                    code = 1;
                } catch (Exception e) {
                    code = 0;
                }
            } else {
                code = 0;
            }
        } else {
            code = (Integer) MossProxy.aD(new Object[]{prop}, this, changeQuickRedirect, false, 456, new Class[]{JSONObject.class}, Integer.TYPE);
        }

        return code;
    }
}
