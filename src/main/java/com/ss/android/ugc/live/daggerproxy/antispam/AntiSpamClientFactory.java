/*
 * Builds the IClient binding. The factory keeps the module, a Context provider and an AntiSpamApi
 * provider. Each get() resolves only the Context and then calls
 * AntiSpamModule.provideAntiSpamClient, which wraps both values in a new AntiSpamClient. The
 * AntiSpamApi provider is passed on without being resolved, so building the client does not build
 * an AntiSpamApi. Every method except the constructor first checks MossProxy.iS and returns the
 * MossProxy.aD result when it is true.
 */
package com.ss.android.ugc.live.daggerproxy.antispam;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.IClient;
import com.ss.android.ugc.core.depend.antispam.AntiSpamApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AntiSpamClientFactory implements Factory {
    // Hot-patch hook: when a patch is installed, each method's call is dispatched to it instead.
    public static IMoss changeQuickRedirect;
    private final AntiSpamModule module;
    private final Provider<Context> context;
    /**
     * get() is never called on this in this class. The client receives the provider itself and
     * decides when, or whether, to resolve it.
     */
    private final Provider<AntiSpamApi> antiSpamApiProvider;

    public AntiSpamClientFactory(AntiSpamModule module, Provider<Context> context, Provider<AntiSpamApi> antiSpamApiProvider) {
        this.module = module;
        this.context = context;
        this.antiSpamApiProvider = antiSpamApiProvider;
    }

    /**
     * Only stores the three arguments; no provider is called.
     */
    public static AntiSpamClientFactory create(AntiSpamModule module, Provider<Context> context, Provider<AntiSpamApi> antiSpamApiProvider) {
        return (MossProxy.iS(new Object[]{module, context, antiSpamApiProvider}, null,
                changeQuickRedirect, true, 4784,
                new Class[]{AntiSpamModule.class, Provider.class, Provider.class},
                AntiSpamClientFactory.class))
                ?
                (AntiSpamClientFactory) MossProxy
                        .aD(new Object[]{module, context, antiSpamApiProvider}, null,
                                changeQuickRedirect, true, 4784,
                                new Class[]{AntiSpamModule.class, Provider.class, Provider.class},
                                AntiSpamClientFactory.class) :

                new AntiSpamClientFactory(module, context, antiSpamApiProvider);
    }

    /**
     * Takes a resolved Context but still a Provider for the API, which matches the module's
     * signature. A null client throws NullPointerException instead of being returned.
     */
    public static IClient proxyProvideAntiSpamClient(AntiSpamModule instance, Context context, Provider<AntiSpamApi> antiSpamApiProvider) {
        return (MossProxy.iS(new Object[]{instance, context, antiSpamApiProvider}, null,
                changeQuickRedirect, true, 4785,
                new Class[]{AntiSpamModule.class, Context.class, Provider.class},
                IClient.class))
                ?
                (IClient) MossProxy
                        .aD(new Object[]{instance, context, antiSpamApiProvider}, null,
                                changeQuickRedirect, true, 4785,
                                new Class[]{AntiSpamModule.class, Context.class, Provider.class},
                                IClient.class) :
                Preconditions.checkNotNull(instance.provideAntiSpamClient(context, antiSpamApiProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls context.get() once per invocation before the module runs. If that provider throws,
     * construction stops before any client exists.
     */
    public IClient newAntiSpamClient() {
        return (MossProxy.iS(new Object[0], this,
                changeQuickRedirect, false, 4783, new Class[0],
                IClient.class))
                ?
                (IClient) MossProxy.aD(new Object[0], this,
                        changeQuickRedirect, false, 4783, new Class[0],
                        IClient.class)
                :
                Preconditions.checkNotNull(this.module.provideAntiSpamClient(this.context.get(), this.antiSpamApiProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Delegates to newAntiSpamClient when MossProxy.iS returns false, so each such get() asks the
     * module for a new client.
     */
    @Override
    public Object get() {
        return (MossProxy.iS(new Object[0], this,
                changeQuickRedirect, false, 4786, new Class[0],
                Object.class))
                ?
                MossProxy.aD(new Object[0], this,
                        changeQuickRedirect, false, 4786, new Class[0],
                        Object.class)
                :
                newAntiSpamClient();
    }
}
