/*
 * Dagger factory that builds a new AppInfoProvider on each get(), taking an AppContext from the
 * injected Provider at that moment. The static create builds the factory itself. Like the instance
 * methods, create first runs the MossProxy check and returns the proxied result when that check
 * passes.
 */
package com.ss.android.ugc.push.appinfo;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.AppContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInfoProviderFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Read on every build rather than once, so each AppInfoProvider wraps whatever AppContext the
     * provider returns at that time.
     */
    private final Provider<AppContext> appInfoProvider;

    public AppInfoProvider newAppInfoProvider() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15146, new Class[0], AppInfoProvider.class)) {
            return (AppInfoProvider) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15146, new Class[0], AppInfoProvider.class);
        }
        return new AppInfoProvider(this.appInfoProvider.get());
    }

    public AppInfoProviderFactory(Provider<AppContext> appInfoProvider) {
        this.appInfoProvider = appInfoProvider;
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15148, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15148, new Class[0], Object.class);
        }
        // Nothing is cached: two calls give two distinct AppInfoProvider objects unless the proxy
        // check intercepts.
        return newAppInfoProvider();
    }

    public static AppInfoProviderFactory create(Provider<AppContext> appInfoProvider) {
        if (MossProxy.iS(new Object[]{appInfoProvider}, null, changeQuickRedirect, true, 15147, new Class[]{Provider.class}, AppInfoProviderFactory.class)) {
            return (AppInfoProviderFactory) MossProxy.aD(new Object[]{appInfoProvider}, null, changeQuickRedirect, true, 15147, new Class[]{Provider.class}, AppInfoProviderFactory.class);
        }
        return new AppInfoProviderFactory(appInfoProvider);
    }
}
