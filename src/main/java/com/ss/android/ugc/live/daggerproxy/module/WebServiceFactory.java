/*
 * Dagger factory for the web navigator. It keeps a ServiceModule plus providers for CommonContext
 * and the URL scheme handler, and on get it turns them into the arguments provideWebService takes.
 * The CommonContext provider is wrapped in a Lazy, while the scheme handler is fetched at once.
 * create builds a factory, and the static proxy method calls the module with arguments the caller
 * has already prepared. Each method first asks MossProxy.iS with its own number and returns the
 * cast aD result when that is true.
 */
package com.ss.android.ugc.live.daggerproxy.module;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.CommonContext;
import com.ss.android.ugc.core.utils.UrlSchemeHandler;
import com.ss.android.ugc.core.web.WebNavigator;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebServiceFactory implements Factory<WebNavigator> {
    public static IMoss changeQuickRedirect;

    private final ServiceModule module;
    private final Provider<CommonContext> commonProvider;
    private final Provider<UrlSchemeHandler> utilsProvider;

    public WebServiceFactory(ServiceModule module, Provider<CommonContext> commonProvider, Provider<UrlSchemeHandler> utilsProvider) {
        this.module = module;
        this.commonProvider = commonProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override // javax.inject.Provider
    public WebNavigator get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4805, new Class[0], WebNavigator.class)) {
            return (WebNavigator) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4805, new Class[0], WebNavigator.class);
        }

        // DoubleCheck.lazy makes a new Lazy on each get; it calls commonProvider at most once, on
        // first use, and caches the value, but separate get calls do not share it.
        // utilsProvider.get() runs here, before the navigator is built.
        return Preconditions.checkNotNull(module.provideWebService(DoubleCheck.lazy(commonProvider), utilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebServiceFactory create(ServiceModule module, Provider<CommonContext> commonProvider, Provider<UrlSchemeHandler> utilsProvider) {
        if (MossProxy.iS(new Object[]{module, commonProvider, utilsProvider}, null, changeQuickRedirect, true, 4806, new Class[]{ServiceModule.class, Provider.class, Provider.class}, WebServiceFactory.class)) {
            return (WebServiceFactory) MossProxy.aD(new Object[]{module, commonProvider, utilsProvider}, null, changeQuickRedirect, true, 4806, new Class[]{ServiceModule.class, Provider.class, Provider.class}, WebServiceFactory.class);
        }

        return new WebServiceFactory(module, commonProvider, utilsProvider);
    }

    /**
     * Takes an existing Lazy and a resolved handler, so callers outside the factory do the
     * wrapping themselves; a null from the module throws NullPointerException with this message.
     */
    public static WebNavigator proxyProvideWebService(ServiceModule module, Lazy<CommonContext> commonProvider, UrlSchemeHandler utilsProvider) {
        if (MossProxy.iS(new Object[]{module, commonProvider, utilsProvider}, null, changeQuickRedirect, true, 4807, new Class[]{ServiceModule.class, Lazy.class, UrlSchemeHandler.class}, WebNavigator.class)) {
            return (WebNavigator) MossProxy.aD(new Object[]{module, commonProvider, utilsProvider}, null, changeQuickRedirect, true, 4807, new Class[]{ServiceModule.class, Lazy.class, UrlSchemeHandler.class}, WebNavigator.class);
        }

        return Preconditions.checkNotNull(module.provideWebService(commonProvider, utilsProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
