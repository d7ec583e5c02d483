/*
 * Dagger provider methods for the web layer. One builds a web navigator from a lazily fetched
 * CommonContext and a scheme handler. One builds a URL override listener from a set of
 * interceptors, and one builds the ad dislike subject holder. Only provideWebService needs a
 * module instance; the other two are static and are called directly by their factories. Each
 * method first asks MossProxy.iS and returns the aD result when it says true.
 */
package com.ss.android.ugc.live.daggerproxy.module;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.CommonContext;
import com.ss.android.ugc.browser.live.WebServiceImpl;
import com.ss.android.ugc.browser.live.intercept.InterceptingWebViewClient;
import com.ss.android.ugc.browser.live.intercept.UrlInterceptor;
import com.ss.android.ugc.core.utils.UrlSchemeHandler;
import com.ss.android.ugc.core.web.AdDislikeService;
import com.ss.android.ugc.core.web.UrlOverrideListener;
import com.ss.android.ugc.core.web.WebNavigator;

import dagger.Lazy;

import java.util.Set;

public class ServiceModule {
    public static IMoss changeQuickRedirect;

    public WebNavigator provideWebService(Lazy<CommonContext> commonProvider, UrlSchemeHandler utilsProvider) {
        if (MossProxy.iS(new Object[]{commonProvider, utilsProvider}, this, changeQuickRedirect, false, 4795, new Class[]{Lazy.class, UrlSchemeHandler.class}, WebNavigator.class)) {
            return (WebNavigator) MossProxy.aD(new Object[]{commonProvider, utilsProvider}, this, changeQuickRedirect, false, 4795, new Class[]{Lazy.class, UrlSchemeHandler.class}, WebNavigator.class);
        }

        // The Lazy is passed on without calling get, so when CommonContext is fetched is left to
        // WebServiceImpl.
        return new WebServiceImpl(commonProvider, utilsProvider);
    }

    public static UrlOverrideListener provideIWebViewService(Set<UrlInterceptor> interceptors) {
        if (MossProxy.iS(new Object[]{interceptors}, null, changeQuickRedirect, true, 4797, new Class[]{Set.class}, UrlOverrideListener.class)) {
            return (UrlOverrideListener) MossProxy.aD(new Object[]{interceptors}, null, changeQuickRedirect, true, 4797, new Class[]{Set.class}, UrlOverrideListener.class);
        }

        // The caller's set is handed over as is; this method neither copies nor filters it.
        return new InterceptingWebViewClient(interceptors);
    }

    public static AdDislikeService provideIAdDislikeSubject() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 4796, new Class[0], AdDislikeService.class)) {
            return (AdDislikeService) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 4796, new Class[0], AdDislikeService.class);
        }

        // A new holder per call, so each call's subjects are separate from any earlier holder's.
        return new AdDislikeSubjectHolder();
    }
}
