/*
 * Supplies the concrete objects behind the anti-spam bindings: an AntiSpamApi created by the given
 * Retrofit, a SignedUrlBuilder as the UrlProcessor, an AntiSpamClient as the IClient and an
 * AntiSpamServiceImpl as the AntiSpamService. The module has no instance fields, so each call
 * builds a new object, and any sharing must come from how callers scope the results. The null
 * checks live in the factories of this package; the module itself checks nothing for null. Each
 * method first consults MossProxy.iS with this as the receiver and returns the MossProxy.aD result
 * when it is true.
 */
package com.ss.android.ugc.live.daggerproxy.antispam;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.common.AppContext;
import com.ss.android.common.applog.IClient;
import com.ss.android.common.http.UrlProcessor;
import com.ss.android.ugc.antispam.AntiSpamClient;
import com.ss.android.ugc.antispam.AntiSpamServiceImpl;
import com.ss.android.ugc.antispam.SignedUrlBuilder;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.antispam.AntiSpamApi;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.retrofit.RetrofitFactory;

import dagger.Lazy;
import javax.inject.Provider;

public class AntiSpamModule {
    // Hot-patch hook: when a patch is installed, each method's call is dispatched to it instead.
    public static IMoss changeQuickRedirect;

    /**
     * Package-private, so only code in this package, such as AntiSpamApiFactory, can call it. It
     * asks the Retrofit instance to create an implementation of AntiSpamApi.
     */
    AntiSpamApi createAntiSpamApi(Retrofit retrofit) {
        return (MossProxy.iS(new Object[]{retrofit}, this,
                changeQuickRedirect, false, 4775, new Class[]{Retrofit.class},
                AntiSpamApi.class))
                ?
                (AntiSpamApi) MossProxy.aD(new Object[]{retrofit}, this,
                        changeQuickRedirect, false, 4775, new Class[]{Retrofit.class},
                        AntiSpamApi.class)
                :
                retrofit.create(AntiSpamApi.class);
    }

    /**
     * Wraps the given Context in a new SignedUrlBuilder on every call; UrlProcessorFactory passes
     * in whatever Context its provider returns.
     */
    public UrlProcessor provideUrlProcessor(Context context) {
        return (MossProxy.iS(new Object[]{context}, this,
                changeQuickRedirect, false, 4777, new Class[]{Context.class},
                UrlProcessor.class))
                ?
                (UrlProcessor) MossProxy.aD(new Object[]{context}, this,
                        changeQuickRedirect, false, 4777, new Class[]{Context.class},
                        UrlProcessor.class)
                :
                new SignedUrlBuilder(context);
    }

    /**
     * The API provider is forwarded without being resolved, so AntiSpamClient gets the provider
     * itself and can decide when to build the AntiSpamApi.
     */
    public IClient provideAntiSpamClient(Context context, Provider<AntiSpamApi> antiSpamApiProvider) {
        return (MossProxy.iS(new Object[]{context, antiSpamApiProvider}, this,
                changeQuickRedirect, false, 4776,
                new Class[]{Context.class, Provider.class},
                IClient.class))
                ?
                (IClient) MossProxy.aD(new Object[]{context, antiSpamApiProvider}, this,
                        changeQuickRedirect, false, 4776, new Class[]{Context.class, Provider.class},
                        IClient.class)
                :
                new AntiSpamClient(context, antiSpamApiProvider);
    }

    /**
     * All seven arguments go straight to the AntiSpamServiceImpl constructor in the same order.
     * The three Lazy arguments stay unresolved here, so their objects are built only when the
     * implementation calls get() on them.
     */
    public AntiSpamService provideAntiSpam(Lazy<IClient> clientProvider,
                      Lazy<UrlProcessor> urlProcessorProvider,
                      Lazy<AppContext> commonProvider,
                      RetrofitFactory coreProvider,
                      Context context,
                      LocationService dependProvider,
                      ActivityMonitor networkProvider) {
        return (MossProxy.iS(new Object[]{clientProvider, urlProcessorProvider, commonProvider, coreProvider, context, dependProvider, networkProvider}, this,
                changeQuickRedirect, false, 4778,
                new Class[]{Lazy.class, Lazy.class, Lazy.class, RetrofitFactory.class,
                        Context.class, LocationService.class, ActivityMonitor.class},
                AntiSpamService.class))
                ?
                (AntiSpamService) MossProxy.aD(new Object[]{clientProvider, urlProcessorProvider, commonProvider, coreProvider, context, dependProvider, networkProvider}, this,
                        changeQuickRedirect, false, 4778,
                        new Class[]{Lazy.class, Lazy.class, Lazy.class, RetrofitFactory.class,
                                Context.class, LocationService.class, ActivityMonitor.class},
                        AntiSpamService.class)
                :
                new AntiSpamServiceImpl(clientProvider, urlProcessorProvider, commonProvider, coreProvider, context, dependProvider, networkProvider);
    }
}
