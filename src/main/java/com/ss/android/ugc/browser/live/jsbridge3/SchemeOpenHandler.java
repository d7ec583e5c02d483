package com.ss.android.ugc.browser.live.jsbridge3;

import android.content.Context;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.ies.b.a.JavaMethod;
import com.bytedance.ies.b.a.JsMsg;
import com.bytedance.ies.uikit.base.IBaseActivity;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.ugc.core.di.DependencyHolder;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SchemeOpenHandler implements JavaMethod {
    public static IMoss changeQuickRedirect;
    protected WeakReference<Context> contextRef;

    public SchemeOpenHandler(WeakReference<Context> contextRef) {
        this.contextRef = contextRef;
    }

    public void open(JSONObject params) {
        if (MossProxy.iS(new Object[]{params}, this, changeQuickRedirect, false, 665, new Class[]{JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params}, this, changeQuickRedirect, false, 665, new Class[]{JSONObject.class}, Void.TYPE);
            return;
        }
        try {
            Context context = this.contextRef != null ? this.contextRef.get() : null;
            // A context that is not an IBaseActivity is used as is; an IBaseActivity must still be
            // active.
            if (context != null && (!(context instanceof IBaseActivity) || ((IBaseActivity) context).isActive())) {
                String type = params.optString("type");
                if (!StringUtils.isEmpty(type)) {
                    // a ':' would let the page pick its own scheme instead of sslocal
                    if (type.indexOf(58) >= 0) {
                        return;
                    }
                    UrlBuilder ub = new UrlBuilder("sslocal://" + type);
                    JSONObject args = params.optJSONObject("args");
                    String key;
                    Object value;
                    if (args != null && args.length() > 0) {
                        Iterator<String> keys = args.keys();
                        while (keys.hasNext()) {
                            key = keys.next();
                            // The key comes from the object's own key iterator, so this lookup
                            // finds a value.
                            value = args.get(key);
                            // Only Integer, Long, Double and String values become parameters;
                            // booleans, nulls, nested objects and arrays are dropped without
                            // notice.
                            if (value instanceof Integer) {
                                ub.addParam(key, ((Integer) value).intValue());
                            } else if (value instanceof Long) {
                                ub.addParam(key, ((Long) value).longValue());
                            } else if (value instanceof Double) {
                                ub.addParam(key, ((Double) value).doubleValue());
                            } else if (value instanceof String) {
                                // Strings are URL-encoded as UTF-8 here; for example, "a b&c"
                                // becomes "a+b%26c".
                                ub.addParam(key, URLEncoder.encode((String) value, "UTF-8"));
                            }
                        }
                    }
                    String schema = ub.build();
                    if (Logger.debug()) {
                    }
                    DependencyHolder.combinationGraph().provideIHSSchemaHelper().openScheme(context, schema, "");
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void call(JsMsg request, JSONObject result) throws JSONException {
        if (MossProxy.iS(new Object[]{request, result}, this, changeQuickRedirect, false, 664, new Class[]{JsMsg.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{request, result}, this, changeQuickRedirect, false, 664, new Class[]{JsMsg.class, JSONObject.class}, Void.TYPE);
            return;
        }
        open(request.params);
        // Written whatever open did, since open returns nothing and swallows its own failures.
        result.put("code", 1);
    }
}
