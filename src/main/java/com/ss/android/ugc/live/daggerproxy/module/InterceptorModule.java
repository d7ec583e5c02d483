/*
 * Builds the two URL interceptors the factories ask for: a GooglePlayInterceptor for the market
 * case and an AppLinkInterceptor for app links. Both methods are package-private and return a new
 * instance on each call. If their MossProxy.iS check returns true, they return the aD result
 * instead.
 */
package com.ss.android.ugc.live.daggerproxy.module;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.browser.live.intercept.UrlInterceptor;
import com.ss.android.ugc.browser.live.intercept.impl.AppLinkInterceptor;
import com.ss.android.ugc.browser.live.intercept.impl.GooglePlayInterceptor;

public class InterceptorModule {
    public static IMoss changeQuickRedirect;

    /**
     * Reached from MarketInterceptorFactory.get and its static proxy, which both reject a null
     * result.
     */
    UrlInterceptor provideMarketInterceptor() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4809, new Class[0], UrlInterceptor.class)) {
            return (UrlInterceptor) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4809, new Class[0], UrlInterceptor.class);
        }

        return new GooglePlayInterceptor();
    }

    UrlInterceptor provideAppLinkInterceptor() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4810, new Class[0], UrlInterceptor.class)) {
            return (UrlInterceptor) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4810, new Class[0], UrlInterceptor.class);
        }

        return new AppLinkInterceptor();
    }
}
