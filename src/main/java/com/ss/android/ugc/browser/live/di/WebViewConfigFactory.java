/*
 * Dagger factory that asks LiveBrowserModule for a new WebViewConfig on every get, built from the
 * AppContext its provider returns at that moment; nothing is cached.
 */
package com.ss.android.ugc.browser.live.di;

import com.ss.android.common.AppContext;
import com.ss.android.ugc.browser.live.webconfig.WebViewConfig;
import com.ss.android.ugc.core.depend.app.AppContextFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider for the browser's WebView setup.
 */
public final class WebViewConfigFactory implements Factory<WebViewConfig> {
    private final LiveBrowserModule module;
    private final AppContextFactory appContextProvider;

    public WebViewConfigFactory(LiveBrowserModule module, AppContextFactory appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    public static WebViewConfigFactory create(LiveBrowserModule module, AppContextFactory appContextProvider) {
        return new WebViewConfigFactory(module, appContextProvider);
    }

    @Override
    public WebViewConfig get() {
        // The provider's value is cast to AppContext, and a null result from the module throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideWebViewConfig((AppContext) appContextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
