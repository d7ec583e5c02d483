/*
 * Dagger MembersInjector that fills a BrowserFragment's JsMessageHandler and WebViewConfig fields
 * from two providers. The static create factory builds it from the providers. The raw-typed
 * injectMembers(Object) casts and delegates to the typed overload, which pulls one value from each
 * provider and writes it through the static inject helpers. The helpers can also be called
 * directly to set a single field.
 */
package com.ss.android.ugc.browser.live.fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.browser.live.jsbridge.JsMessageHandler;
import com.ss.android.ugc.browser.live.webconfig.WebViewConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserFragmentInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * The provider for mBaseJsMessageHandler; get() is called on it once per injection.
     */
    private final Provider<JsMessageHandler> jsMessageHandlerProvider;
    private final Provider<WebViewConfig> webViewConfigProvider;

    /**
     * The argument must be a BrowserFragment, otherwise the cast throws ClassCastException.
     */
    @Override
    public void injectMembers(Object browserFragment) {
        if (MossProxy.iS(new Object[]{browserFragment}, this, changeQuickRedirect, false, 409, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{browserFragment}, this, changeQuickRedirect, false, 409, new Class[]{Object.class}, Void.TYPE);
        } else {
            injectMembers((BrowserFragment) browserFragment);
        }
    }

    public void injectMembers(BrowserFragment instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 408, new Class[]{BrowserFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 408, new Class[]{BrowserFragment.class}, Void.TYPE);
        } else {
            // The JS handler is assigned before the config, and both are plain field writes with
            // no validation, so null from a provider is stored as-is.
            injectMBaseJsMessageHandler(instance, this.jsMessageHandlerProvider.get());
            injectWebViewConfig(instance, this.webViewConfigProvider.get());
        }
    }

    /**
     * Writes the field directly, so it can run outside injectMembers to replace a single
     * dependency.
     */
    public static void injectMBaseJsMessageHandler(BrowserFragment instance, JsMessageHandler mBaseJsMessageHandler) {
        instance.mBaseJsMessageHandler = mBaseJsMessageHandler;
    }

    public static void injectWebViewConfig(BrowserFragment instance, WebViewConfig webViewConfig) {
        instance.webViewConfig = webViewConfig;
    }

    public BrowserFragmentInjector(Provider<JsMessageHandler> jsMessageHandlerProvider, Provider<WebViewConfig> webViewConfigProvider) {
        this.jsMessageHandlerProvider = jsMessageHandlerProvider;
        this.webViewConfigProvider = webViewConfigProvider;
    }

    /**
     * The static entry point for building the injector, returning it as a
     * MembersInjector<BrowserFragment>. Index 407 is checked with a null receiver because the
     * method is static.
     */
    public static MembersInjector<BrowserFragment> create(Provider<JsMessageHandler> jsMessageHandlerProvider, Provider<WebViewConfig> webViewConfigProvider) {
        return MossProxy.iS(new Object[]{jsMessageHandlerProvider, webViewConfigProvider}, null, changeQuickRedirect, true, 407, new Class[]{Provider.class, Provider.class}, MembersInjector.class) ? (MembersInjector) MossProxy.aD(new Object[]{jsMessageHandlerProvider, webViewConfigProvider}, null, changeQuickRedirect, true, 407, new Class[]{Provider.class, Provider.class}, MembersInjector.class) : new BrowserFragmentInjector(jsMessageHandlerProvider, webViewConfigProvider);
    }
}
