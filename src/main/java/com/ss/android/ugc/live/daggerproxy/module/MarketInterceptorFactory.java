/*
 * Dagger factory that produces the market URL interceptor from an InterceptorModule given at
 * construction. get, create and the static proxy method each first call MossProxy.iS with their
 * own number. When that returns true, they return the cast aD result instead of running their
 * body. Otherwise get and the proxy delegate to provideMarketInterceptor, which builds a new
 * GooglePlayInterceptor on each call.
 */
package com.ss.android.ugc.live.daggerproxy.module;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.browser.live.intercept.UrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketInterceptorFactory implements Factory<UrlInterceptor> {
    public static IMoss changeQuickRedirect;

    private final InterceptorModule module;

    public MarketInterceptorFactory(InterceptorModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public UrlInterceptor get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4815, new Class[0], UrlInterceptor.class)) {
            return (UrlInterceptor) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4815, new Class[0], UrlInterceptor.class);
        }

        // Throws NullPointerException with this message if the module returns null; no instance is
        // cached, so each get gives a fresh interceptor.
        return Preconditions.checkNotNull(module.provideMarketInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MarketInterceptorFactory create(InterceptorModule module) {
        if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 4816, new Class[]{InterceptorModule.class}, MarketInterceptorFactory.class)) {
            return (MarketInterceptorFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 4816, new Class[]{InterceptorModule.class}, MarketInterceptorFactory.class);
        }

        // Each create makes a separate factory bound to the given module.
        return new MarketInterceptorFactory(module);
    }

    /**
     * Same path as get but for a module passed in, so a caller needs no factory instance.
     */
    public static UrlInterceptor proxyProvideMarketInterceptor(InterceptorModule module) {
        if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 4817, new Class[]{InterceptorModule.class}, UrlInterceptor.class)) {
            return (UrlInterceptor) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 4817, new Class[]{InterceptorModule.class}, UrlInterceptor.class);
        }

        return Preconditions.checkNotNull(module.provideMarketInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
