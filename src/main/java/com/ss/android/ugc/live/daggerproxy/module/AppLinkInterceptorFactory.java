/*
 * Dagger factory that produces the app link URL interceptor from an InterceptorModule given at
 * construction. get, create and the static proxy method each first call MossProxy.iS with their
 * own number. When that returns true, they return the cast aD result in place of their own body.
 * Otherwise get and the proxy delegate to provideAppLinkInterceptor, which builds a new
 * AppLinkInterceptor on each call.
 */
package com.ss.android.ugc.live.daggerproxy.module;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.browser.live.intercept.UrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppLinkInterceptorFactory implements Factory<UrlInterceptor> {
    public static IMoss changeQuickRedirect;

    private final InterceptorModule module;

    public AppLinkInterceptorFactory(InterceptorModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public UrlInterceptor get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4811, new Class[0], UrlInterceptor.class)) {
            return (UrlInterceptor) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4811, new Class[0], UrlInterceptor.class);
        }

        // Throws NullPointerException with this message if the module returns null; no instance is
        // cached, so each get gives a fresh interceptor.
        return Preconditions.checkNotNull(module.provideAppLinkInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppLinkInterceptorFactory create(InterceptorModule module) {
        if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 4812, new Class[]{InterceptorModule.class}, AppLinkInterceptorFactory.class)) {
            return (AppLinkInterceptorFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 4812, new Class[]{InterceptorModule.class}, AppLinkInterceptorFactory.class);
        }

        // Each create makes a separate factory bound to the given module.
        return new AppLinkInterceptorFactory(module);
    }

    /**
     * Same path as get but for a module passed in, so a caller needs no factory instance.
     */
    public static UrlInterceptor proxyProvideAppLinkInterceptor(InterceptorModule module) {
        if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 4813, new Class[]{InterceptorModule.class}, UrlInterceptor.class)) {
            return (UrlInterceptor) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 4813, new Class[]{InterceptorModule.class}, UrlInterceptor.class);
        }

        return Preconditions.checkNotNull(module.provideAppLinkInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
