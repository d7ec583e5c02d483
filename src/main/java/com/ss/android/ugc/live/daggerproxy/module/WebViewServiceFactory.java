/*
 * Dagger factory for the URL override listener. It holds a provider of the interceptor set and, on
 * get, pulls the set and passes it to the static ServiceModule.provideIWebViewService, which wraps
 * it in an InterceptingWebViewClient. create builds a factory around a provider, and the static
 * proxy method takes a set directly. Each method first asks MossProxy.iS with its own number and,
 * if that returns true, returns the cast aD result instead.
 */
package com.ss.android.ugc.live.daggerproxy.module;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.browser.live.intercept.UrlInterceptor;
import com.ss.android.ugc.core.web.UrlOverrideListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class WebViewServiceFactory implements Factory<UrlOverrideListener> {
    public static IMoss changeQuickRedirect;

    /**
     * Read on every get, so whatever set the provider returns at that moment is the one the new
     * listener receives.
     */
    private final Provider<Set<UrlInterceptor>> interceptorsProvider;

    public WebViewServiceFactory(Provider<Set<UrlInterceptor>> interceptorsProvider) {
        this.interceptorsProvider = interceptorsProvider;
    }

    @Override // javax.inject.Provider
    public UrlOverrideListener get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4801, new Class[0], UrlOverrideListener.class)) {
            return (UrlOverrideListener) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4801, new Class[0], UrlOverrideListener.class);
        }

        // A null listener from ServiceModule throws NullPointerException with this message;
        // nothing is cached between calls, so each get builds a new client.
        return Preconditions.checkNotNull(ServiceModule.provideIWebViewService(interceptorsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebViewServiceFactory create(Provider<Set<UrlInterceptor>> interceptorsProvider) {
        if (MossProxy.iS(new Object[]{interceptorsProvider}, null, changeQuickRedirect, true, 4802, new Class[]{Provider.class}, WebViewServiceFactory.class)) {
            return (WebViewServiceFactory) MossProxy.aD(new Object[]{interceptorsProvider}, null, changeQuickRedirect, true, 4802, new Class[]{Provider.class}, WebViewServiceFactory.class);
        }

        return new WebViewServiceFactory(interceptorsProvider);
    }

    /**
     * Lets code that already holds the set skip the provider and the factory instance.
     */
    public static UrlOverrideListener proxyProvideIWebViewService(Set<UrlInterceptor> interceptors) {
        if (MossProxy.iS(new Object[]{interceptors}, null, changeQuickRedirect, true, 4803, new Class[]{Set.class}, UrlOverrideListener.class)) {
            return (UrlOverrideListener) MossProxy.aD(new Object[]{interceptors}, null, changeQuickRedirect, true, 4803, new Class[]{Set.class}, UrlOverrideListener.class);
        }

        return Preconditions.checkNotNull(ServiceModule.provideIWebViewService(interceptors), "Cannot return null from a non-@Nullable @Provides method");
    }
}
