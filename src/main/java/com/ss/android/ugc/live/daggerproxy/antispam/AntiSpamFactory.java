/*
 * Builds the AntiSpamService binding from the module and seven Provider fields. The IClient,
 * UrlProcessor and AppContext providers are handed on as Lazy wrappers, while the RetrofitFactory,
 * Context, LocationService and ActivityMonitor providers are resolved on the spot.
 * AntiSpamModule.provideAntiSpam takes those values and returns an AntiSpamServiceImpl, and
 * Preconditions.checkNotNull turns a null into a NullPointerException. Every method except the
 * constructor first checks MossProxy.iS and returns the MossProxy.aD result when it is true.
 */
package com.ss.android.ugc.live.daggerproxy.antispam;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.AppContext;
import com.ss.android.common.applog.IClient;
import com.ss.android.common.http.UrlProcessor;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.retrofit.RetrofitFactory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for AntiSpamService. It holds eight providers, and three of them become Lazy when the service
 * is built.
 */
public final class AntiSpamFactory implements Factory {
    // Hot-patch hook: when a patch is installed, each method's call is dispatched to it instead.
    public static IMoss changeQuickRedirect;
    private final AntiSpamModule module;
    /**
     * This field, urlProcessorProvider and commonProvider are the providers that newAntiSpam wraps
     * with DoubleCheck.lazy. The service therefore receives wrappers, not the objects themselves.
     */
    private final Provider<IClient> clientProvider;
    private final Provider<UrlProcessor> urlProcessorProvider;
    private final Provider<AppContext> commonProvider;
    /**
     * Unlike the three fields above, this field and the three below are resolved on every
     * newAntiSpam call. Their cost is paid even if the service never uses them.
     */
    private final Provider<RetrofitFactory> coreProvider;
    private final Provider<Context> contextProvider;
    private final Provider<LocationService> dependProvider;
    private final Provider<ActivityMonitor> networkProvider;

    public AntiSpamFactory(AntiSpamModule module, Provider<IClient> clientProvider, Provider<UrlProcessor> urlProcessorProvider, Provider<AppContext> commonProvider, Provider<RetrofitFactory> coreProvider, Provider<Context> contextProvider, Provider<LocationService> dependProvider, Provider<ActivityMonitor> networkProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.urlProcessorProvider = urlProcessorProvider;
        this.commonProvider = commonProvider;
        this.coreProvider = coreProvider;
        this.contextProvider = contextProvider;
        this.dependProvider = dependProvider;
        this.networkProvider = networkProvider;
    }

    /**
     * Only stores the eight arguments. No provider is called, so creating the factory never builds
     * any dependency.
     */
    public static AntiSpamFactory create(AntiSpamModule module, Provider<IClient> clientProvider, Provider<UrlProcessor> urlProcessorProvider, Provider<AppContext> commonProvider, Provider<RetrofitFactory> coreProvider, Provider<Context> contextProvider, Provider<LocationService> dependProvider, Provider<ActivityMonitor> networkProvider) {
        return (MossProxy.iS(new Object[]{module, clientProvider, urlProcessorProvider, commonProvider, coreProvider, contextProvider, dependProvider, networkProvider}, null,
                changeQuickRedirect, true, 4788,
                new Class[]{AntiSpamModule.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class},
                AntiSpamFactory.class))
                ?
                (AntiSpamFactory) MossProxy
                        .aD(new Object[]{module, clientProvider, urlProcessorProvider, commonProvider, coreProvider, contextProvider, dependProvider, networkProvider}, null,
                                changeQuickRedirect, true, 4788,
                                new Class[]{AntiSpamModule.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class},
                                AntiSpamFactory.class) :

                new AntiSpamFactory(module, clientProvider, urlProcessorProvider, commonProvider, coreProvider, contextProvider, dependProvider, networkProvider);
    }

    /**
     * Here the caller supplies the Lazy wrappers and the resolved values itself, so this method
     * has no say in when the three lazy inputs are built; it forwards them to the module
     * unchanged. For example, a caller that passes DoubleCheck.lazy wrappers and resolved values
     * gets the same result as newAntiSpam.
     */
    public static AntiSpamService proxyProvideAntiSpam(AntiSpamModule instance, Lazy<IClient> clientProvider, Lazy<UrlProcessor> urlProcessorProvider, Lazy<AppContext> commonProvider, RetrofitFactory coreProvider, Context contextProvider, LocationService dependProvider, ActivityMonitor networkProvider) {
        return (MossProxy.iS(new Object[]{instance, clientProvider, urlProcessorProvider, commonProvider, coreProvider, contextProvider, dependProvider, networkProvider}, null,
                changeQuickRedirect, true, 4789,
                new Class[]{AntiSpamModule.class, Lazy.class, Lazy.class, Lazy.class, RetrofitFactory.class, Context.class, LocationService.class, ActivityMonitor.class},
                AntiSpamService.class))
                ?
                (AntiSpamService) MossProxy
                        .aD(new Object[]{instance, clientProvider, urlProcessorProvider, commonProvider, coreProvider, contextProvider, dependProvider, networkProvider}, null,
                                changeQuickRedirect, true, 4789,
                                new Class[]{AntiSpamModule.class, Lazy.class, Lazy.class, Lazy.class, RetrofitFactory.class, Context.class, LocationService.class, ActivityMonitor.class},
                                AntiSpamService.class) :
                Preconditions.checkNotNull(instance.provideAntiSpam(clientProvider, urlProcessorProvider, commonProvider, coreProvider, contextProvider, dependProvider, networkProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * DoubleCheck.lazy makes each Lazy call its provider at most once, on its first get(), and
     * return that same object afterwards. The other four providers are called right away, left to
     * right, before the module runs; an exception from any of them stops construction. Each call
     * creates new Lazy wrappers, so two AntiSpamService instances share lazily built objects only if the
     * underlying providers are scoped.
     */
    public AntiSpamService newAntiSpam() {
        // The three wrappers are created before the four eager get() calls, but wrapping calls no
        // provider. So if an eager provider throws, none of the IClient, UrlProcessor or
        // AppContext objects has been built.
        return (MossProxy.iS(new Object[0], this,
                changeQuickRedirect, false, 4787, new Class[0],
                AntiSpamService.class))
                ?
                (AntiSpamService) MossProxy.aD(new Object[0], this,
                        changeQuickRedirect, false, 4787, new Class[0],
                        AntiSpamService.class)
                :
                Preconditions.checkNotNull(this.module.provideAntiSpam(DoubleCheck.lazy(this.clientProvider), DoubleCheck.lazy(this.urlProcessorProvider), DoubleCheck.lazy(this.commonProvider), this.coreProvider.get(), this.contextProvider.get(), this.dependProvider.get(), this.networkProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns Object because Factory is raw; callers cast to AntiSpamService.
     */
    @Override
    public Object get() {
        // When MossProxy.iS returns false, this runs the full construction through newAntiSpam, so
        // each such get() returns a new service object.
        return (MossProxy.iS(new Object[0], this,
                changeQuickRedirect, false, 4790, new Class[0],
                Object.class))
                ?
                MossProxy.aD(new Object[0], this,
                        changeQuickRedirect, false, 4790, new Class[0],
                        Object.class)
                :
                newAntiSpam();
    }
}
