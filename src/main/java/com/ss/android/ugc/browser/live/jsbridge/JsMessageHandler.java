package com.ss.android.ugc.browser.live.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import com.bytedance.ies.bridge.api.JsBridge;
import com.ss.android.common.AppContext;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Joins a page's scripts to the app: it makes the JS bridge for a WebView, registers the Java
 * methods that the page may call, and says which functions are public, which are protected, and
 * which hosts are safe.
 */
public abstract class JsMessageHandler {
    protected final WeakReference<Context> context;
    protected com.bytedance.ies.b.a.BaseJsBridge jsCallback;
    protected final IUserCenter userCenter;
    protected AppContext appContext;
    protected final List<String> supportProtectedFuncNames = new ArrayList<>();
    protected final List<String> publicFuncNames = new ArrayList<>();

    public JsMessageHandler(Context context, com.bytedance.ies.b.a.BaseJsBridge jsCallback, IUserCenter userCenter) {
        this.context = new WeakReference<>(context);
        this.jsCallback = jsCallback;
        this.userCenter = userCenter;
    }

    public void setAppContext(AppContext appContext) {
        this.appContext = appContext;
    }

    public abstract String getJSAppName();

    public abstract void registerJavaMethod(JsBridge bridge);

    /**
     * Makes the bridge for webView (the same bridge answers the page's callbacks), fills the
     * function lists and registers the Java methods. A protected function answers only a page on a
     * safe host. Returns the bridge, so that its host can register its own methods on it too.
     */
    public com.bytedance.ies.b.a.BaseJsBridge attach(final WebView webView) {
        JsBridge bridge = new JsBridge(webView) {
            @Override
            public JsBridge registerJavaMethod(String name, final com.bytedance.ies.b.a.JavaMethod method) {
                return super.registerJavaMethod(name, (com.bytedance.ies.b.a.JavaMethod) (msg, result) -> {
                    if (supportProtectedFuncNames.contains(msg.func) && !isSafeDomain(webView.getUrl())) {
                        result.put("code", 0);
                        result.put("message", "not allowed on this page");
                        return;
                    }
                    method.call(msg, result);
                });
            }
        };
        jsCallback = bridge;
        supportProtectedFuncNames.clear();
        publicFuncNames.clear();
        addSupportProtectedFunc();
        addPublicFunc();
        registerJavaMethod(bridge);
        return bridge;
    }

    public List<String> addSupportProtectedFunc() {
        return supportProtectedFuncNames;
    }

    public List<String> addPublicFunc() {
        return publicFuncNames;
    }

    /**
     * A new list each call, which a subclass may extend.
     */
    public List<String> getSafeHost() {
        return new ArrayList<>();
    }

    /**
     * True when the URL's host is a safe host or a subdomain of one.
     */
    public boolean isSafeDomain(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        for (String safeHost : getSafeHost()) {
            if (host.equals(safeHost) || host.endsWith("." + safeHost)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The bridge that answers the page, once attached.
     */
    public com.bytedance.ies.b.a.BaseJsBridge getJsCallback() {
        return jsCallback;
    }

    public Context getActivityCtx() {
        return context.get();
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
